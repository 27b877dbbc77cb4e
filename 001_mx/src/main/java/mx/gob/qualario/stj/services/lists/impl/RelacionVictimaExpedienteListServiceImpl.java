package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.repositories.RelacionExpedienteVictimaRepository;
import com.drarenor.services.impl.BaseService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.services.lists.RelacionVictimaExpedienteListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Lists the imputado-víctima rows (srl_relacion_expediente_victima) that match a relation DTO: same
 * relation type, imputado and víctima, and one of the DTO's offences of the case file.
 */
@Service
public class RelacionVictimaExpedienteListServiceImpl extends BaseService implements RelacionVictimaExpedienteListService {

    private RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository;

    @Autowired
    public void setRelacionExpedienteVictimaRepository(RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository) {
        this.relacionExpedienteVictimaRepository = relacionExpedienteVictimaRepository;
    }

    /**
     * Each offence of the DTO is looked up in turn and a row found for several of them is listed
     * once. A DTO without offences (or a null DTO) matches nothing.
     */
    @Override
    public List<RelacionExpedienteVictima> list(RelacionExpedienteDTO relacion) {
        // Keyed by row id so a row found for several offences is kept once. LinkedHashMap keeps
        // rows in the order first found, offence by offence.
        Map<Long, RelacionExpedienteVictima> encontradas = new LinkedHashMap<>();
        if (relacion == null || relacion.getRelacionDelitoExpediente() == null) {
            return new ArrayList<>();
        }
        for (RelacionDelitoExpedienteDTO relacionDelito : relacion.getRelacionDelitoExpediente()) {
            // Null entries and offences without a case-file offence id are skipped, not queried.
            if (relacionDelito == null || relacionDelito.getIdDelitoExpediente() == null) {
                continue;
            }
            // The relation type and both persons stay the same; only the offence changes, so one
            // query runs per offence.
            List<RelacionExpedienteVictima> filas = relacionExpedienteVictimaRepository.findByVictimaImputadoDelito(
                    relacion.getIdTipoRelacion(),
                    relacion.getIdPersona(),
                    relacion.getIdPersonaRelacionada(),
                    relacionDelito.getIdDelitoExpediente());
            for (RelacionExpedienteVictima fila : filas) {
                // putIfAbsent keeps the first row seen for an id and drops later repeats.
                encontradas.putIfAbsent(fila.getIdRelacionExpedienteVictimas(), fila);
            }
        }
        // A new list is returned, so callers may change it.
        return new ArrayList<>(encontradas.values());
    }
}
