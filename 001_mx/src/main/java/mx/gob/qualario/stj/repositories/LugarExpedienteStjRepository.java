/*
 * Looks up LugarExpedienteStj rows by expediente, narrowed to one person, to rows with no person,
 * or to active rows with no person. It can also resolve a single row by idInteroper, with or
 * without the expediente.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 Repositorio para la entidad LugarExpedienteStj
 */

@Repository
public interface LugarExpedienteStjRepository extends JpaRepository<LugarExpedienteStj, Long>, JpaSpecificationExecutor<LugarExpedienteStj> {

    List<LugarExpedienteStj> findAllByIdExpedienteAndIdPersonaExpediente(Long idExpediente, Long idPersonaExpediente);

    List<LugarExpedienteStj> findByIdExpediente(Long idExpediente);

    List<LugarExpedienteStj> findAllByIdExpedienteAndIdPersonaExpedienteIsNull(Long idExpediente);

    List<LugarExpedienteStj> findAllByIdExpedienteAndIdPersonaExpedienteIsNullAndActivoTrue(Long idExpediente);

    /**
     * Despite the findAll prefix, this returns one entity. It returns null when nothing matches,
     * and Spring Data throws if several rows share the idInteroper.
     */
    LugarExpedienteStj findAllByIdInteroper(String idInteroper);

    /**
     * Adds idExpediente to the match, which narrows the lookup when idInteroper alone is not
     * unique. The result is still a single entity or null.
     */
    LugarExpedienteStj findAllByIdInteroperAndIdExpediente(String idInteroper, Long idExpediente);
}
