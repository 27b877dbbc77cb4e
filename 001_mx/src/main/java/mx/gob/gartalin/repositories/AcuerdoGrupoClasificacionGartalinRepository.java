package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.AcuerdoGrupoClasificacionGartalin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Repository for AcuerdoGrupoClasificacionGartalin entities keyed by Long, with specification
 * support.
 */
public interface AcuerdoGrupoClasificacionGartalinRepository extends JpaRepository<AcuerdoGrupoClasificacionGartalin, Long>, JpaSpecificationExecutor<AcuerdoGrupoClasificacionGartalin>{}
