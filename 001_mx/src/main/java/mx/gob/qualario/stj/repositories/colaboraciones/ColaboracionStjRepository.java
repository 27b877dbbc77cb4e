/*
 * Spring Data JPA repository for ColaboracionStj. It follows the parent-child link through
 * idColaboracionPadre, looks collaborations up by receptor and relation or expediente, and
 * replaces a collaboration's receptor. Several native SQL queries filter on fixed emitter,
 * receptor and role ids written into the SQL.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import com.drarenor.seaged.entities.login.Usuario;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.entities.ColaboracionStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionStjRepository extends JpaRepository<ColaboracionStj, Long>,
        JpaSpecificationExecutor<ColaboracionStj> {

    /**
     * Returns direct children only, as entities, while getColaboracionesHijas returns just their
     * ids.
     */
    List<ColaboracionStj> findByIdColaboracionPadre(Long id);

    /**
     * Matches the relation by its id.
     */
    List<ColaboracionStj> findByColaboracionReceptorIdAndRelacionId(String id, Long idRelacion);

    /**
     * Same as above but matches the relation's idExpediente field instead of its id.
     */
    List<ColaboracionStj> findByColaboracionReceptorIdAndRelacionIdExpediente(String id, Long idExpediente);

    /**
     * Ids of the collaborations passed on from the given one; empty when there are none.
     */
    @Query("select col.id from ColaboracionStj as col where col.idColaboracionPadre = :idColaboracion")
    List<Long> getColaboracionesHijas(@Param("idColaboracion") Long idColaboracion);

    /**
     * The receptor must hold the role rolId. The Optional fails if more than one collaboration
     * matches.
     */
    Optional<ColaboracionStj> findByRelacionIdAndReceptorRolesId(Long relacionId, String rolId);

    /**
     * The :idUsuario parameter holds a whole Usuario entity, which JPQL binds to the receptor
     * association. Returns the number of updated rows.
     */
    @Modifying
    @Query("update ColaboracionStj set receptor = :idUsuario where id = :idColaboracion")
    int updateReceptor(
            @Param("idUsuario") Usuario usuario
            , @Param("idColaboracion") Long idColaboracion
    );

    /**
     * Keeps rows of the relation whose emitter is 2 or 106. Because it returns one entity, more
     * than one such row makes the call fail.
     */
    @Query(value = "select * from sdt_colaboracion_stj  where id_relacion = :idRelacion and (id_emisor = 2 or id_emisor = 106)", nativeQuery = true)
    ColaboracionStj findByIdRelacionAndIdEmisor(@Param("idRelacion") Long idRelacion);

    /**
     * Joins collaboration to relation, then the emitter user to its role assignments. It returns
     * the usernames of emitters holding role '6' on any relation of the expediente, and the same
     * name can appear once per matching collaboration.
     */
    @Query(value = "select u.username from sdt_colaboracion_stj c\n" +
            "inner join sdt_relacion_expediente r\n" +
            "on r.id_relacion_expediente = c.id_relacion\n" +
            "inner join smt_usuario u \n" +
            "on u.id_usuario = c.id_emisor\n" +
            "inner join smt_rol_user ru\n" +
            "on ru.id_usuario = u.id_usuario\n" +
            "where r.id_expediente = :idExpediente and ru.id_rol = '6'", nativeQuery = true)
    List<String> findByUsername(@Param("idExpediente") Long idExpediente);

    /**
     * Fixed receptor '3' and emitter '2' are written as string literals in the SQL; returns
     * collaboration ids only.
     */
    @Query(value = "select id_colaboracion_stj from sdt_colaboracion_stj \n" +
            "where id_relacion = :idRelacion \n" +
            "and id_colaboracion_receptor_stj = '3' \n" +
            "and id_emisor = '2'", nativeQuery = true)
    List<Long> findColaboracionPorRelacionAndReceptorJO(@Param("idRelacion") Long idRelacion);

    /**
     * The subquery gathers the expediente's relation ids of the given type; only collaborations
     * with receptor '5' on those relations are returned.
     */
    @Query(value = "select id_colaboracion_stj from sdt_colaboracion_stj \n" +
            "where id_relacion in (select id_relacion_expediente from sdt_relacion_expediente " +
            " where id_expediente = :idExpediente and id_tipo_relacion = :idTipoRelacion)\n" +
            "and id_colaboracion_receptor_stj = '5';\n" +
            "", nativeQuery = true)
    List<Long> findColaboracionPorRelacionAndReceptorEje(
            @Param("idExpediente") Long idExpediente,
            @Param("idTipoRelacion") Long idTipoRelacion
    );
}
