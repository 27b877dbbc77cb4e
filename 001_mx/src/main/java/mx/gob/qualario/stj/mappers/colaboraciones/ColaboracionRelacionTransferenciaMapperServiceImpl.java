/*
 * Converts ColaboracionRelacionTransferencia entities to DTOs and back, singly or in lists.
 * entityToDto fills flat fields, namely three ids and the assigned user's username, each read
 * through a null-safe helper. It also fills full nested DTOs for the colaboracion and all three
 * users through the two injected mappers. dtoToEntity is not symmetric: colaboracion,
 * usuarioActual and usuarioAnterior become new objects that carry only the DTO's ids, while
 * usuarioAsignacion is rebuilt in full from its nested DTO.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionTransferenciaMapperServiceImpl implements ColaboracionRelacionTransferenciaMapperService {

    /**
     * Used only in entityToDto; the entity's colaboracion is never rebuilt from the DTO's nested
     * colaboracion.
     */
    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;

    /**
     * Converts all three users when building the DTO, but only usuarioAsignacion when building the
     * entity.
     */
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public List<ColaboracionRelacionTransferenciaDTO> entityListToDtoList(List<ColaboracionRelacionTransferencia> entity) {
        // A null list gives null. Otherwise each element, including a null one, yields exactly one
        // entry in the same order, so three items in always give three out.
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionTransferenciaDTO> list = new ArrayList<ColaboracionRelacionTransferenciaDTO>();
        for ( ColaboracionRelacionTransferencia colaboracionRelacionTransferencia : entity ) {
            list.add( entityToDto( colaboracionRelacionTransferencia ) );
        }

        return list;
    }

    @Override
    public List<ColaboracionRelacionTransferencia> dtoListToEntityList(List<ColaboracionRelacionTransferenciaDTO> dto) {
        // Mirrors entityListToDtoList for DTOs, with the same null and per-element rules.
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionTransferencia> list = new ArrayList<ColaboracionRelacionTransferencia>();
        for ( ColaboracionRelacionTransferenciaDTO colaboracionRelacionTransferenciaDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionTransferenciaDTO ) );
        }

        return list;
    }

    @Override
    public ColaboracionRelacionTransferenciaDTO entityToDto(ColaboracionRelacionTransferencia entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionTransferenciaDTO colaboracionRelacionTransferenciaDTO = new ColaboracionRelacionTransferenciaDTO();

        // The flat fields come from helpers that return null at the first missing link, so an
        // entity with no usuarioAnterior still converts, with idUsuarioAnterior null. For example,
        // a colaboracion with id 7 and a usuarioActual with id 3 give idColaboracion 7 and
        // idUsuarioActual 3.
        colaboracionRelacionTransferenciaDTO.setIdColaboracion( entityColaboracionId( entity ) );
        colaboracionRelacionTransferenciaDTO.setIdUsuarioAnterior( entityUsuarioAnteriorId( entity ) );
        colaboracionRelacionTransferenciaDTO.setUserNameUsuarioAsignacion( entityUsuarioAsignacionUsername( entity ) );
        colaboracionRelacionTransferenciaDTO.setIdUsuarioActual( entityUsuarioActualId( entity ) );
        colaboracionRelacionTransferenciaDTO.setCreated( entity.getCreated() );
        colaboracionRelacionTransferenciaDTO.setUpdated( entity.getUpdated() );
        colaboracionRelacionTransferenciaDTO.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionTransferenciaDTO.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionTransferenciaDTO.setActivo( entity.getActivo() );
        colaboracionRelacionTransferenciaDTO.setId( entity.getId() );
        // Besides the flat ids, each linked object, possibly null, is also passed to its mapper to
        // fill the nested DTO fields.
        colaboracionRelacionTransferenciaDTO.setColaboracion( colaboracionStjMapperService.entityToDto( entity.getColaboracion() ) );
        colaboracionRelacionTransferenciaDTO.setUsuarioActual( usuarioMapperService.entityToDto( entity.getUsuarioActual() ) );
        colaboracionRelacionTransferenciaDTO.setUsuarioAnterior( usuarioMapperService.entityToDto( entity.getUsuarioAnterior() ) );
        colaboracionRelacionTransferenciaDTO.setUsuarioAsignacion( usuarioMapperService.entityToDto( entity.getUsuarioAsignacion() ) );
        colaboracionRelacionTransferenciaDTO.setFechaAsignacion( entity.getFechaAsignacion() );
        colaboracionRelacionTransferenciaDTO.setComentarios( entity.getComentarios() );

        return colaboracionRelacionTransferenciaDTO;
    }

    @Override
    public ColaboracionRelacionTransferencia dtoToEntity(ColaboracionRelacionTransferenciaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionTransferencia colaboracionRelacionTransferencia = new ColaboracionRelacionTransferencia();

        // These three stubs are always created and attached, even when the DTO ids are null, so
        // the result never has a null colaboracion, usuarioActual or usuarioAnterior. Each stub
        // has only its id set.
        Usuario usuarioAnterior = new Usuario();
        Usuario usuarioActual = new Usuario();
        ColaboracionStj colaboracion = new ColaboracionStj();

        colaboracionRelacionTransferencia.setUsuarioAnterior( usuarioAnterior );
        colaboracionRelacionTransferencia.setColaboracion( colaboracion );
        colaboracionRelacionTransferencia.setUsuarioActual( usuarioActual );

        // Only the ids reach the stubs; the DTO's nested colaboracion, usuarioActual and
        // usuarioAnterior objects are never read.
        colaboracion.setId( dto.getIdColaboracion() );
        usuarioActual.setId( dto.getIdUsuarioActual() );
        usuarioAnterior.setId( dto.getIdUsuarioAnterior() );
        colaboracionRelacionTransferencia.setCreated( dto.getCreated() );
        colaboracionRelacionTransferencia.setUpdated( dto.getUpdated() );
        colaboracionRelacionTransferencia.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionTransferencia.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionTransferencia.setActivo( dto.getActivo() );
        colaboracionRelacionTransferencia.setId( dto.getId() );
        // userNameUsuarioAsignacion is never read here, so the assigned user comes only from the
        // nested usuarioAsignacion DTO.
        colaboracionRelacionTransferencia.setUsuarioAsignacion( usuarioMapperService.dtoToEntity( dto.getUsuarioAsignacion() ) );
        colaboracionRelacionTransferencia.setFechaAsignacion( dto.getFechaAsignacion() );
        colaboracionRelacionTransferencia.setComentarios( dto.getComentarios() );

        return colaboracionRelacionTransferencia;
    }

    /**
     * Returns the colaboracion id, or null when the record or its colaboracion is null.
     */
    private Long entityColaboracionId(ColaboracionRelacionTransferencia colaboracionRelacionTransferencia) {
        if ( colaboracionRelacionTransferencia == null ) {
            return null;
        }
        ColaboracionStj colaboracion = colaboracionRelacionTransferencia.getColaboracion();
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
     * Follows the same null-stopping chain, but returns the previous user's id.
     */
    private Long entityUsuarioAnteriorId(ColaboracionRelacionTransferencia colaboracionRelacionTransferencia) {
        if ( colaboracionRelacionTransferencia == null ) {
            return null;
        }
        Usuario usuarioAnterior = colaboracionRelacionTransferencia.getUsuarioAnterior();
        if ( usuarioAnterior == null ) {
            return null;
        }
        Long id = usuarioAnterior.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Follows the same chain, but ends at the assigned user's username instead of an id.
     */
    private String entityUsuarioAsignacionUsername(ColaboracionRelacionTransferencia colaboracionRelacionTransferencia) {
        if ( colaboracionRelacionTransferencia == null ) {
            return null;
        }
        Usuario usuarioAsignacion = colaboracionRelacionTransferencia.getUsuarioAsignacion();
        if ( usuarioAsignacion == null ) {
            return null;
        }
        String username = usuarioAsignacion.getUsername();
        if ( username == null ) {
            return null;
        }
        return username;
    }

    /**
     * Follows the same chain, but returns the current user's id.
     */
    private Long entityUsuarioActualId(ColaboracionRelacionTransferencia colaboracionRelacionTransferencia) {
        if ( colaboracionRelacionTransferencia == null ) {
            return null;
        }
        Usuario usuarioActual = colaboracionRelacionTransferencia.getUsuarioActual();
        if ( usuarioActual == null ) {
            return null;
        }
        Long id = usuarioActual.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
