/*
 * Declares the page service for pending requests. Its pageDto returns pending-request DTOs, not
 * the message DTO type that the base interface is parameterised with.
 */
package mx.gob.qualario.stj.services.io.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.filters.io.SolicitudFiltro;
import com.drarenor.services.PageService;

import java.io.IOException;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.io.dtos.SolicitudPendienteIODTO;

import org.springframework.data.domain.Page;

public interface SolicitudesPendientesIOPageService extends PageService<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> {

  Page<SolicitudPendienteIODTO> pageDto(SolicitudFiltro solicitudFiltro) throws GlobalException, IOException;
}
