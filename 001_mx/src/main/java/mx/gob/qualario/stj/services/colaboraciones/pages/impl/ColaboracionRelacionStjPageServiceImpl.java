/*
 * Lets the generic paging base class list collaboration STJ relations by wiring in their
 * repository and mapper. The inherited logic builds the constraints, runs the paged query and
 * converts entities to DTOs. Both fields are injected by Spring, and both page hooks are empty, so
 * nothing is added before or after the query.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionStjFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionStjPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionStjDTO, ColaboracionRelacionStjFiltro, ColaboracionRelacionStj> implements ColaboracionRelacionStjPageService {

    /**
     * Returned by getJpaRepository for every page query. It is null until Spring injects it.
     */
    @Autowired
    private ColaboracionRelacionStjRepository colaboracionRelacionStjRepository;

    @Autowired
    private ColaboracionRelacionStjMapperService colaboracionRelacionStjMapperService;

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionStj> getJpaRepository() {
        return colaboracionRelacionStjRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getMapperService() {
        return colaboracionRelacionStjMapperService;
    }

    /**
     * No setup is needed before a query, and afterPage leaves the loaded rows unchanged before
     * mapping.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionStj> page) throws GlobalException {

    }
}
