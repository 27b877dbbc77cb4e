/*
 * Spring Data JPA repository for ColaboracionRelacionEstatus with a String key, adding a lookup by
 * the nombre field.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ColaboracionRelacionEstatusRepository extends JpaRepository<ColaboracionRelacionEstatus, String>, JpaSpecificationExecutor<ColaboracionRelacionEstatus> {

    /**
     * Returns a single entity, so it gives null when no row has that nombre, and Spring Data
     * throws if more than one row matches.
     */
    ColaboracionRelacionEstatus findByNombre(String nombre);
}
