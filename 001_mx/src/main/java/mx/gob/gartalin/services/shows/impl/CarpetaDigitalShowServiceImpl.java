/*
 * Serves digital folders two ways: by id through the generic show base, and by NUC through its own
 * finder. Both paths read the same repository and mapper fields, which are filled by setter
 * injection. The show hooks are empty and no ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;
import mx.gob.gartalin.mappers.CarpetaDigitalMapperService;
import mx.gob.gartalin.repositories.CarpetaDigitalRepository;
import mx.gob.gartalin.services.shows.CarpetaDigitalShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up digital folders through CarpetaDigitalRepository and maps them with
 * CarpetaDigitalMapperService.
 */
@Service
public class CarpetaDigitalShowServiceImpl extends ShowGenericServiceImpl<CarpetaDigitalDTO, Long, CarpetaDigital>
        implements CarpetaDigitalShowService {

    /**
     * These fields start as null and are set only by the setters below.
     */
    private CarpetaDigitalRepository carpetaDigitalRepository;
    private CarpetaDigitalMapperService carpetaDigitalMapperService;

    /**
     * Spring injects the repository here. Replacing it later changes what both getJpaRepository
     * and findByNuc query.
     */
    @Autowired
    public void setCarpetaDigitalRepository(CarpetaDigitalRepository carpetaDigitalRepository) {
        this.carpetaDigitalRepository = carpetaDigitalRepository;
    }

    @Autowired
    public void setCarpetaDigitalMapperService(CarpetaDigitalMapperService carpetaDigitalMapperService) {
        this.carpetaDigitalMapperService = carpetaDigitalMapperService;
    }

    @Override
    public JpaRepository<CarpetaDigital, Long> getJpaRepository() {
        return carpetaDigitalRepository;
    }

    @Override
    public BaseGenericMapper<CarpetaDigitalDTO, CarpetaDigital> getMapperService() {
        return carpetaDigitalMapperService;
    }

    /**
     * Does nothing for any id, so a show runs with no extra check; afterShow below is also empty.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(CarpetaDigitalDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Null: no OrderEnum value is supplied.
        return null;
    }

    @Override
    public CarpetaDigitalDTO findByNuc(String nuc) {
        // The NUC is passed to the repository unchanged, and the entity it returns is converted
        // with the same mapper that getMapperService returns. For an unmatched NUC, the outcome
        // rests on the repository and on the mapper's handling of null.
        return carpetaDigitalMapperService.entityToDto(carpetaDigitalRepository.findByNuc(nuc));
    }
}
