/*
 * Persists DocumentoPersonalidadPenalDelito entities, whose ids are Integer, and finds one by the
 * accused, the offended party and the offence.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface DocumentoPersonalidadPenalDelitoRepository extends JpaRepository<DocumentoPersonalidadPenalDelito, Integer>, JpaSpecificationExecutor<DocumentoPersonalidadPenalDelito> {

	/**
	 * Matches the ids reached through inculpado.personalidad, ofendido.personalidad and delito. It
	 * returns null when nothing matches and throws on several matches.
	 */
	DocumentoPersonalidadPenalDelito findByInculpadoPersonalidadIdAndOfendidoPersonalidadIdAndDelitoId(Long idInculpado, Long idOfendido, Long idDelito);

}
