/*
 * Gives CRUD and Specification queries for TipoDocumento entities, keyed by Long, with no custom
 * queries.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.TipoDocumento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TipoDocumentoRepository extends JpaRepository<TipoDocumento, Long>, JpaSpecificationExecutor<TipoDocumento> {
}
