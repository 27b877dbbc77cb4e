/*
 * Lets the generic paging base class list collaboration status relations by supplying the
 * repository and mapper it queries and converts with. The two dependencies are field-injected.
 * Both page hooks are left empty, so each page holds the entities exactly as loaded, turned into
 * DTOs by the mapper.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEstatusFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEstatusMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionEstatusPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEstatusPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatusFiltro, ColaboracionRelacionEstatus> implements ColaboracionRelacionEstatusPageService {

    /**
     * Handed to the base class through getJpaRepository. It is null until Spring injects it, so
     * instances built by hand cannot page.
     */
    @Autowired
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService;

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionEstatus> getJpaRepository() {
        return colaboracionEstatusRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getMapperService() {
        return colaboracionEstatusMapperService;
    }

    /**
     * Empty, so nothing runs before the query. afterPage below is empty too, so loaded rows are
     * not adjusted before mapping.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionEstatus> page) throws GlobalException {

    }
}
