/*
 * Saves a new assignment through CreateBaseServiceImpl, which gets the repository and mapper
 * injected here. The only work of this class is stamping the creation date in beforeSave.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.services.creates.AsignacionCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for the assignments of case files to users.
 */
@Service
public class AsignacionCreateServiceImpl extends CreateBaseServiceImpl<AsignacionDTO, Asignacion> implements AsignacionCreateService {

    /**
     * Injected by setter; the getters below return them as they are.
     */
    private AsignacionRepository asignacionRepository;
    private AsignacionMapperService asignacionMapperService;

    @Autowired
    public void setAsignacionRepository(AsignacionRepository asignacionRepository) {
        this.asignacionRepository = asignacionRepository;
    }

    @Autowired
    public void setAsignacionMapperService(AsignacionMapperService asignacionMapperService) {
        this.asignacionMapperService = asignacionMapperService;
    }

    /**
     * The wildcard id type lets AsignacionRepository be returned whatever its key type.
     */
    @Override
    public JpaRepository<Asignacion, ?> getJpaRepository() {
        return asignacionRepository;
    }

    @Override
    public BaseMapper<AsignacionDTO, Asignacion> getMapperService() {
        return asignacionMapperService;
    }

    /**
     * Only a missing creation date is filled, with the current time; a date sent by the caller is
     * kept. Unlike the crime and relation services, activo is left as given.
     */
    @Override
    public void beforeSave(AsignacionDTO dto) throws GlobalException {
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
    }

    /**
     * Empty: nothing runs after the save.
     */
    @Override
    public void afterSave(AsignacionDTO dto) throws GlobalException {
    }
}
