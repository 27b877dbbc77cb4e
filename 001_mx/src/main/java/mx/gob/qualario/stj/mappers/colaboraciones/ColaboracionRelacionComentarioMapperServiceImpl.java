/*
 * Converts comment records between entity and DTO form. Going out, the comment's colaboración,
 * author and status are each written twice: once as a flat value read through a null-tolerant
 * helper, and once as a full DTO from the injected mapper of that type. Coming back, the
 * colaboración is rebuilt only from idColaboracion, while the author and status come from their
 * nested DTOs; the flat username and status name are not read. The list methods delegate element
 * by element to the single-object methods.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.ColaboracionStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionComentarioMapperServiceImpl implements ColaboracionRelacionComentarioMapperService {

    /**
     * Injected by Spring. The colaboración mapper here is the full ColaboracionStjMapperService,
     * not the basic variant, so nested colaboración DTOs carry whatever that mapper fills.
     */
    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionRelacionEstatusMapperService;
    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    /**
     * A null list returns null, not an empty list. Null elements come back as null entries, since
     * entityToDto returns null for them.
     */
    @Override
    public List<ColaboracionRelacionComentarioDTO> entityListToDtoList(List<ColaboracionRelacionComentario> list) {
        if (list == null) {
            return null;
        }
        List<ColaboracionRelacionComentarioDTO> list1 = new ArrayList<>();
        for (ColaboracionRelacionComentario colaboracionRelacionComentario : list) {
            list1.add(entityToDto(colaboracionRelacionComentario));
        }
        return list1;
    }

    @Override
    public List<ColaboracionRelacionComentario> dtoListToEntityList(List<ColaboracionRelacionComentarioDTO> list) {
        if (list == null) {
            return null;
        }
        List<ColaboracionRelacionComentario> list1 = new ArrayList<>();
        for (ColaboracionRelacionComentarioDTO colaboracionRelacionComentarioDTO : list) {
            list1.add(dtoToEntity(colaboracionRelacionComentarioDTO));
        }
        return list1;
    }

    /**
     * Null input returns null. The three flat fields are set first from helpers that stop at the
     * first null, so a comment without an author still maps. The nested colaboración, emisor and
     * estatus are then converted by their mappers.
     */
    @Override
    public ColaboracionRelacionComentarioDTO entityToDto(ColaboracionRelacionComentario colaboracionRelacionComentario) {
        if (colaboracionRelacionComentario == null) {
            return null;
        }

        ColaboracionRelacionComentarioDTO colaboracionRelacionComentarioDTO_ = new ColaboracionRelacionComentarioDTO();

        // Example: a comment whose colaboración has id 42 and whose status nombre is "abierto"
        // yields idColaboracion 42 and nombreColaboracionEstatus "abierto". If emisor is null,
        // userNameEmisor is null.
        colaboracionRelacionComentarioDTO_.setIdColaboracion(entityColaboracionId(colaboracionRelacionComentario));
        colaboracionRelacionComentarioDTO_.setUserNameEmisor(entityEmisorUsername(colaboracionRelacionComentario));
        colaboracionRelacionComentarioDTO_.setNombreColaboracionEstatus(entityColaboracionEstatusNombre(colaboracionRelacionComentario));
        colaboracionRelacionComentarioDTO_.setCreated(colaboracionRelacionComentario.getCreated());
        colaboracionRelacionComentarioDTO_.setUpdated(colaboracionRelacionComentario.getUpdated());
        colaboracionRelacionComentarioDTO_.setCreatedBy(colaboracionRelacionComentario.getCreatedBy());
        colaboracionRelacionComentarioDTO_.setUpdatedBy(colaboracionRelacionComentario.getUpdatedBy());
        colaboracionRelacionComentarioDTO_.setActivo(colaboracionRelacionComentario.getActivo());
        colaboracionRelacionComentarioDTO_.setId(colaboracionRelacionComentario.getId());
        colaboracionRelacionComentarioDTO_.setColaboracion(colaboracionStjMapperService.entityToDto(colaboracionRelacionComentario.getColaboracion()));
        colaboracionRelacionComentarioDTO_.setFecha(colaboracionRelacionComentario.getFecha());
        colaboracionRelacionComentarioDTO_.setMensaje(colaboracionRelacionComentario.getMensaje());
        colaboracionRelacionComentarioDTO_.setEmisor(usuarioMapperService.entityToDto(colaboracionRelacionComentario.getEmisor()));
        colaboracionRelacionComentarioDTO_.setEsRespuesta(colaboracionRelacionComentario.getEsRespuesta());
        colaboracionRelacionComentarioDTO_.setColaboracionEstatus(colaboracionRelacionEstatusMapperService.entityToDto(colaboracionRelacionComentario.getColaboracionEstatus()));

        return colaboracionRelacionComentarioDTO_;
    }

    /**
     * Null input returns null. The result always gets a fresh ColaboracionStj, even when
     * idColaboracion is null, so callers see a non-null colaboración whose id may be null. The
     * nested colaboración DTO on the input is ignored.
     */
    @Override
    public ColaboracionRelacionComentario dtoToEntity(ColaboracionRelacionComentarioDTO colaboracionRelacionComentarioDTO) {
        if ( colaboracionRelacionComentarioDTO == null ) {
            return null;
        }

        ColaboracionRelacionComentario colaboracionRelacionComentario_ = new ColaboracionRelacionComentario();

        // The stub carries only the id; its other fields stay as its no-argument constructor
        // leaves them, so it is not a full copy of any colaboración.
        ColaboracionStj colaboracion = new ColaboracionStj();
        colaboracionRelacionComentario_.setColaboracion( colaboracion );
        colaboracion.setId( colaboracionRelacionComentarioDTO.getIdColaboracion() );
        colaboracionRelacionComentario_.setCreated( colaboracionRelacionComentarioDTO.getCreated() );
        colaboracionRelacionComentario_.setUpdated( colaboracionRelacionComentarioDTO.getUpdated() );
        colaboracionRelacionComentario_.setCreatedBy( colaboracionRelacionComentarioDTO.getCreatedBy() );
        colaboracionRelacionComentario_.setUpdatedBy( colaboracionRelacionComentarioDTO.getUpdatedBy() );
        colaboracionRelacionComentario_.setActivo( colaboracionRelacionComentarioDTO.getActivo() );
        colaboracionRelacionComentario_.setId( colaboracionRelacionComentarioDTO.getId() );
        colaboracionRelacionComentario_.setFecha( colaboracionRelacionComentarioDTO.getFecha() );
        colaboracionRelacionComentario_.setMensaje( colaboracionRelacionComentarioDTO.getMensaje() );
        // emisor and colaboracionEstatus come from the nested DTOs; userNameEmisor and
        // nombreColaboracionEstatus on the DTO are not read.
        colaboracionRelacionComentario_.setEmisor( usuarioMapperService.dtoToEntity( colaboracionRelacionComentarioDTO.getEmisor() ) );
        colaboracionRelacionComentario_.setEsRespuesta( colaboracionRelacionComentarioDTO.getEsRespuesta() );
        colaboracionRelacionComentario_.setColaboracionEstatus( colaboracionRelacionEstatusMapperService.dtoToEntity( colaboracionRelacionComentarioDTO.getColaboracionEstatus() ) );

        return colaboracionRelacionComentario_;
    }

    /**
     * Reads colaboracion.id with a check at each step, returning null as soon as the comment, its
     * colaboración or the id is missing.
     */
    private Long entityColaboracionId(ColaboracionRelacionComentario colaboracionRelacionComentario) {
        if ( colaboracionRelacionComentario == null ) {
            return null;
        }
        ColaboracionStj colaboracion = colaboracionRelacionComentario.getColaboracion();
        if ( colaboracion == null ) {
            return null;
        }
        Long id = colaboracion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Uses the same null-checked walk for emisor.username, so an author with no username yields
     * null.
     */
    private String entityEmisorUsername(ColaboracionRelacionComentario colaboracionRelacionComentario) {
        if ( colaboracionRelacionComentario == null ) {
            return null;
        }
        Usuario emisor = colaboracionRelacionComentario.getEmisor();
        if ( emisor == null ) {
            return null;
        }
        String username = emisor.getUsername();
        if ( username == null ) {
            return null;
        }
        return username;
    }

    /**
     * Uses the same walk for colaboracionEstatus.nombre, so a missing status or name yields null.
     */
    private String entityColaboracionEstatusNombre(ColaboracionRelacionComentario colaboracionRelacionComentario) {
        if ( colaboracionRelacionComentario == null ) {
            return null;
        }
        ColaboracionRelacionEstatus colaboracionEstatus = colaboracionRelacionComentario.getColaboracionEstatus();
        if ( colaboracionEstatus == null ) {
            return null;
        }
        String nombre = colaboracionEstatus.getNombre();
        if ( nombre == null ) {
            return null;
        }
        return nombre;
    }
}
