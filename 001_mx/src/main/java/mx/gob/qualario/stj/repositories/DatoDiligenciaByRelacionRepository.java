/*
 * Reads DiligenciaValor rows, or single columns of smt_diligencia_valor, with native SQL.
 * Diligences are looked up by relation, by diligence id or by a value stored under a fixed screen
 * attribute. Values sit in typed columns, dato_n, dato_c and dato_f, and several queries find a
 * diligence by matching another diligence's id, passed as a String, against dato_n or dato_c.
 * Methods that return one value rely on the data giving at most one row unless they aggregate with
 * min().
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DatoDiligenciaByRelacionRepository extends JpaRepository<DiligenciaValor,Long>,
        JpaSpecificationExecutor<DiligenciaValor> {

    /**
     * Joins through sdt_diligencia because the relation id is stored on the diligence, not on the
     * value row; every diligence of the relation contributes rows.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv inner join sdt_diligencia d on dv.id_diligencia = d.id_diligencia where d.id_relacion_expediente = :idRelacion and dv.id_pantalla_atributo = :idPantallaAtributo", nativeQuery = true)
    List<DiligenciaValor> findByRelacionIdAndPantallaAtributoId(@Param("idRelacion") Long idRelacion, @Param("idPantallaAtributo") String idPantallaAtributo );

    /**
     * Expects at most one STJPAT01727 row per diligence, since the return is a single entity; no
     * row gives null.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv where id_diligencia = :idDiligencia and id_pantalla_atributo = 'STJPAT01727'", nativeQuery = true)
    DiligenciaValor findByIdDiligencia(@Param("idDiligencia") Long idDiligencia);

    /**
     * Returns every value row of the diligence, across all attributes.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv where id_diligencia = :idDiligencia", nativeQuery = true)
    List<DiligenciaValor> findByDiligencia(@Param("idDiligencia") Long idDiligencia);

    /**
     * A single Long is expected, so min() keeps the result single when several minutas reference
     * the same id, as the next query also does.
     */
    @Query(value ="select min(dv.id_diligencia) from smt_diligencia_valor dv where dv.id_pantalla_atributo = 'STJPAT01787' and dv.dato_n = :idDiligencia", nativeQuery = true)
    Long findIDMinuta(@Param("idDiligencia") String idDiligencia);

    /**
     * Compares against dato_c, the text column, whereas findIDMinuta compares dato_n.
     */
    @Query(value ="select min(dv.id_diligencia) from smt_diligencia_valor dv where dv.id_pantalla_atributo = 'STJPAT01806' and dv.dato_c = :idColaboracion", nativeQuery = true)
    Long findIDMinutaInter(@Param("idColaboracion") String idColaboracion);

    /**
     * Returns the diligence's own id when its STJPAT01727 value is one of the listed codes, and
     * otherwise an empty list. The list therefore works as a membership test.
     */
    @Query(value = "select id_diligencia from smt_diligencia_valor where id_diligencia = :idDiligencia and id_pantalla_atributo = 'STJPAT01727' and dato_n in ('1856', '1855', '1857')", nativeQuery = true)
    List<Long> findIdDiligencia(@Param("idDiligencia") Long idDiligencia);

    /**
     * dato_n comes back as a String here, one entry per matching row.
     */
    @Query(value = "select dato_n from smt_diligencia_valor where id_pantalla_atributo = :atributoPantalla and id_diligencia = :idDiligencia", nativeQuery = true)
    List<String> findDatoN(@Param("atributoPantalla") String atributoPantalla, @Param("idDiligencia") Long idDiligencia);

    /**
     * Reads only the date column of the attribute row; null when the diligence has no such row.
     */
    @Query(value = "select dato_f from smt_diligencia_valor where id_pantalla_atributo = :atributoPantalla and id_diligencia = :idDiligencia", nativeQuery = true)
    Date findNuevaFechaAnterior(@Param("atributoPantalla") String atributoPantalla,@Param("idDiligencia")  Long idDiligencia);

    /**
     * Reads only the text column of the attribute row; null when absent.
     */
    @Query(value = "select dato_c from smt_diligencia_valor where id_pantalla_atributo = :atributoPantalla and id_diligencia = :idDiligencia", nativeQuery = true)
    String findNuevaHoraAnterior(@Param("atributoPantalla") String atributoPantalla,@Param("idDiligencia")  Long idDiligencia);

    /**
     * Either of two attributes may hold the request id, so the result has one entry per matching
     * row and may repeat a diligence.
     */
    @Query(value ="select id_diligencia from smt_diligencia_valor where (id_pantalla_atributo = 'STJPAT01732' or id_pantalla_atributo = 'STJPAT01766') and dato_n = :idDiligencia", nativeQuery = true)
    List<Long> findByIdAcuerdoInicial(@Param("idDiligencia") String idDiligencia);

    /**
     * Same query as findByIdRutaMinutaInicial in DatoDiligenciaStjRepository, so a change to one
     * should be made in both.
     */
    @Query(value ="select id_diligencia from smt_diligencia_valor where id_pantalla_atributo = 'STJPAT01767' and dato_c = :idColaboracion", nativeQuery = true)
    List<Long> findByIdRutaMinutaInicial(@Param("idColaboracion") String idColaboracion);

    /**
     * This has a single Long return, and min() keeps it single when several rows match.
     */
    @Query(value = "select min(dv.id_diligencia) from smt_diligencia_valor dv \n" +
            "inner join sdt_diligencia d \n" +
            "on dv.id_diligencia = d.id_diligencia \n" +
            "where (id_pantalla_atributo = 'STJPAT01732' and dato_n = :idSolicitud) \n" +
            "or (id_pantalla_atributo = 'STJPAT01766' and dato_n = :idSolicitud)",nativeQuery = true)
    Long findExisteAcuerdoIncio(@Param("idSolicitud") String idSolicitud);

    /**
     * Same search as findIDMinuta, on attribute STJPAT01787 and dato_n, so both return the same id
     * for the same input.
     */
    @Query(value ="select min(id_diligencia) from smt_diligencia_valor where id_pantalla_atributo = 'STJPAT01787' and dato_n = :idSolicitud", nativeQuery = true)
    Long findByIdSolicitudParaMinInicial(@Param("idSolicitud") String idSolicitud);

    /**
     * Single String from dato_n of attribute STJPAT01946; null when the diligence has no such row.
     */
    @Query(value = "select dato_n from smt_diligencia_valor where id_diligencia = :idDiligencia and id_pantalla_atributo = 'STJPAT01946'", nativeQuery = true)
    String idSolicitudUMECSA(@Param("idDiligencia")Long idDiligencia);

    /**
     * Unlike the min() lookups above, this returns a bare id. It relies on at most one diligence
     * in the given status pointing at the parent request.
     */
    @Query(value = "select sdv.id_diligencia from smt_diligencia_valor sdv \n" +
            " inner join sdt_diligencia sd on sdv.id_diligencia = sd.id_diligencia \n" +
            " where sdv.id_pantalla_atributo = 'STJPAT01963' and sd.estatus_diligencia = :estatus \n" +
            " and dato_n = :idSolicitudPadre ", nativeQuery = true)
    Long optenerIdDiligenciaPorSolicitudPadre(@Param("idSolicitudPadre") String idSolicitudPadre,
                                        @Param("estatus") String estatus);
    /**
     * Reads a column of sdt_diligencia itself rather than a value row. It gives null both when the
     * diligence is missing and when the column is empty.
     */
    @Query(value = "select id_solicitud_io from sdt_diligencia where  id_diligencia = :idDiligencia", nativeQuery = true)
    String idSolicitudIO(@Param("idDiligencia")Long idDiligencia);

}
