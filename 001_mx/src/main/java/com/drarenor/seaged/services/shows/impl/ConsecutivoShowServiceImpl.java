/*
 * Takes the next number of one series by reading the highest number already stored for the period
 * and classifier pair and adding one. It then inserts a row for that number, linked to the given
 * case file, and flushes it before returning the number. All work goes through the EntityManager
 * of the injected repository.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.entities.bases.Consecutivo;
import com.drarenor.seaged.entities.bases.ConsecutivoPk;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.shows.ConsecutivoShowService;
import com.drarenor.services.impl.BaseService;

import java.util.Date;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Gives folio sequence numbers from sdt_consecutivo: each series (period and classifier) counts
 * from 1, and every number given is recorded so it is never given twice. Requests take numbers
 * one at a time.
 */
@Service
public class ConsecutivoShowServiceImpl extends BaseService implements ConsecutivoShowService {

    /**
     * Set once through the autowired setter below. Its only use here is to get the EntityManager
     * that both reads and writes sdt_consecutivo.
     */
    private GenericRepository genericRepository;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Override
    @Transactional(rollbackFor = TransaccionalException.class)
    public synchronized Integer getConsecutivo(String periodo, String clasificador, Long idExpediente) throws TransaccionalException {
        if (periodo == null || clasificador == null) {
            // Both series keys are required because they form part of the row's key with the
            // number. A null idExpediente is not checked here.
            throw new TransaccionalException("500", "No se indicó el periodo o el clasificador del consecutivo");
        }
        EntityManager entityManager = genericRepository.getEntityManager();
        // max() over no rows gives null rather than zero. A new series therefore starts at 1, and
        // a series whose highest number is 7 gets 8.
        Integer ultimo = entityManager.createQuery("select max(c.id.consecutivo) from Consecutivo c "
                        + "where c.id.periodo = :periodo and c.id.clasificador = :clasificador", Integer.class)
                .setParameter("periodo", periodo)
                .setParameter("clasificador", clasificador)
                .getSingleResult();
        Integer siguiente = ultimo == null ? 1 : ultimo + 1;
        Consecutivo consecutivo = new Consecutivo();
        consecutivo.setId(new ConsecutivoPk(siguiente, periodo, clasificador));
        consecutivo.setIdExpediente(idExpediente);
        consecutivo.setCreated(new Date());
        entityManager.persist(consecutivo);
        // flush sends the insert now, not at commit, so a clash on the (number, period,
        // classifier) key shows up inside this call before the number is returned.
        entityManager.flush();
        return siguiente;
    }
}
