package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Sujeto;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Its specification executor is typed to Sujeto, so specification queries
 * here are written against Sujeto.
 */
public interface SujetoRepository extends JpaRepository<Sujeto, Long>, JpaSpecificationExecutor<Sujeto> {

}
