package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.ArbolGartalin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ArbolGartalinRepository extends JpaRepository<ArbolGartalin, Long>, JpaSpecificationExecutor<ArbolGartalin> {

    /**
     * This is native SQL against sdt_arbol_gartalin, so renaming an entity field does not update the
     * query. An unmatched id returns an empty list.
     */
    @Query(value = "select * from sdt_arbol_gartalin where id_relacion = :idRelacion", nativeQuery = true)
    List<ArbolGartalin> findAllByIdRelacion(@Param("idRelacion") Long idRelacion);
}
