/*
 * Spring Data repository for CatlagosCondicionUMECASIO rows keyed by Long, with one added lookup
 * on the stjValor property.
 */
package mx.gob.qualario.stj.repositories.io;

import mx.gob.qualario.stj.entities.io.CatlagosCondicionUMECASIO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface CatlagosCondicionIOUMECASRepository  extends JpaRepository<CatlagosCondicionUMECASIO, Long>, JpaSpecificationExecutor<CatlagosCondicionUMECASIO> {

        /**
         * Derived query on stjValor; returns null when no row matches.
         */
        CatlagosCondicionUMECASIO findByStjValor(Long id);

}
