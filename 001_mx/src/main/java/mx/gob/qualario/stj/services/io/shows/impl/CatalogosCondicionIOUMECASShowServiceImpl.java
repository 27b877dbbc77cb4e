/*
 * Read-only service over CatlagosCondicionUMECASIO that plugs its repository and mapper into
 * ShowGenericServiceImpl and adds a translation from a stj value to its umecas value. Spring
 * injects both collaborators through setters, and getJpaRepository and getMapperService hand them
 * to the generic base, so both must be set before any inherited show call. The beforeShow and
 * afterShow hooks have empty bodies, and getOrdenamiento returns null.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.qualario.stj.entities.io.CatlagosCondicionUMECASIO;
import mx.gob.qualario.stj.io.dtos.CatlagosCondicionIOUMECASDTO;
import mx.gob.qualario.stj.mappers.io.CatlagosCondicionIOUMECASMapperService;
import mx.gob.qualario.stj.repositories.io.CatlagosCondicionIOUMECASRepository;
import mx.gob.qualario.stj.services.io.shows.CatalogosCondicionIOUMECASShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CatalogosCondicionIOUMECASShowServiceImpl extends
        ShowGenericServiceImpl<CatlagosCondicionIOUMECASDTO, Long, CatlagosCondicionUMECASIO> implements
    CatalogosCondicionIOUMECASShowService{
    private CatlagosCondicionIOUMECASRepository catlagosCondicionIOUMECASRepository;
    private CatlagosCondicionIOUMECASMapperService catlagosCondicionIOUMECASMapperService;

    @Autowired
    public void setCatlagosCondicionIOUMECASRepository(CatlagosCondicionIOUMECASRepository catlagosCondicionIOUMECASRepository) {
        this.catlagosCondicionIOUMECASRepository = catlagosCondicionIOUMECASRepository;
    }

    @Autowired
    public void setCatlagosCondicionIOUMECASMapperService(CatlagosCondicionIOUMECASMapperService catlagosCondicionIOUMECASMapperService) {
        this.catlagosCondicionIOUMECASMapperService = catlagosCondicionIOUMECASMapperService;
    }

    @Override
    public JpaRepository<CatlagosCondicionUMECASIO, Long> getJpaRepository() {
        return catlagosCondicionIOUMECASRepository;
    }
    @Override
    public BaseGenericMapper<CatlagosCondicionIOUMECASDTO, CatlagosCondicionUMECASIO> getMapperService() {
        return catlagosCondicionIOUMECASMapperService;
    }
    /**
     * Empty body, so nothing is checked or prepared for this entity at this point.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(CatlagosCondicionIOUMECASDTO catlagosCondicionIOUMECASDTO) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public Long recuperaValor(String stjValor) {
    // Long.valueOf parses stjValor before any query runs, so a null or non-numeric string throws
    // NumberFormatException. For example, "12" becomes 12L, and the row whose stj value is 12 is
    // mapped to a DTO.
    CatlagosCondicionIOUMECASDTO dto = catlagosCondicionIOUMECASMapperService.entityToDto(catlagosCondicionIOUMECASRepository.findByStjValor(Long.valueOf(stjValor)));
    // A null DTO gives a null result instead of a NullPointerException, so callers must check the
    // returned Long for null.
    return dto!=null?dto.getUmecasValor():null;
      }
}
