/*
 * Reads diligence relations under /relaciones-show. DiligenciaRelacionShowService is
 * field-injected and returned from getService() for BaseShowController's inherited behaviour. The
 * two handlers here each take a diligence id from the path, call the service, and return a SHOW
 * Response with status 200.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;
import mx.gob.qualario.stj.services.shows.DiligenciaRelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones-show")
public class DiligenciaRelacionShowController implements BaseShowController<DiligenciaRelacionDTO, Long, DiligenciaRelacion> {

    @Autowired
    DiligenciaRelacionShowService diligenciaRelacionShowService;

    @Override
    public ShowService<DiligenciaRelacionDTO, Long, DiligenciaRelacion> getService() {

        return diligenciaRelacionShowService;
    }

    /**
     * The service builds one DiligenciaRelacionDTO for the diligence id. The /io prefix on the
     * next route keeps the two single-id paths apart.
     */
    @GetMapping("/{idDiligencia}")
    public ResponseEntity<Response<DiligenciaRelacionDTO>> showRelaciones(@PathVariable Long idDiligencia, HttpServletRequest request)
            throws GlobalException {
        DiligenciaRelacionDTO result = diligenciaRelacionShowService.showRelaciones(idDiligencia);
        Response<DiligenciaRelacionDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping("/io/{idDiligencia}")
    public ResponseEntity<Response<DiligenciaRelacionDTO>> showIdSolicitudUEMCSAIO(@PathVariable Long idDiligencia, HttpServletRequest request) throws GlobalException {
        // The service returns a Long id, and the raw constructors carry it under the declared
        // DiligenciaRelacionDTO type, so clients get a number in the data field.
        Long result = diligenciaRelacionShowService.getIdSolicitudUMECSA(idDiligencia);
        Response<Long> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
