package com.drarenor.seaged.services.documents;

import com.drarenor.utilities.BeanUtil;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Source of document template parameters taken from case files of type E.
 */
public interface ParametroExpedienteService<E> {

    /**
     * Repository of case files of type E, keyed by Long id.
     */
    JpaRepository<E, Long> getJpaRepository();

    BeanUtil getBeanUtil();
}
