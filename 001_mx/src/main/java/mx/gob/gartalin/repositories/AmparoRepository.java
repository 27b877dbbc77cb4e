/*
 * Finds one Amparo through a nested parent-document path and sets its Termino24hrs column to 1 by
 * native SQL, alongside inherited CRUD and Specification queries.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Amparo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface AmparoRepository extends JpaRepository<Amparo, Long>, JpaSpecificationExecutor<Amparo> {

	/**
	 * The query is derived from the method name: the parent document's anio and consecutivo plus a
	 * nested reception-area value. It returns null when nothing matches and throws when several
	 * rows do.
	 */
	Amparo findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
			String consecutivo, Long identificadorAutoridad);

	/**
	 * Native SQL skips the persistence context, so Amparo objects already loaded keep their old
	 * value. The result is the number of rows changed, which is 0 for an unknown id.
	 */
	@Transactional
	@Modifying
	@Query(value = "UPDATE dbGartalin.Amparo set Termino24hrs = 1 WHERE AmparoID = :amparoID", nativeQuery = true)
	int updateTermino24(@Param("amparoID") int amparoID);

}
