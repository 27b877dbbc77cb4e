/*
 * Persists and queries AudienciaClasificacion entities keyed by Long, using only inherited Spring
 * Data JPA CRUD, paging and Specification methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.AudienciaClasificacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface AudienciaClasificacionRepository extends JpaRepository<AudienciaClasificacion, Long>, JpaSpecificationExecutor<AudienciaClasificacion>{}
