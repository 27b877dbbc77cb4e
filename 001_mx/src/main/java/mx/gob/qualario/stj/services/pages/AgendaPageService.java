/*
 * Declares paged queries over hearing agendas. Every query is driven by the same AgendaFiltro. The
 * inherited PageService contract yields AgendaDTO pages, while the four added queries return
 * AgendaSalaDTO pages.
 */
package mx.gob.qualario.stj.services.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.filters.AgendaFiltro;

import org.springframework.data.domain.Page;

/**
 * Page service for court hearing agendas, with the room, pending, public board and judge views.
 */
public interface AgendaPageService extends PageService<AgendaDTO, AgendaFiltro, Agenda> {

    Page<AgendaSalaDTO> pageAgendaSala(AgendaFiltro filtro) throws GlobalException;
    Page<AgendaSalaDTO> pageAgendaPendientes(AgendaFiltro filtro) throws GlobalException;
    Page<AgendaSalaDTO> obtenerAudienciasPublico(AgendaFiltro filtro) throws GlobalException;
    /**
     * Unlike the other three added queries, this one declares no checked GlobalException, so
     * callers need no handler for it.
     */
    Page<AgendaSalaDTO> obtenerAudienciasJuez(AgendaFiltro filtro);
}
