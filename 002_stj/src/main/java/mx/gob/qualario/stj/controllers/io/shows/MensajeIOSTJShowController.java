/*
 * Answers two lookups under /mensaje-tsj-io. Given a diligence id, it returns the MensajeIO id
 * that MensajeIOSTJShowService resolves. Given a request id, it returns the status string that
 * EstatusSolicitudIOUpdateService reports. Each handler talks to its own service and wraps the
 * String result in a Response tagged SHOW with HTTP 200. The two field-injected services share no
 * state here.
 */
package mx.gob.qualario.stj.controllers.io.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.ShowService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.io.shows.MensajeIOSTJShowService;
import mx.gob.qualario.stj.services.io.updates.EstatusSolicitudIOUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controlador que obtiene los mensajes intercambio operativo desde STJ
 */
@RestController
@RequestMapping("/mensaje-tsj-io")
public class MensajeIOSTJShowController implements BaseShowController<MensajeIODTO, String, MensajeIO> {

    @Autowired
    private MensajeIOSTJShowService mensajeIOSTJShowService;

    /**
     * Used only by getEstatusSolicitudIO; showIt goes through mensajeIOSTJShowService instead.
     */
    @Autowired
    private EstatusSolicitudIOUpdateService estatusSolicitudIOUpdateService;

    @Override
    public ShowService<MensajeIODTO, String, MensajeIO> getService() {
        return null;
    }

    @Override
    public ResponseEntity<Response<MensajeIODTO>> show(String s, HttpServletRequest request) throws GlobalException {
        return null;
    }

    /**
     * The path variable is bound as a Long, so Spring rejects a non-numeric segment before this
     * method runs.
     */
    @GetMapping("/{idDiligencia}")
    @ResponseBody
    public ResponseEntity<Response<String>> showIt(@PathVariable Long idDiligencia, HttpServletRequest request) throws GlobalException, IOException {
        // Only the identifier String is returned, not the message content.
        String idMensajeIO = mensajeIOSTJShowService.obtenerIdMensajeIO(idDiligencia);
        Response<String> response = new Response<>(SuccessResponseEnum.SHOW, idMensajeIO, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * The literal getEstatusSolicitud segment makes this a two-segment path, so it never collides
     * with /{idDiligencia}, which matches a single segment.
     */
    @GetMapping("/getEstatusSolicitud/{idSolicitud}")
    public ResponseEntity<Response<String> > getEstatusSolicitudIO(@PathVariable String idSolicitud){
        // The id stays a String and gets no validation here, so whatever text is in the path
        // segment reaches the service as is; this handler declares no checked exceptions.
        String estatus = estatusSolicitudIOUpdateService.getEstatusSolicitudIO(idSolicitud);
        Response<String> response = new Response<>(SuccessResponseEnum.SHOW,
                                                estatus,
                                                "NA");
        return new ResponseEntity<>( response, HttpStatus.OK);
    }

}
