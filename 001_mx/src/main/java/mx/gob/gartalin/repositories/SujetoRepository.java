package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Sujeto;
import mx.gob.gartalin.entities.TipoAcuerdo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Its specification executor is typed to TipoAcuerdo rather than Sujeto, so specification queries
 * here are written against TipoAcuerdo.
 */
public interface SujetoRepository extends JpaRepository<Sujeto, Long>, JpaSpecificationExecutor<TipoAcuerdo> {

}
