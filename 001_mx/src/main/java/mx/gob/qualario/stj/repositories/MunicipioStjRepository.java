/*
 * Queries the municipality catalog for those entries of one state whose ids are in the given list.
 * Listed ids that belong to other states do not appear in the result.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.catalogos.Municipio;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MunicipioStjRepository extends JpaRepository<Municipio,Long>, JpaSpecificationExecutor<Municipio> {

    List<Municipio> findByEstadoIdAndIdIn(Long estadoId, List<Long> ids);
}
