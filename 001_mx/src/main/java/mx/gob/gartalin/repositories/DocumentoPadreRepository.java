/*
 * Persists DocumentoPadre entities keyed by Long and finds one by its consecutivo and anio pair.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.DocumentoPadre;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DocumentoPadreRepository extends JpaRepository<DocumentoPadre, Long>, JpaSpecificationExecutor<DocumentoPadre> {

	/**
	 * Both values must match exactly. It returns null when no row matches and throws if two rows
	 * share the pair.
	 */
	DocumentoPadre findByConsecutivoAndAnio(String consecutivo, String anio);

}
