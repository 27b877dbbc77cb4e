/*
 * Saves changes to a document attached to a collaboration relation. The overridden update first
 * calls beforeUpdate to turn the DTO's raw ids into reference objects and to resolve its status
 * name through the status repository. It then maps the DTO to an entity and clears the author and
 * status links when they carry no id. Finally it saves and flushes the entity and returns a DTO
 * mapped from the stored entity. The afterUpdate hook is empty.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionDocumentoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionDocumentoUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento>
implements ColaboracionRelacionDocumentoUpdateService{

    /**
     * These are injected by Spring through the setters below. The document repository and mapper
     * are reached through the two getters, and the status repository serves only the name lookup
     * in beforeUpdate.
     */
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;
    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
    }

    @Autowired
    public void setColaboracionDocumentoMapperService(ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService) {
        this.colaboracionDocumentoMapperService = colaboracionDocumentoMapperService;
    }

    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionDocumento, ?> getJpaRepository() {
        return colaboracionDocumentoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return colaboracionDocumentoMapperService;
    }

    @Override
    public void beforeUpdate(ColaboracionRelacionDocumentoDTO colaboracionDocumentoDTO) throws  GlobalException {
        if( colaboracionDocumentoDTO.getIdColaboracion() != null ){
            // Only the id is set on the new collaboration reference. A null id keeps the DTO's
            // existing collaboration.
            colaboracionDocumentoDTO.setColaboracion(new ColaboracionStjDTO(colaboracionDocumentoDTO.getIdColaboracion()));
        }
        if( colaboracionDocumentoDTO.getNombreColaboracionEstatus() != null ){
            // findByNombre yields the status row with this name, or null. For a row with id 7, the
            // DTO gets a status DTO holding 7. When no row matches, the status is not changed.
            ColaboracionRelacionEstatus colaboracionEstatus = colaboracionEstatusRepository.findByNombre(colaboracionDocumentoDTO.getNombreColaboracionEstatus());
            if( colaboracionEstatus != null ){
                colaboracionDocumentoDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO( colaboracionEstatus.getId() ));
            }
        }
        // The author id becomes a user reference holding just that id. A null id leaves the author
        // as the DTO had it.
        if( colaboracionDocumentoDTO.getIdAutorDocumento() != null ){
            colaboracionDocumentoDTO.setAutorDocumento(new UsuarioDTO(colaboracionDocumentoDTO.getIdAutorDocumento()));
        }
    }

    @Override
    public void afterUpdate(ColaboracionRelacionDocumentoDTO o) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionDocumentoDTO update(ColaboracionRelacionDocumentoDTO dto) throws GlobalException {
        JpaRepository<ColaboracionRelacionDocumento, ?> jpaRepository = getJpaRepository();
        // Must come before dtoToEntity, otherwise the references built from the ids would not
        // reach the entity.
        beforeUpdate(dto);
        ColaboracionRelacionDocumento entidad = getMapperService().dtoToEntity(dto);
        // An author with a null id is dropped, so the document is saved with no author link.
        if( entidad.getAutorDocumento().getId() == null ){
            entidad.setAutorDocumento(null);
        }
        // The same rule applies to the status: an empty status reference is stored as no status
        // (the mapper gives no status at all when the DTO carries none).
        if( entidad.getColaboracionEstatus() != null && entidad.getColaboracionEstatus().getId() == null ){
            entidad.setColaboracionEstatus(null);
        }
        // The flush happens inside this call, so database errors appear here. The entity that
        // saveAndFlush returns is the one mapped back.
        entidad = jpaRepository.saveAndFlush(entidad);
        dto = getMapperService().entityToDto(entidad);
        afterUpdate(dto);
        return dto;
    }

}
