/*
 * Reads and updates the send status (estatusEnvio) of EstatusSolicitudIO records, which are found
 * by request id either as a whole entity or as the raw column value.
 */
package mx.gob.qualario.stj.repositories.io;

import java.util.Optional;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface EstatusSolicitudIORepository extends JpaRepository<EstatusSolicitudIO, Long>, JpaSpecificationExecutor<EstatusSolicitudIO> {
    Optional<EstatusSolicitudIO> findEstatusSolicitudIOByIdSolicitudIo(String idSolicitudIO);

    /**
     * Bulk JPQL update that runs outside the persistence context, so EstatusSolicitudIO instances
     * already loaded in the session keep the old status. It returns the number of rows changed,
     * which is 0 when the id does not exist.
     */
    @Transactional
    @Modifying
    @Query("update EstatusSolicitudIO e set e.estatusEnvio =:estatus where e.id =:id")
    Integer updateEstatusEnvio(@Param("id") Long id, @Param("estatus") String estatus);

    /**
     * Native query that reads only the status column and returns null when no row has that request
     * id.
     */
    @Query(value =
            "select estatus_envio from sdt_estatus_solicitud_io where id_solicitud_io = :idSolicitud", nativeQuery = true)
    String getEstatusSolicitudIO(@Param("idSolicitud") String idSolicitud);
}
