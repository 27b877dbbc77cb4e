/*
 * Updates ColaboracionRelacionEmisor records through PUT /stj-colaboracion-emisor. The request
 * body arrives as a Request envelope, and save forwards it with the servlet request to
 * BaseUpdateController's default save. getService exposes the autowired emisor update service to
 * that logic.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionEmisorUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-emisor")
public class ColaboracionRelacionEmisorUpdateController implements BaseUpdateController<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {

    /**
     * One instance of this service is shared by every request the singleton controller handles.
     */
    @Autowired
    private ColaboracionRelacionEmisorUpdateService colaboracionRelacionEmisorUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionEmisorUpdateService;
    }

    /**
     * Like the other update controllers, this is a thin override. Its annotations declare the PUT
     * route and the body binding, and its body only calls the interface default.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionEmisorDTO>> save(@RequestBody Request<ColaboracionRelacionEmisorDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
