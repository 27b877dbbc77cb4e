/*
 * Stamps a case file id on one row of Consecutivo, picked by its composite key of consecutivo,
 * periodo and clasificador, with a single JPQL bulk update through GenericRepository's
 * EntityManager. A key that matches no row is reported as a TransaccionalException, which the
 * transaction settings roll back.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.updates.ConsecutivoUpdateService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Records in sdt_consecutivo which case file took a folio number.
 */
@Service
public class ConsecutivoUpdateServiceImpl extends BaseService implements ConsecutivoUpdateService {

    private GenericRepository genericRepository;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Override
    @Transactional(rollbackFor = TransaccionalException.class)
    public int updateExpeienteId(Integer consecutivo, String periodo, String clasificador, Long idExpediente) throws TransaccionalException {
        // A bulk JPQL update goes straight to the database, so Consecutivo entities already loaded
        // in the same persistence context are not refreshed by it.
        int actualizados = genericRepository.getEntityManager()
                .createQuery("update Consecutivo c set c.idExpediente = :idExpediente where c.id.consecutivo = :consecutivo "
                        + "and c.id.periodo = :periodo and c.id.clasificador = :clasificador")
                .setParameter("idExpediente", idExpediente)
                .setParameter("consecutivo", consecutivo)
                .setParameter("periodo", periodo)
                .setParameter("clasificador", clasificador)
                .executeUpdate();
        // Zero rows updated means the key matched nothing; for example consecutivo 7 with a
        // periodo that has no row gives 0 and throws, rolling back the transaction because of
        // rollbackFor.
        if (actualizados < 1) {
            throw new TransaccionalException("500", "No se encontró el consecutivo " + consecutivo + " del periodo " + periodo
                    + " y clasificador " + clasificador);
        }
        // Normally 1, since the three parameters address the composite id; the count is passed
        // back as the database reported it.
        return actualizados;
    }
}
