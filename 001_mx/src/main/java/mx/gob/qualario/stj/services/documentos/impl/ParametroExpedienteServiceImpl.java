/*
 * Binds ParametroExpedienteService to ExpedienteStj by supplying its repository and BeanUtil. Both
 * are set by constructor injection and returned unchanged by the getters.
 */
package mx.gob.qualario.stj.services.documentos.impl;

import com.drarenor.seaged.services.documents.ParametroExpedienteService;
import com.drarenor.utilities.BeanUtil;

import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación para los {@link ExpedienteStj}
 * de la interfaz {@link ParametroExpedienteService}
 * 
 */
@Service
public class ParametroExpedienteServiceImpl implements ParametroExpedienteService<ExpedienteStj>{

   private ExpedienteStjRepository expedienteStjRepository;
    private BeanUtil beanUtil;

    /**
     * Spring passes both collaborators once, when the bean is created.
     */
    @Autowired
    public ParametroExpedienteServiceImpl(ExpedienteStjRepository expedienteStjRepository, BeanUtil beanUtil) {
        this.expedienteStjRepository = expedienteStjRepository;
        this.beanUtil = beanUtil;
    }

    /**
     * No cast is needed here, since ExpedienteStjRepository can be returned directly as a
     * JpaRepository of ExpedienteStj keyed by Long.
     */
    @Override
    public JpaRepository<ExpedienteStj, Long> getJpaRepository() {
        return expedienteStjRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }

}
