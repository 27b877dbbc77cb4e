/*
 * Lists case-file places through a repository that is built lazily over the entity manager from
 * GenericRepository, and also offers a direct JPQL query for the places of one person. That query
 * returns DTOs through the same mapper that getMapperService hands to the inherited list code. The
 * collaborators arrive by setter injection.
 */
package com.drarenor.seaged.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.lists.LugarExpedienteListService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the places of case files, over the STJ entity manager.
 */
@Service
public class LugarExpedienteListServiceImpl extends ListBaseServiceImpl<LugarExpedienteDTO, LugarExpediente>
        implements LugarExpedienteListService {

    private GenericRepository genericRepository;
    private LugarExpedienteMapperService lugarExpedienteMapperService;
    /**
     * Created on the first getJpaRepository call and reused after that.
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
    public JpaRepository<LugarExpediente, ?> getJpaRepository() {
        // Needs genericRepository to be set before the first call. Two first calls at the same
        // time may each build one instance, and the last one assigned is kept.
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
    public void beforeRead() throws GlobalException {
    }

    @Override
    public void afterRead() throws GlobalException {
    }

    /**
     * The active places whose person is the given one, oldest first.
     */
    @Override
    public List<LugarExpedienteDTO> listByPersonaExpediente(Long idPersonaExpediente) {
        // A null activo counts as active, so only rows explicitly set to false are left out, and
        // the results come in ascending id. A null idPersonaExpediente binds as null, and "= null"
        // matches no row, so the list comes back empty.
        List<LugarExpediente> lugares = genericRepository.getEntityManager()
                .createQuery("select l from LugarExpediente l where l.idPersonaExpediente = :idPersona "
                        + "and (l.activo is null or l.activo = true) order by l.id", LugarExpediente.class)
                .setParameter("idPersona", idPersonaExpediente)
                .getResultList();
        return lugarExpedienteMapperService.entityListToDtoList(lugares);
    }
}
