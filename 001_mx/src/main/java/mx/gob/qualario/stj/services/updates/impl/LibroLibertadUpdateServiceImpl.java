/*
 * Updates a LibroLibertad record. update runs the beforeUpdate hook, maps the DTO to an entity and
 * clears catalog references that carry no id. It then saves with an immediate flush, maps the
 * stored entity back to a DTO and runs afterUpdate. Both hooks are empty here. The repository and
 * mapper are injected through setters and exposed through getJpaRepository and getMapperService.
 * update itself reads the mapper through that getter.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.mappers.detalles.LibroLibertadMapperService;
import mx.gob.qualario.stj.repositories.LibroLibertadRepository;
import mx.gob.qualario.stj.services.updates.LibroLibertadUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LibroLibertadUpdateServiceImpl extends UpdateBaseService<LibroLibertadDTO, LibroLibertad>
        implements LibroLibertadUpdateService {

    private LibroLibertadRepository libroLibertadRepository;

    private LibroLibertadMapperService libroLibertadMapperService;

    /**
     * Setter injection: both collaborators are null until the container calls these setters, so
     * update must not run on an instance built by hand without them.
     */
    @Autowired
    public void setLibroLibertadRepository(LibroLibertadRepository libroLibertadRepository) {
        this.libroLibertadRepository = libroLibertadRepository;
    }

    @Autowired
    public void setLibroLibertadMapperService(LibroLibertadMapperService libroLibertadMapperService) {
        this.libroLibertadMapperService = libroLibertadMapperService;
    }

    public JpaRepository<LibroLibertad, ?> getJpaRepository() {
        return libroLibertadRepository;
    }

    public BaseMapper<LibroLibertadDTO, LibroLibertad> getMapperService() {
        return libroLibertadMapperService;
    }

    /**
     * Left empty on purpose so update can call both hooks unconditionally; any check or
     * post-processing for this record belongs here.
     */
    @Override
    public void beforeUpdate(LibroLibertadDTO input) throws GlobalException {
    }

    @Override
    public void afterUpdate(LibroLibertadDTO input) throws GlobalException {
    }

    @Override
    public LibroLibertadDTO update(LibroLibertadDTO dto) throws GlobalException {

        // The hook runs on the incoming DTO before mapping, so anything it changed would reach the
        // entity.
        beforeUpdate(dto);

        // Convertir DTO a entidad
        LibroLibertad entity = getMapperService().dtoToEntity(dto);

        // Validar la entidad para actualización parcial
        validatePartialEntity(entity);

        // Guardar la entidad y hacer flush para asegurarse de que los cambios se aplican
        // antes de que se recupere el registro guardado.
        entity = libroLibertadRepository.saveAndFlush(entity);

        // Convertir entidad a DTO
        dto = getMapperService().entityToDto(entity);

        afterUpdate(dto);

        return dto;
    }

    /**
     * Clears a catalog link when the object exists but has no id, so the row is stored with no
     * reference instead of one pointing to an empty catalog. For example, centroReclusion present
     * with id null becomes null. A populated id or an already null field is left as it is.
     */
    private void validatePartialEntity(LibroLibertad entity) {

        if (entity.getCentroReclusion() != null && entity.getCentroReclusion().getId() == null) {
            entity.setCentroReclusion(null);
        }

        if (entity.getTipoLibertad() != null && entity.getTipoLibertad().getId() == null) {
            entity.setTipoLibertad(null);
        }
    }
}
