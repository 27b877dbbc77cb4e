/*
 * Spring Data JPA repository for ColaboracionRelacionComentario rows with a Long key; it adds one
 * derived finder by collaboration id.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import java.util.List;

import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionComentarioRepository extends JpaRepository<ColaboracionRelacionComentario, Long>, JpaSpecificationExecutor<ColaboracionRelacionComentario> {

    /**
     * Derived from the path colaboracion.id; returns an empty list, not null, when the
     * collaboration has no rows.
     */
    List<ColaboracionRelacionComentario> findByColaboracionId(Long id);
}
