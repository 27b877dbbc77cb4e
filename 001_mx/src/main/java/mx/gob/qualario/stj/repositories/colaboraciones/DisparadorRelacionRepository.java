/*
 * Spring Data JPA repository for DisparadorRelacion with a String key; it adds nothing beyond
 * inherited CRUD and Specification queries.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import mx.gob.qualario.stj.entities.DisparadorRelacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DisparadorRelacionRepository extends JpaRepository<DisparadorRelacion, String>,
        JpaSpecificationExecutor<DisparadorRelacion> {
}
