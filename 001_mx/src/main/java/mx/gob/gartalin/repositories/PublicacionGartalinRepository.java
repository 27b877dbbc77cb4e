/*
 * Saves and queries Publicacion entities keyed by Long, using only inherited Spring Data JPA CRUD,
 * paging and Specification methods.
 */
package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.Publicacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface PublicacionGartalinRepository extends JpaRepository<Publicacion, Long>, JpaSpecificationExecutor<Publicacion>{

}
