/*
 * Converts collaboration records between the persistence entity and its DTO in both directions,
 * and maps lists by applying the single-item methods to each element. Related objects are handled
 * in two ways. Nested user, unit, receptor-relation, case-relation and court-catalogue values go
 * through the injected mappers. The DTO also carries flat identifiers (emitter username, relation,
 * receptor, receptor-relation and unit ids), which the null-safe private helpers read. The reverse
 * direction is not symmetric: receptor, unit and relation are rebuilt only from the flat ids,
 * while emitter, receptor-relation and court come only from the nested DTOs.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteBasicoMapperService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ColaboracionStjMapperServiceImpl implements ColaboracionStjMapperService {

    /**
     * Maps the receptor-relation link as a nested object in both directions. The flat
     * idColaboracionReceptor is filled only when going from entity to DTO.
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

    /**
     * Returns null for a null entity. Each related object appears twice in the result: once as its
     * id or username through the private helpers, and once as a nested DTO from the delegate
     * mapper, so a caller may read either form.
     */
    @Override
    public ColaboracionStjDTO entityToDto(ColaboracionStj entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionStjDTO colaboracionStjDTO = new ColaboracionStjDTO();

        // Flattened fields come first. A missing emitter, relation, receptor, receptor-relation or
        // unit leaves the matching flat field null instead of throwing.
        colaboracionStjDTO.setUserNameEmisor( entityEmisorUsername( entity ) );
        colaboracionStjDTO.setIdRelacion( entityRelacionId( entity ) );
        colaboracionStjDTO.setIdReceptor( entityReceptorId( entity ) );
        colaboracionStjDTO.setIdColaboracionReceptor( entityColaboracionReceptorId( entity ) );
        colaboracionStjDTO.setIdUnidad( entityUnidadId( entity ) );
        colaboracionStjDTO.setCreated( entity.getCreated() );
        colaboracionStjDTO.setUpdated( entity.getUpdated() );
        colaboracionStjDTO.setCreatedBy( entity.getCreatedBy() );
        colaboracionStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionStjDTO.setActivo( entity.getActivo() );
        colaboracionStjDTO.setId( entity.getId() );
        colaboracionStjDTO.setFolioInterno( entity.getFolioInterno() );
        colaboracionStjDTO.setFechaTurnado( entity.getFechaTurnado() );
        colaboracionStjDTO.setEmisor( usuarioMapperService.entityToDto( entity.getEmisor() ) );
        colaboracionStjDTO.setReceptor( usuarioMapperService.entityToDto( entity.getReceptor() ) );
        colaboracionStjDTO.setUnidad( unidadMapperService.entityToDto( entity.getUnidad() ) );
        colaboracionStjDTO.setColaboracionReceptor( colaboracionRelacionReceptorMapperService.entityToDto( entity.getColaboracionReceptor() ) );
        colaboracionStjDTO.setTipoColaboracion( entity.getTipoColaboracion() );
        colaboracionStjDTO.setIdColaboracionPadre( entity.getIdColaboracionPadre() );
        colaboracionStjDTO.setRelacion( relacionExpedienteBasicoMapperService.entityToDto( entity.getRelacion() ) );
        colaboracionStjDTO.setAsunto( entity.getAsunto() );
        colaboracionStjDTO.setDescripcion( entity.getDescripcion() );
        colaboracionStjDTO.setObservaciones( entity.getObservaciones() );
        colaboracionStjDTO.setPathEcm( entity.getPathEcm() );
        colaboracionStjDTO.setFechaAudiencia( entity.getFechaAudiencia() );
        colaboracionStjDTO.setHoraAudiencia( entity.getHoraAudiencia() );
        colaboracionStjDTO.setJuzgado( catalogoValorMapperService.entityToDto( entity.getJuzgado() ) );

        return colaboracionStjDTO;
    }

    /**
     * Returns null for a null DTO. The nested receptor, unit and relation DTOs are not read here;
     * those three associations come only from the flat ids.
     */
    @Override
    public ColaboracionStj dtoToEntity(ColaboracionStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionStj colaboracionStj = new ColaboracionStj();

        // A new receptor, unit and relation object is always attached, even when the DTO's id is
        // null, so for non-null input these three references are never null. Each one gets only
        // its id set here: for example, idUnidad 7 gives a Unidad with id 7.
        Usuario receptor = new Usuario();
        Unidad unidad = new Unidad();
        RelacionExpediente relacion = new RelacionExpediente();
        colaboracionStj.setReceptor( receptor );
        colaboracionStj.setUnidad( unidad );
        colaboracionStj.setRelacion( relacion );
        unidad.setId( dto.getIdUnidad() );
        relacion.setId( dto.getIdRelacion() );
        receptor.setId( dto.getIdReceptor() );

        colaboracionStj.setCreated( dto.getCreated() );
        colaboracionStj.setUpdated( dto.getUpdated() );
        colaboracionStj.setCreatedBy( dto.getCreatedBy() );
        colaboracionStj.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionStj.setActivo( dto.getActivo() );
        colaboracionStj.setId( dto.getId() );
        colaboracionStj.setFolioInterno( dto.getFolioInterno() );
        colaboracionStj.setIdColaboracionPadre( dto.getIdColaboracionPadre() );
        colaboracionStj.setFechaTurnado( dto.getFechaTurnado() );
        // The emitter and the receptor-relation come only from their nested DTOs. userNameEmisor
        // and idColaboracionReceptor are not copied back onto the entity.
        colaboracionStj.setEmisor( usuarioMapperService.dtoToEntity( dto.getEmisor() ) );
        colaboracionStj.setColaboracionReceptor( colaboracionRelacionReceptorMapperService.dtoToEntity( dto.getColaboracionReceptor() ) );
        colaboracionStj.setTipoColaboracion( dto.getTipoColaboracion() );
        colaboracionStj.setAsunto( dto.getAsunto() );
        colaboracionStj.setDescripcion( dto.getDescripcion() );
        colaboracionStj.setObservaciones( dto.getObservaciones() );
        colaboracionStj.setPathEcm( dto.getPathEcm() );
        colaboracionStj.setFechaAudiencia( dto.getFechaAudiencia() );
        colaboracionStj.setHoraAudiencia( dto.getHoraAudiencia() );
        colaboracionStj.setJuzgado( catalogoValorMapperService.dtoToEntity( dto.getJuzgado() ) );

        return colaboracionStj;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Otherwise the output keeps the
     * input order, and a null element becomes a null entry because entityToDto returns null for
     * it.
     */
    @Override
    public List<ColaboracionStjDTO> entityListToDtoList(List<ColaboracionStj> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionStjDTO> list = new ArrayList<ColaboracionStjDTO>();
        for ( ColaboracionStj colaboracionStj : entity ) {
            list.add( entityToDto( colaboracionStj ) );
        }

        return list;
    }

    /**
     * Follows the same rules as entityListToDtoList, passing each element through dtoToEntity.
     */
    @Override
    public List<ColaboracionStj> dtoListToEntityList(List<ColaboracionStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionStj> list = new ArrayList<ColaboracionStj>();
        for ( ColaboracionStjDTO colaboracionStjDTO : dto ) {
            list.add( dtoToEntity( colaboracionStjDTO ) );
        }

        return list;
    }

    /**
     * Walks from the collaboration to the emitter to the username and stops with null at the first
     * missing step. The id helpers below follow the same pattern for their own paths.
     */
    private String entityEmisorUsername(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }
        Usuario emisor = colaboracionStj.getEmisor();
        if ( emisor == null ) {
            return null;
        }
        String username = emisor.getUsername();
        if ( username == null ) {
            return null;
        }
        return username;
    }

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

    private Long entityReceptorId(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }
        Usuario receptor = colaboracionStj.getReceptor();
        if ( receptor == null ) {
            return null;
        }
        Long id = receptor.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * The receptor-relation id is a String, unlike the Long ids of the relation, receptor and
     * unit.
     */
    private String entityColaboracionReceptorId(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }
        ColaboracionRelacionReceptor colaboracionReceptor = colaboracionStj.getColaboracionReceptor();
        if ( colaboracionReceptor == null ) {
            return null;
        }
        String id = colaboracionReceptor.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private Long entityUnidadId(ColaboracionStj colaboracionStj) {
        if ( colaboracionStj == null ) {
            return null;
        }
        Unidad unidad = colaboracionStj.getUnidad();
        if ( unidad == null ) {
            return null;
        }
        Long id = unidad.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
