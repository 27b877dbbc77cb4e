/*
 * Supplies the CarpetaAdministrativa repository and mapper to the generic create base class by
 * overriding getJpaRepository and getMapperService, so CarpetaAdministrativaDTO input pairs with
 * the CarpetaAdministrativa entity. The class holds no state beyond the two injected beans, and
 * both save hooks leave the DTO untouched.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;
import mx.gob.gartalin.mappers.CarpetaAdministrativaMapperService;
import mx.gob.gartalin.repositories.CarpetaAdministrativaRepository;
import mx.gob.gartalin.services.creates.CarpetaAdministrativaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CarpetaAdministrativaCreateServiceImpl extends CreateBaseGenericServiceImpl<CarpetaAdministrativaDTO, CarpetaAdministrativa> implements CarpetaAdministrativaCreateService {

    /**
     * Filled by Spring field injection after construction, so getJpaRepository returns null if
     * called before the bean is fully initialized.
     */
    @Autowired
    CarpetaAdministrativaRepository carpetaAdministrativaRepository;

    @Autowired
    CarpetaAdministrativaMapperService carpetaAdministrativaMapper;

    @Override
    public JpaRepository<CarpetaAdministrativa, ?> getJpaRepository() { return carpetaAdministrativaRepository; }

    @Override
    public BaseGenericMapper<CarpetaAdministrativaDTO, CarpetaAdministrativa> getMapperService() { return carpetaAdministrativaMapper; }

    /**
     * Empty body: performs no checks on the DTO and never throws the declared GlobalException.
     */
    @Override
    public void beforeSave(CarpetaAdministrativaDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(CarpetaAdministrativaDTO input) throws GlobalException {
    }
}
