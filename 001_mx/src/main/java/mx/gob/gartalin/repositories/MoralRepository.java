/*
 * Persists Moral entities keyed by Long and finds them by the related persona's exact nombre, as a
 * list or as a single result.
 */
package mx.gob.gartalin.repositories;

import java.util.List;

import mx.gob.gartalin.entities.Moral;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MoralRepository extends JpaRepository<Moral, Long>, JpaSpecificationExecutor<Moral> {

	/**
	 * Returns an empty list when no name matches.
	 */
	List<Moral> findAllByPersonaNombre(String nombre);

	/**
	 * Throws when two entities share the name.
	 */
	Moral findByPersonaNombre(String nombre);
	
}
