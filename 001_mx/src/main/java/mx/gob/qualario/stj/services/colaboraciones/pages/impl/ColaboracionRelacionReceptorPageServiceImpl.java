/*
 * Lets the generic paging base class list collaboration receptor relations by providing the
 * repository and mapper it needs. Unlike the field-injected sibling services, this one takes both
 * dependencies through setters, which Spring calls before the bean is used. Both page hooks are
 * empty, so pages come back with the entities as loaded, mapped to DTOs without extra lookups.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionReceptorFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionReceptorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionReceptorPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionReceptorPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptorFiltro, ColaboracionRelacionReceptor> implements ColaboracionRelacionReceptorPageService {

    /**
     * Set only through its setter and returned by getJpaRepository. It stays null if the service
     * is created outside Spring and the setter is never called.
     */
    private ColaboracionRelacionReceptorRepository colaboracionRelacionReceptorRepository;

    private ColaboracionRelacionReceptorMapperService colaboracionRelacionReceptorMapperService;

    /**
     * Setter injection allows a test to pass a stub repository directly, without reflection.
     */
    @Autowired
    public void setColaboracionRelacionReceptorRepository(ColaboracionRelacionReceptorRepository colaboracionRelacionReceptorRepository) {
        this.colaboracionRelacionReceptorRepository = colaboracionRelacionReceptorRepository;
    }

    @Autowired
    public void setColaboracionRelacionReceptorMapperService(ColaboracionRelacionReceptorMapperService colaboracionRelacionReceptorMapperService) {
        this.colaboracionRelacionReceptorMapperService = colaboracionRelacionReceptorMapperService;
    }

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionReceptor> getJpaRepository() {
        return colaboracionRelacionReceptorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getMapperService() {
        return colaboracionRelacionReceptorMapperService;
    }

    /**
     * Nothing to prepare before a query.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    /**
     * Loaded rows are passed on unchanged. Enrichment, such as the user lookup done in the
     * document-relation service, would go here.
     */
    @Override
    public void afterPage(Page<ColaboracionRelacionReceptor> page) throws GlobalException {

    }
}
