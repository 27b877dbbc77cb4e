/*
 * Converts ColaboracionRelacionReceptor entities to and from their DTO, implementing the interface
 * of the same name with the injected Usuario and Rol mappers. Reading an entity sets flat ids for
 * rolEmisor, rolReceptor, rolAutorizador, rolTurnador and usuario through null-safe helpers. It
 * then also fills the matching nested DTOs. Writing an entity builds each of those links as a stub
 * holding only its id and copies the scalar settings. The list methods loop over the single-object
 * ones.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionReceptorMapperServiceImpl implements ColaboracionRelacionReceptorMapperService {

    /**
     * Used only in entityToDto, for the nested usuario DTO.
     */
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    /**
     * Shared by all four role links in entityToDto; dtoToEntity does not call it.
     */
    @Autowired
    private RolMapperService rolMapperService;

    @Override
    public List<ColaboracionRelacionReceptorDTO> entityListToDtoList(List<ColaboracionRelacionReceptor> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionReceptorDTO> list = new ArrayList<ColaboracionRelacionReceptorDTO>();
        for ( ColaboracionRelacionReceptor colaboracionRelacionReceptor : entity ) {
            list.add( entityToDto( colaboracionRelacionReceptor ) );
        }

        return list;
    }

    @Override
    public List<ColaboracionRelacionReceptor> dtoListToEntityList(List<ColaboracionRelacionReceptorDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionReceptor> list = new ArrayList<ColaboracionRelacionReceptor>();
        for ( ColaboracionRelacionReceptorDTO colaboracionRelacionReceptorDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionReceptorDTO ) );
        }

        return list;
    }

    @Override
    public ColaboracionRelacionReceptorDTO entityToDto(ColaboracionRelacionReceptor entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionReceptorDTO colaboracionRelacionReceptorDTO_ = new ColaboracionRelacionReceptorDTO();

        // Role ids are Strings and the usuario id is a Long, matching the helper return types.
        // Each helper yields null when its link or id is missing. For example, an entity without
        // rolTurnador gets idRolTurnador null while the other ids are still filled.
        colaboracionRelacionReceptorDTO_.setIdRolAutorizador( entityRolAutorizadorId( entity ) );
        colaboracionRelacionReceptorDTO_.setIdRolReceptor( entityRolReceptorId( entity ) );
        colaboracionRelacionReceptorDTO_.setIdRolEmisor( entityRolEmisorId( entity ) );
        colaboracionRelacionReceptorDTO_.setIdRolTurnador( entityRolTurnadorId( entity ) );
        colaboracionRelacionReceptorDTO_.setIdUsuario( entityUsuarioId( entity ) );
        colaboracionRelacionReceptorDTO_.setCreated( entity.getCreated() );
        colaboracionRelacionReceptorDTO_.setUpdated( entity.getUpdated() );
        colaboracionRelacionReceptorDTO_.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionReceptorDTO_.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionReceptorDTO_.setActivo( entity.getActivo() );
        colaboracionRelacionReceptorDTO_.setId( entity.getId() );
        // All four role links go through the same rolMapperService. The DTO therefore holds both
        // the flat id and the full nested role, and a change to that mapper affects all four
        // fields.
        colaboracionRelacionReceptorDTO_.setRolEmisor( rolMapperService.entityToDto( entity.getRolEmisor() ));
        colaboracionRelacionReceptorDTO_.setRolReceptor( rolMapperService.entityToDto( entity.getRolReceptor() ) );
        colaboracionRelacionReceptorDTO_.setUsuario( usuarioMapperService.entityToDto( entity.getUsuario() ) );
        colaboracionRelacionReceptorDTO_.setRolAutorizador( rolMapperService.entityToDto( entity.getRolAutorizador() ));
        colaboracionRelacionReceptorDTO_.setRolTurnador(rolMapperService.entityToDto(entity.getRolTurnador()));
        // The remaining scalar fields are copied unchanged, with no defaults applied for null
        // values.
        colaboracionRelacionReceptorDTO_.setCardinalidadPerfil( entity.getCardinalidadPerfil() );
        colaboracionRelacionReceptorDTO_.setGeneraFolio( entity.getGeneraFolio() );
        colaboracionRelacionReceptorDTO_.setTipo( entity.getTipo() );
        colaboracionRelacionReceptorDTO_.setTurnadoObligatorio( entity.getTurnadoObligatorio() );
        colaboracionRelacionReceptorDTO_.setTitulo( entity.getTitulo() );

        return colaboracionRelacionReceptorDTO_;
    }

    @Override
    public ColaboracionRelacionReceptor dtoToEntity(ColaboracionRelacionReceptorDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionReceptor colaboracionRelacionReceptor_ = new ColaboracionRelacionReceptor();

        // Each role and the user is set as a fresh stub holding only the DTO id, or left null when
        // that id is null, so an absent one is stored empty. Nested DTOs such as rolEmisor are not
        // read here.
        Usuario usuario = new Usuario();
        Rol rolReceptor = new Rol();
        Rol rolAutorizador = new Rol();
        Rol rolEmisor = new Rol();
        Rol rolTurnador = new Rol();
        // Each stub is attached only when its DTO id is non-null. A DTO with idRolTurnador null
        // therefore leaves rolTurnador null on the entity, while the other links are still built.
        colaboracionRelacionReceptor_.setUsuario( dto.getIdUsuario() != null ? usuario : null );
        colaboracionRelacionReceptor_.setRolEmisor( dto.getIdRolEmisor() != null ? rolEmisor : null );
        colaboracionRelacionReceptor_.setRolTurnador(dto.getIdRolTurnador() != null ? rolTurnador : null);
        colaboracionRelacionReceptor_.setRolAutorizador( dto.getIdRolAutorizador() != null ? rolAutorizador : null );
        colaboracionRelacionReceptor_.setRolReceptor( dto.getIdRolReceptor() != null ? rolReceptor : null );
        // Setting ids after attaching works because the entity keeps the same stub references. A
        // stub that was not attached just receives a null id and is dropped.
        rolAutorizador.setId( dto.getIdRolAutorizador() );
        rolEmisor.setId( dto.getIdRolEmisor() );
        rolTurnador.setId( dto.getIdRolTurnador() );
        rolReceptor.setId( dto.getIdRolReceptor() );
        usuario.setId( dto.getIdUsuario() );
        // Audit fields, id and activo are taken straight from the DTO, so whatever the caller
        // sends is what the entity gets.
        colaboracionRelacionReceptor_.setCreated( dto.getCreated() );
        colaboracionRelacionReceptor_.setUpdated( dto.getUpdated() );
        colaboracionRelacionReceptor_.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionReceptor_.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionReceptor_.setActivo( dto.getActivo() );
        colaboracionRelacionReceptor_.setId( dto.getId() );
        colaboracionRelacionReceptor_.setTurnadoObligatorio( dto.getTurnadoObligatorio() );
        colaboracionRelacionReceptor_.setCardinalidadPerfil( dto.getCardinalidadPerfil() );
        colaboracionRelacionReceptor_.setGeneraFolio( dto.getGeneraFolio() );
        colaboracionRelacionReceptor_.setTitulo( dto.getTitulo() );
        colaboracionRelacionReceptor_.setTipo( dto.getTipo() );

        return colaboracionRelacionReceptor_;
    }

    /**
     * Walks from the entity to rolAutorizador to its String id and returns null at the first
     * missing step.
     */
    private String entityRolAutorizadorId(ColaboracionRelacionReceptor colaboracionRelacionReceptor) {
        if ( colaboracionRelacionReceptor == null ) {
            return null;
        }
        Rol rolAutorizador = colaboracionRelacionReceptor.getRolAutorizador();
        if ( rolAutorizador == null ) {
            return null;
        }
        String id = rolAutorizador.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-safe walk for the String id of rolReceptor.
     */
    private String entityRolReceptorId(ColaboracionRelacionReceptor colaboracionRelacionReceptor) {
        if ( colaboracionRelacionReceptor == null ) {
            return null;
        }
        Rol rolReceptor = colaboracionRelacionReceptor.getRolReceptor();
        if ( rolReceptor == null ) {
            return null;
        }
        String id = rolReceptor.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-safe walk for the String id of rolEmisor.
     */
    private String entityRolEmisorId(ColaboracionRelacionReceptor colaboracionRelacionReceptor) {
        if ( colaboracionRelacionReceptor == null ) {
            return null;
        }
        Rol rolEmisor = colaboracionRelacionReceptor.getRolEmisor();
        if ( rolEmisor == null ) {
            return null;
        }
        String id = rolEmisor.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-safe walk for the String id of rolTurnador.
     */
    private String entityRolTurnadorId(ColaboracionRelacionReceptor colaboracionRelacionReceptor) {
        if ( colaboracionRelacionReceptor == null ) {
            return null;
        }
        Rol rolTurnador = colaboracionRelacionReceptor.getRolTurnador();
        if ( rolTurnador == null ) {
            return null;
        }
        String id = rolTurnador.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-safe walk for the usuario id, the only helper here that returns a Long.
     */
    private Long entityUsuarioId(ColaboracionRelacionReceptor colaboracionRelacionReceptor) {
        if ( colaboracionRelacionReceptor == null ) {
            return null;
        }
        Usuario usuario = colaboracionRelacionReceptor.getUsuario();
        if ( usuario == null ) {
            return null;
        }
        Long id = usuario.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
