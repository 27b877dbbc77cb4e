/*
 * Spring Data JPA repository for ColaboracionRelacionStj with a Long key; it adds nothing beyond
 * inherited CRUD and Specification queries.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionStjRepository extends JpaRepository<ColaboracionRelacionStj, Long>, JpaSpecificationExecutor<ColaboracionRelacionStj> {
}
