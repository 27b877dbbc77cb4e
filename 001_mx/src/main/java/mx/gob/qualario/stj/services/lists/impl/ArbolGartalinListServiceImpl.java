/*
 * Gives ListBaseServiceImpl the GARTALIN repository and mapper through the two getters, both set
 * by Spring through setters. It adds one query by relation id. That query goes straight to the
 * repository and converts the entities with the same mapper the inherited list uses.
 */
package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.ArbolGartalin;
import mx.gob.qualario.stj.mappers.detalles.ArbolGartalinMapperService;
import mx.gob.qualario.stj.repositories.ArbolGartalinRepository;
import mx.gob.qualario.stj.services.lists.ArbolGartalinListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for the GARTALIN tree entries (the process follow-up of a relation): all of them, or
 * those of one relation.
 */
@Service
public class ArbolGartalinListServiceImpl extends ListBaseServiceImpl<ArbolGartalinDTO, ArbolGartalin>
        implements ArbolGartalinListService {

    private ArbolGartalinRepository arbolGartalinRepository;
    private ArbolGartalinMapperService arbolGartalinMapperService;

    /**
     * Setter injection: Spring sets both fields after construction, and listByIdRelacion reads
     * them directly, so an instance built by hand needs both setters called first.
     */
    @Autowired
    public void setArbolGartalinRepository(ArbolGartalinRepository arbolGartalinRepository) {
        this.arbolGartalinRepository = arbolGartalinRepository;
    }

    @Autowired
    public void setArbolGartalinMapperService(ArbolGartalinMapperService arbolGartalinMapperService) {
        this.arbolGartalinMapperService = arbolGartalinMapperService;
    }

    @Override
    public JpaRepository<ArbolGartalin, ?> getJpaRepository() {
        return arbolGartalinRepository;
    }

    @Override
    public BaseMapper<ArbolGartalinDTO, ArbolGartalin> getMapperService() {
        return arbolGartalinMapperService;
    }

    /**
     * Empty override of the base class hook; afterRead below is empty too.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * Entries stored for the relation; empty when it has none.
     */
    @Override
    public List<ArbolGartalinDTO> listByIdRelacion(Long idRelacion) {
        // The repository's derived query does the filtering. The mapper then turns the whole
        // entity list into DTOs in one call, so no filtering happens in Java.
        return arbolGartalinMapperService.entityListToDtoList(arbolGartalinRepository.findAllByIdRelacion(idRelacion));
    }
}
