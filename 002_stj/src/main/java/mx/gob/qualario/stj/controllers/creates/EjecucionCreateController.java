/*
 * Handles POST on /genera-carpeta-ejecucion-stj. It stamps the incoming EjecucionDTO with the
 * authenticated user's username and the current time. It then records the payload and id as
 * request attributes and passes the DTO to EjecucionCreateService.generaRelacionColaboracion. The
 * result comes back as a CREATE response. BaseUtil reads the username reflectively from the
 * security principal, so any principal type that exposes a username property works.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.EjecucionDTO;
import mx.gob.qualario.stj.services.creates.EjecucionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value= "/genera-carpeta-ejecucion-stj")
public class EjecucionCreateController {

    @Autowired
    private EjecucionCreateService ejecucionCreateService;
    /**
     * Injected through the setter below; used only to read the username property from the
     * principal.
     */
    private BeanUtil beanUtil;

    public EjecucionCreateController() {
    }

    @Autowired
    public void setBeanUtil(BeanUtil beanUtil) {
        this.beanUtil = beanUtil;
    }


    @PostMapping
    public ResponseEntity<Response<EjecucionDTO>> save(@RequestBody Request<EjecucionDTO> input, HttpServletRequest request) throws GlobalException {

        // Reads the principal held in the current thread's Spring Security context.
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        try {
            // createdBy is set before created, so if the reflective lookup throws, the catch
            // blocks below run and neither the author nor the timestamp is filled in.
            input.getData().setCreatedBy(beanUtil.getPropertyValue(principal, "username").toString());
            input.getData().setCreated(new Date());
        } catch (IllegalAccessException illegalAccessException) {
            // Reflection failures are only printed; the request goes on and is saved with the
            // audit fields as the client sent them.
            illegalAccessException.printStackTrace();
        } catch (NoSuchMethodException noSuchMethodException) {
            noSuchMethodException.printStackTrace();
        } catch (InvocationTargetException invocationTargetException) {
            invocationTargetException.printStackTrace();
        }

        // The attributes are set after the audit stamping, so "data" holds the stamped DTO.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        EjecucionDTO ejecucionDTO = ejecucionCreateService.generaRelacionColaboracion(input.getData());
        // The service result, not the input DTO, becomes the response payload, paired with the
        // caller's request id.
        Response<EjecucionDTO> response = new Response(SuccessResponseEnum.CREATE, ejecucionDTO, input.getId());
        return new ResponseEntity<Response<EjecucionDTO>>(response, HttpStatus.OK);

    }


}
