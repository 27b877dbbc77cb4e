/*
 * Reads the role id of a user, found by username, by joining the role, role-user link and user
 * tables.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.login.Rol;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface RolStjRepository extends JpaRepository<Rol, Long>, JpaSpecificationExecutor<Rol> {

    /**
     * Returns null for an unknown username. A user linked to more than one role returns several
     * rows, which Spring Data rejects with an exception for this single-value return type.
     */
    @Query(value = "select r.id_rol from smt_rol r\n" +
            "inner join smt_rol_user ru\n" +
            "on r.id_rol = ru.id_rol\n" +
            "inner join smt_usuario u\n" +
            "on u.id_usuario = ru.id_usuario\n" +
            "where u.username = :userName", nativeQuery = true)
    public String findByusername(@Param("userName") String userName);
}
