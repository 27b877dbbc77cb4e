/*
 * Gives the generic create base class the Fisica repository and mapper for FisicaDTO input. The
 * dependencies arrive through @Autowired setter methods rather than fields, and the private fields
 * hold whatever the last setter call stored. Both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.FisicaDTO;
import mx.gob.gartalin.entities.Fisica;
import mx.gob.gartalin.mappers.FisicaMapperService;
import mx.gob.gartalin.repositories.FisicaRepository;
import mx.gob.gartalin.services.creates.FisicaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class FisicaCreateServiceImpl extends CreateBaseGenericServiceImpl<FisicaDTO, Fisica> implements FisicaCreateService {

    /**
     * Private; only the setters below write it, and getJpaRepository reads it.
     */
    private FisicaRepository fisicaRepository;
    private FisicaMapperService fisicaMapperService;
    /**
     * Spring calls this setter while initializing the bean; a later call replaces the repository
     * that every subsequent getJpaRepository call returns.
     */
    @Autowired
    public void setFisicaRepository(FisicaRepository fisicaRepository) {this.fisicaRepository = fisicaRepository; }
    @Autowired
    public void setFisicaMapperService(FisicaMapperService fisicaMapperService) {this.fisicaMapperService = fisicaMapperService; }

    @Override
    public JpaRepository<Fisica, ?> getJpaRepository() {
        return fisicaRepository;
    }

    @Override
    public BaseGenericMapper<FisicaDTO, Fisica> getMapperService() {
        return fisicaMapperService;
    }

    /**
     * Empty; no checks are made on the DTO.
     */
    @Override
    public void beforeSave(FisicaDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(FisicaDTO input) throws GlobalException {

    }
}
