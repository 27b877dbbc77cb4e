/*
 * Looks up the agreement classifications allowed for a court area and document type through the
 * tdt_area_tipo_documento_tipo_acuerdo_clasificacion link table.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TipoAcuerdoClasificacionRepository extends JpaRepository<TipoAcuerdoClasificacion, Long>, JpaSpecificationExecutor<TipoAcuerdoClasificacion> {

    /**
     * Each Object[] holds, in order: the classification id, its nombre and its activo flag. Rows
     * are sorted by classification id. Both parameters are compared with id_catalogo_valor, on
     * tdt_area and tdt_tipo_documento respectively, not with their primary keys. A pair with no
     * links gives an empty list.
     */
    @Query(value = "select ttac.id_tipo_acuerdo_clasificacion, ttac.nombre, ttac.activo from tdt_area_tipo_documento_tipo_acuerdo_clasificacion tatdac \n" +
            "inner join tdt_area ta on ta.id_area = tatdac.id_area \n" +
            "inner join tdt_tipo_documento ttd on ttd.id_tipo_documento = tatdac.id_tipo_documento \n" +
            "inner join tdt_tipo_acuerdo_clasificacion ttac on ttac.id_tipo_acuerdo_clasificacion = tatdac.id_tipo_acuerdo_clasificacion \n" +
            "where ta.id_catalogo_valor = :idJuzgado and ttd.id_catalogo_valor = :idCarpeta order by ttac.id_tipo_acuerdo_clasificacion", nativeQuery = true)
    List<Object[]> getTipoAcuerdoClasificacionByIdCarpetaAndIdJuzgado(@Param("idJuzgado") Long idJuzgado, @Param("idCarpeta") Long idCarpeta);
}
