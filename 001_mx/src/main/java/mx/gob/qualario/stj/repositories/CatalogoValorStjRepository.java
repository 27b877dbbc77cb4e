/*
 * Queries catalog values and diligence data, mostly with native SQL, reusing the shared
 * CatalogoValor entity mapped to sct_catalogo_valor. Several methods return only the nombre
 * column, looked up by one id, by an id list or by ids read from diligence values. Others count
 * diligences in status '2', or list diligence ids for a screen whose value rows carry a given
 * attribute.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CatalogoValorStjRepository extends JpaRepository<CatalogoValor, Long>,
        JpaSpecificationExecutor<CatalogoValor> {

    /**
     * Returns one id per matching value row, so a diligence with several rows for the same
     * attribute appears more than once.
     */
    @Query(value = "SELECT d.id_diligencia "
            + "FROM sdt_diligencia AS d "
            + "JOIN smt_diligencia_valor AS dv ON d.id_diligencia = dv.id_diligencia "
            + "WHERE d.id_pantalla = :idPantalla "
            + "AND dv.id_pantalla_atributo = :idCampo "
            + "AND d.id_relacion_expediente = :idRelacion", nativeQuery = true)
    List<Long>getSolicitudesAudiencias(@Param("idPantalla") String idPantalla,
                                        @Param("idCampo") String idCampo,
                                        @Param("idRelacion") Long idRelacion);

    /**
     * JPQL over the entity instead of native SQL. It behaves like a lookup by primary key but
     * returns null, not an empty Optional, when the id is absent.
     */
    @Query("select cv from CatalogoValor cv where cv.id = :idCatalogoValor")
    CatalogoValor findValorCatalogo(@Param("idCatalogoValor") Long idCatalogoValor);

    /**
     * Names come back in database order, not in the order of the ids, and an id with no row
     * contributes nothing.
     */
    @Query(value = "select nombre from sct_catalogo_valor where id_catalogo_valor in (:idCatalogoValor)", nativeQuery = true)
    List<String> findByidList(@Param("idCatalogoValor") List<Long> idCatalogoValor);

    @Query(value = "select nombre from sct_catalogo_valor where id_catalogo_valor = :idCatalogoValor", nativeQuery = true)
    String findByid(@Param("idCatalogoValor") Long idCatalogoValor);

    /**
     * Two-step lookup inside one diligence. The innermost subquery finds the registro groups whose
     * STJPAT01862 value equals the relation id, compared as text through the cast. The middle
     * subquery takes the STJPAT01864 values of those same groups, cast to int8, as catalog ids
     * whose names are returned.
     */
    @Query(value = "select nombre from sct_catalogo_valor \n" +
            "where id_catalogo_valor in ( \n" +
            "select cast (dato_n as int8) from smt_diligencia_valor \n" +
            "where id_pantalla_atributo = 'STJPAT01864' \n" +
            "and id_diligencia = :idDiligencia \n" +
            "and registro in (select registro from  smt_diligencia_valor \n" +
            "where id_diligencia = :idDiligencia \n" +
            "and id_pantalla_atributo = 'STJPAT01862'\n" +
            "and dato_n = cast (:idRelacion as varchar )))", nativeQuery = true)
    List<String> findByValorCatalogos(@Param("idDiligencia") Long idDiligencia, @Param("idRelacion") Long idRelacion);

    /**
     * Returns a count as a String; a person with no matching diligence gives '0', not null.
     */
    @Query(value = "select count(sd.id_diligencia) from sdt_diligencia sd \n" +
            "\tinner join sdt_relacion_expediente sre on sd.id_relacion_expediente = sre.id_relacion_expediente\n" +
            "\twhere sd.id_pantalla = :Pantalla and sd.estatus_diligencia = '2' and sre.id_persona = :idPersona", nativeQuery = true)
    String findRevocarDefensor(@Param("Pantalla") String pantalla, @Param("idPersona") int idPersona);

    /**
     * Counts diligences in status '2' on the given screen that belong to the same relation as
     * diligence id. An unknown id leaves the any() set empty, and the count is '0'.
     */
    @Query(value = "select count(sd.id_diligencia) from sdt_diligencia sd\n" +
            "inner join sdt_relacion_expediente sre on sd.id_relacion_expediente = sre.id_relacion_expediente\n" +
            "where sd.id_pantalla = :Pantalla and sd.estatus_diligencia = '2' \n" +
            "and sd.id_relacion_expediente = any (select sd2.id_relacion_expediente from sdt_diligencia sd2\n" +
            "where sd2.id_diligencia = :id)", nativeQuery = true)
    String findRevocarAsesor(@Param("Pantalla") String pantalla, @Param("id") int id);

    /**
     * Both lists constrain the rows together: a value is returned only when its catalog is in
     * catalogList and its own id is in solicitudesList.
     */
    @Query(value = "select * from sct_catalogo_valor where id_catalogo in (:catalogoList) and id_catalogo_valor in (:solicitudesList)", nativeQuery = true)
    List<CatalogoValor>  optenerSolicitudesporRelacion(@Param("catalogoList") List<String> catalogoList,
                                                              @Param("solicitudesList") List<Long> solicitudesList);

    @Query(value = "select * from sct_catalogo_valor where id_catalogo_valor in (:catalgoValorList)", nativeQuery = true)
    List<CatalogoValor>  optenerSolicitudesporDiligencia(@Param("catalgoValorList") List<Long> catalgoValorList);

}
