/*
 * Gives DelitoClasificacion entities Spring Data JPA CRUD and Specification queries; unlike most
 * repositories here, its ids are Integer.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.DelitoClasificacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface DelitoClasificacionRepository extends JpaRepository<DelitoClasificacion, Integer>, JpaSpecificationExecutor<DelitoClasificacion>{

}
