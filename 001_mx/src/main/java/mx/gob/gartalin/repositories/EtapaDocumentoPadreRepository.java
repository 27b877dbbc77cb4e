/*
 * Persists EtapasDocumentoPadre entities, whose ids are Integer, and finds the row that links a
 * parent document to a stage.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.EtapasDocumentoPadre;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface EtapaDocumentoPadreRepository extends JpaRepository<EtapasDocumentoPadre, Integer>, JpaSpecificationExecutor<EtapasDocumentoPadre>{

	/**
	 * Matches documentoPadre.id and etapa.id. It returns null when no such link exists and throws
	 * if the pair is duplicated.
	 */
	EtapasDocumentoPadre findByDocumentoPadreIdAndEtapaId(Integer idDocumentoPadre, Integer idEtapa);

}
