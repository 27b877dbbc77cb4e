/*
 * Creates a RelacionExpedienteInteroperabilidad record only once for each idInteroper. save first
 * asks the show service for an existing record with the DTO's idInteroper. Only when none is found
 * does it map, flush and map back the new entity. When one exists it writes nothing and returns
 * null. Both hooks are empty, and save calls only beforeSave.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;
import mx.gob.qualario.stj.mappers.io.RelacionExpedienteInteroperabilidadMapperService;
import mx.gob.qualario.stj.repositories.io.RelacionExpedienteInteroperabilidadRepository;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteInteroperabilidadCreateService;
import mx.gob.qualario.stj.services.io.shows.RelacionExpedienteInteroperabilidadShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteInteroperabilidadCreateServiceImpl extends CreateBaseServiceImpl<RelacionExpedienteInteroperabilidadDTO, RelacionExpedienteInteroperabilidad> implements RelacionExpedienteInteroperabilidadCreateService{

    /**
     * These package-private fields are set through the setters below, and getJpaRepository and
     * getMapperService return them.
     */
    RelacionExpedienteInteroperabilidadRepository relacionExpedienteInteroperabilidadRepository;
    RelacionExpedienteInteroperabilidadMapperService relacionExpedienteInteroperabilidadMapperService;
    /**
     * Used only for the idInteroper duplicate check in save.
     */
    private RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService;

    @Autowired
    public void setRelacionExpedienteInteroperabilidadRepository(RelacionExpedienteInteroperabilidadRepository relacionExpedienteInteroperabilidadRepository) {
        this.relacionExpedienteInteroperabilidadRepository = relacionExpedienteInteroperabilidadRepository;
    }

    @Autowired
    public void setRelacionExpedienteInteroperabilidadMapperService(RelacionExpedienteInteroperabilidadMapperService relacionExpedienteInteroperabilidadMapperService) {
        this.relacionExpedienteInteroperabilidadMapperService = relacionExpedienteInteroperabilidadMapperService;
    }

    @Autowired
    public void setRelacionExpedienteInteroperabilidadShowService(RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService) {
        this.relacionExpedienteInteroperabilidadShowService = relacionExpedienteInteroperabilidadShowService;
    }

    @Override
    public JpaRepository<RelacionExpedienteInteroperabilidad, ?> getJpaRepository() {
        return  relacionExpedienteInteroperabilidadRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteInteroperabilidadDTO, RelacionExpedienteInteroperabilidad> getMapperService() {
        return relacionExpedienteInteroperabilidadMapperService;
    }

    @Override
    public void beforeSave(RelacionExpedienteInteroperabilidadDTO dto) throws GlobalException {

    }

    @Override
    public void afterSave(RelacionExpedienteInteroperabilidadDTO dto) throws GlobalException {

    }

    @Override
    public RelacionExpedienteInteroperabilidadDTO save(RelacionExpedienteInteroperabilidadDTO dto) throws GlobalException {
        beforeSave(dto);

        // Stays null when a record with the same idInteroper already exists, and that null is what
        // the caller receives.
        RelacionExpedienteInteroperabilidadDTO result=null;
        try {
            String idInteroper=dto.getIdInteroper();
            // The lookup runs inside the try, so an error during the search is logged and thrown
            // again in the same way as a save error.
            RelacionExpedienteInteroperabilidadDTO relInteroper=relacionExpedienteInteroperabilidadShowService.findByIdinteroper(idInteroper);
            if(relInteroper==null) {
                RelacionExpedienteInteroperabilidad entity = getMapperService().dtoToEntity(dto);
                // saveAndFlush makes insert failures, such as constraint errors, happen here,
                // where the catch can wrap them.
                entity = getJpaRepository().saveAndFlush(entity);
                result = getMapperService().entityToDto(entity);
            }
        } catch (Exception e) {
            // The top-level message goes to the log before wrapping, while the thrown exception
            // carries the deeper cause.
            logger.error(e.getMessage());
            // Reads the cause of the cause, or the exception itself when it is nested less than
            // two levels deep.
            Throwable causa = (e.getCause() != null && e.getCause().getCause() != null) ? e.getCause().getCause() : e;
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
        }
        // afterSave is not called, so nothing runs after a successful insert.
        return result;
    }
}
