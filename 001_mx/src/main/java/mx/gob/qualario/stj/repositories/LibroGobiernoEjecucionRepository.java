/*
 * Spring Data JPA repository for LibroGobiernoEjecucion with one bulk update of the
 * received-document name.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LibroGobiernoEjecucionRepository extends JpaRepository<LibroGobiernoEjecucion, Long>, JpaSpecificationExecutor<LibroGobiernoEjecucion> {

    @Modifying
    @Query("update LibroGobiernoEjecucion set documentoRecibido = :nombre where relacionExpediente.id = :idRelacion")
    int updateDocumentoRecibido(@Param("nombre") String nombre,@Param("idRelacion") Long idRelacion);
}
