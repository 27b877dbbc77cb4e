/*
 * Declares the page service for court-bound messages, and adds a pageDto that reads paging and a
 * free-text filter from a SolicitudFiltro.
 */
package mx.gob.qualario.stj.services.io.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.filters.io.SolicitudFiltro;
import com.drarenor.services.PageService;

import java.io.IOException;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;

import org.springframework.data.domain.Page;

public interface SolicitudTsjIOPageService extends PageService<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> {

  Page<MensajeTsjIODTO> pageDto(SolicitudFiltro solicitudFiltro) throws GlobalException, IOException;
}
