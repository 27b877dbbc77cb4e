/*
 * Persists Personalidad entities keyed by Long and finds one through its sujeto's sujetoID.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Personalidad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface PersonalidadRepository extends JpaRepository<Personalidad, Long>, JpaSpecificationExecutor<Personalidad> {

	/**
	 * The method name resolves to sujeto.sujetoID. It returns null when nothing matches and throws
	 * on multiple matches.
	 */
	public Personalidad findBySujetoSujetoID(Integer idSujeto);

}
