/*
 * Persists comments on a collaboration. save first runs beforeSave, which turns plain fields on
 * the DTO (collaboration id, sender username, status name) into linked DTOs, defaulting the status
 * to "En proceso" when no name is given. It then maps the DTO to an entity, clears an id-less
 * status, writes with saveAndFlush and maps the stored entity back. Errors from mapping or writing
 * are rethrown as TransaccionalException carrying the SAVE code.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionComentarioMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionComentarioCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComentarioCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario>  implements ColaboracionRelacionComentarioCreateService {
    @Autowired
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;
    @Autowired
    private ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService;
    @Autowired
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;
    @Autowired
    private UsuarioRepository usuarioRepository;

    public JpaRepository<ColaboracionRelacionComentario, ?> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    public BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getMapperService() {
        return colaboracionComentarioMapperService;
    }

    /**
     * Each lookup fills its link only on a hit, so an unknown username or status name leaves that
     * link unset without raising an error.
     */
    @Override
    public void beforeSave(ColaboracionRelacionComentarioDTO colaboracionComentarioDTO) throws GlobalException {
        // Every saved comment is stored active, whatever the caller sent.
        colaboracionComentarioDTO.setActivo(true);
        if (colaboracionComentarioDTO.getIdColaboracion()!=null) {
            colaboracionComentarioDTO.setColaboracion(new ColaboracionStjDTO(colaboracionComentarioDTO.getIdColaboracion()));
        }
        if (colaboracionComentarioDTO.getUserNameEmisor()!=null) {
            Optional<Usuario> usuario=usuarioRepository.findByUsername(colaboracionComentarioDTO.getUserNameEmisor());
            usuario.ifPresent(value -> colaboracionComentarioDTO.setEmisor(new UsuarioDTO(value.getId())));
        }
        if (colaboracionComentarioDTO.getNombreColaboracionEstatus()!=null) {
            ColaboracionRelacionEstatus colaboracionEstatus= colaboracionEstatusRepository.findByNombre(colaboracionComentarioDTO.getNombreColaboracionEstatus());
            if(colaboracionEstatus!=null)
                colaboracionComentarioDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(colaboracionEstatus.getId()));
        }else{
            // With no status name, the default "En proceso" row is used; if that row is missing
            // the status stays unset.
            ColaboracionRelacionEstatus colaboracionEstatus= colaboracionEstatusRepository.findByNombre("En proceso");
            if(colaboracionEstatus!=null)
                colaboracionComentarioDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(colaboracionEstatus.getId()));
        }
    }

    @Override
    public void afterSave(ColaboracionRelacionComentarioDTO input) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionComentarioDTO save(ColaboracionRelacionComentarioDTO dto) throws GlobalException {
        JpaRepository<ColaboracionRelacionComentario, ?> repository = getJpaRepository();
        ColaboracionRelacionComentario entity;
        // beforeSave runs outside the try, so a GlobalException from it reaches the caller
        // unwrapped.
        beforeSave(dto);
        try {
            entity = colaboracionComentarioMapperService.dtoToEntity(dto);
            // A status with no id is cleared, so the comment is stored with no status rather than
            // an id-less one.
            if(entity.getColaboracionEstatus().getId()==null)
                entity.setColaboracionEstatus(null);
            // saveAndFlush writes at once, so constraint errors arise inside this try and are
            // wrapped below.
            entity  = repository.saveAndFlush(entity);
            // The returned DTO is mapped from the persisted entity, not from the caller's input.
            dto = colaboracionComentarioMapperService.entityToDto(entity);
        } catch (Exception e) {
            // Steps down at most two cause levels. For a chain of wrapper, persistence error and
            // SQL error, the message uses the SQL error; a shorter chain stops at its last cause.
            Throwable causa = e;
            if (causa.getCause() != null) causa = causa.getCause();
            if (causa.getCause() != null) causa = causa.getCause();
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+causa.toString());
        }
        // afterSave is empty here and is reached only when the write succeeded.
        afterSave(dto);
        return dto;
    }
}
