package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;

/**
 * Create service for the reception and send status of an interoperability request.
 */
public interface EstatusSolicitudIOCreateService extends CreateService<EstatusSolicitudIODTO, EstatusSolicitudIO> {
}
