/*
 * Gives TipoUsuario entities, keyed by Long, inherited Spring Data JPA CRUD, paging and
 * Specification-based query methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.TipoUsuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TipoUsuarioRepository extends JpaRepository<TipoUsuario, Long>, JpaSpecificationExecutor<TipoUsuario> {}
