/*
 * Spring Data JPA repository for Area entities with Long ids, limited to inherited CRUD, paging
 * and Specification queries.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.Area;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface AreaRepository extends JpaRepository<Area, Long>, JpaSpecificationExecutor<Area> {
}
