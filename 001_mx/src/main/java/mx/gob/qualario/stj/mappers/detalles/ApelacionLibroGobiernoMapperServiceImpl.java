/*
 * Converts ApelacionLibroGobierno entities and DTOs following the rules its interface declares.
 * Going out, two null-safe helpers read the id and nombre of the nested sentidoResolucion
 * CatalogoValor, and they are stored as flat DTO fields. Going in, a new CatalogoValor carrying
 * only the id is built. Every other field is copied straight across. The list methods loop over
 * the single-item methods and keep their order. The class has no injected fields, and none of its
 * methods calls CatalogoValorMapperService.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ApelacionLibroGobiernoDTO;
import mx.gob.qualario.stj.entities.ApelacionLibroGobierno;

import org.springframework.stereotype.Component;

@Component
public class ApelacionLibroGobiernoMapperServiceImpl implements ApelacionLibroGobiernoMapperService {

	/**
	 * A null list gives null; otherwise each entity goes through entityToDto in order, and null
	 * elements become null entries.
	 */
	@Override
    public List<ApelacionLibroGobiernoDTO> entityListToDtoList(List<ApelacionLibroGobierno> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ApelacionLibroGobiernoDTO> list = new ArrayList<ApelacionLibroGobiernoDTO>();
        for ( ApelacionLibroGobierno apelacionLibroGobierno : entity ) {
            list.add( entityToDto( apelacionLibroGobierno ) );
        }

        return list;
    }

    /**
     * Mirror of the list method above, going through dtoToEntity.
     */
    @Override
    public List<ApelacionLibroGobierno> dtoListToEntityList(List<ApelacionLibroGobiernoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ApelacionLibroGobierno> list = new ArrayList<ApelacionLibroGobierno>();
        for ( ApelacionLibroGobiernoDTO apelacionLibroGobiernoDTO : dto ) {
            list.add( dtoToEntity( apelacionLibroGobiernoDTO ) );
        }

        return list;
    }

    /**
     * A null entity gives null; an entity with no sentidoResolucion still maps, leaving both
     * flattened fields null.
     */
    @Override
    public ApelacionLibroGobiernoDTO entityToDto(ApelacionLibroGobierno entity) {
        if ( entity == null ) {
            return null;
        }

        ApelacionLibroGobiernoDTO apelacionLibroGobiernoDTO = new ApelacionLibroGobiernoDTO();

        apelacionLibroGobiernoDTO.setIdSentidoResolucion( entitySentidoResolucionId( entity ) );
        apelacionLibroGobiernoDTO.setSentidoResolucionValor( entitySentidoResolucionNombre( entity ) );
        apelacionLibroGobiernoDTO.setCreated( entity.getCreated() );
        apelacionLibroGobiernoDTO.setUpdated( entity.getUpdated() );
        apelacionLibroGobiernoDTO.setCreatedBy( entity.getCreatedBy() );
        apelacionLibroGobiernoDTO.setUpdatedBy( entity.getUpdatedBy() );
        apelacionLibroGobiernoDTO.setActivo( entity.getActivo() );
        apelacionLibroGobiernoDTO.setFechaRecepcion( entity.getFechaRecepcion() );
        apelacionLibroGobiernoDTO.setActo( entity.getActo() );
        apelacionLibroGobiernoDTO.setFechaRemisionApelacion( entity.getFechaRemisionApelacion() );
        apelacionLibroGobiernoDTO.setFechaResolucion( entity.getFechaResolucion() );

        return apelacionLibroGobiernoDTO;
    }

    /**
     * A null DTO gives null; sentidoResolucionValor is not used here.
     */
    @Override
    public ApelacionLibroGobierno dtoToEntity(ApelacionLibroGobiernoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ApelacionLibroGobierno apelacionLibroGobierno = new ApelacionLibroGobierno();

        // A CatalogoValor is attached even when idSentidoResolucion is null, so the result always
        // has a non-null sentidoResolucion. Nothing but the id is set on it: id 4 yields a value
        // holding id 4 and no nombre from the DTO.
        CatalogoValor sentidoResolucion = new CatalogoValor();
        apelacionLibroGobierno.setSentidoResolucion( sentidoResolucion );
        sentidoResolucion.setId( dto.getIdSentidoResolucion() );
        apelacionLibroGobierno.setCreated( dto.getCreated() );
        apelacionLibroGobierno.setUpdated( dto.getUpdated() );
        apelacionLibroGobierno.setCreatedBy( dto.getCreatedBy() );
        apelacionLibroGobierno.setUpdatedBy( dto.getUpdatedBy() );
        apelacionLibroGobierno.setActivo( dto.getActivo() );
        apelacionLibroGobierno.setFechaRecepcion( dto.getFechaRecepcion() );
        apelacionLibroGobierno.setActo( dto.getActo() );
        apelacionLibroGobierno.setFechaRemisionApelacion( dto.getFechaRemisionApelacion() );
        apelacionLibroGobierno.setFechaResolucion( dto.getFechaResolucion() );

        return apelacionLibroGobierno;
    }

    /**
     * Walks from the entity to sentidoResolucion to its id, returning null at the first missing
     * step instead of throwing.
     */
    private Long entitySentidoResolucionId(ApelacionLibroGobierno apelacionLibroGobierno) {
        if ( apelacionLibroGobierno == null ) {
            return null;
        }
        CatalogoValor sentidoResolucion = apelacionLibroGobierno.getSentidoResolucion();
        if ( sentidoResolucion == null ) {
            return null;
        }
        Long id = sentidoResolucion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * The same null-safe walk, reading nombre to fill sentidoResolucionValor.
     */
    private String entitySentidoResolucionNombre(ApelacionLibroGobierno apelacionLibroGobierno) {
        if ( apelacionLibroGobierno == null ) {
            return null;
        }
        CatalogoValor sentidoResolucion = apelacionLibroGobierno.getSentidoResolucion();
        if ( sentidoResolucion == null ) {
            return null;
        }
        String nombre = sentidoResolucion.getNombre();
        if ( nombre == null ) {
            return null;
        }
        return nombre;
    }
}
