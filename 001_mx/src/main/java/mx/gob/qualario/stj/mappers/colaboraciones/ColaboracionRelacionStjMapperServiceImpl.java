/*
 * Converts between ColaboracionRelacionStj entities and their DTOs, one at a time or as lists.
 * Going to a DTO, the linked pantalla, receptor and formato are each reduced to an id through
 * null-safe helpers. Pantalla, formato and formatoPantalla are also converted in full by the three
 * injected mappers. Going back, pantalla, formato and receptor become new objects that hold only
 * the id from the DTO, so their nested DTOs are never read. The list methods apply the single-item
 * methods element by element.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.catalogos.Formato;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.mappers.catalogos.FormatoMapperService;
import com.drarenor.seaged.mappers.catalogos.PantallaMapperService;
import com.drarenor.seaged.mappers.configuraciones.FormatoPantallaMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionStjMapperServiceImpl implements ColaboracionRelacionStjMapperService {

    /**
     * Converts formatoPantalla in both directions; it is the only nested object that dtoToEntity
     * rebuilds in full.
     */
    @Autowired
    private FormatoPantallaMapperService formatoPantallaMapperService;

    /**
     * Used only by entityToDto, because dtoToEntity rebuilds pantalla as an id-only object
     * instead.
     */
    @Autowired
    private PantallaMapperService pantallaMapperService;

    /**
     * Used only by entityToDto, for the same reason as pantallaMapperService.
     */
    @Autowired
    private FormatoMapperService formatoMapperService;

    @Override
    public List<ColaboracionRelacionStjDTO> entityListToDtoList(List<ColaboracionRelacionStj> entity) {
        // A null list gives null, not an empty list, and an empty list gives a new empty list. A
        // null element becomes a null entry, since entityToDto returns null for it, so the output
        // keeps the input's size and order.
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionStjDTO> list = new ArrayList<ColaboracionRelacionStjDTO>();
        for ( ColaboracionRelacionStj colaboracionRelacionStj : entity ) {
            list.add( entityToDto( colaboracionRelacionStj ) );
        }

        return list;
    }

    @Override
    public List<ColaboracionRelacionStj> dtoListToEntityList(List<ColaboracionRelacionStjDTO> dto) {
        // Follows the same rules as entityListToDtoList: null in gives null out, and each element,
        // null included, maps to one entry at the same position.
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionStj> list = new ArrayList<ColaboracionRelacionStj>();
        for ( ColaboracionRelacionStjDTO colaboracionRelacionStjDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionStjDTO ) );
        }

        return list;
    }

    @Override
    public ColaboracionRelacionStjDTO entityToDto(ColaboracionRelacionStj entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionStjDTO colaboracionRelacionStjDTO = new ColaboracionRelacionStjDTO();

        // The three ids come from helpers that stop at the first null link, so a missing pantalla
        // gives idPantalla null instead of throwing. For example, a pantalla with id "P1" and no
        // formato gives idPantalla "P1" and idFormato null. The receptor is carried only as this
        // id; no nested receptor DTO is set.
        colaboracionRelacionStjDTO.setIdPantalla( entityPantallaId( entity ) );
        colaboracionRelacionStjDTO.setIdColaboracionReceptor( entityColaboracionReceptorId( entity ) );
        colaboracionRelacionStjDTO.setIdFormato( entityFormatoId( entity ) );
        colaboracionRelacionStjDTO.setCreated( entity.getCreated() );
        colaboracionRelacionStjDTO.setUpdated( entity.getUpdated() );
        colaboracionRelacionStjDTO.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionStjDTO.setActivo( entity.getActivo() );
        colaboracionRelacionStjDTO.setId( entity.getId() );
        // Each linked object is passed as it is, possibly null, so what comes back for null
        // depends on each mapper.
        colaboracionRelacionStjDTO.setPantalla( pantallaMapperService.entityToDto( entity.getPantalla() ) );
        colaboracionRelacionStjDTO.setFormato( formatoMapperService.entityToDto( entity.getFormato() ) );
        colaboracionRelacionStjDTO.setFormatoPantalla( formatoPantallaMapperService.entityToDto( entity.getFormatoPantalla() ) );

        return colaboracionRelacionStjDTO;
    }

    @Override
    public ColaboracionRelacionStj dtoToEntity(ColaboracionRelacionStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionStj colaboracionRelacionStj = new ColaboracionRelacionStj();

        // All three stubs are created and attached even when the DTO ids are null, so the returned
        // entity never has a null pantalla, formato or receptor. Each stub holds only its id.
        Formato formato = new Formato();
        ColaboracionRelacionReceptor colaboracionReceptor = new ColaboracionRelacionReceptor();
        Pantalla pantalla = new Pantalla();

        colaboracionRelacionStj.setPantalla( pantalla );
        colaboracionRelacionStj.setColaboracionReceptor( colaboracionReceptor );
        colaboracionRelacionStj.setFormato( formato );

        formato.setId( dto.getIdFormato() );
        pantalla.setId( dto.getIdPantalla() );
        colaboracionReceptor.setId( dto.getIdColaboracionReceptor() );
        colaboracionRelacionStj.setCreated( dto.getCreated() );
        colaboracionRelacionStj.setUpdated( dto.getUpdated() );
        colaboracionRelacionStj.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionStj.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionStj.setActivo( dto.getActivo() );
        colaboracionRelacionStj.setId( dto.getId() );
        // Unlike pantalla and formato, formatoPantalla is mapped in full by its own mapper.
        colaboracionRelacionStj.setFormatoPantalla( formatoPantallaMapperService.dtoToEntity( dto.getFormatoPantalla() ) );

        return colaboracionRelacionStj;
    }

    /**
     * Returns the pantalla id, or null when the entity or its pantalla is null; the last null
     * check returns the same value either way.
     */
    private String entityPantallaId(ColaboracionRelacionStj colaboracionRelacionStj) {
        if ( colaboracionRelacionStj == null ) {
            return null;
        }
        Pantalla pantalla = colaboracionRelacionStj.getPantalla();
        if ( pantalla == null ) {
            return null;
        }
        String id = pantalla.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Follows the same chain as entityPantallaId, but returns the receptor's id.
     */
    private String entityColaboracionReceptorId(ColaboracionRelacionStj colaboracionRelacionStj) {
        if ( colaboracionRelacionStj == null ) {
            return null;
        }
        ColaboracionRelacionReceptor colaboracionReceptor = colaboracionRelacionStj.getColaboracionReceptor();
        if ( colaboracionReceptor == null ) {
            return null;
        }
        String id = colaboracionReceptor.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Follows the same chain as entityPantallaId, but returns the formato's id.
     */
    private String entityFormatoId(ColaboracionRelacionStj colaboracionRelacionStj) {
        if ( colaboracionRelacionStj == null ) {
            return null;
        }
        Formato formato = colaboracionRelacionStj.getFormato();
        if ( formato == null ) {
            return null;
        }
        String id = formato.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
