/*
 * Repository for DelitoExpediente rows, the delitos attached to an expediente. It mixes derived
 * finders, JPQL and one native query that reads the delito name directly from the tables.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DelitoExpedienteStjRepository extends JpaRepository<DelitoExpediente, Long>, JpaSpecificationExecutor<DelitoExpediente> {
    /**
     * Returns active delitos of the expediente that no RelacionDelitoExpediente references under
     * any relation, so a delito already tied to one relation drops out for all of them.
     */
    @Query("select de from DelitoExpediente de where de.activo = true and de.idExpediente = :idExpediente and de.id not in (select rde.delitoExpediente.id from RelacionDelitoExpediente rde)")
    List<DelitoExpediente> getDelitosNotInRelaciones(@Param("idExpediente") Long idExpediente);

    List<DelitoExpediente> findByIdExpediente(Long idExpediente);

    /**
     * Native join returning only the catalog name, or null when the id matches no row.
     */
    @Query(value = " select sd.nombre from sdt_delito_expediente sde \n" +
            "inner join sct_delito sd on sde.id_delito = sd.id_delito \n" +
            "where id_delito_expediente = :idDelitoExpediente", nativeQuery = true)
    String getNombreDelito(@Param("idDelitoExpediente") Long idDelitoExpediente);

    /**
     * Single-result lookup. Null when absent; two matching rows make the call fail.
     */
    @Query("select de from DelitoExpediente de where de.idExpediente = :idExpediente and de.delito.id = :idDelito")
    DelitoExpediente findDelitoExpedienteByIdExpedienteAndIdDelito(@Param("idExpediente")Long idExpediente, @Param("idDelito")Long idDelito);

}
