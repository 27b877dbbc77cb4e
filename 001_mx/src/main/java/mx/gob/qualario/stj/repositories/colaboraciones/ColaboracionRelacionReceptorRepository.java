/*
 * Spring Data JPA repository for ColaboracionRelacionReceptor with a String key, adding a lookup
 * through the emitter role's name.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import java.util.List;

import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionReceptorRepository extends JpaRepository<ColaboracionRelacionReceptor, String>,
        JpaSpecificationExecutor<ColaboracionRelacionReceptor> {

    /**
     * Derived from the path rolEmisor.name; returns every receptor whose emitter role has exactly
     * that name, or an empty list.
     */
    List<ColaboracionRelacionReceptor> findByRolEmisorName(String name);

}
