/*
 * Creates a LibroGobiernoEjecucion record from its DTO and links it to an existing
 * RelacionExpediente that is loaded by id before the insert. save maps the DTO to an entity,
 * attaches the loaded relation, persists the entity through the repository and maps the stored
 * entity back to the DTO that callers receive. The two getters return the repository and mapper
 * injected through the setters, and the beforeSave and afterSave hooks do nothing here.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoEjecucionMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoEjecucionRepository;
import mx.gob.qualario.stj.services.creates.LibroGobiernoEjecucionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LibroGobiernoEjecucionCreateServiceImpl extends CreateBaseServiceImpl<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion>
        implements LibroGobiernoEjecucionCreateService {
    private LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository;
    private LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService;
    /**
     * Used only by save, to turn the relation id sent in the DTO into a managed
     * RelacionExpediente.
     */
    @Autowired
    private RelacionExpedienteRepository relExpRepo;

    @Autowired
    public void setLibroGobiernoEjecucionRepository(LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository) {
        this.libroGobiernoEjecucionRepository = libroGobiernoEjecucionRepository;
    }
    @Autowired
    public void setLibroGobiernoEjecucionMapperService(LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService) {
        this.libroGobiernoEjecucionMapperService = libroGobiernoEjecucionMapperService;
    }

    @Override
    public JpaRepository<LibroGobiernoEjecucion, ?> getJpaRepository() {
        return libroGobiernoEjecucionRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getMapperService() {
        return libroGobiernoEjecucionMapperService;
    }

    @Override
    public void beforeSave(LibroGobiernoEjecucionDTO input) throws GlobalException {}

    @Override
    public void afterSave(LibroGobiernoEjecucionDTO input) throws GlobalException {}

    @Override
    public LibroGobiernoEjecucionDTO save(LibroGobiernoEjecucionDTO input) throws GlobalException {
        beforeSave(input);
        try{
            LibroGobiernoEjecucion entity = getMapperService().dtoToEntity(input);
            // The relation is looked up instead of taken from the mapped entity. A null
            // relacionExpediente on the DTO, or an id with no row, throws inside the try (get on
            // an empty Optional fails) and is reported as a SAVE TransaccionalException with the
            // cause's message appended.
            Optional<RelacionExpediente> relExp = relExpRepo.findById(input.getRelacionExpediente().getId());
            entity.setRelacionExpediente(relExp.get());
            entity = libroGobiernoEjecucionRepository.save(entity);
            // The returned DTO is built from the entity that save returned, so it shows what the
            // repository stored rather than what the caller sent.
            input = getMapperService().entityToDto(entity);
        }catch (Exception ex){
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + ex.getMessage());
        }
        afterSave(input);
        return input;
    }
}
