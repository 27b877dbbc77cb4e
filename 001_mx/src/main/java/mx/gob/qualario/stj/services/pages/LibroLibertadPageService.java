package mx.gob.qualario.stj.services.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.PageService;

import java.io.File;
import java.text.ParseException;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.filters.LibroLibertadFiltro;

import org.springframework.data.domain.Page;

/**
 * Page service for the liberty register book, with its own query and CSV export.
 */
public interface LibroLibertadPageService extends PageService<LibroLibertadDTO, LibroLibertadFiltro, LibroLibertad> {

    /**
     * A query separate from the inherited paging. Besides GlobalException, it declares
     * ParseException.
     */
    Page<LibroLibertadDTO> pageIt(LibroLibertadFiltro filtro) throws GlobalException, ParseException;
    /**
     * Takes no filter, so the export depends on no page request.
     */
    File getFileLibroLibertadCSV() throws ParseException;
}
