/*
 * Gives the list logic inherited from ListBaseServiceImpl the Agenda repository and mapper through
 * the two getters below, both set by Spring through setters; the class adds no queries of its own.
 */
package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.mappers.detalles.AgendaMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.services.lists.AgendaListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for Agenda entries: every agenda, read and mapped by ListBaseServiceImpl through the
 * repository and mapper given here.
 */
@Service
public class AgendaListServiceImpl extends ListBaseServiceImpl<AgendaDTO, Agenda> implements AgendaListService {

    private AgendaRepository agendaRepository;
    private AgendaMapperService agendaMapperService;

    /**
     * Setter injection: Spring fills the field after construction, so in an instance built by hand
     * it stays null until this setter is called.
     */
    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Autowired
    public void setAgendaMapperService(AgendaMapperService agendaMapperService) {
        this.agendaMapperService = agendaMapperService;
    }

    @Override
    public JpaRepository<Agenda, ?> getJpaRepository() {
        return agendaRepository;
    }

    @Override
    public BaseMapper<AgendaDTO, Agenda> getMapperService() {
        return agendaMapperService;
    }

    /**
     * Empty override of the base class hook, so nothing extra runs here; afterRead below is empty
     * as well.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }
}
