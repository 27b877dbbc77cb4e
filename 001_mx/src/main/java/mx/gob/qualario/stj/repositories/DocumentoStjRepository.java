/*
 * Spring Data JPA repository for DocumentoStj that adds a single native update setting a
 * document's publication flag by id.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.DocumentoStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface DocumentoStjRepository extends JpaRepository<DocumentoStj, Long>, JpaSpecificationExecutor<DocumentoStj> {

    @Transactional
    @Modifying
    @Query(value = "update sdt_documento set publication_status = :estatus where id_documento=:idDocumento", nativeQuery = true)
    int updateEstatusPublicacion(@Param("idDocumento") Long idDocumento, @Param("estatus") Boolean estatus);
}
