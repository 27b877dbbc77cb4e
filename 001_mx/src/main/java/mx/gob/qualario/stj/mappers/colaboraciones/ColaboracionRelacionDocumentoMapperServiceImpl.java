/*
 * Converts document-relation records between the persistence entity and its DTO, in both
 * directions, for single objects or lists. Toward the DTO, it copies the plain fields and flattens
 * three nested values (the collaboration id, the status name and the author id) into their own DTO
 * fields. It also passes the collaboration, the status and both user references to the three
 * injected mappers, so the DTO carries full nested copies as well. Toward the entity, the
 * collaboration and the author are rebuilt from the flat ids only, while the status and the user
 * go back through their mappers. The list methods reuse the single-object methods, so both
 * directions follow the same null rules.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.ColaboracionStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean whose three mapper fields are filled by field injection, so
 * instances must come from the container; one built with new would have null mappers and fail in
 * the nested mapping steps.
 */
@Component
public class ColaboracionRelacionDocumentoMapperServiceImpl implements ColaboracionRelacionDocumentoMapperService {

    /**
     * Maps the status relation in both directions; the shown
     * ColaboracionRelacionEstatusMapperServiceImpl returns null for a null input, so a document
     * without a status keeps a null status.
     */
    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionRelacionEstatusMapperService;

    /**
     * Used only toward the DTO; dtoToEntity never calls it and builds the collaboration from its
     * id alone.
     */
    @Autowired
    private ColaboracionStjMapperService colaboracionStjMapperService;

    /**
     * Serves two different user references when mapping to the DTO, the document author and the
     * usuario field, but only the usuario field when mapping back.
     */
    @Autowired
 private UsuarioMapperService usuarioMapperService;

    /**
     * A null list gives null rather than an empty list, and an empty list gives a new empty list.
     * Elements are mapped in order, and a null element becomes a null entry because entityToDto
     * returns null for it.
     */
    @Override
    public List<ColaboracionRelacionDocumentoDTO> entityListToDtoList(List<ColaboracionRelacionDocumento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionDocumentoDTO> list = new ArrayList<ColaboracionRelacionDocumentoDTO>();
        for ( ColaboracionRelacionDocumento colaboracionRelacionDocumento : entity ) {
            list.add( entityToDto( colaboracionRelacionDocumento ) );
        }

        return list;
    }

    /**
     * Same contract as entityListToDtoList in reverse: null in gives null out, order is kept, and
     * null elements stay null.
     */
    @Override
    public List<ColaboracionRelacionDocumento> dtoListToEntityList(List<ColaboracionRelacionDocumentoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionDocumento> list = new ArrayList<ColaboracionRelacionDocumento>();
        for ( ColaboracionRelacionDocumentoDTO colaboracionRelacionDocumentoDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionDocumentoDTO ) );
        }

        return list;
    }

    @Override
    public ColaboracionRelacionDocumentoDTO entityToDto(ColaboracionRelacionDocumento entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionDocumentoDTO colaboracionRelacionDocumentoDTO_ = new ColaboracionRelacionDocumentoDTO();

        // These three flat values come from the null-safe helpers at the end of the class, so a
        // missing collaboration, status or author yields null here instead of an exception.
        colaboracionRelacionDocumentoDTO_.setIdColaboracion( entityColaboracionId( entity ) );
        colaboracionRelacionDocumentoDTO_.setNombreColaboracionEstatus( entityColaboracionEstatusNombre( entity ) );
        colaboracionRelacionDocumentoDTO_.setIdAutorDocumento( entityAutorDocumentoId( entity ) );
        colaboracionRelacionDocumentoDTO_.setCreated( entity.getCreated() );
        colaboracionRelacionDocumentoDTO_.setUpdated( entity.getUpdated() );
        colaboracionRelacionDocumentoDTO_.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionDocumentoDTO_.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionDocumentoDTO_.setUuidEcm( entity.getUuidEcm() );
        colaboracionRelacionDocumentoDTO_.setPathEcm( entity.getPathEcm() );
        colaboracionRelacionDocumentoDTO_.setNameEcm( entity.getNameEcm() );
        colaboracionRelacionDocumentoDTO_.setContentType( entity.getContentType() );
        colaboracionRelacionDocumentoDTO_.setCompartido( entity.getCompartido() );
        colaboracionRelacionDocumentoDTO_.setTipo( entity.getTipo() );
        colaboracionRelacionDocumentoDTO_.setFechaDocumento( entity.getFechaDocumento() );
        colaboracionRelacionDocumentoDTO_.setHoraDocumento( entity.getHoraDocumento() );
        colaboracionRelacionDocumentoDTO_.setEstatusPublicacion( entity.getEstatusPublicacion() );
        colaboracionRelacionDocumentoDTO_.setId( entity.getId() );
        // The DTO also gets the full collaboration from the injected mapper, next to the flat
        // idColaboracion set above; both values are read from the same entity reference.
        colaboracionRelacionDocumentoDTO_.setColaboracion(colaboracionStjMapperService.entityToDto(entity.getColaboracion()));
        colaboracionRelacionDocumentoDTO_.setExtension( entity.getExtension() );
        colaboracionRelacionDocumentoDTO_.setEsRespuesta( entity.getEsRespuesta() );
        colaboracionRelacionDocumentoDTO_.setColaboracionEstatus(colaboracionRelacionEstatusMapperService.entityToDto(entity.getColaboracionEstatus()));
        // Author and usuario are separate references, each mapped on its own by the same user
        // mapper.
        colaboracionRelacionDocumentoDTO_.setAutorDocumento(usuarioMapperService.entityToDto(entity.getAutorDocumento()));
        colaboracionRelacionDocumentoDTO_.setUsuario(usuarioMapperService.entityToDto(entity.getUsuario()));
        colaboracionRelacionDocumentoDTO_.setAdjunto( entity.getAdjunto() );

        return colaboracionRelacionDocumentoDTO_;
    }

    @Override
    public ColaboracionRelacionDocumento dtoToEntity(ColaboracionRelacionDocumentoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionDocumento colaboracionRelacionDocumento_ = new ColaboracionRelacionDocumento();

        // Both related objects are created every time, even when the DTO ids are null, so the
        // resulting entity never has a null collaboration or author; each holds only its id.
        Usuario autorDocumento = new Usuario();
        ColaboracionStj colaboracion = new ColaboracionStj();

        // They are attached before their ids are set, which still works because the entity holds
        // these same objects and the later setId calls change them in place.
        colaboracionRelacionDocumento_.setAutorDocumento(autorDocumento);
        colaboracionRelacionDocumento_.setColaboracion(colaboracion);

        // Only the flat idColaboracion is read here; the DTO's nested collaboration object and its
        // nombreColaboracionEstatus are not used in this direction.
        colaboracion.setId( dto.getIdColaboracion() );

        // The author likewise comes only from idAutorDocumento; for example, idAutorDocumento 7
        // gives an author whose id is 7 and whose other fields are unset.
        autorDocumento.setId( dto.getIdAutorDocumento() );
        colaboracionRelacionDocumento_.setCreated( dto.getCreated() );
        colaboracionRelacionDocumento_.setUpdated( dto.getUpdated() );
        colaboracionRelacionDocumento_.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionDocumento_.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionDocumento_.setUuidEcm( dto.getUuidEcm() );
        colaboracionRelacionDocumento_.setPathEcm( dto.getPathEcm() );
        colaboracionRelacionDocumento_.setNameEcm( dto.getNameEcm() );
        colaboracionRelacionDocumento_.setContentType( dto.getContentType() );
        colaboracionRelacionDocumento_.setCompartido( dto.getCompartido() );
        colaboracionRelacionDocumento_.setExtension( dto.getExtension() );
        colaboracionRelacionDocumento_.setTipo( dto.getTipo() );
        colaboracionRelacionDocumento_.setEstatusPublicacion( dto.isEstatusPublicacion() );
        colaboracionRelacionDocumento_.setId( dto.getId() );
        colaboracionRelacionDocumento_.setFechaDocumento( dto.getFechaDocumento() );
        colaboracionRelacionDocumento_.setHoraDocumento( dto.getHoraDocumento() );
        colaboracionRelacionDocumento_.setEsRespuesta( dto.getEsRespuesta() );
        // Unlike the collaboration and the author, the status and the usuario are rebuilt through
        // their mappers from the nested DTOs, not from a flat id.
        colaboracionRelacionDocumento_.setColaboracionEstatus(colaboracionRelacionEstatusMapperService.dtoToEntity(dto.getColaboracionEstatus()));
        colaboracionRelacionDocumento_.setUsuario(usuarioMapperService.dtoToEntity(dto.getUsuario()));
        colaboracionRelacionDocumento_.setAdjunto( dto.getAdjunto() );

        return colaboracionRelacionDocumento_;
    }

    /**
     * Walks from the document to its collaboration and then to the id, and returns null as soon as
     * any link is missing.
     */
    private Long entityColaboracionId(ColaboracionRelacionDocumento colaboracionRelacionDocumento) {
        if ( colaboracionRelacionDocumento == null ) {
            return null;
        }
        ColaboracionStj colaboracion = colaboracionRelacionDocumento.getColaboracion();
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
     * Same null-safe walk for the status name: a document with no status, or a status with no
     * name, gives null.
     */
    private String entityColaboracionEstatusNombre(ColaboracionRelacionDocumento colaboracionRelacionDocumento) {
        if ( colaboracionRelacionDocumento == null ) {
            return null;
        }
        ColaboracionRelacionEstatus colaboracionEstatus = colaboracionRelacionDocumento.getColaboracionEstatus();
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
     * Same walk for the author id, so a document without an author maps to a DTO whose
     * idAutorDocumento is null.
     */
    private Long entityAutorDocumentoId(ColaboracionRelacionDocumento colaboracionRelacionDocumento) {
        if ( colaboracionRelacionDocumento == null ) {
            return null;
        }
        Usuario autorDocumento = colaboracionRelacionDocumento.getAutorDocumento();
        if ( autorDocumento == null ) {
            return null;
        }
        Long id = autorDocumento.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
