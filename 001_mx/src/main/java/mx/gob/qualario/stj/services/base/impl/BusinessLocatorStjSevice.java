/*
 * Resolves an incoming interoperability request type to the service that processes it.
 * getBusinessTypeEnumById first turns a numeric type id into a TipoSolicituIOToCatalogoTSJEnum
 * constant. lookupBusinessService then maps that constant to one of four injected processors:
 * asesor, defensor, UEMCSA or cumplimentacion. Several types share the same processor, and types
 * without a processor yield null, so callers must check the result before using it.
 */
package mx.gob.qualario.stj.services.base.impl;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessLocatorService;
import com.drarenor.seaged.interoper.services.BusinessService;

import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaAsesorService;
import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaDefensorService;
import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaSolicitudesUEMCSAService;
import mx.gob.qualario.stj.services.io.creates.ProcesarSolicitudCumplimentacionService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessLocatorStjSevice implements BusinessLocatorService<TipoSolicituIOToCatalogoTSJEnum, MensajeIODTO> {

    /**
     * The logger is named after the runtime class, so subclasses log under their own name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Field-injected processor beans; Spring sets them before any lookup can hand them out.
     */
    @Autowired
    ProcesarRespuestaAsesorService asesorService;

    @Autowired
    ProcesarRespuestaDefensorService defensorService;

    @Autowired
    ProcesarRespuestaSolicitudesUEMCSAService solicitudesUEMCSAService;

    @Autowired
    ProcesarSolicitudCumplimentacionService procesarSolicitudCumplimentacionService;

    /**
     * Delegates to the enum's own id lookup; what an unknown id produces is decided there.
     */
    @Override
    public TipoSolicituIOToCatalogoTSJEnum getBusinessTypeEnumById(Long id) {
        return TipoSolicituIOToCatalogoTSJEnum.getById(id);
    }

    /**
     * Returns the same singleton bean for every request of a given type. A null argument throws
     * NullPointerException at the switch.
     */
    @Override
    public BusinessService<MensajeIODTO> lookupBusinessService(TipoSolicituIOToCatalogoTSJEnum businessOperationEnum) {
        logger.info("lookingup service");
        BusinessService<MensajeIODTO> lookedupService = null;
        switch (businessOperationEnum) {
            // Audiencia inicial, cateo and aprehension only log a message and leave the result
            // null.
            case SOLICITUD_AUDIENCIA_INICIAL:
                logger.info("No se empleo esta implementación generica para este tipo de solicitud");
                break;
            case SOLICITUD_DE_ORDEN_DE_CATEO:
                logger.info("Implementame");
                break;
            case SOLICITUD_DE_ORDEN_DE_APREHENSION:
                logger.info("Implementame");
                break;
            // All three asesor request types (assign, reassign, revoke) resolve to the same
            // asesorService bean.
            case SOLICITUD_DE_ASESOR_JURIDICO:
                logger.info("se ejecutará servicio para asignar asesor juridico");
                lookedupService = asesorService;
                break;
            case REASIGNAR_ASESOR:
                logger.info("se ejecutará servicio para habilitar o deshabilitar asesor juridico");
                lookedupService = asesorService;
                break;
            case REVOCAR_ASESOR:
                logger.info("se ejecutará servicio para habilitar o deshabilitar asesor juridico");
                lookedupService = asesorService;
                break;
            // Likewise, the assign, reassign and revoke defensor types all resolve to
            // defensorService.
            case SOLICITUD_DE_DEFENSOR:
                logger.info("Se ejecutará servicio para asignar defensor");
                lookedupService = defensorService;
                break;
            case REASIGNAR_DEFENSOR:
                logger.info("Se ejecutará servicio para habilitar defensor");
                lookedupService = defensorService;
                break;
            case REVOCAR_DEFENSOR:
                logger.info("Se ejecutará servicio para deshabilitar defensor");
                lookedupService = defensorService;
                break;
            // Five UMECAS-related types share solicitudesUEMCSAService: precautionary measure
            // supervision, conditional suspension supervision, prior evaluation, risk evaluation
            // and other requests.
            case SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR:
                logger.info("Se ejecutará servicio para procesar solicitud de supervición de medida cautelar");
                lookedupService = solicitudesUEMCSAService;
                break;
            case SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO:
                logger.info("Se ejecutará servicio para procesar solicitud de supervisión de suspención condicional del proceso");
                lookedupService = solicitudesUEMCSAService;
                break;
            case SOLICITUD_DE_EVALUACION_PREVIA:
                logger.info("Se ejecutará servicio para procesar solicitud de evaluación previa");
                lookedupService = solicitudesUEMCSAService;
                break;
            case SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS:
                logger.info("Se ejecutará servicio para procesar solicitud de evaluación de riesgos");
                lookedupService = solicitudesUEMCSAService; 
                break;
            case OTRAS_SOLICITUDES_UMECAS_PJEA:
                logger.info("Se ejecutará servicio para procesar solicitud general"); 
                lookedupService = solicitudesUEMCSAService;
                break;
            // Only this type reaches the cumplimentacion service.
            case CUMPLIMIENTO_ORDEN_APREHENSION_FGE_PJEA:
                logger.info("Se ejecutará servicio para procesar solicitud Cumplimentación");
                lookedupService = procesarSolicitudCumplimentacionService;
                break;
            // Any other constant leaves lookedupService null.
            default:
                break;
        }

        // Null here means no processor exists for the type.
        return lookedupService;
    }


    /**
     * Returns null; this class supplies no business model instance.
     */
    public MensajeIODTO getBusinessModel() {
        return null;
    }
}
