/*
 * Saves one collaboration document from its DTO. beforeSave turns the plain ids and the status
 * name into reference DTOs, the mapper builds the entity, saveAndFlush writes it, and the stored
 * entity is mapped back into the returned DTO. The overridden save runs these steps in that fixed
 * order and wraps any failure while mapping or writing in a TransaccionalException.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionDocumentoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la creación de ColaboracionRelacionDocumento, extendiendo a los métodos de {@link CreateBaseServiceImpl}
 */
@Service
public class ColaboracionRelacionDocumentoCreateServiceImpl
        extends CreateBaseServiceImpl<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento>
        implements ColaboracionRelacionDocumentoCreateService{

    @Autowired
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;

    @Autowired
    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;

    @Autowired
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Override
    public JpaRepository<ColaboracionRelacionDocumento, ?> getJpaRepository() {
        return colaboracionDocumentoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return colaboracionDocumentoMapperService;
    }

    @Override
    public void beforeSave(ColaboracionRelacionDocumentoDTO colaboracionDocumentoDTO) throws GlobalException {
        // Builds a collaboration DTO that carries only the id, so the mapper can link the entity
        // to an existing collaboration.
        if(colaboracionDocumentoDTO.getIdColaboracion() != null) {
            colaboracionDocumentoDTO.setColaboracion(new ColaboracionStjDTO(colaboracionDocumentoDTO.getIdColaboracion()));
        }

        if(colaboracionDocumentoDTO.getNombreColaboracionEstatus() != null){
            // Resolves the status by name. An unknown name leaves the status unset without an
            // error.
            ColaboracionRelacionEstatus colaboracionEstatus  = colaboracionEstatusRepository.findByNombre(colaboracionDocumentoDTO.getNombreColaboracionEstatus());
            if(colaboracionEstatus != null){
                colaboracionDocumentoDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(colaboracionEstatus.getId()));
            }
        }
        if(colaboracionDocumentoDTO.getIdAutorDocumento() != null){
            // As with the collaboration, only the author's id is carried.
            colaboracionDocumentoDTO.setAutorDocumento(new UsuarioDTO(colaboracionDocumentoDTO.getIdAutorDocumento()));
        }
    }

    @Override
    public void afterSave(ColaboracionRelacionDocumentoDTO input) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionDocumentoDTO save(ColaboracionRelacionDocumentoDTO dto) throws GlobalException {
        JpaRepository<ColaboracionRelacionDocumento, ?> repository = getJpaRepository();
        // beforeSave runs before mapping, so the reference DTOs it sets end up in the entity.
        beforeSave(dto);
        try {
            ColaboracionRelacionDocumento entity = colaboracionDocumentoMapperService.dtoToEntity(dto);
            // When the mapped author has no id, the reference is removed and the row is saved
            // without an author. If the mapper gives no author object at all, the exception raised
            // here is caught below as a save failure.
            if (entity.getAutorDocumento().getId()== null)
                entity.setAutorDocumento(null);
            // saveAndFlush writes immediately, so database errors surface inside this try and are
            // not deferred to commit.
            entity = repository.saveAndFlush(entity);
            dto = colaboracionDocumentoMapperService.entityToDto(entity);
        }catch (Exception ex){
            // Reports the second-level cause when there is one. For ex → A → B the message shows
            // B; for ex → A only, it shows ex itself.
            Throwable causa = (ex.getCause() != null && ex.getCause().getCause() != null)
                    ? ex.getCause().getCause() : ex;
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
        }
        // afterSave is empty here and runs only when the save succeeded.
        afterSave(dto);
        return dto;
    }
}
