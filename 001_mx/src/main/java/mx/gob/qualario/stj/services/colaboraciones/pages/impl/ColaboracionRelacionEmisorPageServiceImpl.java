/*
 * Lets the generic paging base class list collaboration emisor relations by supplying its
 * repository and mapper; filtering, querying and DTO mapping are left entirely to the inherited
 * logic. Both dependencies are field-injected. The two page hooks are empty, so rows come back
 * exactly as the repository loads them and the mapper converts them.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEmisorFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEmisorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionEmisorPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEmisorPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionEmisorDTO,ColaboracionRelacionEmisorFiltro, ColaboracionRelacionEmisor> implements ColaboracionRelacionEmisorPageService {

    /**
     * Returned by getJpaRepository. It stays null until Spring injects it, so the service only
     * works as a container-managed bean.
     */
    @Autowired
    private ColaboracionRelacionEmisorRepository colaboracionEmisorRepository;

    @Autowired
    private ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService;

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionEmisor> getJpaRepository() {
        return colaboracionEmisorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getMapperService() {
        return colaboracionEmisorMapperService;
    }

    /**
     * No preparation runs before a query and no enrichment after it. Work added to either hook
     * changes every page this service returns.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionEmisor> page) throws GlobalException {

    }
}
