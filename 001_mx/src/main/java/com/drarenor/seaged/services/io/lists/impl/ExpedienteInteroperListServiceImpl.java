/*
 * Lists interoperability links by borrowing the repository and mapper from the create service, so
 * both beans share one lazily built repository over GenericRepository's entity manager. The one
 * custom lookup, findAllByExpedienteId, runs JPQL directly on that entity manager and maps the
 * rows with the borrowed mapper. The read hooks are empty.
 */
package com.drarenor.seaged.services.io.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.entities.io.ExpedienteInteroper;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.io.creates.ExpedienteInteroperCreateService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the interoperability links of case files (sdt_expediente_interoper); the repository and
 * the mapping are those of the create service of the links.
 */
@Service
public class ExpedienteInteroperListServiceImpl extends ListBaseServiceImpl<ExpedienteInteroperDTO, ExpedienteInteroper>
        implements ExpedienteInteroperListService {

    private GenericRepository genericRepository;
    private ExpedienteInteroperCreateService expedienteInteroperCreateService;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Autowired
    public void setExpedienteInteroperCreateService(ExpedienteInteroperCreateService expedienteInteroperCreateService) {
        this.expedienteInteroperCreateService = expedienteInteroperCreateService;
    }

    /**
     * The first call here builds the create service's repository if no save has done so yet.
     */
    @Override
    public JpaRepository<ExpedienteInteroper, ?> getJpaRepository() {
        return expedienteInteroperCreateService.getJpaRepository();
    }

    @Override
    public BaseMapper<ExpedienteInteroperDTO, ExpedienteInteroper> getMapperService() {
        return expedienteInteroperCreateService.getMapperService();
    }

    @Override
    public void beforeRead() throws GlobalException {
    }

    @Override
    public void afterRead() throws GlobalException {
    }

    /**
     * The active links of the case file, oldest first.
     */
    @Override
    public List<ExpedienteInteroperDTO> findAllByExpedienteId(Long idExpediente) {
        // A link with activo null is kept and one with activo false is dropped; for example rows
        // (id 3, true), (id 1, null) and (id 2, false) give ids 1 then 3.
        List<ExpedienteInteroper> links = genericRepository.getEntityManager()
                .createQuery("select e from ExpedienteInteroper e where e.idExpediente = :idExpediente "
                        + "and (e.activo is null or e.activo = true) order by e.id", ExpedienteInteroper.class)
                .setParameter("idExpediente", idExpediente)
                .getResultList();
        // getResultList yields an empty list rather than null when nothing matches, so the result
        // here is then an empty list.
        return getMapperService().entityListToDtoList(links);
    }
}
