/*
 * Spring Data JPA repository for the Agenda entity, which links a hearing to its Diligencia and,
 * through it, to an Expediente, a room, a judicial unit, a collaboration record and assigned
 * judges. Read methods either return entities or build AgendaSala, AgendaInicial and
 * AgendaIntermedia objects through JPQL constructor expressions, so the order of each select list
 * must match a constructor of that class. The @Modifying methods run bulk updates straight against
 * the table; they need an active transaction and do not change Agenda instances already loaded in
 * the persistence context. A few methods use native SQL against the sdt_ tables, and the rest are
 * derived from method names.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.entities.detalles.Diligencia;

import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.AgendaInicial;
import mx.gob.qualario.stj.entities.AgendaIntermedia;
import mx.gob.qualario.stj.entities.AgendaSala;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring Data creates the implementation at startup; JpaSpecificationExecutor adds findAll
 * overloads that take a Specification, for filters built at run time in addition to the fixed
 * queries below.
 */
@Repository
public interface AgendaRepository extends JpaRepository<Agenda, Long>, JpaSpecificationExecutor<Agenda>{

    /**
     * Reaches the case file only through the agenda's diligencia, so agendas whose diligencia has
     * no expediente never match; the page size and sort come from the Pageable.
     */
    @Query("select a\n" +
            "from Agenda a\n" +
            "INNER JOIN a.diligencia as d\n" +
            "INNER JOIN d.expediente as e \n" +
            "where e.id= :idExpediente")
    public Page<Agenda> findByExpediente(Pageable pageable, @Param("idExpediente")Long idExpediente);

    /**
     * The WHERE test on c.activo and c.usuarioActual drops every row with no matching
     * ColaboracionRelacionTransferencia, so the outer join to c acts as an inner join and only
     * agendas whose active transfer belongs to userName are paged. The <> comparison also leaves
     * out agendas with no status, because a null status compares as unknown. Each of the 24 select
     * expressions is a constructor argument, in order.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, e.folioExterno, a.horaInicio, a.horaFin, a.nuevaAudiencia.id, " +
            "es.folioJuicioOral, a.estatusEtapa, a.motivoCancelada, a.horaPausar, a.horaReanudar, a.horaTotal, a.updated, " +
            "a.fechaInicio, a.fechaTermino)\n" +
            "from Diligencia d \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Agenda a on a.diligencia.id = d.id \n" +
            "INNER JOIN ExpedienteStj es on es.id = e.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN ColaboracionRelacionTransferencia c on c.colaboracion.id = a.colaboracionStj.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "WHERE c.activo = true and c.usuarioActual.username = :userName and a.estatusAudiencia.id <> :estatus")
    Page<AgendaSala> findAllAgendaSala(Pageable pageable, @Param("userName") String userName, @Param("estatus") Long estatus);

    /**
     * Same select list and joins as the userName variant, but it filters by the agenda's
     * partidoJudicial id instead of the transfer's current user; an active transfer row is still
     * required by the c.activo test.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, e.folioExterno, a.horaInicio, a.horaFin, a.nuevaAudiencia.id, " +
            "es.folioJuicioOral, a.estatusEtapa, a.motivoCancelada, a.horaPausar, a.horaReanudar, a.horaTotal, a.updated, " +
            "a.fechaInicio, a.fechaTermino)\n" +
            "from Diligencia d \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Agenda a on a.diligencia.id = d.id \n" +
            "INNER JOIN ExpedienteStj es on es.id = e.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN ColaboracionRelacionTransferencia c on c.colaboracion.id = a.colaboracionStj.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "WHERE c.activo = true and a.partidoJudicial.id = :idPartidoJudicial and a.estatusAudiencia.id <> :estatus")
    Page<AgendaSala> findAllAgendaSalaUG(Pageable pageable, @Param("idPartidoJudicial") Long idPartidoJudicial, @Param("estatus") Long estatus);

    /**
     * Overload with no date or status filter: it pages every agenda of the unit, whatever its
     * status, and fills the 12-argument AgendaSala constructor that ends with idPublicoPrivado.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, a.idPublicoPrivado)\n" +
            "from Diligencia d\n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Agenda a on a.diligencia.id = d.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "where u.id = :idPartido")
    Page<AgendaSala> findAllAgendaSala(Pageable pageable, @Param("idPartido") Long idPartido);

    /**
     * Starts from Agenda instead of Diligencia and keeps only agendas scheduled exactly on fecha
     * that already have a collaboration and whose status differs from estatus; the equality on
     * fechaProgramada matches only agendas stored with that same date value.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, a.idPublicoPrivado)\n" +
            "from Agenda a \n" +
            "INNER JOIN Diligencia d on a.diligencia.id = d.id \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "where u.id = :idPartido and a.fechaProgramada = :fecha and a.colaboracionStj.id is not null and a.estatusAudiencia.id <> :estatus")
    Page<AgendaSala> findAllAgendaSala(Pageable pageable, @Param("idPartido") Long idPartido, @Param("fecha") Date fecha, @Param("estatus") Long estatus);

    /**
     * Returns agendas of the unit that have a collaboration but no scheduled date yet, using the
     * short five-argument AgendaSala constructor; the inner join to Pantalla leaves out
     * diligencias without a pantalla.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno,  a.tipoAudiencia.nombre, a.id, a.diligencia.id, e.id)\n" +
            "from Agenda a \n" +
            "INNER JOIN Diligencia d on a.diligencia.id = d.id \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "where u.id = :idPartido and a.fechaProgramada is null and a.colaboracionStj.id is not null")
    Page<AgendaSala> findAllAgendaSalapendiente(Pageable pageable, @Param("idPartido") Long idPartido);

    /**
     * Same filter and projection as the four-argument findAllAgendaSala overload, except that it
     * does not join Pantalla, so agendas whose diligencia has no pantalla are also returned here.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, a.idPublicoPrivado)\n" +
            "from Agenda a \n" +
            "INNER JOIN Diligencia d on a.diligencia.id = d.id \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "where u.id = :idPartido and a.fechaProgramada = :fecha and a.colaboracionStj.id is not null and a.estatusAudiencia.id <> :estatus")
    Page<AgendaSala> findAllAgendaSalaLast(Pageable pageable, @Param("idPartido") Long idPartido, @Param("fecha") Date fecha, @Param("estatus") Long estatus);

    /**
     * Takes the status name from a CatalogoValor joined on the status id instead of from the
     * status association, and also requires idPublicoPrivado to equal the literal '2748';
     * otherwise it filters like findAllAgendaSalaLast plus the Pantalla join.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "st.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, a.idPublicoPrivado)\n" +
            "from Agenda a \n" +
            "INNER JOIN Diligencia d on a.diligencia.id = d.id \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN CatalogoValor st on st.id = a.estatusAudiencia.id \n" +
            "where u.id = :idPartido and a.fechaProgramada = :fecha and a.colaboracionStj.id is not null and a.estatusAudiencia.id <> :estatus and a.idPublicoPrivado = '2748'")
    Page<AgendaSala> findAllAgendaSalaPizarra(Pageable pageable, @Param("idPartido") Long idPartido, @Param("fecha") Date fecha, @Param("estatus") Long estatus);

    /**
     * Yields one row per agenda and assigned judge, since JuezAgenda rows are matched with a.id =
     * ja.juecesAsignados, that is, juecesAsignados holds the agenda id. The judge's full name is
     * concat(nombre, paterno, materno) separated by single spaces. Filters by the given judge ids,
     * the exact scheduled date and a status other than estatus.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(e.folioInterno, " +
            "a.tipoAudiencia.nombre, a.fechaProgramada, a.horaProgramada, " +
            "a.estatusAudiencia.id, a.idPublicoPrivado, concat(u.nombre,' ', u.paterno,' ', u.materno) ," +
            "a.id, e.id, ja.idUsuario, un.nombre, " +
            "a.colaboracionStj.id, a.diligencia.id) \n" +
            "from Agenda a \n" +
            " inner join JuezAgenda ja \n" +
            " on a.id = ja.juecesAsignados \n" +
            " inner join Diligencia d \n" +
            " on a.diligencia = d.id \n" +
            " inner join Expediente e \n" +
            " on e.id = d.expediente.id \n" +
            " inner join Unidad un on un.id = a.partidoJudicial.id \n" +
            " left outer join a.tipoAudiencia \n" +
            " left outer join a.estatusAudiencia \n" +
            " left outer join Usuario u \n" +
            " on u.id = ja.idUsuario \n" +
            " where ja.idUsuario in (:idJuez) and a.estatusAudiencia.id <> :estatus and a.fechaProgramada = :fechaProgramada ")
    List<AgendaSala> findJuez(@Param(value = "idJuez") List<Long> idJuez, @Param("estatus") Long estatus, @Param("fechaProgramada") Date fechaProgramada);

    /**
     * Same per-judge projection as findJuez but with only the date filter, so every status and
     * every judge on that date are listed.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(e.folioInterno, " +
            "a.tipoAudiencia.nombre, a.fechaProgramada, a.horaProgramada, " +
            "a.estatusAudiencia.id, a.idPublicoPrivado, concat(u.nombre,' ', u.paterno,' ', u.materno) ," +
            "a.id, e.id, ja.idUsuario, un.nombre, " +
            "a.colaboracionStj.id, a.diligencia.id) \n" +
            "from Agenda a \n" +
            " inner join JuezAgenda ja \n" +
            " on a.id = ja.juecesAsignados \n" +
            " inner join Diligencia d \n" +
            " on a.diligencia = d.id \n" +
            " inner join Expediente e \n" +
            " on e.id = d.expediente.id \n" +
            " inner join Unidad un on un.id = a.partidoJudicial.id \n" +
            " left outer join a.tipoAudiencia \n" +
            " left outer join a.estatusAudiencia \n" +
            " left outer join Usuario u \n" +
            " on u.id = ja.idUsuario \n" +
            " where a.fechaProgramada = :fechaProgramada")
    List<AgendaSala> findJuezDate(@Param("fechaProgramada") Date fechaProgramada);

    /**
     * Per-judge rows for one date, limited to agendas whose judicial unit is idPartido.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(e.folioInterno, " +
            "a.tipoAudiencia.nombre, a.fechaProgramada, a.horaProgramada, " +
            "a.estatusAudiencia.id, a.idPublicoPrivado, concat(u.nombre,' ', u.paterno,' ', u.materno) ," +
            "a.id, e.id, ja.idUsuario, un.nombre, " +
            "a.colaboracionStj.id, a.diligencia.id) \n" +
            "from Agenda a \n" +
            " inner join JuezAgenda ja \n" +
            " on a.id = ja.juecesAsignados \n" +
            " inner join Diligencia d \n" +
            " on a.diligencia = d.id \n" +
            " inner join Expediente e \n" +
            " on e.id = d.expediente.id \n" +
            " inner join Unidad un on un.id = a.partidoJudicial.id \n" +
            " left outer join a.tipoAudiencia \n" +
            " left outer join a.estatusAudiencia \n" +
            " left outer join Usuario u \n" +
            " on u.id = ja.idUsuario \n" +
            " where a.fechaProgramada = :fechaProgramada and un.id = :idPartido")
    List<AgendaSala> findJuezDateEjecucion(@Param("fechaProgramada") Date fechaProgramada, @Param("idPartido") Long idPartido);

    /**
     * Per-judge rows for one date, leaving out agendas whose status equals estatusAudiencia;
     * agendas with no status also drop out because the <> test is unknown for null.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(e.folioInterno, " +
            "a.tipoAudiencia.nombre, a.fechaProgramada, a.horaProgramada, " +
            "a.estatusAudiencia.id, a.idPublicoPrivado, concat(u.nombre,' ', u.paterno,' ', u.materno) ," +
            "a.id, e.id, ja.idUsuario, un.nombre, " +
            "a.colaboracionStj.id, a.diligencia.id) \n" +
            "from Agenda a \n" +
            " inner join JuezAgenda ja \n" +
            " on a.id = ja.juecesAsignados \n" +
            " inner join Diligencia d \n" +
            " on a.diligencia = d.id \n" +
            " inner join Expediente e \n" +
            " on e.id = d.expediente.id \n" +
            " inner join Unidad un on un.id = a.partidoJudicial.id \n" +
            " left outer join a.tipoAudiencia \n" +
            " left outer join a.estatusAudiencia \n" +
            " left outer join Usuario u \n" +
            " on u.id = ja.idUsuario \n" +
            " where a.fechaProgramada = :fechaProgramada and a.estatusAudiencia.id <> :estatusAudiencia")
    List<AgendaSala> findJuezDateConcluidas(@Param("fechaProgramada") Date fechaProgramada, @Param("estatusAudiencia") Long estatusAudiencia);

    /**
     * Per-judge rows for any date and status, limited only to the listed judge ids; an agenda with
     * two listed judges appears twice.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(e.folioInterno, " +
            "a.tipoAudiencia.nombre, a.fechaProgramada, a.horaProgramada, " +
            "a.estatusAudiencia.id, a.idPublicoPrivado, concat(u.nombre,' ', u.paterno,' ', u.materno) ," +
            "a.id, e.id, ja.idUsuario, un.nombre, " +
            "a.colaboracionStj.id, a.diligencia.id) \n" +
            "from Agenda a \n" +
            " inner join JuezAgenda ja \n" +
            " on a.id = ja.juecesAsignados \n" +
            " inner join Diligencia d \n" +
            " on a.diligencia = d.id \n" +
            " inner join Expediente e \n" +
            " on e.id = d.expediente.id \n" +
            " inner join Unidad un on un.id = a.partidoJudicial.id \n" +
            " left outer join a.tipoAudiencia \n" +
            " left outer join a.estatusAudiencia \n" +
            " left outer join Usuario u \n" +
            " on u.id = ja.idUsuario \n" +
            " where ja.idUsuario in (:jueces)")
    List<AgendaSala> findJuezName(@Param(value = "jueces") List<Long> jueces);

    /**
     * Bulk update that re-points the agenda at another room by id; the int result is the number of
     * rows changed, 0 when idAgenda does not exist.
     */
    @Modifying
    @Query("update Agenda set salaAudiencia.idSala = :idSala where id = :idAgenda")
    int updateSalaAudiencia(@Param("idSala") Integer idSala, @Param("idAgenda") Long idAgenda);

    /**
     * Sets only the status foreign key; the status row is not checked here, so an id that does not
     * exist is caught only by a database constraint, if one exists.
     */
    @Modifying
    @Query("update Agenda set estatusAudiencia.id = :idEstatus where id = :idAgenda")
    int updateEstatusAudiencia(@Param("idEstatus") Long idEstatus, @Param("idAgenda") Long idAgenda);

    /**
     * Stores the caller's start time string as given and takes fechaInicio from the database's
     * current_date, not from the application clock.
     */
    @Modifying
    @Query("update Agenda set horaInicio = :horaInicio, fechaInicio = current_date where id = :idAgenda")
    int updateHoraInicioAudiencia(@Param("horaInicio") String horaInicio, @Param("idAgenda") Long idAgenda);

    /**
     * horaTotal is computed by the caller and written as passed; fechaTermino again comes from the
     * database's current_date.
     */
    @Modifying
    @Query("update Agenda set horaFin = :horaFin, horaTotal = :horaTotal, fechaTermino = current_date where id = :idAgenda")
    int updateHoraFinAudiencia(@Param("horaFin") String horaFin, @Param("idAgenda") Long idAgenda, @Param("horaTotal") String horaTotal);

    /**
     * Changes the hearing type by id; lists built through tipoAudiencia (AgendaInicial and
     * AgendaIntermedia queries filter on it) will move the agenda accordingly.
     */
    @Modifying
    @Query("update Agenda set tipoAudiencia.id = :idTipoAudiencia where id = :idAgenda")
    int updateTipoAudiencia(@Param("idTipoAudiencia") Long idTipoAudiencia, @Param("idAgenda") Long idAgenda);

    /**
     * Records a pause and the running total, and clears horaReanudar, so after a pause the agenda
     * reads as not yet resumed until updateHoraReanudarAudiencia sets it again.
     */
    @Modifying
    @Query("update Agenda set horaPausar = :horaPausar, horaTotal = :horaTotal, horaReanudar = null where id = :idAgenda")
    int updateHoraPausarAudiencia(@Param("horaPausar") String horaPausar, @Param("idAgenda") Long idAgenda, @Param("horaTotal") String horaTotal);

    /**
     * Sets the resume time and also overwrites fechaTermino with current_date; horaTotal is left
     * unchanged here and is updated on the next pause or finish.
     */
    @Modifying
    @Query("update Agenda set horaReanudar = :horaReanudar, fechaTermino = current_date where id = :idAgenda")
    int updateHoraReanudarAudiencia(@Param("horaReanudar") String horaReanudar, @Param("idAgenda") Long idAgenda);

    /**
     * Despite the method name, the filter is on the diligencia's pantalla id, not on the hearing
     * type, and keeps agendas started on or after fecha whose status differs from idEstatus;
     * agendas with no fechaInicio never match.
     */
    @Query("SELECT a FROM Agenda a " +
            "JOIN Diligencia d ON a.diligencia.id = d.id " +
            "WHERE d.pantalla.id = :idPantalla AND a.fechaInicio >= :fecha AND a.estatusAudiencia.id <> :idEstatus")
    List<Agenda> getByTipoAudienciaAndFechaAndEstatus(@Param("idPantalla") String idPantalla, @Param("fecha") Date fecha, @Param("idEstatus") Long idEstatus);

    /**
     * Derived query: follows agenda.diligencia.relacionExpediente.id and returns agendas that
     * still have no collaboration assigned.
     */
    List<Agenda> findAllByDiligenciaRelacionExpedienteIdAndColaboracionStjIsNull(Long idRelacionExpediente);

    /**
     * Derived query like the one above, keyed by the diligencia's expediente id instead of its
     * relacionExpediente id.
     */
    List<Agenda> findAllByDiligenciaExpedienteIdAndColaboracionStjIsNull(Long idExpediente);

    /**
     * Links an agenda to a collaboration by id; derived queries ending in ColaboracionStjIsNull
     * stop returning the agenda after this runs.
     */
    @Modifying
    @Query("update Agenda set colaboracionStj.id = :idColaboracion where id = :idAgenda")
    int updateColaboracion(@Param("idColaboracion") Long idColaboracion, @Param("idAgenda") Long idAgenda);

    /**
     * Stores idAudiencia in nuevaAudiencia, which the large AgendaSala projections expose as
     * nuevaAudiencia.id.
     */
    @Modifying
    @Query("update Agenda set nuevaAudiencia.id = :idAudiencia where id = :idAgenda")
    int reclasificar(@Param("idAudiencia") Long idAudiencia, @Param("idAgenda") Long idAgenda);

    /**
     * Native SQL on sdt_diligencia that writes the literal 4 into estatus_diligencia for one
     * diligencia; as a native bulk update it bypasses entity listeners and any Diligencia already
     * loaded.
     */
    @Modifying
    @Query(value = "update sdt_diligencia set estatus_diligencia = 4 where id_diligencia = :idDiligencia", nativeQuery = true)
    int upateDiligenciaCancelada(@Param("idDiligencia") Long idDiligencia);

    /**
     * Anti-join: the left join plus the IS NULL test keeps the diligencia only when no Agenda
     * references it, so the list holds either that one diligencia or nothing, and it never returns
     * a scheduled diligencia.
     */
    @Query("SELECT d FROM Diligencia d \n" +
            "LEFT JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "WHERE d.id = :idDiligencia \n" +
            "AND d.pantalla.id = :idPantalla \n" +
            "AND a.diligencia.id IS NULL")
    List<Diligencia> getByRelacionAndPantallaAndFechaProgramadaNull(@Param("idDiligencia") Long idDiligencia, @Param("idPantalla") String idPantalla);

    /**
     * Same anti-join, but the idDiligencia parameter is compared with d.relacionExpediente.id, so
     * it returns every unscheduled diligencia of that relation and pantalla.
     */
    @Query("SELECT d FROM Diligencia d \n" +
            "LEFT JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "WHERE d.relacionExpediente.id = :idDiligencia \n" +
            "AND d.pantalla.id = :idPantalla \n" +
            "AND a.diligencia.id IS NULL")
    List<Diligencia> getByRelacionAndPantallaAndFechaProgramadaNullTwo(@Param("idDiligencia") Long idDiligencia, @Param("idPantalla") String idPantalla);

    /**
     * Returns scheduled agendas of a relation and pantalla whose status id is the literal 1842,
     * whose type is idCatalogo and whose diligencia status is not '3'; both date and hour must be
     * set, and cv supplies the type name.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaInicial(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = :idPantalla \n" +
            "AND d.relacionExpediente.id = :idRelacion \n" +
            "AND a.estatusAudiencia.id = 1842 \n" +
            "AND a.tipoAudiencia.id = :idCatalogo \n" +
            "AND a.diligencia.estatusDiligencia <> '3' \n" +
            "AND a.fechaProgramada is not null \n" +
            "AND a.horaProgramada is not null ")
    List<AgendaInicial> getAgendaAutosIniciales(@Param("idRelacion") Long idRelacion, @Param("idPantalla") String idPantalla, @Param("idCatalogo") Long idCatalogo);

    /**
     * Same filters and projection as getAgendaAutosIniciales, keyed by the diligencia's expediente
     * id instead of its relation id.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaInicial(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = :idPantalla \n" +
            "AND d.expediente.id = :idExpediente \n" +
            "AND a.estatusAudiencia.id = 1842 \n" +
            "AND a.tipoAudiencia.id = :idCatalogo \n" +
            "AND a.diligencia.estatusDiligencia <> '3' \n" +
            "AND a.fechaProgramada is not null \n" +
            "AND a.horaProgramada is not null ")
    List<AgendaInicial> getSolicitudesAudienciaInicial(@Param("idExpediente") Long idExpediente, @Param("idPantalla") String idPantalla, @Param("idCatalogo") Long idCatalogo);

    /**
     * Like getSolicitudesAudienciaInicial but projected to AgendaIntermedia and without the
     * not-null checks, so agendas with no date or hour yet are included with null fields.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaIntermedia(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = :idPantalla \n" +
            "AND d.expediente.id = :idExpediente \n" +
            "AND a.estatusAudiencia.id = 1842 \n" +
            "AND a.tipoAudiencia.id = :idCatalogo \n" +
            "AND a.diligencia.estatusDiligencia <> '3'")
    List<AgendaIntermedia> getSolicitudesAudienciaIntermedia(@Param("idExpediente") Long idExpediente, @Param("idPantalla") String idPantalla, @Param("idCatalogo") Long idCatalogo);

    /**
     * The JPQL text is identical to getSolicitudesAudienciaIntermedia, so both methods return the
     * same rows for the same arguments.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaIntermedia(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = :idPantalla \n" +
            "AND d.expediente.id = :idExpediente \n" +
            "AND a.estatusAudiencia.id = 1842 \n" +
            "AND a.tipoAudiencia.id = :idCatalogo \n" +
            "AND a.diligencia.estatusDiligencia <> '3'")
    List<AgendaIntermedia> getSolicitudesAudienciaIntermediaSinV(@Param("idExpediente") Long idExpediente, @Param("idPantalla") String idPantalla, @Param("idCatalogo") Long idCatalogo);

    /**
     * Keyed by relation, pantalla, type and the 1842 status id plus a specific collaboration;
     * unlike getAgendaAutosIniciales it does not exclude diligencia status '3' nor require a date
     * and hour.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaInicial(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = :idPantalla \n" +
            "AND d.relacionExpediente.id = :idRelacion \n" +
            "AND a.estatusAudiencia.id = 1842 \n" +
            "AND a.colaboracionStj.id = :idColaboracion \n" +
            "AND a.tipoAudiencia.id = :idCatalogo \n")
    List<AgendaInicial> getAgendaAutosInicialesParaMinuta(@Param("idRelacion") Long idRelacion, @Param("idPantalla") String idPantalla, @Param("idCatalogo") Long idCatalogo, @Param("idColaboracion") Long idColaboracion);

    /**
     * Returns every agenda of the expediente whose diligencia has the fixed pantalla
     * 'STJPAN00007', with no status or type filter.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaInicial(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE d.pantalla.id = 'STJPAN00007' AND d.expediente.id = :idExpediente \n")
    List<AgendaInicial> getAudienciasParaMinutaUpdateAuto(@Param("idExpediente") Long idExpediente);

    /**
     * Lists all agendas of one hearing type for an expediente, regardless of pantalla, status or
     * schedule.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaInicial(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE a.tipoAudiencia.id = :idCatalogo \n" +
            "AND d.expediente.id = :idExpediente \n")
    List<AgendaInicial> getAudienciasParaUpdateAuto(@Param("idExpediente") Long idExpediente, @Param("idCatalogo") Long idCatalogo);

    /**
     * Same filter as getAudienciasParaUpdateAuto but projected to AgendaIntermedia.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaIntermedia(d.id, cv.nombre, a.fechaProgramada, a.horaProgramada)\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "WHERE a.tipoAudiencia.id = :idCatalogo \n" +
            "AND d.expediente.id = :idExpediente \n")
    List<AgendaIntermedia> getAudienciasIntermediaParaUpdateAuto(@Param("idExpediente") Long idExpediente, @Param("idCatalogo") Long idCatalogo);

    /**
     * Returns one row per judge assigned to the diligencia's agenda, pairing the agenda id with
     * the judge's full name; the inner join to CatalogoValor drops agendas with no matching
     * hearing type.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala( a.id, concat(u.nombre,' ', u.paterno,' ', u.materno))\n" +
            "FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "JOIN CatalogoValor cv \n" +
            "ON cv.id = a.tipoAudiencia.id \n" +
            "JOIN JuezAgenda ja \n" +
            " ON a.id = ja.juecesAsignados \n" +
            "JOIN Usuario u \n" +
            "on u.id = ja.idUsuario \n" +
            "WHERE d.id = :idDiligencia")
    List<AgendaSala> getAgendaAutosInicialesnew(@Param("idDiligencia") Long idDiligencia);

    /**
     * Returns the diligencia only when an agenda references it, and null otherwise; if several
     * agendas share the diligencia, the join yields several rows and the single-result call fails.
     */
    @Query("SELECT d FROM Diligencia d \n" +
            "JOIN Agenda a \n" +
            "ON d.id = a.diligencia.id \n" +
            "WHERE a.diligencia.id = :idDiligencia")
    Diligencia getAgendaByDiligenciaId(@Param("idDiligencia") Long idDiligencia);

    /**
     * Despite the name, filters only on the collaboration id; it returns null when none matches
     * and throws when more than one agenda shares the collaboration.
     */
    @Query("select a from Agenda a where a.colaboracionStj.id = :idColaboracion")
    Agenda findAllByFechaProgramadaAndHoraProgramada(@Param("idColaboracion") Long idColaboracion);

    /**
     * Returns just the agenda id for a collaboration, or null when none exists, avoiding loading
     * the entity.
     */
    @Query("select a.id from Agenda a where a.colaboracionStj.id = :idColaboracion")
    Long findbyidColaboracion(@Param("idColaboracion") Long idColaboracion);

    /**
     * Reschedules in one statement: status, hour and date are written together, so a caller cannot
     * change the date here without also supplying the hour and status.
     */
    @Modifying
    @Query("update Agenda set estatusAudiencia.id = :idEstatus, horaProgramada = :hora, fechaProgramada = :fecha  where id = :idAgenda")
    int updateAgenda(@Param("idEstatus") Long idEstatus, @Param("hora") String hora,@Param("fecha") Date fecha, @Param("idAgenda") Long idAgenda);

    /**
     * Derived query matching date, hour and the ejecucion flag exactly; unlike findAgendaJuez it
     * does not also accept rows whose ejecucion is null.
     */
    List<Agenda> findAgendaByFechaProgramadaEqualsAndHoraProgramadaEqualsAndEjecucion(Date fechaProgramada, String horaProgramada, Boolean ejecucion);

    /**
     * Finds other agendas at the same date and hour that share one of the given judges, treating a
     * null ejecucion as matching either flag value; the ids in idAgenda are excluded so the agenda
     * being checked does not collide with itself.
     */
    @Query("select a from Agenda a inner join JuezAgenda ja on a.id = ja.juecesAsignados where a.fechaProgramada = :fechaProgramada and a.horaProgramada = :horaProgramada and (a.ejecucion = :ejecucion OR a.ejecucion is null) and ja.idUsuario in (:idJuez) and a.id not in (:idAgenda)")
    List<Agenda> findAgendaJuez(@Param(value = "fechaProgramada") Date fechaProgramada, @Param("horaProgramada") String horaProgramada, @Param("ejecucion") Boolean ejecucion, @Param(value = "idJuez") List<Long> idJuez, @Param(value = "idAgenda") List<Long> idAgenda);

    /**
     * Rewrites every JuezAgenda row of the agenda, so an agenda with several assigned judges ends
     * with all of them set to idJuez; the result is the number of rows changed.
     */
    @Modifying
    @Query("update JuezAgenda set idUsuario = :idJuez where juecesAsignados = :idAgenda")
    int updateJuez(@Param(value = "idJuez") Long idJuez, @Param(value = "idAgenda") Long idAgenda);

    /**
     * Because id is fixed, the list holds at most the one agenda, and only if its stored date and
     * hour equal the arguments; an empty list means it is not scheduled at that slot.
     */
    @Query("select a from Agenda a where fechaProgramada = :fecha and horaProgramada = :hora  and id = :idAgenda")
    List<Agenda> hasAgendaProgramada(@Param("fecha") Date fecha, @Param("hora") String hora, @Param("idAgenda") Long idAgenda);

    /**
     * Native SQL that returns the estatus_judicial text of the relation linked to the diligencia;
     * the diligencia filter sits in the ON clause, which for an inner join filters the same way a
     * WHERE would, and null is returned when there is no match.
     */
    @Query(value = "select sdt_relacion_expediente.estatus_judicial\n" +
            "from sdt_diligencia\n" +
            "inner join sdt_relacion_expediente on sdt_diligencia.id_relacion_expediente = sdt_relacion_expediente.id_relacion_expediente\n" +
            "and sdt_diligencia.id_diligencia = :idDiligencia", nativeQuery = true)
    String getEstatusJudicialByDiligenciaAndRelacion(@Param("idDiligencia") long idDiligencia);

    /**
     * Native SQL returning creation dates of diligencias with the fixed pantalla 'STJPAN00035' in
     * one relation, only while that relation's estatus_judicial contains 'Juicio Oral' and
     * sub_estatus contains 'Turnado'; ILIKE, a PostgreSQL operator, makes both matches
     * case-insensitive.
     */
    @Query(value = "select d.created\n" +
            "FROM sdt_diligencia d \n" +
            "JOIN sdt_relacion_expediente r \n" +
            "ON d.id_relacion_expediente = r.id_relacion_expediente \n" +
            "WHERE d.id_pantalla = 'STJPAN00035' \n" +
            "AND d.id_relacion_expediente = :idRelacion \n" +
            "AND r.estatus_judicial ILIKE '%Juicio Oral%' \n" +
            "AND r.sub_estatus ILIKE '%Turnado%' ", nativeQuery = true)
    List<Date> findDiligenciaByRelacionExpedienteAndDiligencia(@Param("idRelacion") Long idRelacion);

    /**
     * Derived single-result lookup by collaboration and hearing type; returns null when none
     * matches and fails when more than one matches.
     */
    Agenda findAgendaByColaboracionStjIdAndTipoAudienciaId(Long idColaboracion, Long idTipoAudiencia);

    /**
     * Derived lookup by the diligencia's id; same single-result rule, so it fails when a
     * diligencia has more than one agenda.
     */
    Agenda findAgendaByDiligenciaId(Long idDiligencia);

    /**
     * Reads only the createdBy value, letting callers check authorship without loading the whole
     * agenda.
     */
    @Query("select a.createdBy from Agenda a where a.id = :idAgenda")
    String findCreatedBy(@Param("idAgenda") Long idAgenda);

    /**
     * Same query as the userName findAllAgendaSala with one more condition, horaFin is null, which
     * keeps only hearings whose finish time has not been recorded by updateHoraFinAudiencia.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, e.folioExterno, a.horaInicio, a.horaFin, a.nuevaAudiencia.id, " +
            "es.folioJuicioOral, a.estatusEtapa, a.motivoCancelada, a.horaPausar, a.horaReanudar, a.horaTotal, a.updated, " +
            "a.fechaInicio, a.fechaTermino)\n" +
            "from Diligencia d \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Agenda a on a.diligencia.id = d.id \n" +
            "INNER JOIN ExpedienteStj es on es.id = e.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN ColaboracionRelacionTransferencia c on c.colaboracion.id = a.colaboracionStj.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "WHERE c.activo = true " +
            "and c.usuarioActual.username = :userName " +
            "and a.estatusAudiencia.id <> :estatus " +
            " and a.horaFin is null")
    Page<AgendaSala> findAllAgendaSalaFiltered(Pageable pageable, @Param("userName") String userName, @Param("estatus") Long estatus);

    /**
     * Unit-based version of findAllAgendaSalaFiltered: active transfer required, status other than
     * estatus, and no finish time yet.
     */
    @Query("select new mx.gob.qualario.stj.entities.AgendaSala(" +
            "e.folioInterno, a.fechaProgramada, a.horaProgramada, s.numeroSala, " +
            "a.estatusAudiencia.nombre, a.estatusAudiencia.id, a.tipoAudiencia.nombre, a.id, " +
            "a.colaboracionStj.id, d.id, e.id, e.folioExterno, a.horaInicio, a.horaFin, a.nuevaAudiencia.id, " +
            "es.folioJuicioOral, a.estatusEtapa, a.motivoCancelada, a.horaPausar, a.horaReanudar, a.horaTotal, a.updated, " +
            "a.fechaInicio, a.fechaTermino)\n" +
            "from Diligencia d \n" +
            "INNER JOIN Expediente e on e.id = d.expediente.id \n" +
            "INNER JOIN Pantalla p on d.pantalla.id = p.id \n" +
            "INNER JOIN Agenda a on a.diligencia.id = d.id \n" +
            "INNER JOIN ExpedienteStj es on es.id = e.id \n" +
            "LEFT OUTER JOIN SalaAudiencia s on a.salaAudiencia.idSala = s.idSala \n" +
            "INNER JOIN Unidad u on u.id = a.partidoJudicial.id \n" +
            "LEFT OUTER JOIN ColaboracionRelacionTransferencia c on c.colaboracion.id = a.colaboracionStj.id \n" +
            "LEFT OUTER JOIN a.estatusAudiencia \n" +
            "WHERE c.activo = true " +
            "and a.partidoJudicial.id = :idPartidoJudicial " +
            "and a.estatusAudiencia.id <> :estatus " +
            " and a.horaFin is null")
    Page<AgendaSala> findAllAgendaSalaFilteredUG(Pageable pageable, @Param("idPartidoJudicial") Long idPartidoJudicial, @Param("estatus") Long estatus);

    /**
     * Native SQL from agenda through diligencia and collaboration to the active row in
     * sdt_colaboracion_relacion_movimiento_stj, returning its id; null when none exists and a
     * failure when more than one active row matches.
     */
    @Query(value = "select scrm.id_colaboracion_movimiento_stj from sdt_agenda sa\n" +
            "\tinner join sdt_diligencia sd on sa.id_diligencia = sd.id_diligencia\n" +
            "\tinner join sdt_colaboracion_stj scs on sa.id_colaboracion = scs.id_colaboracion_stj\n" +
            "\tinner join sdt_colaboracion_relacion_movimiento_stj scrm on scs.id_colaboracion_stj = scrm.id_colaboracion_stj\n" +
            "\twhere scrm.activo = true and sa.id_agenda = :idAgenda", nativeQuery = true)
    Long findIdMovimiento(@Param("idAgenda") Long idAgenda);
}
