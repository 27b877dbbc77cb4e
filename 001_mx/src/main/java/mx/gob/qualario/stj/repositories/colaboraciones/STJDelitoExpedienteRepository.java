/*
 * Spring Data JPA repository over DelitoExpediente with a Long key, adding one JPQL query that
 * filters by creator and expediente.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface STJDelitoExpedienteRepository extends JpaRepository<DelitoExpediente, Long>, JpaSpecificationExecutor<DelitoExpediente> {

    @Query("select d from DelitoExpediente d where d.createdBy = :userName and d.idExpediente = :idExpediente")
    List<DelitoExpediente> findAllByCreatedByAndiAndIdExpediente(
            @Param("idExpediente") Long idExpediente
    ,       @Param("userName") String userName);
}
