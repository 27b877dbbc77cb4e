/*
 * Spring Data JPA repository for ColaboracionRelacionTransferencia. It finds a collaboration's
 * active transfer, checks whether a user is its current holder, and lists transfers per
 * collaboration or expediente. It can also hand the active transfer to another user through a bulk
 * update.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionTransferenciaRepository extends JpaRepository<ColaboracionRelacionTransferencia, Long>,
        JpaSpecificationExecutor<ColaboracionRelacionTransferencia> {

    /**
     * Single result: null when the collaboration has no active transfer, and an exception if it
     * has several.
     */
    ColaboracionRelacionTransferencia findByColaboracionIdAndActivoTrue(Long id);

    /**
     * The extra usuarioAnterior IS NOT NULL condition means an active transfer with no previous
     * user yields an empty Optional.
     */
    Optional<ColaboracionRelacionTransferencia> findByColaboracionIdAndActivoTrueAndUsuarioAnteriorIsNotNull(Long id);

    List<ColaboracionRelacionTransferencia> findByColaboracionId(Long id);

    /**
     * Native SQL that returns the collaboration id itself when the user is titular_actual of an
     * active row, and null otherwise.
     */
    @Query(value = "select id_colaboracion_stj from sdt_colaboracion_relacion_transferencia_stj where id_colaboracion_stj = :idColaboracion and titular_actual = :idUser and activo = true", nativeQuery = true)
    Long findByTitular(@Param("idColaboracion") Long idColaboracion, @Param("idUser") Long idUser);

    /**
     * The inner joins drop transfers whose collaboration or relation is missing. The filter is on
     * the relation's idExpediente field, not its id.
     */
    @Query("select cr from ColaboracionRelacionTransferencia cr inner join cr.colaboracion c inner join c.relacion r where r.idExpediente = :idExpediente ")
    List<ColaboracionRelacionTransferencia> findByExpedienteId(@Param("idExpediente") Long idExpediente);

    @Modifying
    @Query("update ColaboracionRelacionTransferencia set usuarioActual.id = :idUsuarioActual where colaboracion.id = :idColaboracion and activo = true and usuarioActual.id = (select id from Usuario where username = :usernameUsuarioAnterior)")
    int updateUsuarioActual(
            @Param("idUsuarioActual") Long idUsuarioActual
            , @Param("usernameUsuarioAnterior") String usernameUsuarioAnterior
            , @Param("idColaboracion") Long idColaboracion);
}
