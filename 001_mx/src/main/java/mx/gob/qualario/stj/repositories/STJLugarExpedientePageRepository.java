/*
 * Reads the places (LugarExpediente) of one expediente that a given user created and that no
 * person row points to, on top of standard CRUD and Specification queries.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.LugarExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The query below uses "is null" on idPersonaExpediente, because a comparison with a null
 * parameter never matches in JPQL.
 */
@Repository
public interface STJLugarExpedientePageRepository extends JpaRepository<LugarExpediente, Long>, JpaSpecificationExecutor<LugarExpediente> {
    /**
     * The places that this user created in the expediente and that are not linked to a person.
     */
    @Query(value = "select l from LugarExpediente l  where l.idExpediente  = :idExpediente and l.createdBy = :userName and l.idPersonaExpediente is null")
    List<LugarExpediente> findAllByCreatedByAndiAndIdExpediente(@Param("idExpediente") Long idExpediente, @Param("userName") String userName);
}
