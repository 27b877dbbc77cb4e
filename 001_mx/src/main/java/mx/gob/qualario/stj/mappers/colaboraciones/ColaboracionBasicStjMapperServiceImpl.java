/*
 * Converts between ColaboracionStj entities and ColaboracionStjDTO objects by copying plain fields
 * directly and handing each nested object to an injected Spring mapper. The two directions are not
 * symmetric: dtoToEntity rebuilds emisor, receptor, unidad and colaboracionReceptor, but
 * entityToDto drops them and adds the flat idRelacion instead. The list methods loop over the
 * single-object methods, so a change to a single mapping also applies to lists.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteBasicoMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionBasicStjMapperServiceImpl implements ColaboracionBasicStjMapperService {

    /**
     * These are field-injected collaborators, each used only for the nested object of its type.
     * Nothing sets them until Spring wires the bean, so an instance built with new has all of them
     * null.
     */
    @Autowired
    private ColaboracionRelacionReceptorMapperService colaboracionRelacionReceptorMapperService;
    @Autowired
    private RelacionExpedienteBasicoMapperService relacionExpedienteBasicoMapperService;
    @Autowired
    private UsuarioMapperService usuarioMapperService;
    @Autowired
    private UnidadMapperService unidadMapperService;
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Override
    public ColaboracionStj dtoToEntity(ColaboracionStjDTO colaboracionStjDTO) {
        if ( colaboracionStjDTO == null ) {
            return null;
        }

        ColaboracionStj colaboracionStj = new ColaboracionStj();

        colaboracionStj.setCreated( colaboracionStjDTO.getCreated() );
        colaboracionStj.setUpdated( colaboracionStjDTO.getUpdated() );
        colaboracionStj.setCreatedBy( colaboracionStjDTO.getCreatedBy() );
        colaboracionStj.setUpdatedBy( colaboracionStjDTO.getUpdatedBy() );
        colaboracionStj.setActivo( colaboracionStjDTO.getActivo() );
        colaboracionStj.setId( colaboracionStjDTO.getId() );
        colaboracionStj.setFolioInterno( colaboracionStjDTO.getFolioInterno() );
        colaboracionStj.setIdColaboracionPadre( colaboracionStjDTO.getIdColaboracionPadre() );
        colaboracionStj.setFechaTurnado( colaboracionStjDTO.getFechaTurnado() );
        // emisor, receptor, unidad and colaboracionReceptor are filled from whatever the DTO
        // holds. A DTO produced by entityToDto holds nothing in these four, since that direction
        // ignores them.
        colaboracionStj.setEmisor( usuarioMapperService.dtoToEntity( colaboracionStjDTO.getEmisor() ) );
        colaboracionStj.setReceptor( usuarioMapperService.dtoToEntity( colaboracionStjDTO.getReceptor() ) );
        // Only the nested relacion DTO is read here; the DTO's idRelacion is not used in this
        // direction.
        colaboracionStj.setRelacion( relacionExpedienteBasicoMapperService.dtoToEntity( colaboracionStjDTO.getRelacion() ) );
        colaboracionStj.setUnidad( unidadMapperService.dtoToEntity( colaboracionStjDTO.getUnidad() ) );
        colaboracionStj.setColaboracionReceptor( colaboracionRelacionReceptorMapperService.dtoToEntity( colaboracionStjDTO.getColaboracionReceptor() ) );
        colaboracionStj.setTipoColaboracion( colaboracionStjDTO.getTipoColaboracion() );
        colaboracionStj.setAsunto( colaboracionStjDTO.getAsunto() );
        colaboracionStj.setDescripcion( colaboracionStjDTO.getDescripcion() );
        colaboracionStj.setObservaciones( colaboracionStjDTO.getObservaciones() );
        colaboracionStj.setPathEcm( colaboracionStjDTO.getPathEcm() );
        colaboracionStj.setFechaAudiencia( colaboracionStjDTO.getFechaAudiencia() );
        colaboracionStj.setHoraAudiencia( colaboracionStjDTO.getHoraAudiencia() );
        colaboracionStj.setJuzgado( catalogoValorMapperService.dtoToEntity( colaboracionStjDTO.getJuzgado() ) );

        return colaboracionStj;
    }

    /**
     * Keeps null apart from empty: a null list gives null, an empty list gives a new empty list,
     * and a null element becomes a null entry because entityToDto returns null for it.
     */
    @Override
    public List<ColaboracionStjDTO> entityListToDtoList(List<ColaboracionStj> list) {
        if (list == null) {
            return null;
        }
        List<ColaboracionStjDTO> list1 = new ArrayList<>();
        for (ColaboracionStj colaboracionStj : list) {
            list1.add(entityToDto(colaboracionStj));
        }
        return list1;
    }

    @Override
    public List<ColaboracionStj> dtoListToEntityList(List<ColaboracionStjDTO> list) {
        if (list == null) {
            return null;
        }
        List<ColaboracionStj> list1 = new ArrayList<>();
        for (ColaboracionStjDTO colaboracionStjDTO : list) {
            list1.add(dtoToEntity(colaboracionStjDTO));
        }
        return list1;
    }

    /**
     * Builds the shallow DTO. Plain fields are copied, relacion and juzgado are converted, and
     * emisor, receptor, unidad and colaboracionReceptor stay unset as the interface's ignore rules
     * require.
     */
    @Override
    public ColaboracionStjDTO entityToDto(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }

        ColaboracionStjDTO colaboracionStjDTO_ = new ColaboracionStjDTO();

        // Example: an entity whose relacion has id 7 yields idRelacion 7 alongside the converted
        // relacion. With no relacion, idRelacion is null.
        colaboracionStjDTO_.setIdRelacion( entityRelacionId( colaboracionStj ) );
        colaboracionStjDTO_.setCreated( colaboracionStj.getCreated() );
        colaboracionStjDTO_.setUpdated( colaboracionStj.getUpdated() );
        colaboracionStjDTO_.setCreatedBy( colaboracionStj.getCreatedBy() );
        colaboracionStjDTO_.setUpdatedBy( colaboracionStj.getUpdatedBy() );
        colaboracionStjDTO_.setActivo( colaboracionStj.getActivo() );
        colaboracionStjDTO_.setId( colaboracionStj.getId() );
        colaboracionStjDTO_.setFolioInterno( colaboracionStj.getFolioInterno() );
        colaboracionStjDTO_.setFechaTurnado( colaboracionStj.getFechaTurnado() );
        colaboracionStjDTO_.setTipoColaboracion( colaboracionStj.getTipoColaboracion() );
        colaboracionStjDTO_.setIdColaboracionPadre( colaboracionStj.getIdColaboracionPadre() );
        colaboracionStjDTO_.setRelacion( relacionExpedienteBasicoMapperService.entityToDto( colaboracionStj.getRelacion() ) );
        colaboracionStjDTO_.setAsunto( colaboracionStj.getAsunto() );
        colaboracionStjDTO_.setDescripcion( colaboracionStj.getDescripcion() );
        colaboracionStjDTO_.setObservaciones( colaboracionStj.getObservaciones() );
        colaboracionStjDTO_.setPathEcm( colaboracionStj.getPathEcm() );
        colaboracionStjDTO_.setFechaAudiencia( colaboracionStj.getFechaAudiencia() );
        colaboracionStjDTO_.setHoraAudiencia( colaboracionStj.getHoraAudiencia() );
        colaboracionStjDTO_.setJuzgado( catalogoValorMapperService.entityToDto( colaboracionStj.getJuzgado() ) );

        return colaboracionStjDTO_;
    }

    /**
     * Walks from the entity to relacion to id and stops at the first null, so a missing relation
     * never throws.
     */
    private Long entityRelacionId(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }
        RelacionExpediente relacion = colaboracionStj.getRelacion();
        if ( relacion == null ) {
            return null;
        }
        Long id = relacion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
