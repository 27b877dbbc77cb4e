/*
 * Pages case-file documents through the inherited paging code. customConstraints adds a name
 * filter to the base constraints when the filter text has content, and getOrder sorts by
 * descending id. The repository, which is a specification executor, and the mapper are given to
 * the base class through the getters after setter injection. The page hooks do nothing.
 */
package com.drarenor.seaged.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.filters.detalles.DocExpedienteFiltro;
import com.drarenor.seaged.mappers.detalles.DocExpedienteMapperService;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.services.pages.DocExpedientePageService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

/**
 * Page service for the documents of case files: the free search text of the filter is matched,
 * ignoring case, against the document name; newest first.
 */
@Service
public class DocExpedientePageServiceImpl extends PageBaseServiceImpl<DocExpedienteDTO, DocExpedienteFiltro, DocExpediente>
        implements DocExpedientePageService {

    private DocExpedienteRepository docExpedienteRepository;
    private DocExpedienteMapperService docExpedienteMapperService;

    @Autowired
    public void setDocExpedienteRepository(DocExpedienteRepository docExpedienteRepository) {
        this.docExpedienteRepository = docExpedienteRepository;
    }

    @Autowired
    public void setDocExpedienteMapperService(DocExpedienteMapperService docExpedienteMapperService) {
        this.docExpedienteMapperService = docExpedienteMapperService;
    }

    @Override
    public JpaSpecificationExecutor<DocExpediente> getJpaRepository() {
        return docExpedienteRepository;
    }

    @Override
    public BaseMapper<DocExpedienteDTO, DocExpediente> getMapperService() {
        return docExpedienteMapperService;
    }

    /**
     * The page hooks do nothing for these documents.
     */
    @Override
    public void beforePage() throws GlobalException {
    }

    @Override
    public void afterPage(Page<DocExpediente> page) throws GlobalException {
    }

    @Override
    public List<BaseConstraint<DocExpediente>> customConstraints(DocExpedienteFiltro filtro) {
        // Builds on the constraints from the base class rather than replacing them.
        List<BaseConstraint<DocExpediente>> constraints = super.customConstraints(filtro);
        String texto = filtro.getFilter();
        // A null, empty or blank-only text adds no constraint, so the page is not narrowed by
        // name.
        if (texto != null && !texto.trim().isEmpty()) {
            constraints.add(new BaseConstraint<DocExpediente>() {
                private static final long serialVersionUID = 1L;

                @Override
                public javax.persistence.criteria.Predicate toPredicate(Root<DocExpediente> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                    // The anonymous class captures texto from this call. For example, "  Acta "
                    // becomes the pattern "%acta%" and matches a nameEcm of "ACTA_01.pdf". A % or
                    // _ typed by the user keeps its LIKE wildcard meaning.
                    return cb.like(cb.lower(root.get("nameEcm")), "%" + texto.trim().toLowerCase() + "%");
                }
            });
        }
        return constraints;
    }

    @Override
    protected Order getOrder(Root<DocExpediente> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // A higher id comes first, which gives the newest-first order.
        return cb.desc(root.get("id"));
    }
}
