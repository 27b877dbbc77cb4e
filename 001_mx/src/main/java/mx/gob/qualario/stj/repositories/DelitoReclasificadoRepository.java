/*
 * Native read and delete of reclassified delitos, tht_delito_reclasificado rows, grouped by the
 * relation they belong to.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.DelitoReclasificado;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DelitoReclasificadoRepository extends JpaRepository<DelitoReclasificado, Long>, JpaSpecificationExecutor<DelitoReclasificado> {
    /**
     * Returns every reclassification stored for the relation, or an empty list.
     */
    @Query(value = "select * from tht_delito_reclasificado where id_relacion = :idRelacion", nativeQuery = true)
    List<DelitoReclasificado> findAllByIdRelacion(@Param("idRelacion") Long idRelacion);

    @Modifying
    @Query(value = "delete from tht_delito_reclasificado where id_relacion = :idRelacion and id_delito_expediente = :idDelitoExpediente", nativeQuery = true)
    int eliminaRepetido(@Param("idRelacion") Long idRelacion, @Param("idDelitoExpediente") Long idDelitoExpediente);
}
