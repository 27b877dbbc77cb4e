/*
 * Deletes a case-file place by id through the inherited delete(id), inside a transaction that
 * rolls back on GlobalException. The repository is not injected. It is built lazily as a
 * SimpleJpaRepository over the entity manager that GenericRepository exposes, so the delete runs
 * against that persistence unit, while the mapper comes from Spring. Both delete hooks are empty.
 */
package com.drarenor.seaged.services.deletes.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.deletes.LugarExpedienteDeleteService;
import com.drarenor.services.impl.DeleteBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Deletes places of case files (with their court-specific data), over the STJ entity manager.
 */
@Service
public class LugarExpedienteDeleteServiceImpl extends DeleteBaseServiceImpl<LugarExpedienteDTO, Long, LugarExpediente>
        implements LugarExpedienteDeleteService {

    private GenericRepository genericRepository;
    private LugarExpedienteMapperService lugarExpedienteMapperService;
    /**
     * Null until getJpaRepository first runs; after that the same instance is reused for the life
     * of this bean.
     */
    private JpaRepository<LugarExpediente, Long> lugarExpedienteRepository;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Autowired
    public void setLugarExpedienteMapperService(LugarExpedienteMapperService lugarExpedienteMapperService) {
        this.lugarExpedienteMapperService = lugarExpedienteMapperService;
    }

    @Override
    public JpaRepository<LugarExpediente, Long> getJpaRepository() {
        // The repository is built on first use rather than at injection, so genericRepository must
        // already be set by then; later calls return the stored instance.
        if (lugarExpedienteRepository == null) {
            lugarExpedienteRepository = new SimpleJpaRepository<>(LugarExpediente.class, genericRepository.getEntityManager());
        }
        return lugarExpedienteRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteDTO, LugarExpediente> getMapperService() {
        return lugarExpedienteMapperService;
    }

    @Override
    public void beforeDelete() throws GlobalException {
    }

    @Override
    public void afterDelete() throws GlobalException {
    }

    /**
     * Delegates to the inherited delete(id). rollbackFor makes a GlobalException thrown during the
     * delete roll the transaction back, even when it is a checked exception, which Spring does not
     * roll back by default.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public LugarExpedienteDTO deleteById(Long id) throws GlobalException {
        return delete(id);
    }
}
