/*
 * Extends the shared Delito catalog repository with name searches and active-flag filters. Some of
 * these leave out a caller-supplied list of delito ids.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.repositories.catalogos.DelitoRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DelitoStjRepository extends DelitoRepository {
    /**
     * Case-insensitive substring match on nombre, then excludes any delito whose id is in ids.
     */
    List<Delito> findByNombreContainingIgnoreCaseAndIdIsNotIn(String nombre, List<Long> ids);
    List<Delito> findAllByActivoAndIdIsNotIn(Boolean activo, List<Long> ids);
    List<Delito> findAllByActivo(Boolean activo);
    List<Delito> findByNombreContainingIgnoreCase(String nombre);
    /**
     * Native primary-key lookup returning the entity or null, not an Optional.
     */
    @Query(value = "select * from sct_delito where id_delito = :idDelito", nativeQuery = true)
    Delito findByIdDelito(@Param("idDelito") Long idDelito);
}
