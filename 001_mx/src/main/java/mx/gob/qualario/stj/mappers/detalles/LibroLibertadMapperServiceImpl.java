/*
 * Hand-written implementation of LibroLibertadMapperService that converts between LibroLibertad
 * entities and their DTOs, singly or as lists. Catalog references travel as bare Long ids in the
 * DTO. dtoToEntity wraps each id in a new CatalogoValor, and entityToDto reads the ids back
 * through two null-safe helpers. The list methods loop over the single-object methods, and the
 * class holds no state and has no injected dependencies.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;

import org.springframework.stereotype.Component;

@Component
public class LibroLibertadMapperServiceImpl implements LibroLibertadMapperService {

    @Override
    public List<LibroLibertadDTO> entityListToDtoList(List<LibroLibertad> entity) {
        if ( entity == null ) {
            return null;
        }

        List<LibroLibertadDTO> list = new ArrayList<LibroLibertadDTO>();
        for ( LibroLibertad libroLibertad : entity ) {
            list.add( entityToDto( libroLibertad ) );
        }

        return list;
    }

    @Override
    public List<LibroLibertad> dtoListToEntityList(List<LibroLibertadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<LibroLibertad> list = new ArrayList<LibroLibertad>();
        for ( LibroLibertadDTO libroLibertadDTO : dto ) {
            list.add( dtoToEntity( libroLibertadDTO ) );
        }

        return list;
    }

    @Override
    public LibroLibertad dtoToEntity(LibroLibertadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        LibroLibertad libroLibertad = new LibroLibertad();

        // Both CatalogoValor objects are created even when the DTO ids are null, so the entity
        // always gets a non-null tipoLibertad and centroReclusion whose ids may be null. For
        // example, idTipoLibertad 3 with idCentroReclusion null gives tipoLibertad.id 3 and a
        // centroReclusion whose id is null.
        CatalogoValor tipoLibertad = new CatalogoValor();
        CatalogoValor centroReclusion = new CatalogoValor();

        libroLibertad.setTipoLibertad(tipoLibertad);
        libroLibertad.setCentroReclusion(centroReclusion);
        tipoLibertad.setId(dto.getIdTipoLibertad());
        centroReclusion.setId(dto.getIdCentroReclusion());

        libroLibertad.setCreated( dto.getCreated() );
        libroLibertad.setUpdated( dto.getUpdated() );
        libroLibertad.setCreatedBy( dto.getCreatedBy() );
        libroLibertad.setUpdatedBy( dto.getUpdatedBy() );
        libroLibertad.setActivo( dto.getActivo() );
        libroLibertad.setId( dto.getId() );
        libroLibertad.setIdRelacion( dto.getIdRelacion() );
        libroLibertad.setFechaCompurgacion( dto.getFechaCompurgacion() );
        libroLibertad.setNumeroOficio( dto.getNumeroOficio() );
        libroLibertad.setFechaAcuse( dto.getFechaAcuse() );
        libroLibertad.setFechaLibertad( dto.getFechaLibertad() );
        libroLibertad.setObservaciones( dto.getObservaciones() );

        return libroLibertad;
    }

    /**
     * Both the tipoLibertad and centroReclusion ids are read back.
     */
    @Override
    public LibroLibertadDTO entityToDto(LibroLibertad entity) {
        if ( entity == null ) {
            return null;
        }

        LibroLibertadDTO libroLibertadDTO = new LibroLibertadDTO();

        // Round trip of the example above: tipoLibertad.id 3 comes back as idTipoLibertad 3. The
        // centroReclusion with a null id comes back as idCentroReclusion null, the same result a
        // missing centroReclusion would give.
        libroLibertadDTO.setIdTipoLibertad( entityTipoLibertadId( entity ) );
        libroLibertadDTO.setIdCentroReclusion( entityCentroReclusionId( entity ) );
        libroLibertadDTO.setCreated( entity.getCreated() );
        libroLibertadDTO.setUpdated( entity.getUpdated() );
        libroLibertadDTO.setCreatedBy( entity.getCreatedBy() );
        libroLibertadDTO.setUpdatedBy( entity.getUpdatedBy() );
        libroLibertadDTO.setActivo( entity.getActivo() );
        libroLibertadDTO.setId( entity.getId() );
        libroLibertadDTO.setIdRelacion( entity.getIdRelacion() );
        libroLibertadDTO.setFechaCompurgacion( entity.getFechaCompurgacion() );
        libroLibertadDTO.setNumeroOficio( entity.getNumeroOficio() );
        libroLibertadDTO.setFechaAcuse( entity.getFechaAcuse() );
        libroLibertadDTO.setObservaciones( entity.getObservaciones() );
        libroLibertadDTO.setFechaLibertad( entity.getFechaLibertad() );

        return libroLibertadDTO;
    }

    /**
     * Walks entity -> tipoLibertad -> id and returns null at the first missing step. A present id
     * is returned unchanged.
     */
    private Long entityTipoLibertadId(LibroLibertad libroLibertad) {
        if ( libroLibertad == null ) {
            return null;
        }
        CatalogoValor tipoLibertad = libroLibertad.getTipoLibertad();
        if ( tipoLibertad == null ) {
            return null;
        }
        Long id = tipoLibertad.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe walk entity -> centroReclusion -> id; any missing step gives null.
     */
    private Long entityCentroReclusionId(LibroLibertad libroLibertad) {
        if ( libroLibertad == null ) {
            return null;
        }
        CatalogoValor centroReclusion = libroLibertad.getCentroReclusion();
        if ( centroReclusion == null ) {
            return null;
        }
        return centroReclusion.getId();
    }
}
