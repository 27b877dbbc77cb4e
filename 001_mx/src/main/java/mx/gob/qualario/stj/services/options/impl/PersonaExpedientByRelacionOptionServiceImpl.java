/*
 * Offers the people of a case relation who have a given intervener type, leaving out those already
 * recorded in diligence data for a screen attribute. The one custom method loads the people
 * through PersonaExpedienteByRelacionExpedienteListService and filters them in memory by type. It
 * then reads recorded values through DatoDiligenciaShowByRelacionService and removes the recorded
 * person ids. The remaining people go into the inherited data field before createOptionsList runs.
 * All three collaborators arrive through setter injection.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.repositories.PersonaExpedienteRepository;
import com.drarenor.seaged.services.lists.PersonaExpedienteByRelacionExpedienteListService;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.List;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.services.options.PersonaExpedientByRelacionOptionService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaShowByRelacionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de servicio de opciones
 * para PersonaExpediente por relación
 */
@Service
public class PersonaExpedientByRelacionOptionServiceImpl
        extends OptionBaseServiceImpl<PersonaExpediente, Long, Long>
        implements PersonaExpedientByRelacionOptionService {

    private PersonaExpedienteRepository personaExpedienteRepository;

    private DatoDiligenciaShowByRelacionService datoDiligenciaShowByRelacionService;

    private PersonaExpedienteByRelacionExpedienteListService personaExpedienteByRelacionExpedienteListService;

    @Autowired
    public void setPersonaExpedienteByRelacionExpedienteListService
            (PersonaExpedienteByRelacionExpedienteListService personaExpedienteByRelacionExpedienteListService) {
        this.personaExpedienteByRelacionExpedienteListService = personaExpedienteByRelacionExpedienteListService;
    }

    @Autowired
    public void setPersonaExpedienteRepository(PersonaExpedienteRepository personaExpedienteRepository) {
        this.personaExpedienteRepository = personaExpedienteRepository;
    }

    @Autowired
    public void setDatoDiligenciaShowByRelacionService(
            DatoDiligenciaShowByRelacionService datoDiligenciaShowByRelacionService) {
        this.datoDiligenciaShowByRelacionService = datoDiligenciaShowByRelacionService;
    }

    @Override
    public JpaRepository<PersonaExpediente, ?> getJpaRepository() {
        return (JpaRepository) personaExpedienteRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {
        // Implementación de intercepción de lógica
    }

    @Override
    public void afterOptions() throws GlobalException {
        // Implementación de intercepción de lógica
    }

    /**
     * Busca las personas por la relación y el tipo de interviniente,
     * luego descarta aquellas que ya estén registradas en los datos de diligencia
     */
    @Override
    public List<Option<Long>> optionsByIdRelacionAndTipoInterviniente(Long idRelacion, Long idTipoInterviniente,
                                                             String idPantallaAtributo) throws GlobalException {
        // Four comma-separated property names are set as the inherited columnName on each call,
        // before the hooks and createOptionsList run.
        columnName = "nombre,paterno,materno,razonSocial";
        beforeOptions();
        List<PersonaExpediente> personasByRelacion = personaExpedienteByRelacionExpedienteListService
                .findEntity(idRelacion);
        // Type matching uses equals on the boxed ids, so a person matches only when its intervener
        // type id has the same value as idTipoInterviniente. A null idTipoInterviniente matches
        // nobody.
        List<PersonaExpediente> imputados = personasByRelacion.stream().filter(persona ->
                persona.getTipoInterviniente().getId().equals(idTipoInterviniente)).collect(Collectors.toList());
        List<DiligenciaValorDTO> diligenciaValorDTOList = datoDiligenciaShowByRelacionService
                .findByIdRelacionAndIdPantallaAtributo(idRelacion, idPantallaAtributo);
        // With no recorded values, the type-filtered list is used unchanged. Each getDatoN must
        // hold numeric text; otherwise Long.parseLong throws NumberFormatException and the whole
        // call fails.
        if(!diligenciaValorDTOList.isEmpty()){
            List<Long> idPersonasRegistradasList = diligenciaValorDTOList.stream()
                    .mapToLong(value -> Long.parseLong(value.getDatoN()))
                    .mapToObj(Long::valueOf)
                    .collect(Collectors.toList());
            // Example: people 10, 11 and 12 pass the type filter and the recorded values are "11"
            // and "12", so only person 10 remains. contains on a list is linear, so the cost grows
            // with people times recorded values.
            imputados = imputados.stream().filter(imputado -> !idPersonasRegistradasList
                    .contains(imputado.getId())).collect(Collectors.toList());
        }
        data = imputados;
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }
}
