/*
 * Creates an ejecución as a relación de expediente and then builds a colaboración from it. The
 * relation is saved first. Only if that save yields an id does the DTO take that id, get mapped
 * into a ColaboracionStjDTO and go through the colaboración service. The colaboración's id is then
 * copied back, so the caller receives both ids on the same DTO.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.dtos.EjecucionDTO;
import mx.gob.qualario.stj.mappers.colaboraciones.EjecucionColaboracionMapperService;
import mx.gob.qualario.stj.mappers.detalles.EjecucionRelacionMapperService;
import mx.gob.qualario.stj.services.colaboraciones.creates.impl.ColaboracionStjCreateServiceImpl;
import mx.gob.qualario.stj.services.creates.EjecucionCreateService;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EjecucionCreateServiceImpl implements EjecucionCreateService {

    private EjecucionRelacionMapperService ejecucionRelacionMapperService;
    private EjecucionColaboracionMapperService ejecucionColaboracionMapperService;
    private ColaboracionStjCreateServiceImpl colaboracionStjCreateService;
    private RelacionExpedienteStjCreateService relacionExpedienteStjCreateService;

    @Autowired
    public void setEjecucionRelacionMapperService(EjecucionRelacionMapperService ejecucionRelacionMapperService) {
        this.ejecucionRelacionMapperService = ejecucionRelacionMapperService;
    }

    @Autowired
    public void setEjecucionColaboracionMapperService(EjecucionColaboracionMapperService ejecucionColaboracionMapperService) {
        this.ejecucionColaboracionMapperService = ejecucionColaboracionMapperService;
    }

    @Autowired
    public void setColaboracionStjCreateService(ColaboracionStjCreateServiceImpl colaboracionStjCreateService) {
        this.colaboracionStjCreateService = colaboracionStjCreateService;
    }

    @Autowired
    public void setRelacionExpedienteStjCreateService(RelacionExpedienteStjCreateService relacionExpedienteStjCreateService) {
        this.relacionExpedienteStjCreateService = relacionExpedienteStjCreateService;
    }

    @Override
    public EjecucionDTO generaRelacionColaboracion(EjecucionDTO ejecucionDTO) throws GlobalException {
        RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteStjCreateService.save(ejecucionDTO);
        // If the relation save returns no id, the DTO is returned unchanged and no colaboración is
        // created.
        if(relacionExpedienteDTO.getId() != null){
            // The relation id is copied in before mapping so that the colaboración built from this
            // DTO refers to the saved relation.
            ejecucionDTO.setId(relacionExpedienteDTO.getId());
            ColaboracionStjDTO colaboracionStjDTO = ejecucionColaboracionMapperService.targetToSource(ejecucionDTO);
            // Set to false on every colaboración created this way, whatever the mapper produced.
            colaboracionStjDTO.setActualizaLibroGob(false);
            colaboracionStjDTO = colaboracionStjCreateService.generaColaboracion(colaboracionStjDTO);
            ejecucionDTO.setIdColaboracion(colaboracionStjDTO.getId());
        }
        return ejecucionDTO;
    }
}
