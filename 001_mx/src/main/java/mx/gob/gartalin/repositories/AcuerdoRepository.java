/*
 * Persists and queries Acuerdo entities keyed by Long through inherited Spring Data JPA CRUD,
 * paging and Specification methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Acuerdo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface AcuerdoRepository extends JpaRepository<Acuerdo, Long>, JpaSpecificationExecutor<Acuerdo>{}
