/*
 * Spring Data JPA repository for ColaboracionRelacionMovimiento with a Long key. It lists a
 * collaboration's movements, fetches its active or inactive one, and rewrites a movement's status
 * through a bulk JPQL update.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import java.util.List;

import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionMovimientoRepository extends JpaRepository<ColaboracionRelacionMovimiento, Long>
    ,JpaSpecificationExecutor<ColaboracionRelacionMovimiento> {
    List<ColaboracionRelacionMovimiento> findByColaboracionId(Long id);

    /**
     * The activo argument lets callers ask for either state; a single result is expected, and more
     * than one match throws.
     */
    ColaboracionRelacionMovimiento findByColaboracionIdAndActivo(Long id, Boolean activo);

    /**
     * Same lookup as above with activo fixed to true.
     */
    ColaboracionRelacionMovimiento findByColaboracionIdAndActivoTrue(Long id);

    @Modifying
    @Query("update ColaboracionRelacionMovimiento set colaboracionEstatus = '5' where id = :idMovimiento")
    int updateEstatusCancelada(@Param("idMovimiento") Long id);
}
