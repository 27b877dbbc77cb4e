/*
 * Spring Data JPA repository for AcuerdoGrupoClasificacion entities with Long ids. It declares no
 * queries of its own and relies on inherited CRUD, paging and Specification filtering.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.AcuerdoGrupoClasificacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface AcuerdoGrupoClasificacionRepository extends
        JpaRepository<AcuerdoGrupoClasificacion, Long>,
        JpaSpecificationExecutor<AcuerdoGrupoClasificacion> {
}
