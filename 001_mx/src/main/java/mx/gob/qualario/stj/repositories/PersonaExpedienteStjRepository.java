/*
 * Reads and updates the persons taking part in an expediente. Most lookups are Spring Data derived
 * queries on idExpediente combined with the participant-type id, the activo flag, a list of ids to
 * exclude, or a professional license number. putVigente is the only write, and it carries its own
 * transaction because the interface declares none. One native query goes from a diligencia to the
 * participant types of the persons linked to its relations.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface PersonaExpedienteStjRepository extends JpaRepository<PersonaExpedienteStj, Long>, JpaSpecificationExecutor<PersonaExpedienteStj> {

    List<PersonaExpedienteStj> findByIdExpedienteAndTipoIntervinienteId(Long idExpediente, Long tipoIntervinienteId);

    List<PersonaExpedienteStj> findByIdExpedienteAndActivoTrue(Long idExpediente);

    /**
     * IdNotIn leaves out the listed person ids from the persons of that type in the expediente.
     */
    List<PersonaExpedienteStj> findByIdExpedienteAndTipoIntervinienteIdAndIdNotIn(Long idExpediente, Long tipoIntervinienteId, List<Long> id);

    /**
     * A bulk update of vigente alone. It returns 1 when the id exists and 0 otherwise. Instances
     * already loaded keep the old flag until they are reloaded.
     */
    @Transactional
    @Modifying
    @Query("UPDATE PersonaExpedienteStj set vigente = :vigente where id = :id")
    int putVigente(@Param("id") Long id, @Param("vigente") Boolean vigente);

    /**
     * activo is a Boolean object, so under Spring Data's derived-query rules a null argument
     * matches rows where activo IS NULL.
     */
    List<PersonaExpedienteStj> findAllByTipoIntervinienteIdAndIdExpedienteAndActivo(Long tipoIntervinienteId, Long idExpediente, Boolean activo);

    /**
     * Returns one person or null. A second match for the same idInteroper and idExpediente makes
     * the call throw.
     */
    @Query(value = "select pes from PersonaExpedienteStj pes where pes.idInteroper = :idInteroper and pes.idExpediente = :idExpediente")
    PersonaExpedienteStj findAllByIdInteroperAndTipoCarpeta(@Param("idInteroper") String idInteroper, @Param("idExpediente")Long idExpediente);

    /**
     * Walks from the diligencia to its relation ids, then to each relation's related person
     * (id_persona_relacionada), and returns that person's participant-type id. It gives one entry
     * per matching relation, so a type repeats when several relations share it.
     */
    @Query(value = "select pe.id_tipo_interviniente \n" +
            "from sdt_persona_expediente pe \n" +
            "inner join sdt_relacion_expediente re \n" +
            "on pe.id_persona_expediente = re.id_persona_relacionada \n" +
            "where re.id_relacion_expediente in (\n" +
            "select id_relacion \n" +
            "from sdt_diligencia_relacion \n" +
            "where id_diligencia = :idDiligencia)",nativeQuery = true)
    List<Long> findByRelacion(@Param("idDiligencia") Integer idDiligencia);

    /**
     * Optional is empty when no person in the expediente has that license number. Several matches
     * make the call throw.
     */
    Optional<PersonaExpedienteStj> findByCedulaProfesionalAndIdExpediente(String cedulaProfesional, Long idExpediente);
}
