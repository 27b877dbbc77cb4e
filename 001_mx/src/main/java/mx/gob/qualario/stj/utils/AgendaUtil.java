/*
 * Prepares an Agenda entity from an AgendaDTO before it is stored. validateEntity drops related
 * references that carry no id, and setDiligencia resolves the diligencia either from the DTO's
 * embedded object or by looking it up by id. findTipoAudiencia reads the diligencia's values map
 * for one of three keys and turns the matching catalog id into a CatalogoValorDTO.
 * updateAgendaValues chains these steps: it sets the diligencia first because the audiencia type
 * is derived from it, then copies the schedule fields from the DTO.
 */
package mx.gob.qualario.stj.utils;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;

import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AgendaUtil {
    /**
     * Keys of the diligencia values map; the order of the checks in findTipoAudiencia, not the
     * declaration order here, decides which key wins when several are present.
     */
    private static final String ID_PAT_TIPO_AUDIENCIA = "STJPAT01727";
    private static final String ID_PAT_TIPO_AUDIENCIA_INICIAL = "STJPAT00052";
    private final String ID_PAT_TIPO_AUDIENCIA_EJECUCION = "STJPAT01751";

    /**
     * Collaborators injected through the setters below; the methods that use them must run only
     * after Spring has set them.
     */
    private DiligenciaShowService diligenciaShowService;
    private DiligenciaMapperService diligenciaMapperService;
    private DiligenciaValorShowService diligenciaValorShowService;
    private CatalogoValorStjRepository catalogoValorStjRepository;
    private CatalogoValorMapperService catalogoValorMapperService;


    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }
    @Autowired
    public void setCatalogoValorMapperService(CatalogoValorMapperService catalogoValorMapperService) {
        this.catalogoValorMapperService = catalogoValorMapperService;
    }
    @Autowired
    public void setCatalogoValorStjRepository(CatalogoValorStjRepository catalogoValorStjRepository) {
        this.catalogoValorStjRepository = catalogoValorStjRepository;
    }
    @Autowired
    public void setDiligenciaValorShowService(DiligenciaValorShowService diligenciaValorShowService) {
        this.diligenciaValorShowService = diligenciaValorShowService;
    }

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    /**
     * Clears each reference whose object exists but has no id, so the agenda keeps no reference
     * without an identifier; the entity itself must be non-null.
     */
    public void validateEntity(Agenda entity) throws TransaccionalException {
        if (entity.getEstatusAudiencia() != null &&
                entity.getEstatusAudiencia().getId() == null)
        entity.setEstatusAudiencia(null);
        if (entity.getPartidoJudicial() != null &&
                entity.getPartidoJudicial().getId() == null)
        entity.setPartidoJudicial(null);
        if ( entity.getTipoAudiencia() != null &&
                entity.getTipoAudiencia().getId() == null)
        entity.setTipoAudiencia(null);
        // A sala counts as unset when its id is null or 0, so both cases drop it; any exception
        // while reading the id is rethrown as a TransaccionalException with code "500" and the
        // original message.
        if (entity.getSalaAudiencia() != null) {
            try {
                Integer id = entity.getSalaAudiencia().getIdSala();
                if (id == null || id.equals(0))
                    entity.setSalaAudiencia(null);
            } catch (Exception e) {
                throw new TransaccionalException("500", e.getMessage());
            }
        }
    }
    
    /**
     * Always replaces the entity's diligencia. An embedded DiligenciaDTO takes precedence, so
     * idDiligencia is read only when it is null.
     */
    public void setDiligencia(Agenda entity, AgendaDTO dto) throws GlobalException {
        DiligenciaDTO diligenciaDTO = dto.getDiligencia();
        if (diligenciaDTO != null) {
            entity.setDiligencia(diligenciaMapperService.dtoToEntity(diligenciaDTO));
        } else {
            // When neither an embedded diligencia nor its id is given, no diligencia can be set,
            // so the call fails instead of leaving the agenda without one.
            if (dto.getIdDiligencia() == null)
                throw new TransaccionalException("500", "No se ha podido asignar una diligencia a la agenda");
            diligenciaDTO = diligenciaShowService.findById(dto.getIdDiligencia());
            entity.setDiligencia(diligenciaMapperService.dtoToEntity(diligenciaDTO));
        } 
    }
    
    
    public CatalogoValorDTO findTipoAudiencia(DiligenciaDTO diligenciaDTO) throws GlobalException {
        CatalogoValorDTO  catalogoValorDTO = null;
        MapDTO valuesMap = diligenciaValorShowService.getMapDiligenciaValor(diligenciaDTO.getId(), Boolean.FALSE);
        Map<String, Object> values = valuesMap.getData();
        // If none of the three keys is present, idCat stays empty and null is returned; a present
        // key whose value is not a numeric String fails in the cast or the parse.
        String idCat ="";
        // Se toma el primer tipo de audiencia presente: general, de ejecucion o inicial
        if(values.containsKey(ID_PAT_TIPO_AUDIENCIA) ) { 
            idCat = (String) values.get(ID_PAT_TIPO_AUDIENCIA);
        } else if(values.containsKey(ID_PAT_TIPO_AUDIENCIA_EJECUCION) ) { 
            idCat = (String) values.get(ID_PAT_TIPO_AUDIENCIA_EJECUCION);
        } else if(values.containsKey(ID_PAT_TIPO_AUDIENCIA_INICIAL) ) { 
            idCat = (String) values.get(ID_PAT_TIPO_AUDIENCIA_INICIAL);
        }
        if (idCat.isEmpty())
            return catalogoValorDTO;
        // The stored value is parsed as a Long, e.g. "15" becomes 15L; a catalog id with no row
        // leaves the result null.
        Optional<CatalogoValor> cat = catalogoValorStjRepository.findById(Long.valueOf(idCat));
        if(cat.isPresent())
            catalogoValorDTO = catalogoValorMapperService.entityToDto(cat.get());
        return catalogoValorDTO;
    }
    

    public void updateAgendaValues(Agenda agenda, AgendaDTO dto) throws GlobalException {
        setDiligencia(agenda,dto);     
        // Must follow setDiligencia, because the type is read from the diligencia just assigned;
        // it is recomputed on every update and replaces any type the agenda had before.
        agenda.setTipoAudiencia(catalogoValorMapperService.dtoToEntity( findTipoAudiencia(diligenciaMapperService.entityToDto(agenda.getDiligencia()))));
        // Date, hour and public/private flag are copied as given, nulls included.
        agenda.setFechaProgramada(dto.getFechaProgramada());
        agenda.setHoraProgramada(dto.getHoraProgramada());
        agenda.setIdPublicoPrivado(dto.getIdPublicoPrivado());
    }
}
