/*
 * Searches JuezOral entities by the linked judge's name parts, using a JPQL substring match, on
 * top of inherited CRUD and Specification queries.
 */
package mx.gob.gartalin.repositories;

import java.util.List;

import mx.gob.gartalin.entities.JuezOral;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface JuezOralRepository extends JpaRepository<JuezOral, Long>, JpaSpecificationExecutor<JuezOral> {

	/**
	 * Each name part is upper-cased on both sides and wrapped in '%', so the nombre "ana" matches
	 * "MARIANA". All three conditions must hold, and a judge whose surname is null never matches.
	 */
	@Query("select jo from JuezOral jo join jo.juez j where upper(j.nombre) like CONCAT('%',upper(:nombre),'%') and upper(j.apellidoPaterno) like CONCAT('%',upper(:primerApellido),'%') and upper(j.apellidoMaterno) like CONCAT('%',upper(:segundoApellido),'%')")
	public List<JuezOral> getJuezOralByName(
									@Param("nombre") String nombre,
									@Param("primerApellido") String primerApellido,
									@Param("segundoApellido") String segundoApellido);
}
