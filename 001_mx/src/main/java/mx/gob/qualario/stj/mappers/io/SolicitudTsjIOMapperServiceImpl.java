/*
 * Converts MensajeIO entities to MensajeTsjIODTO objects and back, item by item or as lists,
 * through two injected mappers. From entity to DTO, it copies the ids of the origin and
 * destination catalog values into flat fields. It also builds full catalog DTOs for origen,
 * destino and tipoSolicitud, and a document DTO list. From DTO to entity, origen and destino are
 * rebuilt only as id-bearing stubs, while tipoSolicitud and the documents go back through the
 * injected mappers. The list methods loop over the single-item methods in input order.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.io.DocumentoIO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SolicitudTsjIOMapperServiceImpl implements SolicitudTsjIOMapperService {

    /**
     * Both mappers are used by both single-item methods, so each must be injected by Spring before
     * any mapping call.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;
    @Autowired
    private DocumentoIOMapperService documentoIOMapperService;

    @Override
    public List<MensajeTsjIODTO> entityListToDtoList(List<MensajeIO> entity) {
        if ( entity == null ) {
            return null;
        }

        List<MensajeTsjIODTO> list = new ArrayList<MensajeTsjIODTO>();
        for ( MensajeIO mensajeIO : entity ) {
            list.add( entityToDto( mensajeIO ) );
        }

        return list;
    }

    @Override
    public List<MensajeIO> dtoListToEntityList(List<MensajeTsjIODTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MensajeIO> list = new ArrayList<MensajeIO>();
        for ( MensajeTsjIODTO mensajeTsjIODTO : dto ) {
            list.add( dtoToEntity( mensajeTsjIODTO ) );
        }

        return list;
    }

    @Override
    public MensajeTsjIODTO entityToDto(MensajeIO entity) {
        if ( entity == null ) {
            return null;
        }

        MensajeTsjIODTO mensajeTsjIODTO = new MensajeTsjIODTO();

        // The helpers return null when origen, destino or their id is absent, so a message with no
        // destination still maps.
        mensajeTsjIODTO.setIdOrigen( entityOrigenId( entity ) );
        mensajeTsjIODTO.setIdDestino( entityDestinoId( entity ) );
        mensajeTsjIODTO.setCreatedBy( entity.getCreatedBy() );
        mensajeTsjIODTO.setUpdatedBy( entity.getUpdatedBy() );
        mensajeTsjIODTO.setActivo( entity.getActivo() );
        mensajeTsjIODTO.setId( entity.getId() );
        // Origin and destination each appear twice in the DTO, as a flat id and as a full catalog
        // DTO.
        mensajeTsjIODTO.setOrigen( catalogoValorMapperService.entityToDto( entity.getOrigen() ) );
        mensajeTsjIODTO.setDestino( catalogoValorMapperService.entityToDto( entity.getDestino() ) );
        mensajeTsjIODTO.setTipoSolicitud( catalogoValorMapperService.entityToDto( entity.getTipoSolicitud() ) );
        // The setter is skipped when the document mapper returns null, which leaves the DTO's own
        // starting value for documentosIO in place.
        List<DocumentoIODTO> list = documentoIOMapperService.entityListToDtoList( entity.getDocumentosIO() );
        if ( list != null ) {
            mensajeTsjIODTO.setDocumentosIO( list );
        }
        mensajeTsjIODTO.setPathEcm( entity.getPathEcm() );
        mensajeTsjIODTO.setUpdated( entity.getUpdated() );
        mensajeTsjIODTO.setCreated( entity.getCreated() );

        return mensajeTsjIODTO;
    }

    @Override
    public MensajeIO dtoToEntity(MensajeTsjIODTO dto) {
        if ( dto == null ) {
            return null;
        }

        MensajeIO mensajeIO = new MensajeIO();

        // Both stubs are always attached, even when idOrigen or idDestino is null, and getOrigen()
        // and getDestino() on the DTO are not read. For example, idOrigen 3 and idDestino 5 give
        // stubs carrying only ids 3 and 5.
        CatalogoValor destino = new CatalogoValor();
        CatalogoValor origen = new CatalogoValor();

        mensajeIO.setOrigen( origen );
        mensajeIO.setDestino( destino );
        destino.setId( dto.getIdDestino() );
        origen.setId( dto.getIdOrigen() );
        mensajeIO.setCreatedBy( dto.getCreatedBy() );
        mensajeIO.setUpdatedBy( dto.getUpdatedBy() );
        mensajeIO.setActivo( dto.getActivo() );
        mensajeIO.setId( dto.getId() );
        // tipoSolicitud has no flat id in the DTO, so it is rebuilt from the full nested DTO
        // rather than as a stub.
        mensajeIO.setTipoSolicitud( catalogoValorMapperService.dtoToEntity( dto.getTipoSolicitud() ) );
        // As in entityToDto, a null result from the document mapper leaves the entity's starting
        // documentosIO untouched.
        List<DocumentoIO> list = documentoIOMapperService.dtoListToEntityList( dto.getDocumentosIO() );
        if ( list != null ) {
            mensajeIO.setDocumentosIO( list );
        }
        mensajeIO.setPathEcm( dto.getPathEcm() );
        mensajeIO.setUpdated( dto.getUpdated() );
        mensajeIO.setCreated( dto.getCreated() );

        return mensajeIO;
    }

    /**
     * Returns the origin's id, or null when the message or its origin is missing.
     */
    private Long entityOrigenId(MensajeIO mensajeIO) {
        if ( mensajeIO == null ) {
            return null;
        }
        CatalogoValor origen = mensajeIO.getOrigen();
        if ( origen == null ) {
            return null;
        }
        Long id = origen.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same walk as above, applied to the destination catalog value.
     */
    private Long entityDestinoId(MensajeIO mensajeIO) {
        if ( mensajeIO == null ) {
            return null;
        }
        CatalogoValor destino = mensajeIO.getDestino();
        if ( destino == null ) {
            return null;
        }
        Long id = destino.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
