/*
 * Spring service that lists movement relations by giving ListBaseServiceImpl an injected
 * repository and mapper through its getters. listColaboracionMovimiento adds one query: it asks
 * the repository for rows of a single collaboration and maps them to DTOs with the same mapper.
 * The read hooks are empty, so no steps are added around inherited reads.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionMovimientoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionMovimientoListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento>
    implements ColaboracionRelacionMovimientoListService {

    @Autowired
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;

    @Autowired
    private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;

    @Override
    public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    /**
     * Exposes the same mapper that listColaboracionMovimiento uses, keeping conversions consistent
     * across inherited and custom listings.
     */
    @Override
    public BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getMapperService() {
        return colaboracionMovimientoMapperService;
    }

    /**
     * No pre-read step for movement relations.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * The override declares no checked exception, which Java allows as a narrowing; callers
     * holding the interface type must still handle GlobalException, while callers holding this
     * class need not.
     */
    @Override
    public List<ColaboracionRelacionMovimientoDTO> listColaboracionMovimiento(Long idColaboracion) {
        // Calls the repository's findByColaboracionId, then maps the entity list to DTOs in one
        // pass; the interface method's different name does not change the query it runs.
        return colaboracionMovimientoMapperService.entityListToDtoList(colaboracionMovimientoRepository.findByColaboracionId(idColaboracion));
    }
}
