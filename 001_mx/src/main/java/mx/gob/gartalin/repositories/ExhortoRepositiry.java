/*
 * Persists Exhorto entities keyed by Long and finds one by its parent document's year, consecutive
 * number and a nested reception area.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Exhorto;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ExhortoRepositiry extends JpaRepository<Exhorto, Long>, JpaSpecificationExecutor<Exhorto> {

	/**
	 * The query is derived from the property path in the method name. It returns null when nothing
	 * matches and throws if several exhortos qualify.
	 */
	Exhorto findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
			String consecutivo, Long identificadorAutoridad);

}
