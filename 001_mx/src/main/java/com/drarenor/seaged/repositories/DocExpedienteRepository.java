package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.DocExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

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

    /**
     * Files an already stored document (its sdt_documento row) under the expediente as well, with
     * the same id; save would give such a DocExpediente a new identity instead.
     */
    @Modifying
    @Transactional
    @Query(value = "insert into sdt_doc_expediente (id_documento, id_expediente) values (:idDocumento, :idExpediente)",
            nativeQuery = true)
    int insertDocExpediente(@Param("idDocumento") Long idDocumento, @Param("idExpediente") Long idExpediente);

}
