/*
 * Persists CarpetaAdministrativa entities keyed by Long and adds one lookup by nuc to the
 * inherited CRUD and Specification queries.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.CarpetaAdministrativa;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface CarpetaAdministrativaRepository extends JpaRepository<CarpetaAdministrativa, Long>, JpaSpecificationExecutor<CarpetaAdministrativa> {
	
	/**
	 * Exact match on nuc. It returns null when nothing matches and throws if more than one row
	 * shares the value.
	 */
	CarpetaAdministrativa findByNuc(String nuc);

}
