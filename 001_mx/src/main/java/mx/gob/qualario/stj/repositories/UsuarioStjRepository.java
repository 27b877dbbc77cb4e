/*
 * Finds users (Usuario, table smt_usuario) by unit, role, username and their link to
 * collaborations and agendas. It mixes derived queries, JPQL over the roles association and native
 * SQL over smt_rol_user. Role ids are strings in this schema, so the native queries compare id_rol
 * with quoted literals. Several methods find a unit from a username and then list that unit's
 * users holding one role.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.login.Usuario;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioStjRepository extends JpaRepository<Usuario, Long>, JpaSpecificationExecutor<Usuario> {

    /**
     * The join over u.roles leaves out users with no roles.
     */
    @Query("select u from Usuario u join u.roles r where u.unidad.id = :idUnidad and r.id = :idRol")
    List<Usuario> findByUnidadIdAndRolesIn(@Param("idUnidad") Long idUnidad, @Param("idRol") String idRol);

    @Query("select u from Usuario u")
    Page<Usuario> findAllByUser(Pageable pageable);

    /**
     * Derived query: a user is returned when any of its roles has an id in the list.
     */
    List<Usuario> findAllByRolesIdIn(List<String> ids);

    /**
     * Containing on a String becomes a LIKE with wildcards on both sides, so id "1" also matches
     * roles "12" and "15".
     */
    List<Usuario>findAllByRolesIdContaining(String id);

    @Query("select u from Usuario u where cargo = 'Juez de Ejecución'")
    List<Usuario> findJuecesEjecucion(final String cargo);

    /**
     * Gives one judge id per agenda-judge link, so a judge on several matching agendas appears
     * several times.
     */
    @Query(value = "select ja.id_juez from sdt_agenda a\n" +
                    "inner join sdt_juez_agenda ja\n" +
                    "on a.id_agenda = ja.id_agenda\n" +
                    "inner join sdt_diligencia d\n" +
                    "on d.id_diligencia = a.id_diligencia\n" +
                    "where d.id_expediente = :idExpediente\n" +
                    "and a.estatus_etapa = 'Inicial o Intermedia'", nativeQuery = true)
    List<Long> findallByIdJuezAsignado(@Param("idExpediente") Long idExpediente);

    /**
     * Null for an unknown username. A user with more than one role makes Spring Data throw,
     * because a single Long is expected.
     */
    @Query(value = "select id_rol from smt_rol_user where id_usuario = " +
            "(select id_usuario from smt_usuario where username = :userName)", nativeQuery = true)
    Long findRol(@Param("userName") String userName);

    /**
     * Takes a collaboration id and returns its receiver's nombre, paterno and materno joined by
     * single spaces. It returns null when there is no such collaboration.
     */
    @Query(value = "select concat(u.nombre,' ',u.paterno,' ',u.materno) from sdt_colaboracion_stj c\n" +
            "inner join smt_usuario u\n" +
            "on c.id_receptor = u.id_usuario\n" +
            "where id_colaboracion_stj = :idReceptor", nativeQuery = true)
    String findByName(@Param("idReceptor") Long idReceptor);

    /**
     * Needs exactly one matching user. Two or more in the unit make Spring Data throw, and none
     * gives null.
     */
    @Query(value = "select u.id_usuario from smt_usuario u\n" +
            "inner join smt_rol_user ru\n" +
            "on ru.id_usuario = u.id_usuario\n" +
            "where u.id_unidad = :idUnidad \n" +
            "and ru.id_rol = '12'\n" +
            "and u.prod_user = true", nativeQuery = true)
    Long findByAuxiliarSalaPorPartido(@Param("idUnidad") Long idUnidad);

    /**
     * Null when the username is absent.
     */
    @Query(value = "select * from smt_usuario where username = :userName", nativeQuery = true)
    Usuario findByUserName(@Param("userName") String userName);

    /**
     * Only active users of the unit with role '15' match. Two or more matches make Spring Data
     * throw.
     */
    @Query(value = "select u.* from smt_usuario u \n" +
            "inner join smt_rol_user ru \n" +
            "on u.id_usuario = ru.id_usuario \n" +
            "where u.activo = true\n" +
            "and ru.id_rol = '15'\n" +
            "and u.id_unidad = :idUnidad", nativeQuery = true)
    Usuario findUsuarioByUsuarioGuardia(@Param("idUnidad") Long idUnidad);

    /**
     * Same as findUsuarioByUsuarioGuardia, but leaves out idUser. This lets a caller find a user
     * with role '15' other than the current one.
     */
    @Query(value = "select u.* from smt_usuario u\n" +
            "inner join smt_rol_user ru \n" +
            "on u.id_usuario = ru.id_usuario\n" +
            "where u.activo = true\n" +
            "and ru.id_rol = '15'\n" +
            "and u.id_unidad = :idUnidad\n" +
            "and u.id_usuario <> :idUser", nativeQuery = true)
    Usuario findUsuarioByUsuarioGuardiaDistintoIDUser (@Param("idUnidad") Long idUnidad, @Param("idUser") Long idUser);

    /**
     * Empty when the receiver does not hold role '7'.
     */
    @Query(value = "select u.username from sdt_colaboracion_stj c\n" +
            "inner join smt_usuario u\n" +
            "on u.id_usuario = c.id_receptor\n" +
            "inner join smt_rol_user ru\n" +
            "on ru.id_usuario = u.id_usuario\n" +
            "where c.id_colaboracion_stj = :idColaboracion and ru.id_rol = '7'", nativeQuery = true)
    List<String> findByIdColaboracion(@Param("idColaboracion") Long idColaboracion);

    /**
     * The subquery finds the given user's unit. That user is also listed if they hold role '15'.
     * An unknown username makes the subquery NULL, which gives an empty list.
     */
    @Query(value =  "select u.username from smt_usuario u \n" +
                    "inner join smt_rol_user ru \n" +
                    "on u.id_usuario = ru.id_usuario \n" +
                    "where ru.id_rol = '15' \n" +
                    "and id_unidad = ( \n" +
                    "select u2.id_unidad from smt_usuario u2\n" +
                    "where u2.username = :username)", nativeQuery = true)
    List<String> findUsuarioGuardiaPorPatido(@Param("username") String username);

    /**
     * Same unit lookup as findUsuarioGuardiaPorPatido, with role '6' in place of '15'.
     */
    @Query(value =  "select u.username from smt_usuario u \n" +
                    "inner join smt_rol_user ru \n" +
                    "on u.id_usuario = ru.id_usuario \n" +
                    "where ru.id_rol = '6' \n" +
                    "and id_unidad = ( \n" +
                    "select u2.id_unidad from smt_usuario u2 \n" +
                    "where u2.username = :username)", nativeQuery = true)
    List<String> findAdminCausaPorPatido(@Param("username") String username);

    /**
     * A user matches when any of its roles is in the role list and its unit is in the unit list. A
     * user with several listed roles appears once per role.
     */
    @Query(value =  "select u.username from smt_usuario u \n" +
                    "inner join smt_rol_user ru on u.id_usuario = ru.id_usuario \n" +
                    "where ru.id_rol in (:idRolUserList) \n" +
                    "and u.id_unidad in (:idUnidadList)", nativeQuery = true)
    List<String> findAllAdminCausaControlAndJO(@Param("idUnidadList") List<Long> idUnidadList, @Param("idRolUserList") List<String> idRolUserList);
}
