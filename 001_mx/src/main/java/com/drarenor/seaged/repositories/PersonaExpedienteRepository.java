package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to the persons of expedientes.
 */
@Repository
public interface PersonaExpedienteRepository extends JpaRepository<PersonaExpediente, Long>, JpaSpecificationExecutor<PersonaExpediente> {
}
