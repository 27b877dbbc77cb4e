package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DocExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to the documents attached to expedientes.
 */
@Repository
public interface DocExpedienteRepository extends JpaRepository<DocExpediente, Long>, JpaSpecificationExecutor<DocExpediente> {

    /**
     * Documents of an expediente.
     */
    List<DocExpediente> findByExpedienteId(Long idExpediente);

    /**
     * Ids of the documents of the expediente the given relation belongs to.
     */
    @Query("select de.id from DocExpediente de, RelacionExpediente re"
            + " where re.id = :idRelacion and de.expediente.id = re.idExpediente")
    List<Long> findAllByRelacionId(@Param("idRelacion") Long idRelacion);

}
