/*
 * Applies the same wiring as the DocumentoStj delete service to LugarExpedienteStj: the repository
 * and mapper reach DeleteBaseServiceImpl through its two getters, and the delete hooks do nothing.
 * Unlike that class, both collaborators are injected into fields rather than through a
 * constructor.
 */
package mx.gob.qualario.stj.services.deletes.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.DeleteBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.deletes.LugarExpedienteStjDeleteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio DeleteService para LugarExpedienteStj
 */
@Service
public class LugarExpedienteStjDeleteServiceImpl extends DeleteBaseServiceImpl<LugarExpedienteStjDTO, Long, LugarExpedienteStj>
        implements LugarExpedienteStjDeleteService {

    /**
     * Field injection leaves this null until Spring populates it, so an instance created with new
     * has no repository.
     */
    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;

    @Autowired
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;

    @Override
    public JpaRepository<LugarExpedienteStj, Long> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> getMapperService() {
        return lugarExpedienteStjMapperService;
    }

    /**
     * Empty; no work happens before or after a delete.
     */
    @Override
    public void beforeDelete() throws GlobalException {

    }

    @Override
    public void afterDelete() throws GlobalException {

    }
}
