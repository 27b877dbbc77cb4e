/*
 * Implements AceptarSolicitudIOService for accepting an incoming interoperability message of the
 * other-promotions kind. The constructor-injected collaborators are handed out through getters,
 * and beforeSave resets the isNotFGE flag. createMapDiligencia turns the message's solicitud into
 * a MapDTO for screen STJPAN00053. Its relation ids come either from the message's own relaciones
 * list, filtered to the ID_IMP_VIC_DEL type, or from getRelacionesIds, depending on what
 * verificarOrigen says about the message id. afterSave then sends an acceptance reply whose
 * destination and request type are picked from the first three characters of that same id.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;

import enumerations.io.MensajesContestacion;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.creates.TransferirCapetaCreateService;
import mx.gob.qualario.stj.services.io.creates.AceptarSolicitudIOService;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.creates.RechazarSolicitudIOCreateService;
import mx.gob.qualario.stj.services.io.shows.RelacionExpedienteInteroperabilidadShowService;
import mx.gob.qualario.stj.services.shows.RelacionShowService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AceptarOtrasPromocionesIOServiceImpl implements AceptarSolicitudIOService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private CarpetaIOCreateService carpetaIOCreateService;

    @Override
    public CarpetaIOCreateService getCarpetaService() {
        return carpetaIOCreateService;
    }

    private ExpedienteStjRepository expedienteStjRepository;

    @Override
    public ExpedienteStjRepository getExpedienteStjRepository() {
        return expedienteStjRepository;
    }

    private ExpedienteStjMapperService expedienteStjMapperService;

    @Override
    public ExpedienteStjMapperService getExpedienteStjMapperService() {
        return expedienteStjMapperService;
    }

    private TransferirCapetaCreateService transferirCapetaCreateService;

    @Override
    public TransferirCapetaCreateService getTransferirCapetaCreateService() {
        return transferirCapetaCreateService;
    }

    private SolicitudInteroperabilityService solicitudInteroperabilityService;

    @Override
    public SolicitudInteroperabilityService getSolicitudInteroperabilityService() {
        return solicitudInteroperabilityService;
    }

    private DiligenciasCreateStjServices diligenciasCreateStjServices;

    @Override
    public DiligenciasCreateStjServices getDiligenciasCreateStjServices() {
        return diligenciasCreateStjServices;
    }

    private ExpedienteInteroperListService expedienteInteroperListService;

    @Override
    public ExpedienteInteroperListService getExpedienteInteroperListService() {
        return expedienteInteroperListService;
    }

    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;

    @Override
    public RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService() {
        return rechazarSolicitudIOCreateService;
    }

    private RelacionShowService relacionShowService;

    @Override
    public RelacionShowService getRelacionShowService() {
        return relacionShowService;
    }

    private DiligenciaStjRepository diligenciaStjRepository;
    @Override
    public DiligenciaStjRepository getDiligenciaStjRepository() {
        return diligenciaStjRepository;
    }


    private RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService;

    /**
     * Instance state of a singleton Spring bean, so one flag is shared by every message this
     * service handles; beforeSave sets it back to false, and nothing in this class sets it to
     * true.
     */
    boolean isNotFGE = false;

    /**
     * Spring injects all twelve collaborators here; relacionExpedienteInteroperabilidadShowService
     * is stored like the rest but is the only one with no getter.
     */
    @Autowired
    public AceptarOtrasPromocionesIOServiceImpl(CarpetaIOCreateService carpetaIOCreateService, ExpedienteStjRepository expedienteStjRepository, ExpedienteStjMapperService expedienteStjMapperService, TransferirCapetaCreateService transferirCapetaCreateService, SolicitudInteroperabilityService solicitudInteroperabilityService, DiligenciasCreateStjServices diligenciasCreateStjServices, IOUtils ioUtils, RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService, RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService, ExpedienteInteroperListService expedienteInteroperListService, RelacionShowService relacionShowService, DiligenciaStjRepository diligenciaStjRepository) {
        this.carpetaIOCreateService = carpetaIOCreateService;
        this.expedienteStjRepository = expedienteStjRepository;
        this.expedienteStjMapperService = expedienteStjMapperService;
        this.transferirCapetaCreateService = transferirCapetaCreateService;
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
        this.diligenciasCreateStjServices = diligenciasCreateStjServices;
        this.ioUtils = ioUtils;
        this.rechazarSolicitudIOCreateService = rechazarSolicitudIOCreateService;
        this.relacionExpedienteInteroperabilidadShowService = relacionExpedienteInteroperabilidadShowService;
        this.expedienteInteroperListService = expedienteInteroperListService;
        this.relacionShowService = relacionShowService;
        this.diligenciaStjRepository = diligenciaStjRepository;
    }

    private IOUtils ioUtils;

    @Override
    public IOUtils getIoUtils() {
        return ioUtils;
    }

    /**
     * Runs before each save and puts isNotFGE back to false, so the flag starts from the same
     * value for every message regardless of earlier calls.
     */
    @Override
    public void beforeSave(MensajeTsjIODTO mensajeTsjIODTO) {
        isNotFGE=false;
    }

    /**
     * Builds the diligencia payload from relation ids, the caller's expediente id, the screen
     * code, STJPAT fields copied from the solicitud map and the current date and time. Bad message
     * shapes surface as runtime exceptions such as NullPointerException or ClassCastException, not
     * as the declared checked ones.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj) throws IOException, GlobalException {

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        MapDTO mapDTO = new MapDTO();
        Map<String, Object> mapa = new HashMap<>();
        mensajeTsjIODTO.getCreated();
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje(); // Mensaje con todas estas cosas que se reciben
        // Unchecked cast; a message without a solicitud entry leaves this null, and the first get
        // on it below throws NullPointerException.
        Map<String, Object> mapSolicitud = (Map<String, Object>) mapMensaje.get("solicitud");
        Map<String, Object> mapExpediente = (Map<String, Object>) mapMensaje.get("expediente");

        // When verificarOrigen accepts the message id, the ids are taken from the relaciones sent
        // inside the message itself; otherwise getRelacionesIds supplies the whole list.
        if (verificarOrigen(mensajeTsjIODTO.getId())) {
            List<Map<String, Object>> relaciones = (List<Map<String, Object>>) mapMensaje.get("relaciones");
            List<Integer> idsRelacionVicDelSolicitud = new ArrayList<>();
            // A null relaciones list throws NullPointerException here; an empty one simply stores
            // an empty id list under idRelacionExpediente.
            for (Map<String, Object> rel : relaciones) {
                // The type is read as an Integer and rebuilt as a Long before the equals test,
                // because Long.equals is false for any argument that is not a Long; a Long stored
                // in the map throws ClassCastException, and a missing one throws
                // NullPointerException.
                Long idTipo = Long.valueOf(((Integer) rel.get("idTipoRelacion")).toString());
                if (idTipo.equals(ID_IMP_VIC_DEL)) {
                    // The id goes through toString and parseInt, so it may arrive as any Integer
                    // or numeric string, for example "42" becomes 42; a value outside int range or
                    // with a decimal point throws NumberFormatException.
                    idsRelacionVicDelSolicitud.add(Integer.parseInt(rel.get("id").toString()));
                }
            }
            mapa.put("idRelacionExpediente", idsRelacionVicDelSolicitud);
        } else {
            List<Integer> idsRelaciones = getRelacionesIds(mensajeTsjIODTO);
            mapa.put("idRelacionExpediente", idsRelaciones);
        }
        // The target expediente id is the one passed in by the caller, not a value read from the
        // message.
        mapa.put("expediente", idExpedienteStj);
        mapa.put("pantalla", "STJPAN00053");
        mapa.put("STJPAT01576", mapSolicitud.get("asunto"));
        mapa.put("STJPAT01577", mapSolicitud.get("idMunicipio"));
        mapa.put("STJPAT01579", mapSolicitud.get("dirigeSolicitud"));
        // Falls back to the expediente's quienPresenta only when nombresolicitante is null; an
        // empty string still wins, and mapExpediente is touched only on that fallback path.
        mapa.put("STJPAT01580", (mapSolicitud.get("nombresolicitante") != null) ? mapSolicitud.get("nombresolicitante") : mapExpediente.get("quienPresenta"));
        mapa.put("STJPAT01581", mapSolicitud.get("cargoMP"));
        mapa.put("STJPAT01582", mapSolicitud.get("fundamentoLegal"));
        mapa.put("STJPAT01583", mapSolicitud.get("descripcionSolicitud"));
        // format renders the current instant in UTC with a literal Z suffix, while timeFormat uses
        // the JVM default zone, so STJPAT01642 and STJPAT01643 can show different hours when that
        // zone is not UTC.
        mapa.put("STJPAT01642", format.format(new Date()));
        mapa.put("STJPAT01643", timeFormat.format(new Date()));
        mapa.put("STJPAT01850", mapSolicitud.get("observaciones"));
        mapa.put("idSolicitudIO", mensajeTsjIODTO.getId());

        mapDTO.setData(mapa);
        return mapDTO;
    }

    /**
     * Always returns an empty string; none of the arguments is read.
     */
    @Override
    public String construirMensajeRechazo(RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type) {
        return "";
    }


    /**
     * Replies with status Aceptada, the message's internal folio and the standard accepted text,
     * sent from PJEA as a RESPUESTA whose parent is the incoming message id.
     */
    @Override
    public void afterSave(MensajeTsjIODTO mensajeTsjIODTO) throws SeagedException {
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        mensajeRespuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeRespuesta.setIdSolicitudPadre(mensajeTsjIODTO.getId());
        Map<String, Object> msjRespuesta = new HashMap<>();
        msjRespuesta.put("estatus", "Aceptada");
        msjRespuesta.put("folio", mensajeTsjIODTO.getFolioInterno());
        msjRespuesta.put("observaciones", MensajesContestacion.ACEPTADO.getMensaje());
        // Routes by id prefix: an id starting with FGE sets only the destination, IAD and ODA also
        // set the request type, and any other prefix leaves both unset before sending. An id
        // shorter than three characters throws StringIndexOutOfBoundsException, and a null id
        // throws NullPointerException.
        switch (mensajeTsjIODTO.getId().substring(0, 3)) {
            case "FGE":
                mensajeRespuesta.setIdDestino(OperadoresEnum.FGE.getId());
                break;
            case "IAD":
                mensajeRespuesta.setIdDestino(OperadoresEnum.IDAPEA.getId());
                mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMICIONES_IDAPEA_PJEA.getIdIO());
                break;
            case "ODA":
                mensajeRespuesta.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
                mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMOCIONES_ODAJAVOD_PJEA.getIdIO());
                break;
        }

        mensajeRespuesta.setMensaje(msjRespuesta);

        // A send failure reaches the caller; the saved diligencia stays in place.
        getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
    }

}
