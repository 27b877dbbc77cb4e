/*
 * Persists JuezOralDocumentoPadre entities, whose ids are Integer, and finds the link between a
 * parent document and an oral judge.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.JuezOralDocumentoPadre;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface JuezOralDocumentoPadreRepository extends JpaRepository<JuezOralDocumentoPadre, Integer>, JpaSpecificationExecutor<JuezOralDocumentoPadre> {

	/**
	 * Matches documentoPadre.id and juezOral.id. It returns null when the link is absent and
	 * throws on duplicates.
	 */
	JuezOralDocumentoPadre findByDocumentoPadreIdAndJuezOralId(Integer documentoId, Integer juezId);

}
