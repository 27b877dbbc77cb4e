/*
 * Implements PublicacionMapperService by hand-written field copies, converting Publicacion to and
 * from PublicacionDTO, singly or in lists. Three nested relations, expediente, relacionExpediente
 * and documento, go through injected mappers in both directions. All other fields, including the
 * id references idOrigenAcuerdo, idTipoAcuerdo and idJuez, are copied as plain values. The list
 * methods loop over the single-item methods.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.mappers.colaboraciones.DocumentoMapperService;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.PublicacionDTO;
import mx.gob.qualario.stj.entities.Publicacion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PublicacionMapperServiceImpl implements PublicacionMapperService {
    /**
     * Field-injected by Spring, so each of these mappers must be present as a bean before any
     * conversion is called.
     */
    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;
    @Autowired
    private DocumentoMapperService documentoMapperService;
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    /**
     * Returns null for null input; otherwise a new DTO is built field by field.
     */
    @Override
    public PublicacionDTO entityToDto(Publicacion publicacion) {
        if ( publicacion == null ) {
            return null;
        }

        PublicacionDTO publicacionDTO = new PublicacionDTO();

        publicacionDTO.setCreated( publicacion.getCreated() );
        publicacionDTO.setUpdated( publicacion.getUpdated() );
        publicacionDTO.setCreatedBy( publicacion.getCreatedBy() );
        publicacionDTO.setUpdatedBy( publicacion.getUpdatedBy() );
        publicacionDTO.setIdPublicacion( publicacion.getIdPublicacion() );
        // The case goes through the STJ-specific ExpedienteStjMapperService rather than a generic
        // case mapper.
        publicacionDTO.setExpediente( expedienteStjMapperService.entityToDto( publicacion.getExpediente() ) );
        publicacionDTO.setRelacionExpediente( relacionExpedienteMapperService.entityToDto( publicacion.getRelacionExpediente() ) );
        publicacionDTO.setDocumento( documentoMapperService.entityToDto( publicacion.getDocumento() ) );
        publicacionDTO.setFechaPropuesta( publicacion.getFechaPropuesta() );
        publicacionDTO.setExtracto( publicacion.getExtracto() );
        // These ids are carried as bare values with no nested object, so no lookup happens here.
        publicacionDTO.setIdOrigenAcuerdo( publicacion.getIdOrigenAcuerdo() );
        publicacionDTO.setIdTipoAcuerdo( publicacion.getIdTipoAcuerdo() );
        publicacionDTO.setIdJuez( publicacion.getIdJuez() );

        return publicacionDTO;
    }

    /**
     * The exact inverse of entityToDto: the same fields, with the same three relations delegated
     * to the dtoToEntity of the same mappers.
     */
    @Override
    public Publicacion dtoToEntity(PublicacionDTO publicacionDTO) {
        if ( publicacionDTO == null ) {
            return null;
        }

        Publicacion publicacion = new Publicacion();

        publicacion.setCreated( publicacionDTO.getCreated() );
        publicacion.setUpdated( publicacionDTO.getUpdated() );
        publicacion.setCreatedBy( publicacionDTO.getCreatedBy() );
        publicacion.setUpdatedBy( publicacionDTO.getUpdatedBy() );
        publicacion.setIdPublicacion( publicacionDTO.getIdPublicacion() );
        publicacion.setExpediente( expedienteStjMapperService.dtoToEntity( publicacionDTO.getExpediente() ) );
        publicacion.setRelacionExpediente( relacionExpedienteMapperService.dtoToEntity( publicacionDTO.getRelacionExpediente() ) );
        publicacion.setDocumento( documentoMapperService.dtoToEntity( publicacionDTO.getDocumento() ) );
        publicacion.setFechaPropuesta( publicacionDTO.getFechaPropuesta() );
        publicacion.setExtracto( publicacionDTO.getExtracto() );
        publicacion.setIdOrigenAcuerdo( publicacionDTO.getIdOrigenAcuerdo() );
        publicacion.setIdTipoAcuerdo( publicacionDTO.getIdTipoAcuerdo() );
        publicacion.setIdJuez( publicacionDTO.getIdJuez() );

        return publicacion;
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Null elements become null
     * entries, so the output keeps the input's size and order.
     */
    @Override
    public List<PublicacionDTO> entityListToDtoList(List<Publicacion> publicacions) {
        if ( publicacions == null ) {
            return null;
        }

        List<PublicacionDTO> list = new ArrayList<PublicacionDTO>();
        for ( Publicacion publicacion : publicacions ) {
            list.add( entityToDto( publicacion ) );
        }

        return list;
    }

    /**
     * Mirrors entityListToDtoList in the other direction, with the same handling of null lists and
     * null elements.
     */
    @Override
    public List<Publicacion> dtoListToEntityList(List<PublicacionDTO> publicacionDTOs) {
        if ( publicacionDTOs == null ) {
            return null;
        }

        List<Publicacion> list = new ArrayList<Publicacion>();
        for ( PublicacionDTO publicacionDTO : publicacionDTOs ) {
            list.add( dtoToEntity( publicacionDTO ) );
        }

        return list;
    }
}
