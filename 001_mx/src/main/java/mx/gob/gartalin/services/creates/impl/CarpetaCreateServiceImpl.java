/*
 * Supplies a repository and mapper to the generic create base class so that CarpetaDTO input is
 * persisted as a Documento entity rather than a separate folder entity. Both save hooks do
 * nothing.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;
import mx.gob.gartalin.mappers.CarpetaMapperService;
import mx.gob.gartalin.repositories.DocumentoGartalinRepository;
import mx.gob.gartalin.services.creates.CarpetaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CarpetaCreateServiceImpl extends CreateBaseGenericServiceImpl<CarpetaDTO,Documento> implements CarpetaCreateService {

    /**
     * Private and field-injected; DocumentoGartalinRepository must handle Documento entities,
     * matching the second generic argument, since getJpaRepository returns it without a cast.
     */
    @Autowired
    private DocumentoGartalinRepository repository;

    @Autowired
    private CarpetaMapperService mapper;

    @Override
    public BaseGenericMapper<CarpetaDTO, Documento> getMapperService() {
        return mapper;
    }

    @Override
    public void beforeSave(CarpetaDTO input) throws GlobalException {

    }

    /**
     * Empty, like beforeSave; the DTO is neither read nor changed.
     */
    @Override
    public void afterSave(CarpetaDTO input) throws GlobalException {

    }

    @Override
    public JpaRepository<Documento, ?> getJpaRepository() {
        return repository;
    }
}
