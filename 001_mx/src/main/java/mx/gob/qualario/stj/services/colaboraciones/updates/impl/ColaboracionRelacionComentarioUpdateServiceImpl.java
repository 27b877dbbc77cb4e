/*
 * Saves changes to a comment attached to a collaboration relation. The overridden update first
 * runs beforeUpdate on the incoming DTO. That step turns a bare collaboration id into a
 * collaboration reference and resolves a status name to a status reference through the status
 * repository. Then update maps the DTO to an entity, drops a status reference that has no id,
 * saves and flushes the entity, and maps the stored entity back to a DTO. The afterUpdate hook is
 * empty, so nothing else happens after the save.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionComentarioMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionComentarioUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComentarioUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario>
implements ColaboracionRelacionComentarioUpdateService{

    /**
     * All three fields are filled by Spring through the setters below. The comment repository and
     * mapper are exposed through getJpaRepository and getMapperService, and update reads them
     * through those getters. The status repository is used only for the name lookup in
     * beforeUpdate.
     */
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;
    private ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService;
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    public void setColaboracionComentarioRepository(ColaboracionRelacionComentarioRepository colaboracionComentarioRepository) {
        this.colaboracionComentarioRepository = colaboracionComentarioRepository;
    }

    @Autowired
    public void setColaboracionComentarioMapperService(ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService) {
        this.colaboracionComentarioMapperService = colaboracionComentarioMapperService;
    }

    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionComentario, ?> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getMapperService() {
        return colaboracionComentarioMapperService;
    }

    @Override
    public void beforeUpdate(ColaboracionRelacionComentarioDTO colaboracionDocumentoDTO) throws  GlobalException {
        // Builds a reference that carries only the id. When the id is null, whatever collaboration
        // the DTO already held is left as it is.
        if( colaboracionDocumentoDTO.getIdColaboracion() != null ){
            colaboracionDocumentoDTO.setColaboracion(new ColaboracionStjDTO(colaboracionDocumentoDTO.getIdColaboracion()));
        }
        // The status arrives as a name. findByNombre returns the matching row or null, and only
        // that row's id is copied: a name whose row has id 4 yields a status DTO with id 4. An
        // unknown name leaves the DTO's status untouched.
        if( colaboracionDocumentoDTO.getNombreColaboracionEstatus() != null ){
            ColaboracionRelacionEstatus colaboracionEstatus = colaboracionEstatusRepository.findByNombre(colaboracionDocumentoDTO.getNombreColaboracionEstatus());
            if( colaboracionEstatus != null ){
                colaboracionDocumentoDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO( colaboracionEstatus.getId() ));
            }
        }
    }

    @Override
    public void afterUpdate(ColaboracionRelacionComentarioDTO o) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionComentarioDTO update(ColaboracionRelacionComentarioDTO dto) throws GlobalException {
        JpaRepository<ColaboracionRelacionComentario, ?> jpaRepository = getJpaRepository();
        // Runs before mapping so the references filled in on the DTO are present when it is turned
        // into an entity.
        beforeUpdate(dto);
        ColaboracionRelacionComentario entidad = getMapperService().dtoToEntity(dto);
        // A status whose id is null is replaced by no status, so the row is saved without a status
        // link rather than pointing at a status with no key.
        if( entidad.getColaboracionEstatus().getId() == null ){
            entidad.setColaboracionEstatus(null);
        }
        // saveAndFlush writes to the database at once, so constraint errors are raised inside this
        // call. The returned entity holds the stored state, such as generated values.
        entidad = jpaRepository.saveAndFlush(entidad);
        // The caller receives a DTO built from what was actually saved, not the DTO it passed in.
        dto = getMapperService().entityToDto(entidad);
        afterUpdate(dto);
        return dto;
    }

}
