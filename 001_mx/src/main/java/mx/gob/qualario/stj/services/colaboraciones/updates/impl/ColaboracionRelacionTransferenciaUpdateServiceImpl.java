/*
 * Spring service that updates a colaboracion's transfer-relation record and reassigns its current
 * holder. update runs beforeUpdate to turn raw ids and an assignment username into reference DTOs,
 * maps the DTO to an entity, clears empty user references, then saves and flushes. It maps the
 * stored entity back and passes it through the empty afterUpdate hook. updateTitularActual
 * resolves the username, sets the colaboracion's receptor through ColaboracionStjUpdateService,
 * then updates the relation's current user with a repository call. Public methods run in one
 * transaction that also rolls back on the checked GlobalException.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.ColaboracionErrorEnum;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionTransferenciaUpdateService;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(rollbackFor = GlobalException.class)
public class ColaboracionRelacionTransferenciaUpdateServiceImpl
        extends UpdateBaseService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia>
        implements ColaboracionRelacionTransferenciaUpdateService {

    /**
     * Repository and mapper for the relation entity, returned by getJpaRepository and
     * getMapperService; the setters below also assign them.
     */
    @Autowired
    private ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository;
    @Autowired
    private ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService;
    /**
     * Resolves usernames in beforeUpdate and updateTitularActual.
     */
    @Autowired
    private UsuarioRepository usuarioRepository;
    /**
     * Colaboracion collaborators used only by updateTitularActual and injected through the setters
     * below.
     */
    private ColaboracionStjUpdateService colaboracionUpdateService;
    private ColaboracionStjRepository colaboracionRepository;
    private ColaboracionStjMapperService colaboracionMapperService;

    @Autowired
    public void setColaboracionTransferenciaRepository(
            ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository) {
        this.colaboracionTransferenciaRepository = colaboracionTransferenciaRepository;
    }

    @Autowired
    public void setColaboracionTransferenciaMapperService(
            ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService) {
        this.colaboracionTransferenciaMapperService = colaboracionTransferenciaMapperService;
    }

    @Override
    public JpaRepository<ColaboracionRelacionTransferencia, ?> getJpaRepository() {
        return colaboracionTransferenciaRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
        return colaboracionTransferenciaMapperService;
    }

    @Autowired
    public void setColaboracionUpdateService(ColaboracionStjUpdateService colaboracionUpdateService) {
        this.colaboracionUpdateService = colaboracionUpdateService;
    }

    @Autowired
    public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
        this.colaboracionRepository = colaboracionRepository;
    }

    @Autowired
    public void setColaboracionMapperService(ColaboracionStjMapperService colaboracionMapperService) {
        this.colaboracionMapperService = colaboracionMapperService;
    }

    @Override
    public void beforeUpdate(ColaboracionRelacionTransferenciaDTO input) throws GlobalException {
        // Each non-null id is wrapped in an id-only DTO so the mapper links the relation by id
        // alone; a null id leaves that field as the caller sent it.
        if (input.getIdColaboracion() != null) { // colaboracion
            ColaboracionStjDTO colaboracionDTO = new ColaboracionStjDTO(input.getIdColaboracion());
            input.setColaboracion(colaboracionDTO);
        }
        if (input.getIdUsuarioActual() != null) { // usuario actual
            UsuarioDTO usuarioActualDTO = new UsuarioDTO(input.getIdUsuarioActual());
            input.setUsuarioActual(usuarioActualDTO);
        }
        if (input.getIdUsuarioAnterior() != null) { // usuario anterior
            UsuarioDTO usuarioAnteriorDTO = new UsuarioDTO(input.getIdUsuarioAnterior());
            input.setUsuarioAnterior(usuarioAnteriorDTO);
        }

        // The assignment user is looked up by username; if no user matches, usuarioAsignacion
        // stays as it came in and no error is raised.
        if (input.getUserNameUsuarioAsignacion() != null) {
            Optional<Usuario> usuario = usuarioRepository.findByUsername(input.getUserNameUsuarioAsignacion());

            if (usuario.isPresent()) {
                UsuarioDTO usuarioDTO = new UsuarioDTO(usuario.get().getId());
                input.setUsuarioAsignacion(usuarioDTO);
            }
        }

    }

    /**
     * No post-update step, though update still calls this last with the saved DTO.
     */
    @Override
    public void afterUpdate(ColaboracionRelacionTransferenciaDTO input) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionTransferenciaDTO update(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException {
        JpaRepository<ColaboracionRelacionTransferencia, ?> repository = getJpaRepository();
        // beforeUpdate must run before dtoToEntity so the reference DTOs it sets are carried into
        // the entity.
        beforeUpdate(dto);
        // The checks below call getId on usuarioActual and usuarioAnterior without a null check,
        // so the mapper must always fill both objects; for example, an id of 0 sent by the client
        // ends up as a null reference instead of pointing at user 0.
        ColaboracionRelacionTransferencia entity = (ColaboracionRelacionTransferencia) getMapperService().dtoToEntity(dto);

        // users with id 0 or no id are stored as null
        if (entity.getUsuarioActual().getId() == null || entity.getUsuarioActual().getId().equals(0L)) {
            entity.setUsuarioActual(null);
        }
        if (entity.getUsuarioAnterior().getId() == null || entity.getUsuarioAnterior().getId().equals(0L)) {
            entity.setUsuarioAnterior(null);
        }
        // saveAndFlush sends the SQL at once, so database errors surface inside this call rather
        // than at commit.
        entity = repository.saveAndFlush(entity);
        // The returned DTO is built from the saved entity, so it reflects stored values rather
        // than the input.
        dto = getMapperService().entityToDto(entity);
        afterUpdate(dto);
        return dto;
    }

    @Override
    public int updateTitularActual(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException {
        Long idColaboracion = dto.getIdColaboracion();
        Long idUsuarioActual = dto.getIdUsuarioActual();
        // Only the first name in the returned list is used for the relation update; an empty list
        // ends in a GlobalException with code "500".
        List<String> username = usuarioRepository.getUsersname(dto.getUserNameUsuarioAsignacion());
        if (!username.isEmpty()) {
            // A missing colaboracion raises SeagedException with the NOT_FOUND_COLABORACION code
            // and message.
            Optional<ColaboracionStj> colaboracion = colaboracionRepository.findById(idColaboracion);
            if (colaboracion.isPresent()) {
                ColaboracionStjDTO colaboracionDTO = colaboracionMapperService.entityToDto(colaboracion.get());
                // The colaboracion is saved with the new current user as receptor before the
                // relation row changes, and both writes share this method's transaction.
                colaboracionDTO.setIdReceptor(idUsuarioActual);
                colaboracionUpdateService.update(colaboracionDTO);
                // Returns the int produced by updateUsuarioActual for the new user id, the
                // resolved username and the colaboracion id.
                return colaboracionTransferenciaRepository.updateUsuarioActual(idUsuarioActual, username.get(0),
                        idColaboracion);
            } else {
                throw new SeagedException(ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getCodigo(),
                        ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getMensaje());
            }
        } else {
            throw new GlobalException("500", "No se encontró el username");
        }


    }

}
