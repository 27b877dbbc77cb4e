/*
 * Stores and queries AcuerdoDocumentoPadrePenalPersonalidadDelito records keyed by Long. Every
 * operation, including CRUD, paging and Specification filtering, comes from Spring Data JPA.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.AcuerdoDocumentoPadrePenalPersonalidadDelito;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface AcuerdoDocumentoPadrePersonalidadPenalDelitoRepository extends JpaRepository<AcuerdoDocumentoPadrePenalPersonalidadDelito, Long>, JpaSpecificationExecutor<AcuerdoDocumentoPadrePenalPersonalidadDelito> {}
