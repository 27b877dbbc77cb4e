/*
 * Gives Archivo entities, keyed by Long, Spring Data JPA CRUD, paging and Specification queries,
 * all inherited.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Archivo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ArchivoRepository extends JpaRepository<Archivo, Long>, JpaSpecificationExecutor<Archivo>{

}
