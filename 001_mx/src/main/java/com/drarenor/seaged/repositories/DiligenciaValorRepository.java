package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.bases.DiligenciaValorPk;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the values captured in diligencias.
 */
@Repository
public interface DiligenciaValorRepository extends JpaRepository<DiligenciaValor, DiligenciaValorPk>, JpaSpecificationExecutor<DiligenciaValor> {
}
