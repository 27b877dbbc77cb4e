/*
 * Reads the liberty book for detained persons with two native SQL queries. The queries differ only
 * in an optional inclusive window on fecha_libertad. Each result row is a raw Object[] with 19
 * columns in select order; for example, index 3 is estatus and index 15 is fecha_libertad. Any
 * change to the select list must be mirrored wherever those arrays are read. Rows are ordered by
 * re.id_expediente, so the relations of one case come out next to each other.
 */
package mx.gob.qualario.stj.repositories;

import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.entities.LibroLibertad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LibroLibertadRepository extends JpaRepository<LibroLibertad,Long>, JpaSpecificationExecutor<LibroLibertad> {

    /**
     * The inner joins require each relation to have an expediente, an STJ expediente row, a
     * sentenced-person row, a court row, a person row and an execution folder. The editable data
     * and the two catalog names come from left joins. estatus shows the catalog name of the
     * liberty type, or the literal 'Sin fecha de libertad' when no type is set. Both date bounds
     * are inclusive, so a fecha_libertad equal to fechaInicio or fechaFin is kept. Rows with a
     * null fecha_libertad fail both comparisons and are left out.
     */
    @Query(value = "select  \n" +
            "\tlle.id_libro_libertad,\n" +
            "\tre.id_expediente,\n" +
            "\tre.id_relacion_expediente,\n" +
            "\t(case  \n" +
            "\t\twhen lle.id_tipo_libertad is not null then tipo.nombre\n" +
            "\t \twhen lle.id_tipo_libertad is null then 'Sin fecha de libertad'\n" +
            "\t end) as estatus,\n" +
            "\tex.folio_interno as carpeta_digital,\n" +
            "\tllj.id_unidad as id_juzgado_origen,\n" +
            "\tllj.nombre as nombre_juzgado,\n" +
            "\tce.folio_interno as carpeta_ejecucion,\n" +
            "\tlls.nombre as sentenciado,\n" +
            "\tlle.id_centro_reclusion,\n" +
            "\tcereso.nombre as nombre_centro_reclusion,\n" +
            "\tlle.fecha_compurgacion,\n" +
            "\tlle.numero_oficio,\n" +
            "\tlle.fecha_acuse,\n" +
            "\tlle.observaciones,\n" +
            "\tlle.fecha_libertad,\n" +
            "\tlle.id_tipo_libertad,\n" +
            "\tpe.detenido,\n" +
            "\texs.segundo_juzgado as id_segundo_juzgado\n" +
            "from sdt_relacion_expediente re\n" +
            "join sdt_expediente ex on re.id_expediente = ex.id_expediente\n" +
            "join tdt_expediente_stj exs on re.id_expediente = exs.id_expediente\n" +
            "join libro_libertad_sentenciado lls on re.id_relacion_expediente = lls.id_relacion_expediente\n" +
            "join libro_libertad_juzgado llj on re.id_relacion_expediente = llj.id_relacion_expediente\n" +
            "join sdt_persona_expediente pe on  re.id_persona = pe.id_persona_expediente\n" +
            "left join libro_libertad_editables lle on llj.id_relacion_expediente = lle.id_relacion_expediente \n" +
            "left join sct_catalogo_valor tipo on tipo.id_catalogo_valor = lle.id_tipo_libertad\n" +
            "left join sct_catalogo_valor cereso on cereso.id_catalogo_valor = lle.id_centro_reclusion\n" +
            "inner join tdt_carpeta_ejecucion_stj ce on ce.id_relacion = llj.id_relacion_expediente\n" +
            " where pe.detenido = true \n" +
            "and lle.fecha_libertad >= :fechaInicio\n" +
            "and lle.fecha_libertad <= :fechaFin \n" +
            "order by re.id_expediente\n" +
            "\t\n",nativeQuery = true)
    List<Object[]> findLastRecordLibroLibertad(@Param("fechaInicio") Date fechaInicio, @Param("fechaFin") Date fechaFin);

    /**
     * Same columns, joins and order, but with no date window, so every detained person's relation
     * that passes the inner joins is returned. When a relation has no libro_libertad_editables
     * row, all the lle columns are null and estatus reads 'Sin fecha de libertad'. Nothing pages
     * this result. Java overloading picks between the two queries by argument count.
     */
    @Query(value = "select  \n" +
            "\tlle.id_libro_libertad,\n" +
            "\tre.id_expediente,\n" +
            "\tre.id_relacion_expediente,\n" +
            "\t(case  \n" +
            "\t\twhen lle.id_tipo_libertad is not null then tipo.nombre\n" +
            "\t \twhen lle.id_tipo_libertad is null then 'Sin fecha de libertad'\n" +
            "\t end) as estatus,\n" +
            "\tex.folio_interno as carpeta_digital,\n" +
            "\tllj.id_unidad as id_juzgado_origen,\n" +
            "\tllj.nombre as nombre_juzgado,\n" +
            "\tce.folio_interno as carpeta_ejecucion,\n" +
            "\tlls.nombre as sentenciado,\n" +
            "\tlle.id_centro_reclusion,\n" +
            "\tcereso.nombre as nombre_centro_reclusion,\n" +
            "\tlle.fecha_compurgacion,\n" +
            "\tlle.numero_oficio,\n" +
            "\tlle.fecha_acuse,\n" +
            "\tlle.observaciones,\n" +
            "\tlle.fecha_libertad,\n" +
            "\tlle.id_tipo_libertad,\n" +
            "\tpe.detenido,\n" +
            "\texs.segundo_juzgado as id_segundo_juzgado\n" +
            "from sdt_relacion_expediente re\n" +
            "join sdt_expediente ex on re.id_expediente = ex.id_expediente\n" +
            "join tdt_expediente_stj exs on re.id_expediente = exs.id_expediente\n" +
            "join libro_libertad_sentenciado lls on re.id_relacion_expediente = lls.id_relacion_expediente\n" +
            "join libro_libertad_juzgado llj on re.id_relacion_expediente = llj.id_relacion_expediente\n" +
            "join sdt_persona_expediente pe on  re.id_persona = pe.id_persona_expediente\n" +
            "left join libro_libertad_editables lle on llj.id_relacion_expediente = lle.id_relacion_expediente \n" +
            "left join sct_catalogo_valor tipo on tipo.id_catalogo_valor = lle.id_tipo_libertad\n" +
            "left join sct_catalogo_valor cereso on cereso.id_catalogo_valor = lle.id_centro_reclusion\n" +
            "inner join tdt_carpeta_ejecucion_stj ce on ce.id_relacion = llj.id_relacion_expediente\n" +
            " where pe.detenido = true \n" +
            "order by re.id_expediente\n" +
            "\t\n",nativeQuery = true)
    List<Object[]> findLastRecordLibroLibertad();
}
