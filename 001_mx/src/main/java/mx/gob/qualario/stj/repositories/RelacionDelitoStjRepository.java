/*
 * Reads crime links between relations and expedientes. It returns either the raw link rows of one
 * relation, or the distinct crime catalog entries charged to one person in an expediente through
 * that person's active relations.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RelacionDelitoStjRepository extends JpaRepository<RelacionDelitoExpediente, Long>, JpaSpecificationExecutor<RelacionDelitoExpediente> {

    /**
     * A native select * mapped onto RelacionDelitoExpediente, so the table's columns must match
     * that entity's mapping.
     */
    @Query(value = "select * from srl_relacion_delito_expediente where id_relacion_expediente = :idRelacion", nativeQuery = true)
    List<RelacionDelitoExpediente> findByIdRelacion(@Param("idRelacion") Long idRelacion);

    /**
     * Follows each link to its relation (active only, for the given person and expediente), then
     * to the expediente crime and its catalog Delito. distinct collapses the same crime reached
     * through several relations or links.
     */
    @Query("select distinct(de.delito) from RelacionDelitoExpediente rde " +
            "join RelacionExpediente re on re.id = rde.idRelacionExpediente " +
            "join rde.delitoExpediente de " +
            "join de.delito " +
            "where re.persona.id = :idPersona " +
            "and re.idExpediente = :idExpediente and re.activo = true")
    List<Delito> findByDelitosImputado(@Param("idPersona") Long idPersona, @Param("idExpediente") Long idExpediente);
}
