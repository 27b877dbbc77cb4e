/*
 * Supplies MoralRepository and MoralMapperService to the generic create base class for MoralDTO
 * input. Both are injected through @Autowired setters into private fields, and the getters return
 * whatever those fields currently hold. Both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.MoralDTO;
import mx.gob.gartalin.entities.Moral;
import mx.gob.gartalin.mappers.MoralMapperService;
import mx.gob.gartalin.repositories.MoralRepository;
import mx.gob.gartalin.services.creates.MoralCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class MoralCreateServiceImpl extends CreateBaseGenericServiceImpl<MoralDTO, Moral> implements MoralCreateService {

    /**
     * Private; written only by setMoralRepository.
     */
    private MoralRepository moralRepository;
    private MoralMapperService moralMapperService;
    @Autowired
    public void setMoralRepository(MoralRepository moralRepository) {this.moralRepository = moralRepository; }
    /**
     * Spring injects the mapper through this setter; any later call swaps the mapper that
     * getMapperService returns.
     */
    @Autowired
    public void setMoralMapperService(MoralMapperService moralMapperService) {this.moralMapperService = moralMapperService; }

    @Override
    public JpaRepository<Moral, ?> getJpaRepository() {
        return moralRepository;
    }

    @Override
    public BaseGenericMapper<MoralDTO, Moral> getMapperService() {
        return moralMapperService;
    }

    /**
     * Empty; no validation and no exception.
     */
    @Override
    public void beforeSave(MoralDTO input) throws GlobalException {

    }

    /**
     * Empty as well.
     */
    @Override
    public void afterSave(MoralDTO input) throws GlobalException {

    }
}
