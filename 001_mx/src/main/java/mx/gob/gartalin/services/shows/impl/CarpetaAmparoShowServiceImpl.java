/*
 * Serves amparo folders two ways: by id through the generic show base, and by the parent
 * document's year, consecutive number and reception area through its own finder. Both paths use
 * the same repository and mapper, set through the setters below. The hooks are empty and no
 * ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;
import mx.gob.gartalin.mappers.AmparoMapperService;
import mx.gob.gartalin.repositories.AmparoRepository;
import mx.gob.gartalin.services.shows.CarpetaAmparoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up amparo folders through AmparoRepository and maps them with AmparoMapperService.
 */
@Service
public class CarpetaAmparoShowServiceImpl extends ShowGenericServiceImpl<AmparoDTO, Long, Amparo>
        implements CarpetaAmparoShowService {

    /**
     * Both fields are null until Spring runs the setters; every getter and the finder read them.
     */
    private AmparoRepository amparoRepository;
    private AmparoMapperService amparoMapperService;

    /**
     * Spring calls this setter during injection. A later call replaces the repository for both the
     * base getter and the finder.
     */
    @Autowired
    public void setAmparoRepository(AmparoRepository amparoRepository) {
        this.amparoRepository = amparoRepository;
    }

    @Autowired
    public void setAmparoMapperService(AmparoMapperService amparoMapperService) {
        this.amparoMapperService = amparoMapperService;
    }

    @Override
    public JpaRepository<Amparo, Long> getJpaRepository() {
        return amparoRepository;
    }

    @Override
    public BaseGenericMapper<AmparoDTO, Amparo> getMapperService() {
        return amparoMapperService;
    }

    /**
     * Runs nothing for any id; afterShow below is likewise empty.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(AmparoDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Returns null, so no OrderEnum value is offered.
        return null;
    }

    @Override
    public AmparoDTO findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
            String consecutivo, Long identificadorAutoridad) {
        // The three arguments go to the repository unchanged and in the same order, and the single
        // entity it returns is mapped. With no match, the result depends on how
        // AmparoMapperService handles null.
        return amparoMapperService.entityToDto(amparoRepository
                .findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(anio,
                        consecutivo, identificadorAutoridad));
    }
}
