/*
 * Lets the generic paging base class list collaboration transfer relations by supplying their
 * repository and mapper. Constraint building, the paged query and DTO mapping come from the
 * inherited logic. The two dependencies are field-injected by Spring. The page hooks are empty, so
 * each page holds the rows exactly as loaded, converted one to one into DTOs.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionTransferenciaFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionTransferenciaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionTransferenciaPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferenciaFiltro, ColaboracionRelacionTransferencia> implements ColaboracionRelacionTransferenciaPageService {

    /**
     * Handed to the base class through getJpaRepository. It stays null until Spring injects it, so
     * the service works only as a managed bean.
     */
    @Autowired
    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;

    @Autowired
    private ColaboracionRelacionTransferenciaMapperService colaboracionRelacionTransferenciaMapperService;

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionTransferencia> getJpaRepository() {
        return colaboracionRelacionTransferenciaRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
        return colaboracionRelacionTransferenciaMapperService;
    }

    /**
     * Empty hooks: nothing happens before the query, and afterPage leaves the page content
     * untouched before it is mapped.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionTransferencia> page) throws GlobalException {

    }
}
