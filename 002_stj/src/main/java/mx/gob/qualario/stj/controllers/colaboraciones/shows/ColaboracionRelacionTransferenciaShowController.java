/*
 * Exposes a GET lookup of a single ColaboracionRelacionTransferencia by numeric id at
 * /stj-colaboracion-transferencia/{id}. The show service arrives by setter injection, and
 * getService returns it typed as a ShowService. show passes the id and the request unchanged to
 * the interface's default implementation. The @Api annotation gives Swagger its metadata.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionTransferenciaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The type arguments fix the DTO, the Long key and the entity. The inherited show therefore takes
 * a Long id and returns a Response of ColaboracionRelacionTransferenciaDTO.
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-transferencia")
@Api(value = "onlinestore")
public class ColaboracionRelacionTransferenciaShowController implements BaseShowController<ColaboracionRelacionTransferenciaDTO, Long,ColaboracionRelacionTransferencia> {
    private ColaboracionRelacionTransferenciaShowService colaboracionRelacionTransferenciaShowService;

    @Autowired
    public void setColaboracionRelacionTransferenciaShowService(ColaboracionRelacionTransferenciaShowService colaboracionRelacionTransferenciaShowService) {
        this.colaboracionRelacionTransferenciaShowService = colaboracionRelacionTransferenciaShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionTransferenciaDTO, Long, ColaboracionRelacionTransferencia> getService() {
        return colaboracionRelacionTransferenciaShowService;
    }

    /**
     * A PUT on this same path belongs to the transferencia update controller, and only GET is
     * mapped here. An id of 42 binds as the Long 42, while abc is rejected by Spring's conversion.
     */
    @GetMapping(path = "/{id}")
    @ResponseBody
    @Override
    public ResponseEntity<Response<ColaboracionRelacionTransferenciaDTO>> show(@PathVariable Long id,
                                                      HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
