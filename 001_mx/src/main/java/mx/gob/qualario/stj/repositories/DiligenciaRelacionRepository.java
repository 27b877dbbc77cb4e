/*
 * Repository for the link rows in sdt_diligencia_relacion that tie diligencias to relations.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.DiligenciaRelacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DiligenciaRelacionRepository extends JpaRepository<DiligenciaRelacion, Long>, JpaSpecificationExecutor<DiligenciaRelacion> {

    /**
     * Despite its name, it takes a diligencia id and returns the relation ids linked to it, or an
     * empty list when none are.
     */
    @Query(value = "select id_relacion from sdt_diligencia_relacion where id_diligencia = :idDiligencia", nativeQuery = true)
    List<Long> findAllByRelacion(@Param("idDiligencia") Long idDiligencia);
}
