/*
 * Serves tipo-acuerdo clasificación options under /tipo_acuerdo-clasificacion-gartalin in two
 * ways. /options hands off to the default options method of BaseOptionController.
 * /{idCarpeta}/{idJuzgado}/options asks TipoAcuerdoClasificacionOptionService.getByTipoAcuerdo for
 * the list matching a carpeta and a juzgado, and wraps it in a Response with status 200. Spring
 * sets the service through the setter, and getService also returns it.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;
import mx.gob.qualario.stj.services.options.TipoAcuerdoClasificacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tipo_acuerdo-clasificacion-gartalin")
public class TipoAcuerdoClasificacionOptionController implements BaseOptionController<TipoAcuerdoClasificacion, Long, String> {

    private TipoAcuerdoClasificacionOptionService tipoAcuerdoClasificacionOptionService;

    @Autowired
    public void setTipoAcuerdoClasificacionOptionService(TipoAcuerdoClasificacionOptionService tipoAcuerdoClasificacionOptionService) {
        this.tipoAcuerdoClasificacionOptionService = tipoAcuerdoClasificacionOptionService;
    }

    @Override
    public OptionService<TipoAcuerdoClasificacion, Long, String> getService() {
        return tipoAcuerdoClasificacionOptionService;
    }

    /**
     * Overridden only to attach the GetMapping; the result is whatever the interface's default
     * options method builds.
     */
    @GetMapping("/options")
    @Override
    public ResponseEntity<Response<List<Option<Long>>>> options(HttpServletRequest request) throws GlobalException {
        return BaseOptionController.super.options(request);
    }

    /**
     * Example: /tipo_acuerdo-clasificacion-gartalin/4/9/options binds idCarpeta=4 and idJuzgado=9,
     * while a bare /options goes to the method above. The request argument is not read.
     */
    @GetMapping("/{idCarpeta}/{idJuzgado}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options2(@PathVariable Long idCarpeta, @PathVariable Long idJuzgado, HttpServletRequest request) throws GlobalException {
        // Carpeta then juzgado, both Long, so an accidental swap compiles but filters by the wrong
        // ids.
        List<Option<Long>> options = tipoAcuerdoClasificacionOptionService.getByTipoAcuerdo(idCarpeta, idJuzgado);

        // Tagged SuccessResponseEnum.OPTION with "NA", as in the other hand-written handlers.
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
