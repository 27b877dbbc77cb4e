package com.drarenor.seaged.repositories.io;

import com.drarenor.seaged.entities.io.MensajeIO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to interoperability requests and their answers.
 */
@Repository
public interface SolicitudIORepository extends JpaRepository<MensajeIO, String>, JpaSpecificationExecutor<MensajeIO> {

    /**
     * Messages that answer the given request.
     */
    List<MensajeIO> findByMensajeIOId(String idSolicitudPadre);

}
