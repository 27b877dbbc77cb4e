/*
 * Supplies the injected ExhortoRepositiry and ExhortoMapperService to the generic create base
 * class so ExhortoDTO input pairs with the Exhorto entity. The class holds no state beyond those
 * two beans, and both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;
import mx.gob.gartalin.mappers.ExhortoMapperService;
import mx.gob.gartalin.repositories.ExhortoRepositiry;
import mx.gob.gartalin.services.creates.ExhortoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExhortoCreateServiceImpl extends CreateBaseGenericServiceImpl<ExhortoDTO, Exhorto> implements ExhortoCreateService {

    /**
     * Field-injected by Spring and null until injection finishes; the mapper field below is filled
     * the same way.
     */
    @Autowired
    ExhortoRepositiry exhortoRepositiry;

    @Autowired
    ExhortoMapperService exhortoMapperService;

    @Override
    public JpaRepository<Exhorto, ?> getJpaRepository() {
        return exhortoRepositiry;
    }

    @Override
    public BaseGenericMapper<ExhortoDTO, Exhorto> getMapperService() {
        return exhortoMapperService;
    }

    /**
     * Ignores the input; the declared GlobalException is never thrown.
     */
    @Override
    public void beforeSave(ExhortoDTO input) throws GlobalException {

    }

    /**
     * Also empty; nothing happens after the save.
     */
    @Override
    public void afterSave(ExhortoDTO input) throws GlobalException {

    }
}
