/*
 * Reads DiligenciaValor data to find which diligencias of a relation recorded one of a fixed set
 * of values.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DeterminacionesSobreseimientoStjRepository extends JpaRepository<DiligenciaValor, Long>, JpaSpecificationExecutor<DiligenciaValor> {

    /**
     * Joins each value row to its diligencia. It keeps those of the relation whose value under one
     * fixed screen attribute has a numeric datum among three fixed codes, and returns only the
     * diligencia ids.
     */
    @Query(value = "select dv.id_diligencia from smt_diligencia_valor dv\n" +
            "inner join sdt_diligencia d\n" +
            "on d.id_diligencia = dv.id_diligencia\n" +
            "where dv.id_pantalla_atributo = 'STJPAT01721' and d.id_relacion_expediente = :idRelacion and dv.dato_n in ('1884', '1883', '1882');", nativeQuery = true)
    List<Long> findByRelacionIdSobreseimiento(@Param("idRelacion") Long idRelacion);
}
