/*
 * Resolves the places tied to one relation of a case file: findEntity reads the relation-to-place
 * link rows for the relation id and returns the place of each row as an entity. The repository for
 * places is not injected. It is built on first use over the entity manager that GenericRepository
 * exposes, and the mapper and link repository come by setter injection. getJpaRepository and
 * getMapperService hand these to the inherited list code.
 */
package com.drarenor.seaged.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.lists.LugarByRelacionExpedienteListService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the places of case files; findEntity gives those that a relation is linked to.
 */
@Service
public class LugarByRelacionExpedienteListServiceImpl extends ListBaseServiceImpl<LugarExpedienteDTO, LugarExpediente>
        implements LugarByRelacionExpedienteListService {

    private GenericRepository genericRepository;
    private RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;
    private LugarExpedienteMapperService lugarExpedienteMapperService;
    /**
     * Null until the first getJpaRepository call creates it; after that the same instance is
     * reused.
     */
    private JpaRepository<LugarExpediente, Long> lugarExpedienteRepository;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Autowired
    public void setRelacionLugarExpedienteRepository(RelacionLugarExpedienteRepository relacionLugarExpedienteRepository) {
        this.relacionLugarExpedienteRepository = relacionLugarExpedienteRepository;
    }

    @Autowired
    public void setLugarExpedienteMapperService(LugarExpedienteMapperService lugarExpedienteMapperService) {
        this.lugarExpedienteMapperService = lugarExpedienteMapperService;
    }

    @Override
    public JpaRepository<LugarExpediente, ?> getJpaRepository() {
        // Lazy creation needs setGenericRepository to have run first. The check and the assignment
        // are separate steps, so two first calls at the same time can each build an instance, and
        // the later assignment is kept.
        if (lugarExpedienteRepository == null) {
            lugarExpedienteRepository = new SimpleJpaRepository<>(LugarExpediente.class, genericRepository.getEntityManager());
        }
        return lugarExpedienteRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteDTO, LugarExpediente> getMapperService() {
        return lugarExpedienteMapperService;
    }

    /**
     * The read hooks do nothing for this list.
     */
    @Override
    public void beforeRead() throws GlobalException {
    }

    @Override
    public void afterRead() throws GlobalException {
    }

    @Override
    public List<LugarExpediente> findEntity(Long idRelacion) {
        // Null places are dropped and repeats are removed by equals, so each place appears once in
        // the order of the link rows. No links give an empty list.
        return relacionLugarExpedienteRepository.findAllByIdRelacionExpediente(idRelacion).stream()
                .map(RelacionLugarExpediente::getLugarExpediente)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }
}
