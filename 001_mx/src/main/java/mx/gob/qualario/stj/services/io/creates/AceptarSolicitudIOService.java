package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;

import enumerations.TipoSolicitudTSJIOEnum;
import enumerations.io.EstatusSolicitudIOEnum;
import enumerations.io.MensajesContestacion;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.TransferirCarpetaDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.io.dtos.MensajeMensajeIO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.creates.TransferirCapetaCreateService;
import mx.gob.qualario.stj.services.shows.RelacionShowService;
import mx.gob.qualario.stj.utils.IOUtils;


/**
 * Accepts an incoming interoperability request: finds or builds the case file, creates the
 * diligencia of the request's screen, stores the request documents and status and answers the
 * sender. Each implementation supplies its collaborators and the diligencia map of its screen;
 * the flow itself is given here and may be overridden.
 */
public interface AceptarSolicitudIOService {

    /**
     * Relation type accused-victim-crime.
     */
    Long ID_IMP_VIC_DEL = 1486L;

    /**
     * The default methods reach every collaborator only through these getters, so each
     * implementation must return non-null services.
     */
    CarpetaIOCreateService getCarpetaService();

    ExpedienteStjRepository getExpedienteStjRepository();

    ExpedienteStjMapperService getExpedienteStjMapperService();

    TransferirCapetaCreateService getTransferirCapetaCreateService();

    SolicitudInteroperabilityService getSolicitudInteroperabilityService();

    DiligenciasCreateStjServices getDiligenciasCreateStjServices();

    ExpedienteInteroperListService getExpedienteInteroperListService();

    RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService();

    RelacionShowService getRelacionShowService();

    DiligenciaStjRepository getDiligenciaStjRepository();

    IOUtils getIoUtils();

    /**
     * Runs after the duplicate check and before anything is written. An exception here stops the
     * acceptance before this flow saves anything.
     */
    void beforeSave(MensajeTsjIODTO mensajeTsjIODTO) throws ParseException, GlobalException, IOException;

    /**
     * Builds the data of the diligencia that records the accepted request in the given case file.
     */
    MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj)
            throws IOException, GlobalException, ParseException;

    /**
     * Builds the text of a rejection of the given type.
     */
    String construirMensajeRechazo(RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones,
            List<Map<String, Object>> personas, Integer type);

    /**
     * Accepts the request. Returns null when the request was rejected instead.
     */
    default MensajeTsjIODTO save(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, IOException, ParseException {
        // A request that already has its diligencia was accepted before.
        if (getDiligenciaStjRepository().optenerDiligeciaporIdIO(mensajeTsjIODTO.getId()) != null) {
            throw new GlobalException("500", "La solicitud " + mensajeTsjIODTO.getId() + " ya fue aceptada");
        }
        beforeSave(mensajeTsjIODTO);
        ExpedienteStjDTO expedienteStjDTO = saveExpediente(mensajeTsjIODTO);
        // A null case file means the request was rejected in saveExpediente. No transfer,
        // diligencia, status or answer follows.
        if (expedienteStjDTO == null) {
            return null;
        }
        // This must follow the case file step, because createTransferencia reads idExpediente from
        // the map that step fills.
        if (mensajeTsjIODTO.getIdAdminCausa() != null) {
            createTransferencia(mensajeTsjIODTO);
        }
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        // The id is parsed from its string form, so a Long or an Integer in the map both work. A
        // missing idExpediente throws NullPointerException. A value above Integer.MAX_VALUE throws
        // NumberFormatException.
        MapDTO mapDTO = crearDiligencia(mensajeTsjIODTO, Integer.valueOf(mapMensaje.get("idExpediente").toString()));
        Long idDiligencia = Long.valueOf(mapDTO.getData().get("id").toString());
        // The documents are stored only after the diligencia exists, because they need its id.
        getCarpetaService().saveDiligenciaIODocuments(mensajeTsjIODTO, idDiligencia);
        // The status is written only after the case file, diligencia and documents are stored. A
        // failure earlier leaves no ACEPTADO status.
        getIoUtils().createEstatus(mensajeTsjIODTO.getId(),
                EstatusSolicitudIOEnum.ACEPTADO.getValor(),
                EstatusSolicitudIOEnum.POR_ATENDER.getValor());
        // afterSave sends folioInterno, so it must be set before that call.
        mensajeTsjIODTO.setFolioInterno(expedienteStjDTO.getFolioInterno());
        afterSave(mensajeTsjIODTO);
        return mensajeTsjIODTO;
    }

    /**
     * Finds the case file of the request or builds it from the message; the case file id is left
     * in the message map under idExpediente. Requests from the defence and legal aid offices only
     * refer to an existing case file and are rejected when there is none. Returns null when the
     * request was rejected.
     */
    default ExpedienteStjDTO saveExpediente(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, ParseException, IOException {
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        ExpedienteStjDTO expedienteStjDTO = validateExists(mensajeTsjIODTO, mapMensaje);
        // IAD and ODA requests never create a case file. A missing one is rejected with type 0 and
        // null is returned. Their documents are not stored in this step.
        if (verificarOrigen(mensajeTsjIODTO.getId())) {
            if (expedienteStjDTO == null) {
                enviarRechazo(mensajeTsjIODTO.getId(), null, null, null, 0);
            }
            return expedienteStjDTO;
        }
        // A Boolean built with && is never null here.
        Boolean isAdministrativa = mensajeTsjIODTO.getTipoSolicitud() != null
                && getIoUtils().isSolicitudAdministrativa(mensajeTsjIODTO.getTipoSolicitud().getId());
        expedienteStjDTO = crearCarpeta(mapMensaje, isAdministrativa, expedienteStjDTO, mensajeTsjIODTO);
        // The (Long) cast requires the map to hold a Long at this point. An Integer would throw
        // ClassCastException.
        getCarpetaService().saveIODocuments(mensajeTsjIODTO, (Long) mapMensaje.get("idExpediente"));
        return expedienteStjDTO;
    }

    /**
     * Returns the case file registered with the request's NUC and the folder type of the request
     * (administrative or digital), or null. When found, its id is put in the message map under
     * idExpediente.
     */
    default ExpedienteStjDTO validateExists(MensajeTsjIODTO mensajeTsjIODTO, Map<String, Object> mapMensaje)
            throws GlobalException, IOException {
        MensajeMensajeIO mensaje = getIoUtils().jsonToDto(mensajeTsjIODTO);
        // Without a NUC there is nothing to look up, and the request is treated as new.
        if (mensaje.getExpediente() == null || mensaje.getExpediente().getNuc() == null) {
            return null;
        }
        // This uses the same administrative test as saveExpediente, so the lookup and the creation
        // agree on the folder type.
        Long idTipoCarpeta = mensajeTsjIODTO.getTipoSolicitud() != null
                && getIoUtils().isSolicitudAdministrativa(mensajeTsjIODTO.getTipoSolicitud().getId()) ? 2L : 1L;
        List<ExpedienteStj> expedientes = getExpedienteStjRepository()
                .findExpedienteStjByFolioExternoAndTipoCarpetaIdEquals(mensaje.getExpediente().getNuc(), idTipoCarpeta);
        if (expedientes.isEmpty()) {
            return null;
        }
        // When several case files share the NUC and folder type, the first one in repository order
        // is used.
        ExpedienteStjDTO expedienteStjDTO = getExpedienteStjMapperService().entityToDto(expedientes.get(0));
        mapMensaje.put("idExpediente", expedienteStjDTO.getId());
        return expedienteStjDTO;
    }

    /**
     * Creates the case file when none is given and adds the persons, crimes, places and relations
     * of the message to it.
     */
    default ExpedienteStjDTO crearCarpeta(Map<String, Object> mapMensaje, Boolean isAdministrativa, ExpedienteStjDTO expediente,
            MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, ParseException, IOException {
        return getCarpetaService().generarCarpetaIO(mapMensaje, isAdministrativa, expediente, mensajeTsjIODTO);
    }

    /**
     * Transfers the case file from the signed-in user to the case administrator named in the
     * request.
     */
    default void createTransferencia(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException {
        Object idExpediente = mensajeTsjIODTO.getMensaje().get("idExpediente");
        // Rechecked here, so a direct call without an administrator or a case file does nothing.
        if (mensajeTsjIODTO.getIdAdminCausa() == null || idExpediente == null) {
            return;
        }
        Usuario usuario = getIoUtils().getLoggedUser();
        if (usuario == null) {
            throw new GlobalException("500", "No se ha encontrado el usuario que transfiere la carpeta");
        }
        TransferirCarpetaDTO transferirCarpetaDTO = new TransferirCarpetaDTO();
        transferirCarpetaDTO.setExpedientes(new Long[]{Long.valueOf(idExpediente.toString())});
        transferirCarpetaDTO.setIdRolPropietario(usuario.getId());
        transferirCarpetaDTO.setIdRolAsignado(mensajeTsjIODTO.getIdAdminCausa());
        getTransferirCapetaCreateService().saveList(transferirCarpetaDTO);
    }

    /**
     * Saves the diligencia built by createMapDiligencia; the returned map holds its id under "id".
     */
    default MapDTO crearDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj)
            throws GlobalException, IOException, ParseException {
        MapDTO mapDTO = createMapDiligencia(mensajeTsjIODTO, idExpedienteStj);
        return getDiligenciasCreateStjServices().save(mapDTO);
    }

    /**
     * Ids of the accused-victim-crime relations saved for the message (the relacionesIds map left
     * by the case file step); when the message left none, every relation of the case file.
     */
    default List<Integer> getRelacionesIds(MensajeTsjIODTO mensajeTsjIODTO) {
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        List<Integer> ids = new ArrayList<>();
        // These are unchecked casts. If relacionesIds holds keys other than Long, get returns null
        // and the relation is skipped.
        Map<Long, Long> relacionesIds = (Map<Long, Long>) mapMensaje.get("relacionesIds");
        List<Map<String, Object>> relaciones = (List<Map<String, Object>>) mapMensaje.get("relaciones");
        if (relacionesIds != null && relaciones != null) {
            for (Map<String, Object> relacion : relaciones) {
                if (relacion.get("idTipoRelacion") != null
                        && ID_IMP_VIC_DEL.equals(Long.valueOf(relacion.get("idTipoRelacion").toString()))) {
                    // Every relation of that type must carry an "id"; a missing one throws
                    // NullPointerException.
                    Long idGuardado = relacionesIds.get(Long.valueOf(relacion.get("id").toString()));
                    // A saved id reached twice is kept once, in first-seen order.
                    if (idGuardado != null && !ids.contains(idGuardado.intValue())) {
                        ids.add(idGuardado.intValue());
                    }
                }
            }
        }
        if (ids.isEmpty() && mapMensaje.get("idExpediente") != null) {
            ids = getRelacionShowService().finAllRelacionExpedienteID(Long.valueOf(mapMensaje.get("idExpediente").toString()));
        }
        return ids;
    }

    /**
     * True when the request comes from the defence (IAD) or legal aid (ODA) office, whose requests
     * name the STJ's own relation ids.
     */
    default boolean verificarOrigen(String idSolicitud) {
        // Ids shorter than three characters never match. Example: "oda-15" gives "oda", which
        // matches, since case is ignored.
        if (idSolicitud == null || idSolicitud.length() < 3) {
            return false;
        }
        String origen = idSolicitud.substring(0, 3);
        return origen.equalsIgnoreCase("IAD") || origen.equalsIgnoreCase("ODA");
    }

    /**
     * Rejects the request with the text that construirMensajeRechazo builds for the given type.
     */
    default void enviarRechazo(String idSolicitud, RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones,
            List<Map<String, Object>> personas, Integer type) throws GlobalException, IOException, ParseException {
        Map<String, Object> mapRechazo = new HashMap<>();
        mapRechazo.put("estatus", "Rechazada");
        mapRechazo.put("mensaje", construirMensajeRechazo(relacion, listMapRelaciones, personas, type));
        Map<String, Object> solicitud = new HashMap<>();
        // Origin and destination of the rejection are fixed, PJEA to FGE, whatever the request's
        // prefix.
        solicitud.put("idOrigen", OperadoresEnum.PJEA.getId());
        solicitud.put("idDestino", OperadoresEnum.FGE.getId());
        mapRechazo.put("solicitud", solicitud);
        getRechazarSolicitudIOCreateService().save(mapRechazo, idSolicitud);
    }

    /**
     * Answers the sender that the request was accepted, with the internal folio. A failure to send
     * reaches the caller.
     */
    default void afterSave(MensajeTsjIODTO mensajeTsjIODTO) throws SeagedException {
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        mensajeRespuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeRespuesta.setIdSolicitudPadre(mensajeTsjIODTO.getId());
        // NOTIFICACION_ACEPTACION is the default. It is replaced only when the request type maps
        // to a catalogue entry other than UNKNOWN.
        mensajeRespuesta.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_ACEPTACION.getId());
        if (mensajeTsjIODTO.getTipoSolicitud() != null) {
            TipoSolicituIOToCatalogoTSJEnum tipo = TipoSolicituIOToCatalogoTSJEnum.getByIdTsjCatalogo(mensajeTsjIODTO.getTipoSolicitud().getId());
            if (tipo != null && !tipo.equals(TipoSolicituIOToCatalogoTSJEnum.UNKNOWN)) {
                mensajeRespuesta.setIdTipoSolicitud(tipo.getIdIO());
            }
        }
        // The destination follows the three-letter prefix of the request id. Any prefix other than
        // exactly "IAD" or "ODA" is answered to FGE.
        String origen = mensajeTsjIODTO.getId().substring(0, 3);
        if (origen.equals("IAD")) {
            mensajeRespuesta.setIdDestino(OperadoresEnum.IDAPEA.getId());
        } else if (origen.equals("ODA")) {
            mensajeRespuesta.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
        } else {
            mensajeRespuesta.setIdDestino(OperadoresEnum.FGE.getId());
        }
        Map<String, Object> msjRespuesta = new HashMap<>();
        msjRespuesta.put("estatus", "Aceptada");
        msjRespuesta.put("folio", mensajeTsjIODTO.getFolioInterno());
        msjRespuesta.put("observaciones", MensajesContestacion.ACEPTADO.getMensaje());
        mensajeRespuesta.setMensaje(msjRespuesta);
        getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
    }
}
