/*
 * Lists the people of a case file with a given intervener type as options. It can also leave out
 * people whose ids are already stored as diligence values for a screen attribute. Both methods set
 * the inherited columnName to the same four name properties and run the empty beforeOptions hook.
 * They then assign a repository query to the inherited data field and call createOptionsList and
 * afterOptions. Both are synchronized on the bean, so neither method can replace the other's
 * columnName and data mid-run.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.List;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.options.PersonaExpedienteStjOptionService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonaExpedienteStjOptionServiceImpl extends OptionBaseServiceImpl<PersonaExpedienteStj, Long, String>
        implements PersonaExpedienteStjOptionService  {

    PersonaExpedienteStjRepository personaExpedienteStjRepository;

    DatoDiligenciaStjShowService datoDiligenciaStjShowService;

    @Autowired
    public void setPersonaExpedienteStjRepository(PersonaExpedienteStjRepository personaExpedienteStjRepository) {
        this.personaExpedienteStjRepository = personaExpedienteStjRepository;
    }

    @Autowired
    public void setDatoDiligenciaStjShowService(DatoDiligenciaStjShowService datoDiligenciaStjShowService) {
        this.datoDiligenciaStjShowService = datoDiligenciaStjShowService;
    }

    @Override
    public JpaRepository<PersonaExpedienteStj, ?> getJpaRepository() {
        return personaExpedienteStjRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {
        //Implementación de intercepción de lógica
    }

    @Override
    public void afterOptions() throws GlobalException {
        //Implementación de intercepción de lógica
    }

    @Override
    public synchronized List<Option<Long>> optionsByExpedienteAndTipoInterviniente(Long idExpediente, Long idTipoInterviniente)
            throws GlobalException{
        columnName = "nombre,paterno,materno,razonSocial";
        beforeOptions();
        data = personaExpedienteStjRepository.findByIdExpedienteAndTipoIntervinienteId(idExpediente, idTipoInterviniente);
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }

    @Override
    public synchronized List<Option<Long>> optionsByExpedienteAndPantallaAtributoAndTipoInterviniente(Long idExpediente, String idPantallaAtributo, Long idTipoInterviniente) throws GlobalException {
        columnName = "nombre,paterno,materno,razonSocial";
        beforeOptions();
        // Reads values for the file and screen attribute through DatoDiligenciaStjShowService.
        // Each getDatoN is parsed with Long.parseLong, so non-numeric text throws
        // NumberFormatException and aborts the call.
        List<DiligenciaValorDTO> diligenciaValorDTOList = datoDiligenciaStjShowService.findAllBy(idExpediente,idPantallaAtributo);
        // An empty value list takes the query without NOT IN, which gives the same result as
        // optionsByExpedienteAndTipoInterviniente.
        if(diligenciaValorDTOList.size() > 0 ){
            List<Long> idList = diligenciaValorDTOList.stream()
                    .mapToLong(value -> Long.parseLong(value.getDatoN()))
                    .mapToObj(Long::valueOf)
                    .collect(Collectors.toList());
            // Example: recorded values "4" and "9" keep every person of the file with that type
            // except ids 4 and 9.
            data = personaExpedienteStjRepository.findByIdExpedienteAndTipoIntervinienteIdAndIdNotIn(idExpediente, idTipoInterviniente, idList);
        } else {
            data = personaExpedienteStjRepository.findByIdExpedienteAndTipoIntervinienteId(idExpediente, idTipoInterviniente);
        }
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }
}
