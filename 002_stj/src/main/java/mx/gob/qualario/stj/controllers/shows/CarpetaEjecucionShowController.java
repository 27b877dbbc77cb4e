/*
 * Exposes the execution-folder number for a case relation under /carpeta-ejecucion. Spring injects
 * CarpetaEjecucionShowService through the setter, and getService() hands the same instance to
 * BaseShowController's default endpoints. The one custom handler asks the service for the folder
 * number as a string and returns it in a SHOW Response with status 200.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.services.shows.CarpetaEjecucionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/carpeta-ejecucion")
public class CarpetaEjecucionShowController implements BaseShowController<ExpedienteStjDTO, Long, ExpedienteStj> {

    /**
     * Stays null until Spring calls the setter; both getService() and the handler below depend on
     * it.
     */
    private CarpetaEjecucionShowService carpetaEjecucionShowService;

    @Autowired
    public void setCarpetaEjecucionShowService(

            CarpetaEjecucionShowService carpetaEjecucionShowService) {

        this.carpetaEjecucionShowService = carpetaEjecucionShowService;

    }

    @Override
    public ShowService<ExpedienteStjDTO, Long, ExpedienteStj> getService() {

        return carpetaEjecucionShowService;

    }

    /**
     * The path carries a relation id, not an expediente id, and the service maps it to the folder
     * number. The data is a plain String, and the third Response argument is the fixed "NA".
     */
    @GetMapping("/{idRelacionExpediente}")
    public ResponseEntity<Response<String>> getNumCapetaDigital(@PathVariable Long idRelacionExpediente,
                                                                HttpServletRequest request) throws GlobalException {
        String numCarpeta  = carpetaEjecucionShowService.getCarpetaEjecucion(idRelacionExpediente);
        Response<String> response =
                new Response(SuccessResponseEnum.SHOW, numCarpeta, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
