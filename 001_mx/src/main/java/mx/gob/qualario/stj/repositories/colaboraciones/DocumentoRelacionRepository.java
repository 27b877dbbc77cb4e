/*
 * Spring Data JPA repository over the Documento entity with a Long key, adding a lookup of many
 * documents by id.
 */
package mx.gob.qualario.stj.repositories.colaboraciones;

import com.drarenor.seaged.entities.bases.Documento;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DocumentoRelacionRepository extends JpaRepository<Documento, Long>, JpaSpecificationExecutor<Documento> {

    /**
     * Ids with no row are left out, and the query sets no ORDER BY, so the list order is not tied
     * to the array order.
     */
    List<Documento> findByIdIn(Long[] ids);
}
