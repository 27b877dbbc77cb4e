/*
 * Answers queries about diligencias and the expediente relations they touch. It hands the base
 * show machinery the DiligenciaRelacion repository and mapper, with empty hooks and no ordering.
 * showRelaciones resolves a diligencia's relation ids into full relation DTOs through
 * RelacionShowService. validaSolicitudMCorSCP decides, by request type, whether an existing
 * request conflicts with a new one, using the relation and diligencia repositories.
 * getIdSolicitudUMECSA turns a stored string into a request id, with 0 meaning none.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import enumerations.EstatusDiligenciaEnum;
import enumerations.SolicitudUMECASEnum;
import enumerations.TipoRelacionEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;
import mx.gob.qualario.stj.mappers.detalles.DiligenciaRelacionMapperService;
import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.repositories.DiligenciaRelacionRepository;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.shows.DiligenciaRelacionShowService;
import mx.gob.qualario.stj.services.shows.RelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DiligenciaRelacionShowServiceImpl extends ShowBaseServiceImpl<DiligenciaRelacionDTO, Long, DiligenciaRelacion> implements DiligenciaRelacionShowService {

    @Autowired
    DiligenciaRelacionRepository diligenciaRelacionRepository;

    @Autowired
    private DiligenciaStjRepository diligenciaStjRepository;

    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

    @Autowired
    private DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;

    @Autowired
    DiligenciaRelacionMapperService diligenciaRelacionMapperService;

    @Autowired
    RelacionShowService relacionShowService;

    @Override
    public JpaRepository<DiligenciaRelacion, Long> getJpaRepository() {
        return diligenciaRelacionRepository;
    }


    @Override
    public BaseMapper<DiligenciaRelacionDTO, DiligenciaRelacion> getMapperService() {
        return diligenciaRelacionMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(DiligenciaRelacionDTO dto) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The returned DTO has only its relaciones list filled; the ids come from
     * diligenciaRelacionRepository and are expanded by relacionShowService.
     */
    @Override
    public DiligenciaRelacionDTO showRelaciones(Long idDiligencia) {
        DiligenciaRelacionDTO dto = new DiligenciaRelacionDTO();
        List<Long> list = diligenciaRelacionRepository.findAllByRelacion(idDiligencia);
        List<RelacionExpedienteDTO> lista = relacionShowService.finAllRelacion(list);
        dto.setRelaciones(lista);
        return dto;
    }

    /**
     * Returns true when the checks below find a matching request. The request type is read from
     * the input map under STJPAT01946, so that key must be present with a numeric value. The value
     * is parsed with Integer.valueOf and mapped through SolicitudUMECASEnum.
     */
    @Override
    public boolean validaSolicitudMCorSCP(Long idRelacion, MapDTO imput) {
        List<Long> list = new ArrayList<>();
        Long existe = 0L;
        Long idOtraSolicitudNoFinalizada = 0L;
        boolean valido = false;
        String idSolicitud = imput.getData().get("STJPAT01946").toString();
        switch (SolicitudUMECASEnum.getByIdSolicitud(Integer.valueOf(idSolicitud))){
            // For a medida cautelar, the same request type is looked up across the imputado's
            // relations of type IMPUTADO_VICTIMA_DELITO. A suspension-type request on this
            // relation is also queried, with the FINALIZADO status id passed in. A non-null result
            // from either query makes the result true.
            case MEDIDA_CAUTELAR:
                list = relacionExpedienteSTJRepository.obtenerRelacionesImputado(idRelacion, TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());
                existe = diligenciaStjRepository.optenerDiligenciaMCorSCP(list,idSolicitud);
                idOtraSolicitudNoFinalizada = diligenciaStjRepository.optenerSiExisteSCPOMC(idRelacion, SolicitudUMECASEnum.SUSPENCION_CONDICIONAL.getIdSolicitud().toString(), EstatusDiligenciaEnum.FINALIZADO.getId());
                if (existe != null || idOtraSolicitudNoFinalizada != null) {
                    valido = true;
                }
                break;
            case SUSPENCION_CONDICIONAL:
                // The suspension check starts from a list holding only this relation. It also
                // queries a medida cautelar request on the relation, again passing the FINALIZADO
                // status id.
                list.add(idRelacion);
                existe = diligenciaStjRepository.optenerDiligenciaMCorSCP(list,idSolicitud);
                idOtraSolicitudNoFinalizada = diligenciaStjRepository.optenerSiExisteSCPOMC(idRelacion, SolicitudUMECASEnum.MEDIDA_CAUTELAR.getIdSolicitud().toString(), EstatusDiligenciaEnum.FINALIZADO.getId());
                if (existe != null || idOtraSolicitudNoFinalizada != null) {
                    valido = true;
                }
                // continúa con la validación de las relaciones del imputado
            case EVALUACION:
                // Runs for EVALUACION and also after the SUSPENCION_CONDICIONAL block. The list is
                // replaced by the imputado's relations, but valido is only ever set to true. For
                // example, a match found in the suspension step stays true even when this query
                // returns null.
                list = relacionExpedienteSTJRepository.obtenerRelacionesImputado(idRelacion, TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());
                existe = diligenciaStjRepository.optenerDiligenciaMCorSCP(list,idSolicitud);
                if (existe != null) {
                    valido = true;
                }
                break;
            // Any other request type returns false.
            default: break;
        }
        return valido;
    }

    /**
     * Returns 0 when the stored value is null or empty; otherwise it parses the string with
     * Long.valueOf, which throws NumberFormatException on non-numeric text.
     */
    @Override
    public Long getIdSolicitudUMECSA(Long idDiligencia){
        Long idSolicitud = 0L;
        String  aux= datoDiligenciaByRelacionRepository.idSolicitudUMECSA(idDiligencia);
        if(aux != null && !aux.isEmpty()){
            idSolicitud = Long.valueOf(aux);
        }
        return  idSolicitud;
    }

}
