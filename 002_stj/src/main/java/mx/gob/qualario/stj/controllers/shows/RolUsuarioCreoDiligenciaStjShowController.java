/*
 * Answers who created or is linked to diligencias, expedientes and colaboraciones, under
 * /created-by-rol. It implements BaseShowController over UsuarioDTO and Usuario and hands out its
 * service through getService, but its three endpoints call the service directly. Each wraps the
 * result in a SHOW Response with "NA" and returns it with status 200 through a raw ResponseEntity.
 * The body sent is always that Response wrapper.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.ShowService;

import java.util.List;

import mx.gob.qualario.stj.services.shows.RolUsuarioCreoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/created-by-rol")
public class RolUsuarioCreoDiligenciaStjShowController implements BaseShowController<UsuarioDTO, Long, Usuario> {
    /**
     * Package-private field, injected here and again through the setter below. Every handler and
     * getService read it.
     */
    @Autowired
    RolUsuarioCreoDiligenciaStjShowService rolUsuarioCreoDiligenciaStjShowService;

    @Override
    public ShowService<UsuarioDTO, Long, Usuario> getService() {
        return rolUsuarioCreoDiligenciaStjShowService;
    }
    @Autowired
    public void setRolUsuarioCreoDiligenciaStjShowService(RolUsuarioCreoDiligenciaStjShowService rolUsuarioCreoDiligenciaStjShowService) {
        this.rolUsuarioCreoDiligenciaStjShowService = rolUsuarioCreoDiligenciaStjShowService;
    }

    /**
     * Returns the single Long from findCreatedBy for a diligencia: /created-by-rol/11 passes 11,
     * and the body is the Response wrapping the number found.
     */
    @GetMapping("/{idDiligencia}")
    public ResponseEntity<Long> showCreatedBy(@PathVariable Long idDiligencia) throws GlobalException{
        Long result = rolUsuarioCreoDiligenciaStjShowService.findCreatedBy(idDiligencia);
        Response<Long> response = new Response<>(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * Passes the expediente id from the path to findByUsername and sends back the list of strings
     * it returns as the payload.
     */
    @GetMapping("/expediente/{idExpediente}")
    public ResponseEntity<List<String>> showUsername(@PathVariable Long idExpediente) throws GlobalException{
        List<String> result = rolUsuarioCreoDiligenciaStjShowService.findByUsername(idExpediente);
        Response<List<String>> response = new Response<>(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

    /**
     * The list of strings from findByIdColaboracion is stored as the payload through the raw
     * Response constructor.
     */
    @GetMapping("/colaboracion/{idColaboracion}")
    public ResponseEntity<List<String>> showIdColaboracion(@PathVariable Long idColaboracion) throws GlobalException{
        List<String> result = rolUsuarioCreoDiligenciaStjShowService.findByIdColaboracion(idColaboracion);
        Response<List<UsuarioDTO>> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }

}
