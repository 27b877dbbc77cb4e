/*
 * Spring Data JPA repository for ColaboracionRelacionEmisor with a String key; it declares no
 * queries, so only inherited CRUD and Specification lookups apply.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionEmisorRepository extends JpaRepository<ColaboracionRelacionEmisor, String>, JpaSpecificationExecutor<ColaboracionRelacionEmisor> {


}
