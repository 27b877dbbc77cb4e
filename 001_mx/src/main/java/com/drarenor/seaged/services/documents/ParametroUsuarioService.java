package com.drarenor.seaged.services.documents;

import com.drarenor.utilities.BeanUtil;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Source of document template parameters taken from users of type E.
 */
public interface ParametroUsuarioService<E> {

    /**
     * Repository of users of type E, keyed by Long id.
     */
    JpaRepository<E, Long> getJpaRepository();

    BeanUtil getBeanUtil();
}
