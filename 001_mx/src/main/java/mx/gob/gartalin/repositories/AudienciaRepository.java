/*
 * Gives Audiencia entities, keyed by Long, inherited Spring Data JPA CRUD, paging and
 * Specification-based filtering.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Audiencia;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface AudienciaRepository extends JpaRepository<Audiencia, Long>, JpaSpecificationExecutor<Audiencia>{}
