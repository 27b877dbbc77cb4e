/*
 * Finds the people in an expediente that a user created, and the relation ids of detained people
 * tied to a diligencia. Those relation ids are reached by two different join paths. findByDetenido
 * goes through the sdt_diligencia_relacion link table, so it can return several relations per
 * diligencia. findByDetenidoEjecucion follows the single id_relacion_expediente column stored on
 * the diligencia row.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface STJPersonaExpedienteRepository extends JpaRepository<PersonaExpediente, Long>, JpaSpecificationExecutor<PersonaExpediente> {

    /**
     * Both conditions must hold. An unknown userName or idExpediente gives an empty list.
     */
    @Query(value = "select p from PersonaExpediente p where p.createdBy = :userName and p.idExpediente = :idExpediente")
    List<PersonaExpediente> findAllByCreatedByAndiAndIdExpediente(@Param("idExpediente") Long idExpediente, @Param("userName") String userName);

    /**
     * Relation ids are taken from the link table. A relation is kept only when its person row has
     * detenido set to true.
     */
    @Query(value =  "select dr.id_relacion from sdt_diligencia d\n" +
                    "inner join sdt_diligencia_relacion dr\n" +
                    "on d.id_diligencia = dr.id_diligencia\n" +
                    "inner join sdt_relacion_expediente re\n" +
                    "on re.id_relacion_expediente = dr.id_relacion\n" +
                    "inner join sdt_persona_expediente pe\n" +
                    "on pe.id_persona_expediente = re.id_persona\n" +
                    "where d.id_diligencia = :idDiligencia and pe.detenido = true;", nativeQuery = true)
    List<Long> findByDetenido(@Param("idDiligencia") Long idDiligencia);

    /**
     * Yields at most one id per diligencia, since the diligencia row carries one relation id. A
     * detained person gives that id; otherwise the list is empty.
     */
    @Query(value = "select re.id_relacion_expediente from sdt_relacion_expediente re \n" +
            "inner join sdt_diligencia di on re.id_relacion_expediente = di.id_relacion_expediente \n" +
            "inner join sdt_persona_expediente pe on re.id_persona = pe.id_persona_expediente \n" +
            "where di.id_diligencia = :idDiligencia and pe.detenido = true", nativeQuery = true)
    List<Long> findByDetenidoEjecucion(@Param("idDiligencia") Long idDiligencia);
}
