/*
 * Serves a paged listing and a CSV export of rows that the repository returns as raw Object
 * arrays, each turned into a LibroLibertadDTO through its constructor. pageIt picks either the
 * unfiltered query or the date-range query and loads the whole result. It then cuts the requested
 * page out in memory with getContent, so the reported total is the full row count.
 * getFileLibroLibertadCSV reuses the unfiltered query, renders each row through validarNulosObj
 * and hands the text to createArchivo, which writes it to a temporary file.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.filters.LibroLibertadFiltro;
import mx.gob.qualario.stj.repositories.LibroLibertadRepository;
import mx.gob.qualario.stj.services.pages.LibroLibertadPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class LibroLibertadPageServiceImpl extends PageBaseServiceImpl<LibroLibertadDTO, LibroLibertadFiltro, LibroLibertad> implements LibroLibertadPageService {

    /**
     * Set through the setter below and used both as the JPA repository of the base class and for
     * the native row queries in pageIt and the CSV export.
     */
    private LibroLibertadRepository libroLibertadRepository;
    /**
     * SimpleDateFormat keeps mutable state and this single instance is shared by every call on the
     * singleton service, so parseDates is synchronized to keep parses from interfering.
     */
    private SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");

    @Autowired
    public void setLibroLibertadRepository(LibroLibertadRepository libroLibertadRepository) {
        this.libroLibertadRepository=libroLibertadRepository;
    }


    @Override
    public JpaSpecificationExecutor<LibroLibertad> getJpaRepository() {
        return libroLibertadRepository;
    }

    /**
     * pageIt and the CSV export build DTOs directly from Object arrays, so neither of them goes
     * through this mapper.
     */
    @Override
    public BaseMapper<LibroLibertadDTO, LibroLibertad> getMapperService() {
        return null;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<LibroLibertad> page) throws GlobalException {

    }

    @Override
    public Page<LibroLibertadDTO> pageIt(LibroLibertadFiltro filtro) throws GlobalException, ParseException {
        this.beforePage();
        List<Object[]> objects;
        // Only when both bounds are absent is the unbounded query used; with just one bound
        // present, parseDates fills in the other.
        if ((filtro.getFechaInicio() == null) && (filtro.getFechaFin() == null)) {
            objects = libroLibertadRepository.findLastRecordLibroLibertad();
        } else {
            Map<String, Date> fechas = parseDates(filtro);
            objects = libroLibertadRepository.findLastRecordLibroLibertad(fechas.get("inicio"), fechas.get("fin"));
        }
        List<LibroLibertadDTO> libroLibertadDTOS = new ArrayList<>();
        for (Object[] object : objects) {
            LibroLibertadDTO libroLibertadDTO = new LibroLibertadDTO(object);
            libroLibertadDTOS.add(libroLibertadDTO);
        }
        // The total given to PageImpl is the size of the whole list, not of the slice, so page
        // counts reflect every matching row.
        Page<LibroLibertadDTO> page = new PageImpl<>(this.getContent(libroLibertadDTOS, filtro.getPageable()), filtro.getPageable(), libroLibertadDTOS.size());
        return page;

    }

    /**
     * A missing bound is replaced by a wide fixed date, so a filter with only fechaFin still runs
     * the ranged query from the year 1900 onward. A text that does not match yyyy-MM-dd throws
     * ParseException, which propagates out of pageIt.
     */
    private synchronized Map<String, Date> parseDates (LibroLibertadFiltro filtro) throws ParseException {
        Map<String, Date> fechas = new HashMap<>();
        if (filtro.getFechaInicio() != null) {
            fechas.put("inicio", this.format.parse(filtro.getFechaInicio()));
        } else {
            fechas.put("inicio", this.format.parse("1900-01-01"));
        }
        if (filtro.getFechaFin() != null) {
            fechas.put("fin", this.format.parse(filtro.getFechaFin()));
        } else {
            fechas.put("fin", this.format.parse("2100-12-31"));
        }
        return fechas;
    }

    /**
     * Slices the fully loaded list by the pageable's offset and size. For example, with 25 DTOs,
     * offset 20 and size 10: init is 20 and end 30 is clamped to 25, giving 5 items. With offset
     * 40, init is clamped to 25 and the result is empty rather than an exception.
     */
    private List<LibroLibertadDTO> getContent(List<LibroLibertadDTO> dtos, Pageable pageable) {
        int init = Integer.valueOf(Long.valueOf(pageable.getOffset()).toString());
        int end = Integer.valueOf(Long.valueOf(pageable.getPageSize() + pageable.getOffset()).toString());
        // The clamp keeps subList from throwing when the requested page starts past the last row.
        if (init > dtos.size()) {
            init = dtos.size();
        }
        return dtos.subList(init, end > dtos.size() ? dtos.size() : end );
    }




    @Override
    public File getFileLibroLibertadCSV() throws ParseException {
        String header = "";
        String body = "";
        String separador = ",";
        // The export ignores any filter and always takes the unfiltered query result.
        List<Object[]> logs = libroLibertadRepository.findLastRecordLibroLibertad() ;
        List<LibroLibertadDTO> logsCsv=new ArrayList<>();
        logs.forEach(fila -> logsCsv.add(new LibroLibertadDTO(fila)));

        String end_line = "\n";

        header += "Estado" + separador;
        header += "Carpeta Digital de Origen" + separador;
        header += "Nº de Causa Penal" + separador;
        header += "Juzgado de Origen" + separador;
        header += "Sentenciado" + separador;
        header += "Centro de Reclusión" + separador;
        header += "Fecha de Compurgación" + separador;
        header += "Número de oficio" + separador;
        header += "Fecha de Acuse" + separador;
        header += "Observaciones de Externación" + separador;
        header += "Fecha de libertad" + end_line;

        // Each row gets 11 values, in the same order as the 11 header titles above.
        for (LibroLibertadDTO element : logsCsv) {
            body += validarNulosObj(element.getEstatus())  + separador;
            body += validarNulosObj(element.getCarpetaDigital())  + separador;
            body += validarNulosObj(element.getCarpetaEjecucion())  + separador;
            body += validarNulosObj(element.getIdSegundoJuzgado()) + separador;
            body += validarNulosObj(element.getSentenciado()) + separador;
            body += validarNulosObj(element.getNombreCentroReclusion()) + separador;
            body += validarNulosObj(element.getFechaCompurgacion()) + separador;
            // The concatenation always yields a non-null String, so a null number comes out as the
            // text "No. null" rather than an empty cell.
            body += validarNulosObj("No. "+ element.getNumeroOficio()) +"" + separador;
            body += validarNulosObj(element.getFechaAcuse()) + separador;
            body += validarNulosObj(element.getObservaciones()) + separador;
            body += validarNulosObj(element.getFechaLibertad()) + separador;
            body += end_line;

        }

        return createArchivo(header  + body);
    }

    /**
     * The file is created with createTempFile in the default temporary directory. If creation
     * fails, the method returns null. If only the write fails, the error is logged and the file is
     * still returned, possibly empty.
     */
    private File createArchivo(String content) {
        File out;

        try {
            // formatDate ends with a space, so the file name has a space before the random suffix
            // that createTempFile inserts ahead of ".csv".
            out = File.createTempFile("LIBRO_DE_LIBERTAD_" + formatDate(new Date()), ".csv");
            try (FileOutputStream fileStream = new FileOutputStream(out)) {
                try (OutputStreamWriter fileWriter = new OutputStreamWriter(fileStream, StandardCharsets.UTF_8)) {
                    fileWriter.write(content);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        } catch (IOException e) {
            logger.error(e.getMessage());
            out = null;
        }
        return out;
    }

    /**
     * Writes the day, the Spanish month name and the year joined by "de", with a trailing space.
     * It builds a new SimpleDateFormat on each call, so unlike the shared field it needs no
     * synchronization. A null date gives an empty string.
     */
    private String formatDate(Date fecha) {
        if (fecha != null) {
            return new SimpleDateFormat("dd 'de' MMMMM 'de' yyyy ", new Locale("ES")).format(fecha);
        } else {
            return "";
        }
    }

    /**
     * Turns a cell value into text. Newlines inside Strings become spaces so that a value cannot
     * break a CSV row, and Dates use formatDate. A Municipio contributes its name. Null, and any
     * other type such as a number, yields an empty string.
     */
    private String validarNulosObj(Object obj) {
        if (obj != null) {
            if (obj instanceof String) {
                obj = ((String) obj).replaceAll("\n", " ");
            } else if(obj instanceof Date) {
                obj = formatDate((Date) obj);
            } else if(obj instanceof Municipio) {
                obj = ((Municipio) obj).getNombre();
            } else {
                obj = "";
            }
            return (String) obj;
        }
        return "";
    }
}
