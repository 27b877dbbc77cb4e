/*
 * Loads Documento entities by id, and filters a set of document ids down to those created by given
 * users, on top of standard CRUD.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.bases.Documento;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface STJDocumentoRepository extends JpaRepository<Documento, Long>, JpaSpecificationExecutor<Documento> {

    /**
     * Derived IN query: ids with no row are simply missing from the result, so it can be shorter
     * than the array.
     */
    List<Documento> findByIdIn(Long[] ids);

    /**
     * Keeps only the ids from the list whose creator is in createBy. Both filters must hold for an
     * id to be returned.
     */
    @Query("select docs.id from Documento as docs where docs.id IN (:ids) and docs.createdBy IN (:createBy)")
    List<Long> getIdsDoctosSTJ(@Param("ids") List<Long> ids, @Param("createBy") List<String> createBy);

    /**
     * Empty Optional when no row has that id.
     */
    @Query(value = "select * from sdt_documento where id_documento = :idDocumento", nativeQuery = true)
    Optional<Documento> getDocumento(Long idDocumento);
}
