package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;

import mx.gob.qualario.stj.dtos.ValidacionCreacionRespuestaStjDTO;

/**
 * Validations that decide whether a diligencia may be created, returning a result object with a
 * message.
 */
public interface ValidarCreacionDiligenciaService {

    /**
     * Valida si se puede crear diligencia en base al estado y el desplegable seleccionado
     * @param estatusExpediente descripcion del estatus del expediente
     * @param idTipoDiligencia id del desplegable de tipo de diligencia
     * @return Objeto con la validacion y mensaje a mostrar si no se puede crear diligencia
     */
    ValidacionCreacionRespuestaStjDTO validarCrear(String estatusExpediente, Long idTipoDiligencia) throws GlobalException;

    /**
     * Valida si el expediente tiene una diligencia de sobreseimiento
     * @param idCarpetaJudicial id de la carpeta judicial a validar
     * @return indica si existe diligencia o no, con mensaje a mostrar en caso de si existir
     * @throws GlobalException
     */
    ValidacionCreacionRespuestaStjDTO tieneSobreseimiento(Long idCarpetaJudicial) throws GlobalException;
}
