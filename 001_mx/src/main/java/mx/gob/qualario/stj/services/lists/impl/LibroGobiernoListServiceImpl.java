/*
 * Serves the book's list through ListBaseServiceImpl, with the repository and mapper set by Spring
 * through setters, and exports the book. generarLibroGobierno reads every entry in id order and
 * turns each one into 36 values matching ENCABEZADOS position by position. It then hands the
 * assembled text to ArchivoCsv to write. Unlike the execution book, every value is copied straight
 * from the entry, with no extra queries.
 */
package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoRepository;
import mx.gob.qualario.stj.services.lists.LibroGobiernoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for the libro de gobierno (tdt_libro_gobierno, one entry a relation); it also
 * writes the whole book as a CSV file, one line an entry in the order the entries were created.
 */
@Service
public class LibroGobiernoListServiceImpl extends ListBaseServiceImpl<LibroGobiernoDTO, LibroGobierno>
        implements LibroGobiernoListService {

    /**
     * Header row. agregarLinea writes by position and checks no count, so a column added, removed
     * or moved here must be changed at the same index in the value list built in
     * generarLibroGobierno.
     */
    private static final List<String> ENCABEZADOS = Arrays.asList(
            "Estado de la carpeta",
            "Partido judicial",
            "NUC",
            "Número de carpeta",
            "Juez designado",
            "Delito",
            "Imputado",
            "Víctima",
            "Fecha de solicitud de audiencia inicial",
            "Fecha de puesta a disposición del imputado",
            "Fecha de cumplimentación",
            "Fecha de prescripción",
            "Fecha de audiencia inicial",
            "Legalidad de la detención",
            "Fecha de detención",
            "Fecha de vinculación a proceso",
            "Condiciones de las medidas cautelares",
            "Fecha de inicio del plazo de cierre de investigación",
            "Fecha de cierre del plazo de investigación",
            "Fecha de acuerdo reparatorio",
            "Condiciones de la suspensión condicional del proceso",
            "Fecha de inicio de la suspensión",
            "Fecha en que fenece la suspensión",
            "Sobreseimiento",
            "Fecha en que se dictaminó",
            "Fecha de acusación",
            "Fecha de audiencia intermedia",
            "Fecha de auto de apertura a juicio oral",
            "Fecha de ejecutoria",
            "Fecha de envío a ejecución",
            "Apelaciones",
            "Etapa de impugnación",
            "Fecha de envío al STJ",
            "Resoluciones",
            "Fecha de archivo",
            "Observaciones");

    /**
     * The inherited list uses both fields; the export reads only through the repository.
     */
    private LibroGobiernoRepository libroGobiernoRepository;
    private LibroGobiernoMapperService libroGobiernoMapperService;

    /**
     * Setter injection: Spring sets each field after construction, so in an instance built by hand
     * they stay null until the setters run.
     */
    @Autowired
    public void setLibroGobiernoRepository(LibroGobiernoRepository libroGobiernoRepository) {
        this.libroGobiernoRepository = libroGobiernoRepository;
    }

    @Autowired
    public void setLibroGobiernoMapperService(LibroGobiernoMapperService libroGobiernoMapperService) {
        this.libroGobiernoMapperService = libroGobiernoMapperService;
    }

    @Override
    public JpaRepository<LibroGobierno, ?> getJpaRepository() {
        return libroGobiernoRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoDTO, LibroGobierno> getMapperService() {
        return libroGobiernoMapperService;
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
     * Writes a header line and one line per entry of the book into a new UTF-8 file named
     * LIBRO_DE_GOBIERNO_yyyy-MM-dd (no extension: the controller adds ".csv"). Dates are written as
     * dd/MM/yyyy and empty values as empty fields; a value holding a comma, a quote or a line break
     * is quoted.
     */
    @Override
    public File generarLibroGobierno() {
        // The whole file is built in memory before anything is written, so memory use grows with
        // the number of entries.
        StringBuilder contenido = new StringBuilder();
        ArchivoCsv.agregarLinea(contenido, ENCABEZADOS);
        // Ascending id order. With no entries the file still holds the header line.
        for (LibroGobierno libro : libroGobiernoRepository.findAll(Sort.by(Sort.Direction.ASC, "id"))) {
            // Text values such as Apelaciones or Observaciones are written as stored. A quote
            // inside a field is doubled, so Confirma "parcial" is written as "Confirma
            // ""parcial""".
            ArchivoCsv.agregarLinea(contenido, Arrays.asList(
                    libro.getEstadoCarpeta(),
                    libro.getPartidoJudicial(),
                    libro.getNuc(),
                    libro.getNoCarpeta(),
                    libro.getJuezDesignado(),
                    libro.getDelitoRelacion(),
                    libro.getImputadoRelacion(),
                    libro.getVictimaRelacion(),
                    libro.getFechaSolicitud(),
                    libro.getFechaPuestaDisposicion(),
                    libro.getFechaCumplimentacion(),
                    libro.getFechaPrescripcion(),
                    libro.getFechaAudienciaInicial(),
                    libro.getLegalidadDetencion(),
                    libro.getFechaDetencion(),
                    libro.getFechaVinculacion(),
                    libro.getCondicionesMedidasCautelares(),
                    libro.getFechaInicioPlazo(),
                    libro.getFechaCierrePlazo(),
                    libro.getFechaAcuerdoReparatorio(),
                    libro.getCondicionesSuspensionProceso(),
                    libro.getFechaInicioSuspension(),
                    libro.getFechaFeneceSuspension(),
                    libro.getFechaSobreseimiento(),
                    libro.getFechaDictamino(),
                    libro.getFechaAcusacion(),
                    libro.getFechaAudienciaIntermedia(),
                    libro.getFechaAperturaJuicio(),
                    libro.getFechaEjecutoria(),
                    libro.getFechaEnvioEjecucion(),
                    libro.getApelaciones(),
                    libro.getEtapaImpugnacion(),
                    libro.getFechaEnvioHstj(),
                    libro.getResoluciones(),
                    libro.getFechaArchivo(),
                    libro.getObservaciones()));
        }
        // The date in the name uses the default time zone at the moment of writing. Each call gets
        // a fresh temporary directory, so two exports on the same day do not overwrite each other.
        return ArchivoCsv.crearArchivo("libro-gobierno", "LIBRO_DE_GOBIERNO_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                contenido.toString());
    }
}
