package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.login.Usuario;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to users.
 */
@Repository
public interface UsuarioRepository extends JpaRepository<Usuario, Long>, JpaSpecificationExecutor<Usuario> {

    /**
     * The user with the given username.
     */
    Optional<Usuario> findByUsername(String username);

    /**
     * Usernames equal to the given one: a one-element list when the user exists, empty otherwise.
     */
    @Query("select u.username from Usuario u where u.username = :username")
    List<String> getUsersname(@Param("username") String username);

}
