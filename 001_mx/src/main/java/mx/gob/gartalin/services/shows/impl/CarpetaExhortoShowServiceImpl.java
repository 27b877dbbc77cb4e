/*
 * Serves exhorto folders two ways: by id through the generic show base, and by the parent
 * document's year, consecutive number and reception area through its own finder. One repository
 * field and one mapper field, filled by setters, serve both paths. The hooks are empty and no
 * ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;
import mx.gob.gartalin.mappers.ExhortoMapperService;
import mx.gob.gartalin.repositories.ExhortoRepositiry;
import mx.gob.gartalin.services.shows.CarpetaExhortoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up exhorto folders through ExhortoRepositiry and maps them with ExhortoMapperService.
 */
@Service
public class CarpetaExhortoShowServiceImpl extends ShowGenericServiceImpl<ExhortoDTO, Long, Exhorto>
        implements CarpetaExhortoShowService {

    /**
     * Both fields stay null until Spring has called the setters below.
     */
    private ExhortoRepositiry exhortoRepositiry;
    private ExhortoMapperService exhortoMapperService;

    /**
     * Called by Spring during injection. A second call would change the repository used by both
     * getJpaRepository and the finder.
     */
    @Autowired
    public void setExhortoRepositiry(ExhortoRepositiry exhortoRepositiry) {
        this.exhortoRepositiry = exhortoRepositiry;
    }

    @Autowired
    public void setExhortoMapperService(ExhortoMapperService exhortoMapperService) {
        this.exhortoMapperService = exhortoMapperService;
    }

    @Override
    public JpaRepository<Exhorto, Long> getJpaRepository() {
        return exhortoRepositiry;
    }

    @Override
    public BaseGenericMapper<ExhortoDTO, Exhorto> getMapperService() {
        return exhortoMapperService;
    }

    /**
     * No work is done for any id; afterShow below is empty too.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(ExhortoDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Returns null, so no OrderEnum value is given.
        return null;
    }

    @Override
    public ExhortoDTO findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
            String consecutivo, Long identificadorAutoridad) {
        // The repository receives the three arguments unchanged and in the same order, and the
        // entity it returns goes directly to the mapper. When nothing matches, the result depends
        // on how ExhortoMapperService treats null.
        return exhortoMapperService.entityToDto(exhortoRepositiry
                .findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(anio,
                        consecutivo, identificadorAutoridad));
    }
}
