/*
 * Saves and reads Bitacora entities keyed by Long through inherited Spring Data JPA CRUD, paging
 * and Specification query methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Bitacora;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface BitacoraGartalinRepository extends JpaRepository<Bitacora, Long>, JpaSpecificationExecutor<Bitacora> {}
