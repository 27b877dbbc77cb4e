/*
 * Creates Amparo records through the generic create base class. When the incoming DTO has a
 * positive termino24hrs value, it marks the new row with a follow-up repository update once the
 * row's ID is known. beforeSave stores the flag in a thread-local and afterSave reads and clears
 * it. The two hooks must therefore run on the same thread, in that order, for one DTO.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;
import mx.gob.gartalin.mappers.AmparoMapperService;
import mx.gob.gartalin.repositories.AmparoRepository;
import mx.gob.gartalin.services.creates.AmparoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface AmparoCreateService
 *
 *
 */
@Service
public class AmparoCreateServiceImpl extends CreateBaseGenericServiceImpl<AmparoDTO, Amparo> implements
        AmparoCreateService {

    @Autowired
    AmparoRepository amparoRepository;

    @Autowired
    AmparoMapperService amparoMapperService;
    
    /**
     * Holds the DTO's termino24hrs value from beforeSave, per thread, so afterSave can read it once
     * the ID is assigned.
     */
    private final ThreadLocal<Integer> is24 = new ThreadLocal<>();
    @Autowired
    ExpedienteStjShowService expedienteStjShowService;

    @Override
    public JpaRepository<Amparo, ?> getJpaRepository() {
        return amparoRepository;
    }

    @Override
    public BaseGenericMapper<AmparoDTO, Amparo> getMapperService() {
        return amparoMapperService;
    }

    @Override
    public void beforeSave(AmparoDTO input) throws GlobalException {
        is24.set(input.getTermino24hrs());
    }

    @Override
    public void afterSave(AmparoDTO input) throws GlobalException {
        int AmparoID = input.getAmparoID();
        Integer flag24 = is24.get();
        // The value is cleared before the check so that a pooled thread never carries it into a
        // later save.
        is24.remove();
        // Both values must be positive. For example, AmparoID 57 with flag 1 calls
        // updateTermino24(57), while flag 0 or ID 0 skips the call. flag24 must be non-null,
        // because the comparison unboxes it.
        if (AmparoID > 0 && flag24 > 0) {
            updateTermino24(AmparoID);
        } 
    }
    
    public int updateTermino24(int AmparoID) {
    		return amparoRepository.updateTermino24(AmparoID);
    }
    
    
}
