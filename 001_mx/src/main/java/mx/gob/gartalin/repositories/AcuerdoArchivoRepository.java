/*
 * Gives AcuerdoArchivo entities, keyed by Long, inherited Spring Data JPA CRUD, paging and
 * Specification-based queries, with no custom methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.AcuerdoArchivo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface AcuerdoArchivoRepository extends JpaRepository<AcuerdoArchivo, Long>, JpaSpecificationExecutor<AcuerdoArchivo>{

}
