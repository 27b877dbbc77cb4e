/*
 * Lets the generic paging base class list collaboration movement relations by plugging in the
 * matching repository and mapper. Constraint building, the paged query and the conversion to DTOs
 * all come from the inherited logic. Both dependencies are field-injected, and the two page hooks
 * are empty, so no step is added around the query.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionMovimientoFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionMovimientoPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionMovimientoPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimientoFiltro, ColaboracionRelacionMovimiento> implements ColaboracionRelacionMovimientoPageService {

    /**
     * Exposed through getJpaRepository as the specification executor for every page query. It must
     * be injected by Spring before use.
     */
    @Autowired
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;

    @Autowired
    private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionMovimiento> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getMapperService() {
        return colaboracionMovimientoMapperService;
    }

    /**
     * Intentionally blank hooks: no setup before the query and no change to the loaded page before
     * it is mapped.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionMovimiento> page) throws GlobalException {

    }
}
