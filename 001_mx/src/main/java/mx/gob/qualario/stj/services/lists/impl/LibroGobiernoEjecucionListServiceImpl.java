/*
 * Serves the execution book's list through ListBaseServiceImpl and builds its CSV export. First it
 * loads every precautionary-measure row once into a map keyed by relation id. It then walks the
 * book in id order. For each entry with a relation, it asks the case-file repository for the
 * execution court and looks the relation up in that map. Each entry becomes a row of 47 values in
 * the same order as ENCABEZADOS, with the appeals folded into one text by apelaciones. ArchivoCsv
 * formats the rows and writes the file.
 */
package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.ApelacionLibroGobierno;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoEjecucionMapperService;
import mx.gob.qualario.stj.repositories.DatoDiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.LibroGobiernoEjecucionRepository;
import mx.gob.qualario.stj.services.lists.LibroGobiernoEjecucionListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for the execution libro de gobierno (tdt_libro_gobierno_ejecucion, one entry a
 * relation); it also writes the whole book as a CSV file, one line an entry in the order the
 * entries were created.
 */
@Service
public class LibroGobiernoEjecucionListServiceImpl extends ListBaseServiceImpl<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion>
        implements LibroGobiernoEjecucionListService {

    /**
     * Header row. agregarLinea writes by position and checks no count, so a column added, removed
     * or moved here must be changed at the same index in the value list built in
     * generarLibroGobierno.
     */
    private static final List<String> ENCABEZADOS = Arrays.asList(
            "Juzgado de ejecución",
            "Estado de la carpeta",
            "Carpeta digital de ejecución",
            "Carpeta digital de origen",
            "Fecha de creación de la carpeta",
            "Sentenciado",
            "Delito",
            "Víctima",
            "Documento recibido",
            "Medidas cautelares",
            "Orden de pago",
            "Póliza",
            "Hipoteca",
            "Fecha de orden de reaprehensión",
            "Fecha de compurgación",
            "Fecha de sustitución por multa",
            "Fecha de sustitución por trabajo",
            "Fecha de tratamiento en libertad",
            "Fecha de semilibertad",
            "Fecha de sustitución condicional",
            "Fecha de libertad preparatoria",
            "Fecha de remisión parcial",
            "Fecha de preliberación",
            "Fecha de reducción de la reparación",
            "Fecha de libertad condicionada",
            "Fecha de libertad anticipada",
            "Fecha de sustitución de la pena",
            "Fecha de suspensión temporal de la pena",
            "Fecha de preliberación penitenciaria",
            "Fecha de PAE",
            "Fecha de multa pagada",
            "Fecha de multa sustituida por trabajo",
            "Fecha de reparación pagada",
            "Fecha de pago en parcialidades",
            "Fecha de convenio",
            "Fecha de PAE de la reparación",
            "Fecha de queja",
            "Fecha de indulto",
            "Fecha de permiso",
            "Fecha de garantía",
            "Fecha de aplicación",
            "Fecha de devolución",
            "Fecha de rehabilitación",
            "Fecha de baja de la unidad",
            "Fecha de conclusión",
            "Fecha de remisión de la carpeta",
            "Apelaciones");

    /**
     * The first two fields back the inherited list. The last two are used only by the CSV export,
     * for the court lookup and the precautionary measures.
     */
    private LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository;
    private LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService;
    private ExpedienteStjRepository expedienteStjRepository;
    private DatoDiligenciaStjRepository datoDiligenciaStjRepository;

    /**
     * Setter injection: Spring sets each field after construction, and the export needs all four
     * set.
     */
    @Autowired
    public void setLibroGobiernoEjecucionRepository(LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository) {
        this.libroGobiernoEjecucionRepository = libroGobiernoEjecucionRepository;
    }

    @Autowired
    public void setLibroGobiernoEjecucionMapperService(LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService) {
        this.libroGobiernoEjecucionMapperService = libroGobiernoEjecucionMapperService;
    }

    @Autowired
    public void setExpedienteStjRepository(ExpedienteStjRepository expedienteStjRepository) {
        this.expedienteStjRepository = expedienteStjRepository;
    }

    @Autowired
    public void setDatoDiligenciaStjRepository(DatoDiligenciaStjRepository datoDiligenciaStjRepository) {
        this.datoDiligenciaStjRepository = datoDiligenciaStjRepository;
    }

    @Override
    public JpaRepository<LibroGobiernoEjecucion, ?> getJpaRepository() {
        return libroGobiernoEjecucionRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getMapperService() {
        return libroGobiernoEjecucionMapperService;
    }

    /**
     * Empty override of the base class hook; afterRead below is empty as well.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * Writes a header line and one line per entry into a new UTF-8 file named
     * LIBRO_DE_GOBIERNO_EJECUCION_yyyy-MM-dd (no extension: the controller adds ".csv"). As in the
     * book's pages, the execution court is the one of the relation's case file when it has one. The
     * precautionary measures of each relation come from its "Medidas cautelares" diligencias, and
     * the appeals are written one after the other in a single field. Dates are written as
     * dd/MM/yyyy; a value holding a comma, a quote or a line break is quoted.
     */
    @Override
    public File generarLibroGobierno() {
        // Built once before the loop, so the measures query runs a single time for the whole book
        // and each entry only does a map lookup.
        Map<Long, Set<String>> medidasPorRelacion = medidasCautelaresPorRelacion();
        StringBuilder contenido = new StringBuilder();
        ArchivoCsv.agregarLinea(contenido, ENCABEZADOS);
        // Sorting by id gives the line order. An empty book still yields a file holding just the
        // header line.
        for (LibroGobiernoEjecucion libro : libroGobiernoEjecucionRepository.findAll(Sort.by(Sort.Direction.ASC, "id"))) {
            // An entry without a relation keeps its stored court and gets no measures, because
            // both lookups need the id.
            Long idRelacion = libro.getRelacionExpediente() != null ? libro.getRelacionExpediente().getId() : null;
            String juzgado = libro.getJuzgadoEjecucion();
            String medidas = null;
            if (idRelacion != null) {
                // This runs one query per entry that has a relation. A null answer leaves the
                // court stored in the book entry in place.
                String juzgadoExpediente = expedienteStjRepository.getJuzgadoEjecucionByRelacion(idRelacion);
                if (juzgadoExpediente != null) {
                    juzgado = juzgadoExpediente;
                }
                // Measures are joined with ", " in first-seen order. A relation with no measure
                // rows leaves medidas null, which ArchivoCsv writes as an empty field. For
                // example, the set {Garantía, Presentación periódica} gives "Garantía,
                // Presentación periódica", and its comma makes ArchivoCsv quote the field.
                if (medidasPorRelacion.containsKey(idRelacion)) {
                    medidas = String.join(", ", medidasPorRelacion.get(idRelacion));
                }
            }
            // Only juzgado, medidas and the appeals text are worked out here; every other value is
            // copied from the entry as it stands.
            ArchivoCsv.agregarLinea(contenido, Arrays.asList(
                    juzgado,
                    libro.getEstadoCarpeta(),
                    libro.getCarpetaDigitalEjecucion(),
                    libro.getCarpetaDigitalOrigen(),
                    libro.getCreacionCarpeta(),
                    libro.getImputado(),
                    libro.getDelito(),
                    libro.getVictima(),
                    libro.getDocumentoRecibido(),
                    medidas,
                    libro.getOrdenPago(),
                    libro.getPoliza(),
                    libro.getHipoteca(),
                    libro.getFechaOrdenReaprehension(),
                    libro.getFechaCompurgo(),
                    libro.getFechaSustitucionMulta(),
                    libro.getFechaSustitucionTrabajo(),
                    libro.getFechaTratamientoLibertad(),
                    libro.getFechaSemilibertad(),
                    libro.getFechaSustitucionCondicional(),
                    libro.getFechaLibertadPreparatoria(),
                    libro.getFechaRemisionParcial(),
                    libro.getFechaPreliberacion(),
                    libro.getFechaReduccionReparacion(),
                    libro.getFechaLibertadCondicionada(),
                    libro.getFechaLibertadAnticipada(),
                    libro.getFechaSustitucionPena(),
                    libro.getFechaSuspencionTemporalPena(),
                    libro.getFechaPreliberacionPenitenciaria(),
                    libro.getFechaPAE(),
                    libro.getFechaMultaPagada(),
                    libro.getFechaMultaSustitucionTrabajo(),
                    libro.getFechaReparacionPagada(),
                    libro.getFechaParcialidades(),
                    libro.getFechaConvenio(),
                    libro.getFechaPAEReparacion(),
                    libro.getFechaQueja(),
                    libro.getFechaIndulto(),
                    libro.getFechaPermiso(),
                    libro.getFechaGarantia(),
                    libro.getFechaAplicacion(),
                    libro.getFechaDevolucion(),
                    libro.getFechaRehabilitacion(),
                    libro.getFechaBajaUnidad(),
                    libro.getFechaConclusion(),
                    libro.getFechaRemisionCarpeta(),
                    apelaciones(libro.getApelaciones())));
        }
        // The date in the name uses the default time zone at the moment of writing. Each call gets
        // a fresh temporary directory, so two exports on the same day share a name but do not
        // overwrite each other.
        return ArchivoCsv.crearArchivo("libro-gobierno-ejecucion", "LIBRO_DE_GOBIERNO_EJECUCION_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                contenido.toString());
    }

    /**
     * Names of the precautionary measures recorded for each relation; the rows come as
     * [id_relacion_expediente, id_diligencia, nombre] and a measure repeated in several diligencias
     * is named once.
     */
    private Map<Long, Set<String>> medidasCautelaresPorRelacion() {
        // Each relation maps to an insertion-ordered set, so repeated names collapse while their
        // first order is kept.
        Map<Long, Set<String>> medidas = new HashMap<>();
        for (Object[] fila : datoDiligenciaStjRepository.getMedidasCautelaresLibroEjecucion()) {
            // Rows missing the relation id or the name are skipped, so they add neither a null key
            // nor a null name.
            if (fila[0] == null || fila[2] == null) {
                continue;
            }
            // The id column is read as a Number and widened to long, so any integer numeric type
            // the query returns is accepted.
            Long idRelacion = ((Number) fila[0]).longValue();
            // computeIfAbsent creates the set on a relation's first row. For example, rows (5, 10,
            // "Garantía") and (5, 11, "Garantía") leave 5 → {Garantía}.
            medidas.computeIfAbsent(idRelacion, id -> new LinkedHashSet<>()).add(fila[2].toString());
        }
        return medidas;
    }

    /**
     * One text per active appeal, e.g. "Auto de vinculación (recepción 01/02/2023, remisión
     * 03/02/2023, resolución 10/03/2023, Confirma)", the appeals separated by "; ".
     */
    private String apelaciones(List<ApelacionLibroGobierno> apelaciones) {
        // A null or empty list gives null, which ArchivoCsv writes as an empty field.
        if (apelaciones == null || apelaciones.isEmpty()) {
            return null;
        }
        List<String> textos = new ArrayList<>();
        for (ApelacionLibroGobierno apelacion : apelaciones) {
            // Only an explicit FALSE skips an appeal; a null activo counts as active.
            if (Boolean.FALSE.equals(apelacion.getActivo())) {
                continue;
            }
            List<String> datos = new ArrayList<>();
            if (apelacion.getFechaRecepcion() != null) {
                datos.add("recepción " + ArchivoCsv.fecha(apelacion.getFechaRecepcion()));
            }
            if (apelacion.getFechaRemisionApelacion() != null) {
                datos.add("remisión " + ArchivoCsv.fecha(apelacion.getFechaRemisionApelacion()));
            }
            if (apelacion.getFechaResolucion() != null) {
                datos.add("resolución " + ArchivoCsv.fecha(apelacion.getFechaResolucion()));
            }
            if (apelacion.getSentidoResolucion() != null && apelacion.getSentidoResolucion().getNombre() != null) {
                datos.add(apelacion.getSentidoResolucion().getNombre());
            }
            // A missing act becomes "", so the text never reads "null". With no dates and no
            // ruling, the text is the act alone, possibly empty. With a date but no act, "
            // (recepción 01/02/2023)" is trimmed to "(recepción 01/02/2023)".
            String acto = apelacion.getActo() != null ? apelacion.getActo() : "";
            textos.add(datos.isEmpty() ? acto : (acto + " (" + String.join(", ", datos) + ")").trim());
        }
        // If every appeal is inactive, the list is empty and the result is "" rather than null.
        // Any appeal with two or more details contains ", ", so ArchivoCsv quotes the whole field.
        return String.join("; ", textos);
    }
}
