/*
 * Turns an interoperability message map into a stored STJ case file. Implementations expose one
 * create service per kind of item (case file, persons, places, crimes and relations), and the
 * create methods each read their part from the same message map. Documents are stored in one of
 * two ways: saveIODocuments uses a case file id and saveDiligenciaIODocuments uses a diligencia
 * id.
 */
package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.services.creates.DelitoExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.ExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteStjCreateService;

/**
 * Builds an STJ case file with its persons, crimes, places and relations from an interoperability
 * message, and stores the message documents.
 */
public interface CarpetaIOCreateService {

    /**
     * Each getter exposes one create service. The implementing class supplies the beans.
     */
    ExpedienteStjCreateService getExpedienteCreateService();
    PersonaExpedienteStjCreateService getPersonaCreateService();
    LugarExpedienteStjCreateService getLugarCreateService();
    DelitoExpedienteStjCreateService getDelitoCreateService();
    RelacionExpedienteStjCreateService getRelacionCreateService();

    /**
     * Creates the case file (or reuses the given one) and the items that the message carries.
     */
    ExpedienteStjDTO generarCarpetaIO(Map<String, Object> mapMensaje, Boolean isAdministrativa, ExpedienteStjDTO expediente,
            MensajeIODTO mensajeIODTO) throws GlobalException, ParseException, IOException;

    /**
     * Takes the request message and the id of a case file. A failure while storing surfaces as
     * DrarenorException, TransaccionalException or IOException.
     */
    void saveIODocuments(MensajeIODTO solicitud, Long idExpediente) throws DrarenorException, TransaccionalException, IOException;

    /**
     * The same as saveIODocuments, except that the documents are tied to the diligencia with the
     * given id instead of a case file.
     */
    void saveDiligenciaIODocuments(MensajeIODTO solicitud, Long idDiligencia) throws DrarenorException, TransaccionalException, IOException;

    /**
     * Takes the same isAdministrativa flag and message as generarCarpetaIO but no existing case
     * file.
     */
    ExpedienteStjDTO createExpediente(Map<String, Object> mapMensaje, Boolean isAdministrativa, MensajeIODTO mensajeIODTO)
            throws GlobalException, IOException;

    /**
     * Reads its items from the message map and returns them as a list of DTOs.
     * JsonProcessingException signals map content that cannot be processed as JSON.
     */
    List<PersonaExpedienteStjDTO> createPersonas(Map<String, Object> mapMensaje) throws GlobalException, JsonProcessingException;

    List<DelitoExpedienteDTO> createDelitos(Map<String, Object> mapMensaje) throws GlobalException;

    /**
     * The only item method that declares IOException.
     */
    List<LugarExpedienteStjDTO> createLugares(Map<String, Object> mapMensaje) throws GlobalException, IOException;

    List<RelacionExpedienteDTO> createRelaciones(Map<String, Object> mapMensaje) throws GlobalException, JsonProcessingException;
}
