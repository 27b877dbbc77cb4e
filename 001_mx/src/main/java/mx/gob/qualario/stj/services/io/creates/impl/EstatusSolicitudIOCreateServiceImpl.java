/*
 * Provides the create operation for EstatusSolicitudIO records by handing a repository and a
 * mapper to the generic CreateBaseServiceImpl. Spring injects both collaborators through setters,
 * and the two getters return them to the base class, which holds the saving logic. The beforeSave
 * and afterSave hooks are left empty, so this class adds no checks or follow-up work around a
 * save.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.mappers.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.stj.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.stj.services.io.creates.EstatusSolicitudIOCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOCreateServiceImpl extends CreateBaseServiceImpl<EstatusSolicitudIODTO, EstatusSolicitudIO>
        implements EstatusSolicitudIOCreateService {


    /**
     * Setter-injected; getJpaRepository returns it, so it must be set before any save goes through
     * the base class.
     */
    private EstatusSolicitudIORepository estatusSolicitudIORepository;
    /**
     * Setter-injected mapper between EstatusSolicitudIODTO and the entity, returned by
     * getMapperService.
     */
    private EstatusSolicitudIOMapperService estatusSolicitudIOMapperService;

    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    @Autowired
    public void setEstatusSolicitudIOMapperService(EstatusSolicitudIOMapperService estatusSolicitudIOMapperService) {
        this.estatusSolicitudIOMapperService = estatusSolicitudIOMapperService;
    }


    @Override
    public JpaRepository<EstatusSolicitudIO, ?> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    @Override
    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    /**
     * Empty, so input goes to the save without extra validation; a GlobalException thrown here is
     * the hook's declared way to reject input.
     */
    @Override
    public void beforeSave(EstatusSolicitudIODTO input) throws GlobalException {

    }

    @Override
    public void afterSave(EstatusSolicitudIODTO input) throws GlobalException {

    }
}
