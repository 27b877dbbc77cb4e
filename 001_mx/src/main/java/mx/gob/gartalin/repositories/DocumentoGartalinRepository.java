/*
 * Stores and reads Documento entities keyed by Long through inherited Spring Data JPA CRUD, paging
 * and Specification query methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Documento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DocumentoGartalinRepository extends JpaRepository<Documento, Long>, JpaSpecificationExecutor<Documento>{}
