/*
 * Gives CRUD and Specification queries for TipoAudienciaClasificacion entities, keyed by Long,
 * with no custom queries.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TipoAudienciaClasificacionRepository extends JpaRepository<TipoAudienciaClasificacion, Long>, JpaSpecificationExecutor<TipoAudienciaClasificacion> {
}
