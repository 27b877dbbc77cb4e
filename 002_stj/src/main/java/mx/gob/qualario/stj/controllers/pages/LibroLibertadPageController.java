/*
 * Serves the freedom book under /libro-libertad: a paged listing and a CSV download, both from
 * LibroLibertadPageService. The GET /page endpoint calls pageIt instead of the generic page and
 * wraps the result in a PAGE / "NA" Response with HTTP 200. The GET /csv endpoint takes the File
 * the service produces, shortens its name for the download header and streams it back as a
 * FileSystemResource.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import java.io.File;
import java.text.ParseException;

import javax.servlet.http.HttpServletResponse;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.filters.LibroLibertadFiltro;
import mx.gob.qualario.stj.services.pages.LibroLibertadPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/libro-libertad")
public class LibroLibertadPageController implements BasePageController<LibroLibertadDTO, LibroLibertadFiltro, LibroLibertad> {

    /**
     * Set by the setter; getService, pageIt and the CSV download all read this one instance.
     */
    private LibroLibertadPageService libroLibertadPageService;

    @Autowired
    public void setLibroLibertadPageService(LibroLibertadPageService libroLibertadPageService) {
        this.libroLibertadPageService = libroLibertadPageService;
    }

    @Override
    public PageService<LibroLibertadDTO, LibroLibertadFiltro, LibroLibertad> getService() {
        return libroLibertadPageService;
    }

    /**
     * Does not override BasePageController.page; it calls the service's pageIt, which may also
     * throw ParseException.
     */
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<LibroLibertadDTO>>> pageIt(LibroLibertadFiltro filtro) throws GlobalException, ParseException {
        Page<LibroLibertadDTO> page = libroLibertadPageService.pageIt(filtro);
        Response<Page<LibroLibertadDTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping(path = "/csv")
    public FileSystemResource recordLibroGobierno(HttpServletResponse response) throws ParseException {
        // The service supplies the File; this method only renames it for the client and streams
        // its contents.
        File file = libroLibertadPageService.getFileLibroLibertadCSV();
        // Se conserva el nombre hasta dos caracteres después del último "_"
        int finNombre = file.getName().lastIndexOf("_")+3;
        String name = file.getName();
        name = name.substring(0,finNombre)+".csv";
        // Headers are set on the servlet response before returning, so they must be written here
        // rather than in a ResponseEntity.
        response.setContentType("text/csv;charset=UTF-8");
        response.addHeader( "Content-disposition", "attachment; filename="+name);
        // Spring writes the file's bytes as the body; the file is read when the response is
        // written, so it must still exist then.
        return new FileSystemResource(file);
    }
}
