/*
 * Maps external interoperability ids (idInteroper) to RelacionExpediente records, optionally
 * narrowed to the relations of one ExpedienteStj.
 */
package mx.gob.qualario.stj.repositories.io;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;

import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface RelacionExpedienteInteroperabilidadRepository
        extends JpaRepository<RelacionExpedienteInteroperabilidad, Long>, JpaSpecificationExecutor<RelacionExpedienteInteroperabilidad> {

    /**
     * Returns the linked RelacionExpediente objects rather than the link rows themselves.
     */
    @Query("select rei.relacionExpediente from RelacionExpedienteInteroperabilidad rei where rei.idInteroper in :ids")
    List<RelacionExpediente> findByIdInteroper(@Param("ids") List<String> ids);

    /**
     * The explicit join to ExpedienteStj on idExpediente means the link must belong to the given
     * expediente. The single-result return type expects at most one match.
     */
    @Query("select rei from RelacionExpedienteInteroperabilidad rei  join ExpedienteStj e on rei.relacionExpediente.idExpediente = e.id " +
            "where rei.idInteroper = :ids and e.id = :idExpediente")
    RelacionExpedienteInteroperabilidad findInteroperIdAndExpedienteId(@Param("ids") String ids, @Param("idExpediente") Long idExpediente);

    /**
     * List form of the query above, taking many interoperability ids for the same expediente.
     */
    @Query("select rei from RelacionExpedienteInteroperabilidad rei  join ExpedienteStj e on rei.relacionExpediente.idExpediente = e.id " +
            "where rei.idInteroper in :ids and e.id = :idExpediente")
    List<RelacionExpedienteInteroperabilidad> findInteroperIdAndoExpedienteIdList(@Param("ids") List<String> ids, @Param("idExpediente") Long idExpediente);

	/**
	 * Derived query; unlike the list method of the same name above, it returns the link entity
	 * itself for one id.
	 */
	RelacionExpedienteInteroperabilidad findByIdInteroper(String numeroCarpeta);
}
