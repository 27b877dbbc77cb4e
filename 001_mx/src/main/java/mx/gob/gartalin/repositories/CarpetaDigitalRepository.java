/*
 * Persists CarpetaDigital entities keyed by Long and adds an exact lookup by nuc to the inherited
 * JPA queries.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.CarpetaDigital;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface CarpetaDigitalRepository extends JpaRepository<CarpetaDigital, Long>, JpaSpecificationExecutor<CarpetaDigital> {
	
	/**
	 * Returns null when no row matches; a duplicate nuc makes the call throw.
	 */
	CarpetaDigital findByNuc(String nuc);
	
}
