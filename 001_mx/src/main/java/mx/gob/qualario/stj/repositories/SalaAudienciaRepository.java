/*
 * Gives CRUD and Specification queries for SalaAudiencia entities, whose key is Integer, not Long.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.SalaAudiencia;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface SalaAudienciaRepository extends JpaRepository<SalaAudiencia,Integer> , JpaSpecificationExecutor<SalaAudiencia>{
}
