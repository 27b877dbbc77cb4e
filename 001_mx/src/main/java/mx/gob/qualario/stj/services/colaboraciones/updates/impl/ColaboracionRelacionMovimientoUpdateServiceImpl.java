/*
 * Saves changes to a movement record of a collaboration relation. The overridden update first runs
 * beforeUpdate, which replaces the raw collaboration and author ids with reference objects and
 * resolves the status name through the status repository. It then maps the DTO to an entity and
 * drops the author when its id is missing or zero. Finally it saves and flushes the entity and
 * returns a DTO mapped from the stored entity. Unlike the comment and document services, update
 * applies no empty-status check to the status link.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionMovimientoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionMovimientoUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento>
implements ColaboracionRelacionMovimientoUpdateService {
    /**
     * All three fields are injected by Spring through the setters. update reads the movement
     * repository field directly and reaches the mapper through getMapperService. The status
     * repository serves only the name lookup.
     */
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
    private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }

    @Autowired
    public void setColaboracionMovimientoMapperService(ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService) {
        this.colaboracionMovimientoMapperService = colaboracionMovimientoMapperService;
    }

    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getMapperService() {
        return colaboracionMovimientoMapperService;
    }

    @Override
    public void beforeUpdate(ColaboracionRelacionMovimientoDTO colaboracionMovimientoDTO) throws GlobalException {
        // The collaboration reference carries only the id. A null id keeps the DTO's current
        // collaboration.
        if( colaboracionMovimientoDTO.getIdColaboracion() != null ){
            colaboracionMovimientoDTO.setColaboracion(new ColaboracionStjDTO(colaboracionMovimientoDTO.getIdColaboracion()));
        }
        // The author becomes a user reference holding just the id. A null id leaves the author
        // unchanged.
        if( colaboracionMovimientoDTO.getIdAutorMovimiento() != null ){
            colaboracionMovimientoDTO.setAutorMovimiento(new UsuarioDTO(colaboracionMovimientoDTO.getIdAutorMovimiento()));
        }
        // findByNombre gives the status row with this name, or null. If the row has id 2, the
        // DTO's status becomes a status DTO with id 2. When no row matches, the status is not
        // touched.
        if( colaboracionMovimientoDTO.getNombreColaboracionEstatus() != null ){
            ColaboracionRelacionEstatus colaboracionEstatus = colaboracionEstatusRepository.findByNombre(colaboracionMovimientoDTO.getNombreColaboracionEstatus());
            if( colaboracionEstatus != null ){
                colaboracionMovimientoDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(colaboracionEstatus.getId()));
            }
        }
    }

    @Override
    public void afterUpdate(ColaboracionRelacionMovimientoDTO o) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionMovimientoDTO update(ColaboracionRelacionMovimientoDTO dto) throws GlobalException {
        // This is the same repository that getJpaRepository returns.
        JpaRepository<ColaboracionRelacionMovimiento, ?> jpaRepository = colaboracionMovimientoRepository;
        // Must precede mapping so the references built from the ids are carried into the entity.
        beforeUpdate(dto);
        ColaboracionRelacionMovimiento entidad = getMapperService().dtoToEntity(dto);
        // Both null and 0 count as no author. An author id of 0 therefore makes the movement save
        // with no author link, the same as a null id.
        if( entidad.getAutorMovimiento().getId() == null || entidad.getAutorMovimiento().getId().equals(0L) ){
            entidad.setAutorMovimiento(null);
        }
        // saveAndFlush writes immediately, so constraint errors are raised here. Mapping from the
        // returned entity gives the caller the stored state.
        entidad = jpaRepository.saveAndFlush(entidad);
        dto = getMapperService().entityToDto(entidad);
        afterUpdate(dto);
        return dto;
    }
}
