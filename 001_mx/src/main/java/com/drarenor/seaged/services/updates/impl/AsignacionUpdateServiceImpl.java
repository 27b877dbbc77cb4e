/*
 * Updates Asignacion records by supplying UpdateBaseService with the assignment repository and
 * mapper, which it uses to turn the incoming AsignacionDTO into an entity and save it. The
 * repository and mapper arrive by setter injection, and the update hooks are left empty, so the
 * base class behaviour runs without additions.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.services.updates.AsignacionUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Update service for the assignments of case files.
 */
@Service
public class AsignacionUpdateServiceImpl extends UpdateBaseService<AsignacionDTO, Asignacion> implements AsignacionUpdateService {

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
     * The wildcard id type is what the base class accepts; the concrete id type is whatever
     * AsignacionRepository declares.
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
     * Empty, so the DTO reaches the save step with no validation here; checks on required fields
     * would go in this hook.
     */
    @Override
    public void beforeUpdate(AsignacionDTO dto) throws GlobalException {
    }

    /**
     * Empty: nothing runs after the save.
     */
    @Override
    public void afterUpdate(AsignacionDTO dto) throws GlobalException {
    }
}
