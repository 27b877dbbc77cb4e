/*
 * Offers a CSV download at GET /libro-gobierno-ejecucion/csv. LibroGobiernoEjecucionListService
 * generates the file, and the controller sets the CSV content type and an attachment disposition
 * on the servlet response. Spring then streams the returned FileSystemResource as the body.
 * getService exposes the same service to the BaseListController contract.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.services.ListService;

import java.io.File;

import javax.servlet.http.HttpServletResponse;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.services.lists.LibroGobiernoEjecucionListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/libro-gobierno-ejecucion")
public class LibroGobiernoEjecucionListController implements
        BaseListController<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {

    /**
     * Assigned only by the setter below; used both by the download and through getService.
     */
    private LibroGobiernoEjecucionListService libroGobiernoEjecucionListService;

    @Autowired
    public void setLibroGobiernoEjecucionListService(LibroGobiernoEjecucionListService libroGobiernoEjecucionListService) {
        this.libroGobiernoEjecucionListService = libroGobiernoEjecucionListService;
    }

    @Override
    public ListService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getService() {
        return libroGobiernoEjecucionListService;
    }

    @GetMapping("/csv")
    public FileSystemResource recordLibroGobierno(HttpServletResponse response) {
        // The service creates the file; a null return would make getName throw
        // NullPointerException before any header is set.
        File file = libroGobiernoEjecucionListService.generarLibroGobierno();
        String name = file.getName();
        // The suffix is added to whatever name the file already has, so a file named libro.csv
        // would be offered as libro.csv.csv.
        name += ".csv";

        // Headers are set here because Spring writes the body only after this method returns, and
        // headers must come before the body.
        response.setContentType("text/csv;charset=UTF-8");
        // The attachment disposition makes a browser save the body under the given name instead of
        // showing it.
        response.addHeader("Content-disposition", "attachment; filename=" + name);
        // The resource wraps the file on disk; Spring reads it when it writes the response body.
        return new FileSystemResource(file);
    }

}
