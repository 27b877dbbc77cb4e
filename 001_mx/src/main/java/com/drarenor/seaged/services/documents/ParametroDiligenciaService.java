package com.drarenor.seaged.services.documents;

import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.utilities.BeanUtil;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Source of document template parameters taken from diligencias.
 */
public interface ParametroDiligenciaService {

    /**
     * Repository of diligencias, keyed by Long id, that template values are read from.
     */
    JpaRepository<Diligencia, Long> getJpaRepository();

    BeanUtil getBeanUtil();
}
