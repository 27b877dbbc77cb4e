/*
 * Handles GET /version by reading the "version" property from the Environment and wrapping it in a
 * Response with the SHOW success code and status 200. For example, version=1.2 gives the message
 * "Versión: 1.2". If the property is missing, string concatenation yields "Versión: null".
 */
package mx.gob.qualario.stj.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/version")
public class IndexStjController {

    @Autowired
    private Environment environment;


    @GetMapping
    public ResponseEntity<Response<String>> load(HttpServletRequest request) throws GlobalException {
        Response<String> response = new Response<String>(SuccessResponseEnum.SHOW,"Versión: " + environment.getProperty("version"), "NA");
        return new ResponseEntity<Response<String>>(response, HttpStatus.OK);
    }
}
