package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.CreateService;

import enumerations.PantallaArbolMajat;

import java.util.Date;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;

/**
 * Create service for diligencias that works on map DTOs, together with agenda checks and arbol
 * gartalin records.
 */
public interface DiligenciasCreateStjServices extends CreateService<MapDTO,Diligencia> {
    /**
     * Metodo que crea una diligencia
     * @param MapDTO
     * @param IdCarpetaJudicial
     * @param Usuario
     * @return
     * @throws GlobalException
     */
    DiligenciaDTO createDiligencia(Object MapDTO, Object IdCarpetaJudicial, Object Usuario) throws GlobalException;

    /**
     * metodo que reciibe una fecha y transforma a date
     * @param input
     * @return
     */
    Date parseafecha(String input);

    /**
     * Metodo que valida si ya existe una agenda a esa hora y dia
     * @param idJuez
     * @param hora
     * @param fechaAudiencia
     * @return
     */
    int validaExistenteAgenda(String idJuez, String hora, Date fechaAudiencia, Long idExpediente);

    /**
     * Metodo que genera una agenda, guarda la fecha de audiencia y los datos de la diligencia
     * @param datosCrear
     * @param idDiligencia
     * @param fechaAudiencia
     * @throws GlobalException
     */
    void guardaAgenda( MapDTO datosCrear, String idDiligencia, String fechaAudiencia) throws GlobalException;

    /**
     * Metodo que valida para cada juez asignado la agenda, si esta ocupado se obtiene el nombre y da una excepción
     * @param datosCrear
     * @param fechaAudiencia
     * @throws GlobalException
     */
    void validaAgenda(MapDTO datosCrear, String fechaAudiencia) throws GlobalException;

    /**
     * Metodo que guarda para cada diligencia un arbol gartalin
     * @param input
     * @param usuarioActual
     * @throws GlobalException
     */
    void gurdaAbolGartalin(ArbolGartalinDTO input, PantallaArbolMajat usuarioActual) throws GlobalException;

    /**
     * Metodo para validar si una diligencia crea arbol mayor inicial o no lo hace
     * @param input
     * @throws GlobalException
     */
    void guardaArbolMinInicialMC(ArbolGartalinDTO input) throws GlobalException;

    /**
     * Saves the sub-diligencias linked to the given parent diligencia.
     */
    void saveSubDiligencias(List<Map<String, Object>> subDilgenciasVarios, DiligenciaDTO diligenciaDTO) throws GlobalException;
}
