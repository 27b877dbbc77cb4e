package mx.gob.gartalin.repositories;

import mx.gob.gartalin.entities.AcuerdoClasificacionGartalin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface AcuerdoClasificacionGartalinRepository extends JpaRepository<AcuerdoClasificacionGartalin, Long>, JpaSpecificationExecutor<AcuerdoClasificacionGartalin> {
	
	/**
	 * This inserts a new AcuerdoClasificacion row linking an agreement to a
	 * classification type; it never updates. As a modifying query it needs an active transaction,
	 * and the int returned is the inserted row count, normally 1.
	 */
	@Transactional
	@Modifying
	@Query(value = "INSERT INTO dbGartalin.AcuerdoClasificacion (AcuerdoID, TipoAcuerdoClasificacionID)"
			+ " VALUES (:idAcuerdo, :idTipoAcuerdo)", nativeQuery = true)
	int insertAcuerdoClasificacion(@Param("idAcuerdo") Long idAcuerdo, 
							@Param("idTipoAcuerdo") Long idTipoAcuerdo);

}
