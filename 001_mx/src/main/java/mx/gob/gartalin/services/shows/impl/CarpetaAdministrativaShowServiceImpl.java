/*
 * Serves administrative folders two ways: by id through the generic show base, and by NUC through
 * its own method. Both paths share one repository and one mapper. The two collaborators arrive
 * through setters and are read by getJpaRepository, getMapperService and findByNuc. The show hooks
 * do nothing and no ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;
import mx.gob.gartalin.mappers.CarpetaAdministrativaMapperService;
import mx.gob.gartalin.repositories.CarpetaAdministrativaRepository;
import mx.gob.gartalin.services.shows.CarpetaAdministrativaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up administrative folders through CarpetaAdministrativaRepository and maps them with
 * CarpetaAdministrativaMapperService.
 */
@Service
public class CarpetaAdministrativaShowServiceImpl extends ShowGenericServiceImpl<CarpetaAdministrativaDTO, Long, CarpetaAdministrativa>
        implements CarpetaAdministrativaShowService {

    /**
     * Set only through the setters below, and null until Spring calls them.
     */
    private CarpetaAdministrativaRepository carpetaAdministrativaRepository;
    private CarpetaAdministrativaMapperService carpetaAdministrativaMapperService;

    /**
     * Spring calls this setter during injection. Calling it again later would swap the repository
     * for both the base getter and findByNuc.
     */
    @Autowired
    public void setCarpetaAdministrativaRepository(CarpetaAdministrativaRepository carpetaAdministrativaRepository) {
        this.carpetaAdministrativaRepository = carpetaAdministrativaRepository;
    }

    @Autowired
    public void setCarpetaAdministrativaMapperService(CarpetaAdministrativaMapperService carpetaAdministrativaMapperService) {
        this.carpetaAdministrativaMapperService = carpetaAdministrativaMapperService;
    }

    @Override
    public JpaRepository<CarpetaAdministrativa, Long> getJpaRepository() {
        return carpetaAdministrativaRepository;
    }

    @Override
    public BaseGenericMapper<CarpetaAdministrativaDTO, CarpetaAdministrativa> getMapperService() {
        return carpetaAdministrativaMapperService;
    }

    /**
     * Does nothing for any id, so no check or side effect runs before a show; afterShow below is
     * empty as well.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(CarpetaAdministrativaDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Null here means no OrderEnum value is supplied.
        return null;
    }

    @Override
    public CarpetaAdministrativaDTO findByNuc(String nuc) {
        // The repository performs the NUC lookup, and its entity goes straight to the mapper. What
        // an unknown NUC returns therefore depends on the repository query and on how the mapper
        // treats null.
        return carpetaAdministrativaMapperService.entityToDto(carpetaAdministrativaRepository.findByNuc(nuc));
    }
}
