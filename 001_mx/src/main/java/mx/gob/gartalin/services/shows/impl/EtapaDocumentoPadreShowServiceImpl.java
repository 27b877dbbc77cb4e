/*
 * Serves registrations of stages for parent documents two ways: by Integer id through the generic
 * show base, and by the pair of parent document id and stage id through its own finder. The
 * repository and the mapper are set once through setters and shared by both paths. The hooks do
 * nothing and no ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;
import mx.gob.gartalin.mappers.EtapaDocumentoPadreMapperService;
import mx.gob.gartalin.repositories.EtapaDocumentoPadreRepository;
import mx.gob.gartalin.services.shows.EtapaDocumentoPadreShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up stage registrations through EtapaDocumentoPadreRepository and maps them with
 * EtapaDocumentoPadreMapperService.
 */
@Service
public class EtapaDocumentoPadreShowServiceImpl extends ShowGenericServiceImpl<EtapaDocumentoPadreDTO, Integer, EtapasDocumentoPadre>
        implements EtapaDocumentoPadreShowService {

    /**
     * Null until the setters below run; the getters and the finder all read these fields.
     */
    private EtapaDocumentoPadreRepository etapaDocumentoPadreRepository;
    private EtapaDocumentoPadreMapperService etapaDocumentoPadreMapperService;

    /**
     * Spring injects the repository here. A later call would replace it for both getJpaRepository
     * and the finder.
     */
    @Autowired
    public void setEtapaDocumentoPadreRepository(EtapaDocumentoPadreRepository etapaDocumentoPadreRepository) {
        this.etapaDocumentoPadreRepository = etapaDocumentoPadreRepository;
    }

    @Autowired
    public void setEtapaDocumentoPadreMapperService(EtapaDocumentoPadreMapperService etapaDocumentoPadreMapperService) {
        this.etapaDocumentoPadreMapperService = etapaDocumentoPadreMapperService;
    }

    @Override
    public JpaRepository<EtapasDocumentoPadre, Integer> getJpaRepository() {
        return etapaDocumentoPadreRepository;
    }

    @Override
    public BaseGenericMapper<EtapaDocumentoPadreDTO, EtapasDocumentoPadre> getMapperService() {
        return etapaDocumentoPadreMapperService;
    }

    /**
     * The key type here is Integer, not Long. The hook does nothing for any id, and afterShow
     * below is empty.
     */
    @Override
    public void beforeShow(Integer id) throws GlobalException {
    }

    @Override
    public void afterShow(EtapaDocumentoPadreDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Null here means no OrderEnum value is supplied.
        return null;
    }

    @Override
    public EtapaDocumentoPadreDTO findByDocumentoPadreIdAndEtapaId(Integer idDocumentoPadre, Integer idEtapa) {
        // Both ids go to the repository unchanged, with the parent document id first and the stage
        // id second. The entity that comes back is mapped; with no match, the result depends on
        // how the mapper handles null.
        return etapaDocumentoPadreMapperService.entityToDto(
                etapaDocumentoPadreRepository.findByDocumentoPadreIdAndEtapaId(idDocumentoPadre, idEtapa));
    }
}
