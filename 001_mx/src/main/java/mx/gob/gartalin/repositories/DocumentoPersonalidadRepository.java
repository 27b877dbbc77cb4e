/*
 * Gives DocumentoPersonalidad entities, keyed by Long, inherited Spring Data JPA CRUD, paging and
 * Specification query support.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.DocumentoPersonalidad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DocumentoPersonalidadRepository extends JpaRepository<DocumentoPersonalidad, Long>, JpaSpecificationExecutor<DocumentoPersonalidad> {}
