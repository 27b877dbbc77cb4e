/*
 * Reads diligence values for an expediente or a relation through native SQL joins between
 * smt_diligencia_valor and sdt_diligencia. Some queries return whole DiligenciaValor rows, several
 * narrowed to the diligence with the highest id. Others return ids, codes or Object[] rows whose
 * column order follows the select list.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DatoDiligenciaStjRepository extends JpaRepository<DiligenciaValor, Long>,
        JpaSpecificationExecutor<DiligenciaValor> {

    /**
     * The subquery finds the highest diligence id in the expediente that has this attribute, and
     * only that diligence's row for the attribute is kept. For example, if diligences 40 and 52
     * both have it, 52's row is returned. The Optional is empty when nothing matches.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv where dv.id_diligencia = (select max(dv.id_diligencia)" +
            "from smt_diligencia_valor dv inner join sdt_diligencia d on dv.id_diligencia = d.id_diligencia where d.id_expediente = " +
            ":expediente and dv.id_pantalla_atributo = :atributoPantalla) and dv.id_pantalla_atributo = :atributoPantalla",
            nativeQuery = true)
    Optional<DiligenciaValor> findBy(@Param("expediente") Long expediente, @Param("atributoPantalla") String atributoPantalla);

    /**
     * Unlike findBy, this returns the attribute's rows from every diligence of the expediente.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv " +
            "inner join sdt_diligencia d on dv.id_diligencia = d.id_diligencia " +
            "where d.id_expediente = :expediente and dv.id_pantalla_atributo = :atributoPantalla", nativeQuery = true)
    List<DiligenciaValor> findAllBy(@Param("expediente") Long expediente, @Param("atributoPantalla") String atributoPantalla);

    /**
     * Single result across all diligences of the relation, so it expects one row for the
     * attribute.
     */
    @Query(value = "select dv.* from sdt_diligencia d\n" +
            "join smt_diligencia_valor dv on d.id_diligencia = dv.id_diligencia\n" +
            "where dv.id_pantalla_atributo = :atributoPantalla\n" +
            "and d.id_relacion_expediente = :idRelacion ", nativeQuery = true)
    DiligenciaValor findDatoBy(@Param("idRelacion") Long idRelacion, @Param("atributoPantalla") String atributoPantalla);

    /**
     * Takes the highest-id diligence of the screen in the relation and returns all its value rows,
     * whatever their attribute. No such diligence gives an empty list.
     */
    @Query(value = "select dv.* from smt_diligencia_valor dv where dv.id_diligencia = " +
            "(select max(d.id_diligencia) from sdt_diligencia d where d.id_pantalla = :pantalla and d.id_relacion_expediente = " +
            ":relacion)", nativeQuery = true)
    List<DiligenciaValor> findAllDiligenciaValorsBy(@Param("relacion") Long relacion, @Param("pantalla") String pantalla);

    /**
     * Each Object[] is {id_relacion_expediente, id_diligencia, nombre} in select order. dato_n is
     * cast to integer for the join, so these rows must hold numeric text.
     */
    @Query(value = "select d.id_relacion_expediente, d.id_diligencia, cv.nombre from smt_diligencia_valor dv " +
            "join sdt_diligencia d on d.id_diligencia = dv.id_diligencia " +
            "join sct_catalogo_valor cv on cv.id_catalogo_valor = cast( dv.dato_n as integer) " +
            "where d.id_pantalla = 'STJPAN00004' " +
            "and dv.id_pantalla_atributo = 'STJPAT00013'", nativeQuery = true)
    List<Object[]> getMedidasCautelaresLibroEjecucion();

    /**
     * The parameter is compared with d.id_diligencia, so it takes a diligence id. The query
     * returns that id when its STJPAT01727 value is one of the listed codes.
     */
    @Query(value = "select dv.id_diligencia from sct_pantalla p \n" +
            "join smt_pantalla_atributo pa on pa.id_pantalla = p.id_pantalla \n" +
            "join smt_diligencia_valor dv on dv.id_pantalla_atributo = pa.id_pantalla_atributo \n" +
            "join sdt_diligencia d on d.id_diligencia = dv.id_diligencia \n" +
            "where p.id_pantalla = 'STJPAN00056' \n" +
            "and pa.id_pantalla_atributo='STJPAT01727' \n" +
            "and dv.dato_n in ('1873','1870','1866','1859','1856','1855','1854','1853','1857') \n" +
            "and d.id_diligencia = :idRelacion", nativeQuery = true)
    List<Long> findIdAudienciaDiligencia(@Param("idRelacion") Long idRelacion);

    /**
     * Sorted by updated descending, so the first element is the most recently updated value row.
     */
    @Query(value = "select dv.*from sdt_diligencia d join smt_diligencia_valor dv" +
            " on d.id_diligencia = dv.id_diligencia" +
            " where d.id_expediente = :id_expediente " +
            " and d.id_pantalla = 'STJPAN00028'" +
            " and dv.id_pantalla_atributo = 'STJPAT01868' " +
            "order by updated desc ", nativeQuery = true)
    List<DiligenciaValor> findFechaMinutaInicial( @Param("id_expediente") Long idExpediente);
    /**
     * Identical to findByIdRutaMinutaInicial in DatoDiligenciaByRelacionRepository.
     */
    @Query(value = "select id_diligencia from smt_diligencia_valor where id_pantalla_atributo = 'STJPAT01767' and dato_c = :idColaboracion", nativeQuery = true)
    List<Long> findByIdRutaMinutaInicial(@Param("idColaboracion") String idColaboracion);

    /**
     * Single String, so it expects one STJPAT01727 row per diligence; null when none exists.
     */
    @Query(value = "select dato_n from smt_diligencia_valor where id_pantalla_atributo = 'STJPAT01727' and id_diligencia = :idDiligencia", nativeQuery = true)
    String optenerCatalogoValor(@Param("idDiligencia") Long idDiligencia);

    /**
     * Each Object[] holds {id_diligencia, created}. Only STJPAT02008 rows with code '3075' whose
     * diligence is on screen STJPAN00023 and has the given status are returned.
     */
    @Query(value = "select sdv.id_diligencia, sdv.created from smt_diligencia_valor sdv \n" +
            "inner join sdt_diligencia sd on sdv.id_diligencia = sd.id_diligencia \n" +
            "where sd.id_expediente = :idExpediente \n" +
            "and sd.id_pantalla = 'STJPAN00023' \n" +
            "and sdv.id_pantalla_atributo = 'STJPAT02008' \n" +
            "and sdv.dato_n = '3075' \n" +
            "and sd.estatus_diligencia = :estatusDiligencia", nativeQuery = true)
    List<Object[]> findResolucionProcedeByIdExpediente(@Param("idExpediente") Long idExpediente, @Param("estatusDiligencia") String estatusDiligencia);
}
