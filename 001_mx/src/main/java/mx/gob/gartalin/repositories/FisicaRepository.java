/*
 * Looks up Fisica entities, keyed by Long, by the related persona's nombre and by both surnames,
 * as a single result or as a list.
 */
package mx.gob.gartalin.repositories;

import java.util.List;

import mx.gob.gartalin.entities.Fisica;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface FisicaRepository extends JpaRepository<Fisica, Long>, JpaSpecificationExecutor<Fisica> {

	/**
	 * Exact match on all three names. It throws when several people share them, so use the list
	 * variant where duplicates are possible.
	 */
	public Fisica findByPersonaNombreAndApPaternoAndApMaterno(String nombre, String apellidoPaterno, String apellidoMaterno);
	
	/**
	 * Returns every exact match, and an empty list when there are none.
	 */
	public List<Fisica> findAllByPersonaNombreAndApPaternoAndApMaterno(String nombre, String apellidoPaterno, String apellidoMaterno);

}
