package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.TipoAcuerdoClasificacionGartalin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Repository for TipoAcuerdoClasificacionGartalin entities keyed by Long, with specification support.
 */
public interface TipoAcuerdoClasificacionGartalinRepository extends JpaRepository<TipoAcuerdoClasificacionGartalin, Long>, JpaSpecificationExecutor<TipoAcuerdoClasificacionGartalin> {

}
