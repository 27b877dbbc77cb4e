/*
 * Declares the show service for EstatusSolicitudIO entities, plus a lookup of one status DTO by
 * its string request id.
 */
package mx.gob.qualario.stj.services.io.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;

public interface EstatusSolicitudIOShowService extends ShowService<EstatusSolicitudIODTO, Long, EstatusSolicitudIO> {
    public EstatusSolicitudIODTO findByIdSolicitudIo(String idSolicitudIo);
}
