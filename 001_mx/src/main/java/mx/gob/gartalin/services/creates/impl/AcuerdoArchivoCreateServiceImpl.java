/*
 * Spring service that plugs AcuerdoArchivo into the generic create base class. The two getters
 * hand that base the injected repository and mapper. Both save hooks are left empty, so creating
 * an AcuerdoArchivo adds no steps of its own.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.AcuerdoArchivoDTO;
import mx.gob.gartalin.entities.AcuerdoArchivo;
import mx.gob.gartalin.mappers.AcuerdoArchivoMapperService;
import mx.gob.gartalin.repositories.AcuerdoArchivoRepository;
import mx.gob.gartalin.services.creates.AcuerdoArchivoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface AcuerdoArchivoCreateService
 *
 *
 */
@Service
public class AcuerdoArchivoCreateServiceImpl
        extends CreateBaseGenericServiceImpl<AcuerdoArchivoDTO, AcuerdoArchivo>
        implements AcuerdoArchivoCreateService {

    @Autowired
    public AcuerdoArchivoRepository repository;

    /**
     * The qualifier makes Spring pick the mapper bean named acuerdoArchivoMapperServiceImpl
     * instead of resolving by type alone. Like the repository, it is a public field filled by
     * field injection after construction.
     */
    @Autowired
    @Qualifier("acuerdoArchivoMapperServiceImpl")
    public AcuerdoArchivoMapperService mapper;

    @Override
    public JpaRepository<AcuerdoArchivo, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<AcuerdoArchivoDTO, AcuerdoArchivo> getMapperService() {
        return mapper;
    }

    @Override
    public void beforeSave(AcuerdoArchivoDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(AcuerdoArchivoDTO input) throws GlobalException {

    }
}
