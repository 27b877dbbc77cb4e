/*
 * Exposes the places of STJ case files through the inherited ShowBaseServiceImpl contract. It
 * supplies only the injected repository and mapper. Its before and after hooks are empty, and
 * getOrdenamiento returns null, so a show is a plain load and map with no checks or enrichment.
 * PersonaExpedienteStjShowServiceImpl reads places from the same repository type on its own rather
 * than through this service.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.shows.LugarExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for the places of STJ case files.
 */
@Service
public class LugarExpedienteStjShowServiceImpl extends ShowBaseServiceImpl<LugarExpedienteStjDTO, Long, LugarExpedienteStj>
        implements LugarExpedienteStjShowService {

    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;

    /**
     * Setter injection: both fields stay null until Spring calls the setters, so the getters below
     * return null on a hand-built instance.
     */
    @Autowired
    public void setLugarExpedienteStjRepository(LugarExpedienteStjRepository lugarExpedienteStjRepository) {
        this.lugarExpedienteStjRepository = lugarExpedienteStjRepository;
    }

    @Autowired
    public void setLugarExpedienteStjMapperService(LugarExpedienteStjMapperService lugarExpedienteStjMapperService) {
        this.lugarExpedienteStjMapperService = lugarExpedienteStjMapperService;
    }

    @Override
    public JpaRepository<LugarExpedienteStj, Long> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> getMapperService() {
        return lugarExpedienteStjMapperService;
    }

    /**
     * Intentionally empty hook: no precondition on the id is checked before loading.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * Empty hook: the DTO from the mapper is returned as is.
     */
    @Override
    public void afterShow(LugarExpedienteStjDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Null means no ordering is requested from the inherited contract.
        return null;
    }
}
