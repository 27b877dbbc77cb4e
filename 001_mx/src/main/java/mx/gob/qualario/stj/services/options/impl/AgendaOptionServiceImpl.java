package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.services.options.AgendaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class AgendaOptionServiceImpl extends OptionBaseServiceImpl<Agenda, Long, String>
        implements AgendaOptionService {

    private AgendaRepository agendaRepository;

    /**
     * Metodo que marca el setter de un AgendaRepository
     * @param agendaRepository
     */
    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    /**
     * Metodo para obtener el repositorio usado en el options service
     * @return repositorio usado en el servicio
     */
    @Override
    public JpaRepository<Agenda, ?> getJpaRepository() {
        return agendaRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {
        columnName = "tipoAudiencia.valor";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    /**
     * Metodo encargado de retornar una lista de opciones (Option) con respecto al tipo de audiencia
     * @param idPantalla, fecha, estatus
     * @return List<Option<Long>>
     */
    @Override
    public List<Option<Long>> getByTipoAudienciaAndFecha(String idPantalla, String fecha, Long estatus) throws SeagedException {
        // A fecha must be yyyy-MM-dd; if it does not parse, date stays null and the query below
        // still runs with a null date instead of failing.
        Date date = parseDate(fecha);
        columnName = "tipoAudiencia.valor";
        data = agendaRepository.getByTipoAudienciaAndFechaAndEstatus(idPantalla, date, estatus);
        return this.createOptionsList();
    }

    @Override
    public List<Option<Long>> getByRelacionId(Long relacionId)  throws SeagedException {
        // Sets the label to the hearing type value, as every agenda option list does.
        columnName = "tipoAudiencia.valor";
        // Only agenda rows without an STJ collaboration are offered as options.
        data = agendaRepository.findAllByDiligenciaRelacionExpedienteIdAndColaboracionStjIsNull(relacionId);
        return this.createOptionsList();
    }

    /**
     * Metodo para parsear de cadena a tipo de dato Date
     * @param fecha
     * @return fecha tipo Date
     */
    private Date parseDate(String fecha){
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
        } catch (ParseException e) {
            logger.error(e.getMessage());
        }
        return date;
    }

    @Override
    public List<Option<Long>> getByExpedienteId(Long expedienteId) throws SeagedException {
        columnName = "tipoAudiencia.valor";
        data = agendaRepository.findAllByDiligenciaExpedienteIdAndColaboracionStjIsNull(expedienteId);
        return this.createOptionsList();
    }

}
