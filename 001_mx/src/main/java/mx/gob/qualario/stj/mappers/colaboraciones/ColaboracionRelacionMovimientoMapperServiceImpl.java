/*
 * Converts ColaboracionRelacionMovimiento entities to and from their DTO, one object or a whole
 * list at a time. Reading an entity copies its scalar fields. It also flattens three values onto
 * the DTO: the colaboracion id, the colaboracionEstatus nombre and the autorMovimiento id. It then
 * fills full nested DTOs through the three mappers injected below. Writing an entity rebuilds
 * colaboracion and autorMovimiento from the flat ids only, while colaboracionEstatus is converted
 * from its nested DTO. The list methods only loop over the single-object methods, so a change
 * there applies to both.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.entities.ColaboracionStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionMovimientoMapperServiceImpl implements ColaboracionRelacionMovimientoMapperService {

    /**
     * Used in both directions; its dtoToEntity result becomes the entity's colaboracionEstatus
     * when a DTO is written back.
     */
    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionRelacionEstatusMapperService;

    /**
     * Used only when reading an entity, to fill the nested colaboracion DTO; dtoToEntity ignores
     * that nested DTO and builds the link from idColaboracion.
     */
    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;

    /**
     * Used only in entityToDto for the nested autorMovimiento DTO; going the other way the author
     * is a bare Usuario holding idAutorMovimiento.
     */
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public List<ColaboracionRelacionMovimientoDTO> entityListToDtoList(List<ColaboracionRelacionMovimiento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionMovimientoDTO> list = new ArrayList<ColaboracionRelacionMovimientoDTO>();
        for ( ColaboracionRelacionMovimiento colaboracionRelacionMovimiento : entity ) {
            list.add( entityToDto( colaboracionRelacionMovimiento ) );
        }

        return list;
    }

    @Override
    public List<ColaboracionRelacionMovimiento> dtoListToEntityList(List<ColaboracionRelacionMovimientoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionMovimiento> list = new ArrayList<ColaboracionRelacionMovimiento>();
        for ( ColaboracionRelacionMovimientoDTO colaboracionRelacionMovimientoDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionMovimientoDTO ) );
        }

        return list;
    }

    @Override
    public ColaboracionRelacionMovimientoDTO entityToDto(ColaboracionRelacionMovimiento entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionMovimientoDTO colaboracionRelacionMovimientoDTO_ = new ColaboracionRelacionMovimientoDTO();

        // The three flat fields come from null-safe helpers, so a missing colaboracion,
        // colaboracionEstatus or autorMovimiento gives null instead of a NullPointerException. For
        // example, an entity with no status gets nombreColaboracionEstatus null while
        // idColaboracion is still filled.
        colaboracionRelacionMovimientoDTO_.setIdColaboracion( entityColaboracionId( entity ) );
        colaboracionRelacionMovimientoDTO_.setNombreColaboracionEstatus( entityColaboracionEstatusNombre( entity ) );
        colaboracionRelacionMovimientoDTO_.setIdAutorMovimiento( entityAutorMovimientoId( entity ) );
        colaboracionRelacionMovimientoDTO_.setCreated( entity.getCreated() );
        colaboracionRelacionMovimientoDTO_.setUpdated( entity.getUpdated() );
        colaboracionRelacionMovimientoDTO_.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionMovimientoDTO_.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionMovimientoDTO_.setActivo( entity.getActivo() );
        colaboracionRelacionMovimientoDTO_.setId( entity.getId() );
        // Nested objects go through the injected mappers, so the DTO carries both the flat id and
        // the whole nested object.
        colaboracionRelacionMovimientoDTO_.setColaboracion( colaboracionStjMapperService.entityToDto( entity.getColaboracion() ) );
        colaboracionRelacionMovimientoDTO_.setFecha( entity.getFecha() );
        colaboracionRelacionMovimientoDTO_.setColaboracionEstatus(  colaboracionRelacionEstatusMapperService.entityToDto( entity.getColaboracionEstatus() ) );
        colaboracionRelacionMovimientoDTO_.setMotivo( entity.getMotivo() );
        colaboracionRelacionMovimientoDTO_.setTipo( entity.getTipo() );
        colaboracionRelacionMovimientoDTO_.setAutorMovimiento( usuarioMapperService.entityToDto( entity.getAutorMovimiento() ) );

        return colaboracionRelacionMovimientoDTO_;
    }

    @Override
    public ColaboracionRelacionMovimiento dtoToEntity(ColaboracionRelacionMovimientoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionMovimiento colaboracionRelacionMovimiento_ = new ColaboracionRelacionMovimiento();

        // Both stubs are created and attached whether or not the DTO ids are set, so the returned
        // entity always has a non-null colaboracion and autorMovimiento, though their ids may be
        // null. Only the id is copied into each. The nested colaboracion and autorMovimiento DTOs
        // and nombreColaboracionEstatus are not read.
        Usuario autorMovimiento = new Usuario();
        ColaboracionStj colaboracion = new ColaboracionStj();
        colaboracionRelacionMovimiento_.setColaboracion( colaboracion );
        colaboracionRelacionMovimiento_.setAutorMovimiento( autorMovimiento );
        // The ids can be set after the stubs are attached because the entity holds the same
        // references.
        colaboracion.setId( dto.getIdColaboracion() );
        autorMovimiento.setId( dto.getIdAutorMovimiento() );
        colaboracionRelacionMovimiento_.setCreated( dto.getCreated() );
        colaboracionRelacionMovimiento_.setUpdated( dto.getUpdated() );
        colaboracionRelacionMovimiento_.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionMovimiento_.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionMovimiento_.setActivo( dto.getActivo() );
        colaboracionRelacionMovimiento_.setId( dto.getId() );
        colaboracionRelacionMovimiento_.setFecha( dto.getFecha() );
        colaboracionRelacionMovimiento_.setColaboracionEstatus(  colaboracionRelacionEstatusMapperService.dtoToEntity( dto.getColaboracionEstatus() ) );
        colaboracionRelacionMovimiento_.setMotivo( dto.getMotivo() );
        colaboracionRelacionMovimiento_.setTipo( dto.getTipo() );

        return colaboracionRelacionMovimiento_;
    }

    /**
     * Walks from the entity to colaboracion to its id and returns null at the first missing step.
     */
    private Long entityColaboracionId(ColaboracionRelacionMovimiento colaboracionRelacionMovimiento) {
        if ( colaboracionRelacionMovimiento == null ) {
            return null;
        }
        ColaboracionStj colaboracion = colaboracionRelacionMovimiento.getColaboracion();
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
     * Same null-safe walk down to the colaboracionEstatus nombre; a status whose nombre is null
     * gives null.
     */
    private String entityColaboracionEstatusNombre(ColaboracionRelacionMovimiento colaboracionRelacionMovimiento) {
        if ( colaboracionRelacionMovimiento == null ) {
            return null;
        }
        ColaboracionRelacionEstatus colaboracionEstatus = colaboracionRelacionMovimiento.getColaboracionEstatus();
        if ( colaboracionEstatus == null ) {
            return null;
        }
        String nombre = colaboracionEstatus.getNombre();
        if ( nombre == null ) {
            return null;
        }
        return nombre;
    }

    /**
     * Same null-safe walk for the Long id of autorMovimiento.
     */
    private Long entityAutorMovimientoId(ColaboracionRelacionMovimiento colaboracionRelacionMovimiento) {
        if ( colaboracionRelacionMovimiento == null ) {
            return null;
        }
        Usuario autorMovimiento = colaboracionRelacionMovimiento.getAutorMovimiento();
        if ( autorMovimiento == null ) {
            return null;
        }
        Long id = autorMovimiento.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
