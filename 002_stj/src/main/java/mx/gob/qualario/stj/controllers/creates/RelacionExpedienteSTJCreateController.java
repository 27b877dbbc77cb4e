/*
 * Maps POST /relaciones-expediente-stj to the BaseCreateController default save for
 * RelacionExpedienteDTO and the RelacionExpediente entity, both imported from the shared seaged
 * packages rather than this module. The controller only wires RelacionExpedienteStjCreateService
 * in through getService. It redeclares save so the @PostMapping and @RequestBody annotations bind
 * the endpoint, and turning the DTO into a saved entity sits behind that interface.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.creates.RelacionExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controlador para el consumo de la clase de servicios RelacionExpedienteStjCreateService.
 */
@RestController
@RequestMapping("/relaciones-expediente-stj")
public class RelacionExpedienteSTJCreateController  implements BaseCreateController<RelacionExpedienteDTO, RelacionExpediente> {

    /**
     * Injected by field; this is the only service the controller hands out.
     */
    @Autowired
    private RelacionExpedienteStjCreateService relacionExpedienteStjCreateService;

    @Override
    public CreateService<RelacionExpedienteDTO, RelacionExpediente> getService() {
        return relacionExpedienteStjCreateService;
    }

    /**
     * @inheritDoc
     */
    @Override
    @PostMapping
    public ResponseEntity<Response<RelacionExpedienteDTO>> save(@RequestBody Request<RelacionExpedienteDTO> peticion, HttpServletRequest request) throws GlobalException {
        // Returns whatever ResponseEntity the default save builds, unchanged.
        return BaseCreateController.super.save(peticion, request);
    }

}
