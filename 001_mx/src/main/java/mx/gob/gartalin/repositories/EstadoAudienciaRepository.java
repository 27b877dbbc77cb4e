/*
 * Persists and queries EstadoAudiencia entities keyed by Long, using only inherited Spring Data
 * JPA methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.EstadoAudiencia;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface EstadoAudienciaRepository extends JpaRepository<EstadoAudiencia, Long>, JpaSpecificationExecutor<EstadoAudiencia>{}
