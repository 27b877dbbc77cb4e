/*
 * Builds paged lists of sentenced persons from the liberty book. A JPQL constructor expression
 * creates each Sentenciado from the execution folder folio, the person's name and the liberty
 * date. Both queries keep only the liberty-type ids given in a list, and one of them also
 * restricts the results to a calendar month and year.
 */
package mx.gob.qualario.stj.repositories;

import java.util.List;

import mx.gob.qualario.stj.entities.LibroLibertadSentenciado;
import mx.gob.qualario.stj.entities.Sentenciado;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface LibroLibertadSentenciadoRepository extends JpaRepository<LibroLibertadSentenciado,Long>, JpaSpecificationExecutor<Sentenciado> {

    /**
     * mes is compared with extract(month …), which counts January as 1, so mes = 3 keeps liberty
     * dates in March of year anio. For the page total, Spring Data derives a count query from this
     * one.
     */
    @Query(value = "select new mx.gob.qualario.stj.entities.Sentenciado(ce.folioInterno,lls.nombre,ll.fechaLibertad ) \n" +
            "from LibroLibertadSentenciado lls \n" +
            "inner join LibroLibertad ll on lls.idRelacionExpediente = ll.idRelacion \n" +
            "inner join RelacionExpediente re on lls.idRelacionExpediente = re.id \n" +
            "inner join CarpetaEjecucion ce on ce.relacionExpediente = lls.idRelacionExpediente" +
            " where extract( month from ll.fechaLibertad ) = :mes and extract(year from ll.fechaLibertad) = :anio and ll.tipoLibertad.id in (:tipoLibertad)")
    Page<Sentenciado> findByMonthAndYear(Pageable pageable, @Param("mes") int mes, @Param("anio")int anio,@Param("tipoLibertad")List<Long> tipoLibertad);

    /**
     * Same projection and joins without the month and year filter. The Pageable's sort must name
     * properties that this query can order by.
     */
    @Query(value = "select new mx.gob.qualario.stj.entities.Sentenciado(ce.folioInterno,lls.nombre,ll.fechaLibertad ) \n" +
            "from LibroLibertadSentenciado lls \n" +
            "inner join LibroLibertad ll on lls.idRelacionExpediente = ll.idRelacion \n" +
            "inner join RelacionExpediente re on lls.idRelacionExpediente = re.id \n" +
            "inner join CarpetaEjecucion ce on ce.relacionExpediente = lls.idRelacionExpediente" +
            " where ll.tipoLibertad.id in (:tipoLibertad)")
    Page<Sentenciado> findByEstatusEjecucion(Pageable pageable,@Param("tipoLibertad")List<Long> tipoLibertad);
}
