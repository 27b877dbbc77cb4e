/*
 * Serves a generated register file as a CSV download at GET /libro-gobierno/csv, and hands its
 * list service to the shared BaseListController contract through getService. The injected service
 * builds the file. The controller then derives a download name from it, sets the content type and
 * attachment header, and returns the file for Spring to stream as the response body.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.services.ListService;

import java.io.File;

import javax.servlet.http.HttpServletResponse;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.services.lists.LibroGobiernoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/libro-gobierno")
public class LibroGobiernoListController implements BaseListController<LibroGobiernoDTO, LibroGobierno> {

    /**
     * Set once by Spring through the setter below. Both getService and the CSV endpoint read it.
     */
    private LibroGobiernoListService libroGobiernoListService;

    @Autowired
    public void setLibroGobiernoListService(LibroGobiernoListService libroGobiernoListService) {
        this.libroGobiernoListService = libroGobiernoListService;
    }

    @Override
    public ListService<LibroGobiernoDTO, LibroGobierno> getService() {
        return libroGobiernoListService;
    }

    @GetMapping(value = "/csv")
    public FileSystemResource recordLibroGobierno(HttpServletResponse response) {
        File file = libroGobiernoListService.generarLibroGobierno();
        String name = file.getName();
        // The service's file name always gets ".csv" appended, so a file named "registro" is
        // offered as "registro.csv".
        name += ".csv";
        response.setContentType("text/csv;charset=UTF-8");
        response.addHeader("Content-disposition", "attachment; filename=" + name);
        return new FileSystemResource(file);
    }

}
