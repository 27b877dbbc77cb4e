/*
 * Gives Persona entities, keyed by Long, inherited Spring Data JPA CRUD, paging and Specification
 * queries.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Persona;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface PersonaRepository extends JpaRepository<Persona, Long>, JpaSpecificationExecutor<Persona> {}
