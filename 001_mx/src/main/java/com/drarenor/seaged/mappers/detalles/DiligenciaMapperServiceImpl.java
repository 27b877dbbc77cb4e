/*
 * Converts diligencias between entity and DTO. Audit fields, status, ECM path, request id and
 * active flag are copied directly. The case file, case relation and screen go to their injected
 * mappers. The parent diligencia is converted by calling the same method again, so a whole chain
 * of parents is converted one nested object per level and stops where a parent is null. The list
 * methods apply the single-object methods element by element and keep order.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.catalogos.PantallaMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DiligenciaMapperService. The case file, relation and screen go through
 * their own mappers; the parent diligencia is converted by this same mapper, up the chain of parents.
 * The captured values map (diligenciasValores) is only carried from the entity to the DTO, since it is
 * not stored.
 */
@Component
public class DiligenciaMapperServiceImpl implements DiligenciaMapperService {

    /**
     * Spring injects these three mappers, and both directions call all of them. Converting one
     * diligencia therefore also runs whatever those mappers convert for the nested case file,
     * relation and screen.
     */
    @Autowired
    private ExpedienteMapperService expedienteMapperService;

    @Autowired
    private PantallaMapperService pantallaMapperService;

    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Override
    public DiligenciaDTO entityToDto(Diligencia entity) {
        // This null check is also what ends the recursion on the parent chain below.
        if ( entity == null ) {
            return null;
        }

        DiligenciaDTO diligenciaDTO = new DiligenciaDTO();

        diligenciaDTO.setCreated( entity.getCreated() );
        diligenciaDTO.setUpdated( entity.getUpdated() );
        diligenciaDTO.setCreatedBy( entity.getCreatedBy() );
        diligenciaDTO.setUpdatedBy( entity.getUpdatedBy() );
        diligenciaDTO.setId( entity.getId() );
        diligenciaDTO.setExpediente( expedienteMapperService.entityToDto( entity.getExpediente() ) );
        diligenciaDTO.setRelacionExpediente( relacionExpedienteMapperService.entityToDto( entity.getRelacionExpediente() ) );
        diligenciaDTO.setPantalla( pantallaMapperService.entityToDto( entity.getPantalla() ) );
        // The parent is converted through this.entityToDto. For a chain of child, parent and
        // grandparent, where the grandparent has no parent, the DTO gets a parent DTO whose own
        // parent DTO has a null parent.
        diligenciaDTO.setDiligenciaPadre( this.entityToDto( entity.getDiligenciaPadre() ) );
        diligenciaDTO.setEstatusDiligencia( entity.getEstatusDiligencia() );
        diligenciaDTO.setPathEcm( entity.getPathEcm() );
        diligenciaDTO.setIdSolicitudIO( entity.getIdSolicitudIO() );
        diligenciaDTO.setDiligenciasValores( entity.getDiligenciasValores() );
        diligenciaDTO.setActivo( entity.getActivo() );

        return diligenciaDTO;
    }

    @Override
    public Diligencia dtoToEntity(DiligenciaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Diligencia diligencia = new Diligencia();

        diligencia.setCreated( dto.getCreated() );
        diligencia.setUpdated( dto.getUpdated() );
        diligencia.setCreatedBy( dto.getCreatedBy() );
        diligencia.setUpdatedBy( dto.getUpdatedBy() );
        diligencia.setId( dto.getId() );
        diligencia.setExpediente( expedienteMapperService.dtoToEntity( dto.getExpediente() ) );
        diligencia.setRelacionExpediente( relacionExpedienteMapperService.dtoToEntity( dto.getRelacionExpediente() ) );
        diligencia.setPantalla( pantallaMapperService.dtoToEntity( dto.getPantalla() ) );
        // The parent DTO is rebuilt the same way, so every level of the chain becomes a new
        // Diligencia object carrying that level's id and fields.
        diligencia.setDiligenciaPadre( this.dtoToEntity( dto.getDiligenciaPadre() ) );
        diligencia.setEstatusDiligencia( dto.getEstatusDiligencia() );
        diligencia.setPathEcm( dto.getPathEcm() );
        diligencia.setIdSolicitudIO( dto.getIdSolicitudIO() );
        diligencia.setActivo( dto.getActivo() );

        return diligencia;
    }

    @Override
    public List<DiligenciaDTO> entityListToDtoList(List<Diligencia> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Each element is converted with its full parent chain and nested case file, so the cost
        // grows with both list length and chain depth. A null element gives a null entry.
        List<DiligenciaDTO> list = new ArrayList<DiligenciaDTO>( entityList.size() );
        for ( Diligencia diligencia : entityList ) {
            list.add( entityToDto( diligencia ) );
        }

        return list;
    }

    @Override
    public List<Diligencia> dtoListToEntityList(List<DiligenciaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This is the reverse of the entity list conversion. It keeps order and size, and a null
        // list returns null.
        List<Diligencia> list = new ArrayList<Diligencia>( dtoList.size() );
        for ( DiligenciaDTO diligenciaDTO : dtoList ) {
            list.add( dtoToEntity( diligenciaDTO ) );
        }

        return list;
    }
}
