/*
 * Decides whether a diligence with a given type code may be created for a case relation. The
 * answer is a response DTO holding a boolean and, on refusal, a message. validarCrear picks the
 * rule from the code: some codes require no judicial status, others require a given status and
 * sub-status, and all other codes only check for sobreseimiento. Every rule asks the
 * sobreseimiento service for the relation's ids. Any id found refuses creation with its own
 * message, whatever the status. tieneSobreseimiento runs that sobreseimiento check alone.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ValidacionCreacionRespuestaStjDTO;
import mx.gob.qualario.stj.services.creates.ValidarCreacionDiligenciaService;
import mx.gob.qualario.stj.services.shows.DeterminacionesSobreseimientoStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidarCreacionDiligenciaServiceImpl implements ValidarCreacionDiligenciaService {

    RelacionExpedienteShowService relacionExpedienteShowService;
    DeterminacionesSobreseimientoStjShowService determinacionesSobreseimientoStjShowService;
    /**
     * Expected status values. validaEstado compares them after lowercasing both sides, so "JUICIO
     * ORAL" matches ESTADO_ORAL.
     */
    private static final String ESTADO_INCIAL = "Inicial";
    private static final String ESTADO_INTERMEDIA = "Intermedia";
    private static final String ESTADO_ORAL = "Juicio Oral";
    private static final String SUBESTADO_CONTESTADO = "Contestado";
    private static final String SUBESTADO_TURNADO = "Turnado";

    private static final String SUBESTADO_POR_TURNAR = "Por Turnar";
    private static final String MSJ_DILIGENCIA_NO_PUEDE_CREARSE ="La diligencia no se puede crear por que no se encuentra en el estado correcto.";
    private static final String MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO ="La diligencia no se puede crear, ya cuenta con una determinación con sobreseimiento.";

    @Autowired
    public void setRelacionExpedienteShowService(RelacionExpedienteShowService relacionExpedienteShowService){
        this.relacionExpedienteShowService = relacionExpedienteShowService;
    }

    @Autowired
    public void setDeterminacionesSobreseimientoStjShowService(DeterminacionesSobreseimientoStjShowService determinacionesSobreseimientoStjShowService) {
        this.determinacionesSobreseimientoStjShowService = determinacionesSobreseimientoStjShowService;
    }

    //clave tipo del diligencia recibida
    // STJPAN00025 despacho ordenes de aprension por juez(inicial)
    // STJPAN00027 despacho ordenes de cateo por juez (inicial)
    // STJPAN00035 apertura audiencia etapa intermedia(intermedia, contestado)  /////del tipo dr
    // STJPAN00036 suspension de audiencia etapa intermedia(intermedia, contestado)  /////del tipo dr
    // STJPAN00041 auto que tiene por admitidos medios de prueba(etapa oral, contestado o turnado)  /////del tipo dr
    // en el input solo pide la lista de claves para las que se requiere validacion
        // caso contrario de solicitar todas las diligencia solo pide la validación de sobreseimiento
    @Override
    public ValidacionCreacionRespuestaStjDTO validarCrear(String tipoDiligencia, Long idRelacion)throws  GlobalException {
        // The response starts as a refusal, and each case replaces it or sets its fields. A null
        // tipoDiligencia makes the string switch throw NullPointerException.
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(false);
        switch (tipoDiligencia){
            // Codes match exactly and are case-sensitive, so "stjpan00025" falls to the default
            // branch and gets only the sobreseimiento check.
            case "STJPAN00025":
                respuestaStjDTO =validaEstadoInicial(idRelacion);
                break;
            case "STJPAN00027":
                respuestaStjDTO =validaEstadoInicial(idRelacion);
                break;
                //mensaje sobre estado del expediente(inicial)
                //-------------------------------------------------------------
            case "STJPAN00032":
                // This code and STJPAN00042 need judicial status Inicial with sub-status
                // Contestado. STJPAN00025 and STJPAN00027, by contrast, need no judicial status.
                respuestaStjDTO =validaEstado(idRelacion, ESTADO_INCIAL, SUBESTADO_CONTESTADO);
                break;
            case "STJPAN00042":
                respuestaStjDTO =validaEstado(idRelacion, ESTADO_INCIAL, SUBESTADO_CONTESTADO);
                break;

                //mensaje sobre estado del expediente(intermedia)
                //-------------------------------------------------------------
            case "STJPAN00035":
                respuestaStjDTO =validaEstado(idRelacion, ESTADO_INTERMEDIA, SUBESTADO_CONTESTADO);
                break;
            case "STJPAN00036":
                respuestaStjDTO =validaEstado(idRelacion, ESTADO_INTERMEDIA, SUBESTADO_CONTESTADO);
                break;
                //mensaje sobre estado del expediente(oral)
                //-------------------------------------------------------------
            case "STJPAN00041":
                // Only this code accepts two sub-statuses, through the four-argument overload:
                // Juicio Oral with Contestado or Turnado.
                respuestaStjDTO =validaEstado(idRelacion, ESTADO_ORAL, SUBESTADO_CONTESTADO,SUBESTADO_TURNADO);
                break;
            default:
                //validacion para diligencias restantes

                List<Long> isSobreseimiento =determinacionesSobreseimientoStjShowService.findByRelacionIdSobreseimiento(idRelacion);
                // An empty id list allows creation, and the response then has no message. A
                // non-empty list keeps the initial refusal and adds the sobreseimiento message.
                if(isSobreseimiento.isEmpty())
                    respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(true);
                else{
                    respuestaStjDTO.setRespuesta(false);
                    respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO);
                }
        }
        return respuestaStjDTO;
    }

    //consulta estado relacion expeidiente
    private RelacionExpedienteDTO consultaEstatusRelacion(Long idRelacion)throws GlobalException{
        return relacionExpedienteShowService.findById(idRelacion);
    }

    //valida que no tenga sobreseimiento y que no tenga estatus judicial
    private ValidacionCreacionRespuestaStjDTO validaEstadoInicial(Long idRelacion)throws  GlobalException{
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(false);
        // The relation is fetched before the sobreseimiento check, so this lookup always runs even
        // when a sobreseimiento decides the answer.
        RelacionExpedienteDTO relacionExpedienteDTO=consultaEstatusRelacion(idRelacion);
        List<Long> isSobreseimiento =determinacionesSobreseimientoStjShowService.findByRelacionIdSobreseimiento(idRelacion);
        String estado =relacionExpedienteDTO.getEstatusJudicial();
        String subEstado =relacionExpedienteDTO.getSubEstatus();
        // With no sobreseimiento, creation is allowed exactly when the judicial status is null or
        // empty, and the sub-status never changes the outcome. Examples: status null with
        // sub-status "Contestado" passes, and both null passes. Status "Inicial" with any
        // sub-status is refused with the state message.
        if(isSobreseimiento.isEmpty()){
            if((estado != null && !estado.isEmpty()) || (subEstado != null && !subEstado.isEmpty())){
                if((estado == null || estado.isEmpty()) && (subEstado != null && !subEstado.isEmpty())){
                    //sin estatus judicial y con subestatus
                    respuestaStjDTO.setRespuesta(true);
                }else{
                    respuestaStjDTO.setRespuesta(false);
                    respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_NO_PUEDE_CREARSE);
                }
            }else{
                respuestaStjDTO.setRespuesta(true);
            }


        }else{
            respuestaStjDTO.setRespuesta(false);
            respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO);

        }

        return respuestaStjDTO;
    }

    // valida que no tenga una determinacion con sobreseimiento y
    // valida estatus recibido sea igual al estatus del expediente en la relacion expedeinte rest
    private ValidacionCreacionRespuestaStjDTO validaEstado(Long idRelacion, String estatusValido, String subEstatus)throws  GlobalException{
        // Passes only when there is no sobreseimiento, both values are non-null and both equal the
        // expected ones ignoring case. For example, expected Intermedia and Contestado accepts
        // "INTERMEDIA" and "contestado". It refuses a null sub-status, and it refuses an empty
        // status because "" fails the comparison.
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(false);
        RelacionExpedienteDTO relacionExpedienteDTO=consultaEstatusRelacion(idRelacion);
        List<Long> isSobreseimiento =determinacionesSobreseimientoStjShowService.findByRelacionIdSobreseimiento(idRelacion);
        String estado =relacionExpedienteDTO.getEstatusJudicial();
        String subEstado =relacionExpedienteDTO.getSubEstatus();
        if(isSobreseimiento.isEmpty()){
            // A null status or sub-status is refused with the state message here, before
            // toLowerCase is called.
            if(estado!=null && subEstado!=null){
                if(estado.toLowerCase().equals(estatusValido.toLowerCase()) && subEstado.toLowerCase().equals(subEstatus.toLowerCase())){
                    respuestaStjDTO.setRespuesta(true);
                }else{
                    respuestaStjDTO.setRespuesta(false);
                    respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_NO_PUEDE_CREARSE);
                }
            }else{
                respuestaStjDTO.setRespuesta(false);
                respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_NO_PUEDE_CREARSE);
            }
        }else{
            respuestaStjDTO.setRespuesta(false);
            respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO);
        }
        return respuestaStjDTO;
    }

    private ValidacionCreacionRespuestaStjDTO validaEstado(Long idRelacion, String estatusValido, String subEstatus, String orSubEstatus)throws  GlobalException{
        // Same rule as the three-argument overload, except the sub-status may equal either of two
        // values. For example, Juicio Oral with "turnado" passes, and with "Por Turnar" it is
        // refused.
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(false);
        RelacionExpedienteDTO relacionExpedienteDTO=consultaEstatusRelacion(idRelacion);
        List<Long> isSobreseimiento =determinacionesSobreseimientoStjShowService.findByRelacionIdSobreseimiento(idRelacion);
        String estado =relacionExpedienteDTO.getEstatusJudicial();
        String subEstado =relacionExpedienteDTO.getSubEstatus();
        if(isSobreseimiento.isEmpty()){
            if(estado!=null && subEstado!=null){
                if(estado.toLowerCase().equals(estatusValido.toLowerCase())
                        && (subEstado.toLowerCase().equals(subEstatus.toLowerCase()) || subEstado.toLowerCase().equals(orSubEstatus.toLowerCase()))){
                    respuestaStjDTO.setRespuesta(true);
                }else{
                    respuestaStjDTO.setRespuesta(false);
                    respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_NO_PUEDE_CREARSE);
                }
            }else{
                respuestaStjDTO.setRespuesta(false);
                respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_NO_PUEDE_CREARSE);
            }
        }else{
            respuestaStjDTO.setRespuesta(false);
            respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO);
        }
        return respuestaStjDTO;
    }

    //valida si tiene un sobreseimiento y en su mensaje agrega el nuevo mensaje
    @Override
    public ValidacionCreacionRespuestaStjDTO tieneSobreseimiento(Long idRelacion) throws GlobalException {
        // Gives the same result as validarCrear's default branch: true when the service returns no
        // ids, otherwise false with the sobreseimiento message. The relation itself is never read
        // here.
        ValidacionCreacionRespuestaStjDTO respuestaStjDTO =new ValidacionCreacionRespuestaStjDTO(false);
        List<Long> isSobreseimiento =determinacionesSobreseimientoStjShowService.findByRelacionIdSobreseimiento(idRelacion);

        if(!isSobreseimiento.isEmpty()){
            respuestaStjDTO.setRespuesta(false);
            respuestaStjDTO.setMensajeRespuesta(MSJ_DILIGENCIA_YA_CUENTA_CON_SOBRESEIMIENTO);
        }else{
            respuestaStjDTO.setRespuesta(true);
        }

        return respuestaStjDTO;
    }


}
