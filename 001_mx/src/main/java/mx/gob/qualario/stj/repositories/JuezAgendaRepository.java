/*
 * Spring Data JPA repository for JuezAgenda rows linking judges' user ids to agendas and
 * collaborations.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.JuezAgenda;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface JuezAgendaRepository extends JpaRepository<JuezAgenda, Long>, JpaSpecificationExecutor<JuezAgenda> {

    /**
     * Filters on juecesAsignados, not on the agenda association, and orders by row id.
     */
    @Query("select idUsuario from JuezAgenda where juecesAsignados = :idAgenda order by id")
    List<Long> findIdJuezinAgenda(@Param("idAgenda") Long idAgenda);

    @Modifying
    @Query("delete from JuezAgenda where juecesAsignados = :idAgenda")
    int eliminaJuezdeAgenda(@Param("idAgenda") Long idAgenda);

    /**
     * Goes through the agenda association; order by 1 sorts on the first selected column,
     * idUsuario, ascending.
     */
    @Query("select idUsuario from JuezAgenda where agenda.id = :idAgenda order by 1 asc")
    List<Long> findIdUsuarioByAgendaId(@Param("idAgenda")Long idAgenda);

    /**
     * Native select * from both tables is mapped to JuezAgenda through the collaboration that
     * belongs to the relation.
     */
    @Query(value ="select * from sdt_juez_agenda a\n" +
            " inner join sdt_colaboracion_stj c\n" +
            "on a.id_colaboracion_juez_agenda = c.id_colaboracion_stj\n" +
            "where c.id_relacion = :idRelacion", nativeQuery = true)
    List<JuezAgenda> findAllByColaboracionJueces(@Param("idRelacion")Long idRelacion);
}
