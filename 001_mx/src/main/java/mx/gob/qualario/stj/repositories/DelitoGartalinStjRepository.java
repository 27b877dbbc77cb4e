/*
 * Lookups of DelitoGartalinStj by its idDelitoStj field rather than by primary key.
 */
package mx.gob.qualario.stj.repositories;

import mx.gob.qualario.stj.entities.DelitoGartalinStj;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DelitoGartalinStjRepository extends JpaRepository<DelitoGartalinStj, Long>, JpaSpecificationExecutor<DelitoGartalinStj> {
    DelitoGartalinStj findByIdDelitoStj(Long idDelitoStj);

    /**
     * Same filter as the derived finder above, written as explicit JPQL. It returns null when
     * nothing matches.
     */
    @Query("SELECT d FROM DelitoGartalinStj d WHERE d.idDelitoStj = :idDelito")
    DelitoGartalinStj BuscaPorId(@Param("idDelito") Long idDelito);
}
