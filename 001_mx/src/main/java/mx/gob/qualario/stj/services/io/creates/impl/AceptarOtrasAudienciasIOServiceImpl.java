/*
 * Accepts an incoming interoperability request for a hearing and turns it into a diligencia on a
 * case. save first checks the target case and the relations named in the message. Requests whose
 * id starts with FGE also get a case folder and its documents created, while IAD and ODA requests
 * reuse the existing case. It then files the diligencia with its documents, records the accepted
 * status and sends an acceptance reply. If a check fails, a rejection is sent and saveExpediente
 * returns null, so save answers with the text stored in mensajeResponse. The per-request fields
 * isNotFGE and mensajeResponse are reset by beforeSave at the start of every save.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.drarenor.seaged.services.shows.AsignacionShowService;
import com.drarenor.seaged.services.shows.UsuarioShowService;
import com.drarenor.seaged.utils.CommonUtil;

import enumerations.CatalogoValorEnum;
import enumerations.OtrasAudienciasEnum;
import enumerations.PaisEnum;
import enumerations.TipoSolicitudTSJIOEnum;
import enumerations.io.EstatusSolicitudIOEnum;
import enumerations.io.MensajesContestacion;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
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
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AceptarOtrasAudienciasIOServiceImpl implements AceptarSolicitudIOService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    private CarpetaIOCreateService carpetaIOCreateService;
    private ExpedienteStjRepository expedienteStjRepository;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private TransferirCapetaCreateService transferirCapetaCreateService;
    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private DiligenciasCreateStjServices diligenciasCreateStjServices;
    private IOUtils ioUtils;
    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;
    private ExpedienteInteroperListService expedienteInteroperListService;
    private RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService;
    private UsuarioShowService usuarioShowService;
    private AsignacionShowService asignacionShowService;
    private RelacionShowService relacionShowService;
    private DiligenciaRepository diligenciaRepository;
    private DiligenciaStjRepository diligenciaStjRepository;

    /**
     * Relation type id compared with each relation's idTipoRelacion in
     * getRelacionPadreFromCreated; matching relations supply the created id used for
     * idRelacionExpediente.
     */
    private final Long tipoRelacionImpVic = 1486L;

    /**
     * Rejection text written by construirMensajeRechazo; save copies it into the empty response it
     * returns when saveExpediente yields null.
     */
    private String mensajeResponse;

    /**
     * These accessors are how this class itself reaches several collaborators, for example
     * getIoUtils() and getCarpetaService() in save.
     */
    @Override
    public CarpetaIOCreateService getCarpetaService() {
        return carpetaIOCreateService;
    }

    @Override
    public ExpedienteStjRepository getExpedienteStjRepository() {
        return expedienteStjRepository;
    }

    @Override
    public ExpedienteStjMapperService getExpedienteStjMapperService() {
        return expedienteStjMapperService;
    }

    @Override
    public TransferirCapetaCreateService getTransferirCapetaCreateService() {
        return transferirCapetaCreateService;
    }

    @Override
    public SolicitudInteroperabilityService getSolicitudInteroperabilityService() {
        return solicitudInteroperabilityService;
    }

    @Override
    public DiligenciasCreateStjServices getDiligenciasCreateStjServices() {
        return diligenciasCreateStjServices;
    }

    @Override
    public ExpedienteInteroperListService getExpedienteInteroperListService() {
        return expedienteInteroperListService;
    }

    @Override
    public RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService() {
        return rechazarSolicitudIOCreateService;
    }

    @Override
    public RelacionShowService getRelacionShowService() {
        return relacionShowService;
    }

    @Override
    public DiligenciaStjRepository getDiligenciaStjRepository() {
        return diligenciaStjRepository;
    }
    /**
     * True when the request id starts with IAD or ODA. It decides whether a folder is created,
     * whether unmatched relations are rejected, and which case id and parent relation id are used.
     */
    boolean isNotFGE = false;

    /**
     * Spring injects every collaborator through this constructor; each argument is only stored in
     * its field.
     */
    @Autowired
    public AceptarOtrasAudienciasIOServiceImpl(CarpetaIOCreateService carpetaIOCreateService,
            ExpedienteStjRepository expedienteStjRepository, ExpedienteStjMapperService expedienteStjMapperService,
            TransferirCapetaCreateService transferirCapetaCreateService,
            SolicitudInteroperabilityService solicitudInteroperabilityService,
            DiligenciasCreateStjServices diligenciasCreateStjServices, IOUtils ioUtils, 
            RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService, RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService, 
            UsuarioShowService usuarioShowService, AsignacionShowService asignacionShowService, 
            RelacionShowService relacionShowService, DiligenciaRepository diligenciaRepository, 
            ExpedienteInteroperListService expedienteInteroperListService, DiligenciaStjRepository diligenciaStjRepository) {
        this.carpetaIOCreateService = carpetaIOCreateService;
        this.expedienteStjRepository = expedienteStjRepository;
        this.expedienteStjMapperService = expedienteStjMapperService;
        this.transferirCapetaCreateService = transferirCapetaCreateService;
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
        this.diligenciasCreateStjServices = diligenciasCreateStjServices;
        this.ioUtils = ioUtils;
        this.rechazarSolicitudIOCreateService = rechazarSolicitudIOCreateService;
        this.relacionExpedienteInteroperabilidadShowService = relacionExpedienteInteroperabilidadShowService;
        this.usuarioShowService = usuarioShowService;
        this.asignacionShowService = asignacionShowService;
        this.relacionShowService = relacionShowService;
        this.diligenciaRepository = diligenciaRepository;
        this.expedienteInteroperListService = expedienteInteroperListService;
        this.diligenciaStjRepository = diligenciaStjRepository;
    }

    @Override
    public IOUtils getIoUtils() {
        return ioUtils;
    }

    @Override
    public void beforeSave(MensajeTsjIODTO mensajeTsjIODTO) throws ParseException, GlobalException, IOException {
        // Both per-request fields are cleared so nothing from the previous request leaks into this
        // one.
        isNotFGE = false;
        mensajeResponse = null;
    }

    /**
     * Builds and sends the acceptance reply for a request that save has fully processed; it reads
     * getFolioInterno, so save sets that folio first.
     */
    @Override
    public void afterSave(MensajeTsjIODTO mensajeTsjIODTO) throws SeagedException {
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        mensajeRespuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeRespuesta.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_ACEPTACION.getId());
        // The reply points back to the accepted request through its id, as the parent request.
        mensajeRespuesta.setIdSolicitudPadre(mensajeTsjIODTO.getId());

        Map<String, Object> msjRespuesta = new HashMap<>();
        msjRespuesta.put("estatus", "Aceptada");
        // With no administrative folio the reply carries one folio. With one, folio becomes
        // "interno, administrativa" (for folios A1 and B2 it is "A1, B2"), and the observations
        // name which relations went to each folder.
        if (mensajeTsjIODTO.getFolioAdministrativa() == null) {
            msjRespuesta.put("folio", mensajeTsjIODTO.getFolioInterno());
            msjRespuesta.put("observaciones", MensajesContestacion.ACEPTADO.getMensaje());
        } else {
            msjRespuesta.put("folio", mensajeTsjIODTO.getFolioInterno() + ", "
                    + mensajeTsjIODTO.getFolioAdministrativa());
            msjRespuesta.put("observaciones", MensajesContestacion.ACEPTADO.getMensaje()
                    + " con la carpeta " + mensajeTsjIODTO.getFolioInterno() + " para la(s) relacion(es) " + mensajeTsjIODTO.getRelacionesDigital()
                    + " y con la carpeta " + mensajeTsjIODTO.getFolioAdministrativa() + " para la(s) relacion(es) " + mensajeTsjIODTO.getRelacionesAdministrativa());
        }
        // The first three characters of the request id select the destination, so the id must have
        // at least three characters. For IAD and ODA the acceptance request type set above is
        // replaced by the operator-specific one.
        switch (mensajeTsjIODTO.getId().substring(0, 3)) {
            case "FGE":
                mensajeRespuesta.setIdDestino(OperadoresEnum.FGE.getId());
                break;
            case "IAD":
                mensajeRespuesta.setIdDestino(OperadoresEnum.IDAPEA.getId());
                mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getIdIO());
                break;
            case "ODA":
                mensajeRespuesta.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
                mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getIdIO());
                break;
        }
        mensajeRespuesta.setMensaje(msjRespuesta);
        // A failure to send reaches the caller; the acceptance status and saved data stay in place.
        getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
    }

    @Override
    public synchronized MensajeTsjIODTO save(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, IOException, ParseException {
        // beforeSave resets isNotFGE and mensajeResponse, because this singleton bean keeps that
        // per-request state in fields; save is synchronized so overlapping requests run one at a time.
        beforeSave(mensajeTsjIODTO);
        // Either prefix, compared without regard to case, marks the request as non-FGE before
        // saveExpediente runs, because that method branches on isNotFGE.
        if(mensajeTsjIODTO.getId().substring(0, 3).equalsIgnoreCase("IAD")) {
            isNotFGE = true;
        }
        else if(mensajeTsjIODTO.getId().substring(0, 3).equalsIgnoreCase("ODA")) {
            isNotFGE = true;
        }
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        // A null case means a rejection was already sent or nothing was found. The caller then
        // gets an empty DTO carrying only the rejection text, if one was built.
        ExpedienteStjDTO expedienteStjDTO = saveExpediente(mensajeTsjIODTO);
        if (expedienteStjDTO == null) {
            MensajeTsjIODTO response = new MensajeTsjIODTO();
            if(mensajeResponse != null) {
                response.setMensajeResponse(mensajeResponse);
            }
            return response;
        }
        // When the case returned has carpeta type 2, a transfer is created before the diligencia
        // is filed.
        if (expedienteStjDTO.getTipoCarpeta().getId().equals(2L)) {
            createTransferencia(mensajeTsjIODTO);
        }
        // IAD/ODA requests use the id of the existing case returned by saveExpediente. FGE
        // requests use the idExpediente entry of the message map, which is read after crearCarpeta
        // and getRelacionPadreFromCreated have run.
        MapDTO mapDTO = crearDiligencia(mensajeTsjIODTO, isNotFGE ? Integer.valueOf(expedienteStjDTO.getId().toString()) : Integer.valueOf(mapMensaje.get("idExpediente").toString()));
        assert mapDTO.getData().get("id") != null;
        // The diligencia id is taken from the "id" entry of the returned data and cast straight to
        // Long. The assert above only runs when JVM assertions are enabled.
        Long idDiligencia = (Long) mapDTO.getData().get("id");
        // The status is recorded as accepted before the documents are attached and the reply is
        // sent, so a later failure leaves the request marked accepted.
        getIoUtils().createEstatus(
                mensajeTsjIODTO.getId(),
                EstatusSolicitudIOEnum.ACEPTADO.getValor(),
                EstatusSolicitudIOEnum.POR_ATENDER.getValor());

        // afterSave builds the reply's folio text from this value.
        mensajeTsjIODTO.setFolioInterno(expedienteStjDTO.getFolioInterno());

        // Attaches the request's documents to the new diligencia, using the id obtained above.
        getCarpetaService().saveDiligenciaIODocuments(mensajeTsjIODTO, idDiligencia);

        afterSave(mensajeTsjIODTO);
        return mensajeTsjIODTO;
    }

    /**
     * Finds or creates the case for the request and returns null whenever a rejection has been
     * issued. The request must carry a "solicitud" map with an "etapa" entry, which the checks
     * below read.
     */
    @Override
    @Transactional(rollbackFor = { TransaccionalException.class, GlobalException.class }, isolation = Isolation.READ_UNCOMMITTED, propagation = Propagation.NESTED)
    public ExpedienteStjDTO saveExpediente(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, ParseException, IOException {
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        Map<String, Object> mapSolicitud = (Map<String, Object>) mapMensaje.get("solicitud");
        // An existing matching case, or null, as found by validateExists.
        ExpedienteStjDTO expedienteStjDTO = validateExists(mensajeTsjIODTO, mapMensaje);
        // Whether the request type counts as administrative; it is only passed on to crearCarpeta.
        Boolean isAdministrativa = getIoUtils().isSolicitudAdministrativa(mensajeTsjIODTO.getTipoSolicitud().getId());

        // Relation checks apply only to an existing case whose carpeta type is 1. A null case or
        // another type goes straight to folder creation, or, for IAD/ODA, is returned unchanged.
        if (expedienteStjDTO != null && expedienteStjDTO.getTipoCarpeta().getId().equals(1L)) {
            List<ExpedienteInteroperDTO> expedienteInteroperDTOList = getExpedienteInteroperListService().findAllByExpedienteId(expedienteStjDTO.getId());
            String etapa = (String) mapSolicitud.get("etapa");
            // An FGE request whose case has no interoperability records is rejected through the
            // rejection service, unless its stage is "sin judicializar". In that case the next
            // branch sends a rejection through enviarRechazo instead, with type 0.
            if (expedienteInteroperDTOList.isEmpty() && !etapa.equalsIgnoreCase("sin judicializar") && !isNotFGE) {
                Map<String, Object> mapRechazo = new HashMap<>();
                mapRechazo.put("estatus", "Rechazada");
                mapRechazo.put("mensaje", "Solicitud rechazada, una de las relaciones enviadas no se encuentra en la etapa seleccionada");
                Map<String, Object> solicitud = new HashMap<>();
                // Fixed origin and destination ids for the rejection message built here.
                solicitud.put("idOrigen", 2);
                solicitud.put("idDestino", 1);
                mapRechazo.put("solicitud", solicitud);
                getRechazarSolicitudIOCreateService().save(mapRechazo, mensajeTsjIODTO.getId());
                return null;
            }
            // Reached with an empty list only when the stage is "sin judicializar", since other
            // stages returned above. IAD/ODA requests always go to validateEtapaRelacion.
            if(expedienteInteroperDTOList.isEmpty() && !isNotFGE) {
                enviarRechazo(mensajeTsjIODTO.getId(), null, null, null, 0);
                return null;
            } else {
                // A parent relation id of 0 is the sentinel for "rejection already sent". Any
                // other value is stored in the message for createMapDiligencia.
                Map<String, Object> mapReturned = validateEtapaRelacion(mensajeTsjIODTO, (String)mapSolicitud.get("etapa"), expedienteStjDTO.getId());
                Long idRelacionPadre = (Long) mapReturned.get("idRelacionPadre");
                if(idRelacionPadre.equals(0L))
                    return null;
                mapMensaje.put("idRelacionExpediente", idRelacionPadre);
            }
        }
            
        // Only FGE requests create a folder. The folder replaces the looked-up case, and its
        // documents are saved under the idExpediente entry of the message map rather than under
        // the returned DTO's id.
        if(!isNotFGE) {
            expedienteStjDTO = crearCarpeta(mapMensaje, isAdministrativa, expedienteStjDTO, mensajeTsjIODTO);
            getRelacionPadreFromCreated(mapMensaje);

            getCarpetaService().saveIODocuments(mensajeTsjIODTO, (Long) mapMensaje.get("idExpediente"));
        }
        // For IAD/ODA this is the case found by validateExists, or null if none was found.
        return expedienteStjDTO;
    }

    /**
     * After a folder is created, points idRelacionExpediente at the created counterpart of the
     * request's relation of type tipoRelacionImpVic. It does nothing unless the message holds a
     * relacionesIds map.
     */
    private void getRelacionPadreFromCreated(Map<String, Object> mapMensaje) {
        if(mapMensaje.containsKey("relacionesIds")) {
            List<Map<String, Object>> relaciones = (List<Map<String, Object>>) mapMensaje.get("relaciones");
            relaciones.forEach(r -> {
                Integer idTipoRelacion = (Integer) r.get("idTipoRelacion");
                // Each matching relation overwrites idRelacionExpediente, so with several matches
                // the last one in the list wins.
                if(Long.valueOf(idTipoRelacion.toString()).equals(tipoRelacionImpVic)) {
                    Map<Long, Long> mapIds = (Map<Long, Long>) mapMensaje.get("relacionesIds");
                    // The request id is widened to Long to look it up in relacionesIds. For
                    // example, relation id 7 with relacionesIds {7=315} yields [315].
                    Long id = Long.valueOf((Integer) r.get("id"));
                    List<Integer> ints = new ArrayList<>();
                    ints.add(Integer.valueOf(mapIds.get(id).toString()));
                    // Here the value is a one-element list, while validateEtapaRelacion stores a
                    // single Long under the same key. createMapDiligencia passes either one on as
                    // is.
                    mapMensaje.put("idRelacionExpediente", ints);
                }
            });
        }
    }

    /**
     * Builds the form data for screen STJPAN00056 from the request. Each STJPAT key is a form
     * field filled from the matching entry of the solicitud map.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj) throws GlobalException {
        MapDTO mapDTO = new MapDTO();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        Map<String, Object> mapSolicitud = (Map<String, Object>) mapMensaje.get("solicitud");
        String adminCausaUserName;
        // Without an explicit admin id, the role is derived from the stage and the username is
        // taken from the case's assignments for that role. With an id, the username is looked up
        // directly.
        if (mensajeTsjIODTO.getIdAdminCausa() == null) {
            String etapa = (String) mapSolicitud.get("etapa");
            Long idRol = getIdAdminCausaByEtapa(etapa);
            adminCausaUserName = getUsernameFromAsignacion(idExpedienteStj, idRol);
        } else {
            adminCausaUserName = getUsernameById(mensajeTsjIODTO.getIdAdminCausa());
        }
        Map<String, Object> expediente = (Map<String, Object>) mapMensaje
                .get("expediente");
        // The "idRol" entry receives the admin username, not a role id.
        data.put("idRol", adminCausaUserName);
        // The expediente map must contain idPartidoJudicial; its string form becomes the unit.
        data.put("idUnidad", expediente.get("idPartidoJudicial").toString());
        data.put("expediente", idExpedienteStj);
        data.put("pantalla", "STJPAN00056");
        data.put("idRelacionExpediente", mapMensaje.get("idRelacionExpediente"));
        data.put("idSolicitudIO", mensajeTsjIODTO.getId());
        data.put("STJPAT01849", mensajeTsjIODTO.getId());
        // idTipoAudiencia is parsed from its string form, so both numeric and string values are
        // accepted.
        data.put("STJPAT01727", Integer.valueOf(mapSolicitud.get("idTipoAudiencia").toString()) );

        // The secret search-warrant hearing type gets its own field set and grouped places. Every
        // other type gets the generic fields in the else branch.
        if(OtrasAudienciasEnum.AUDIENCIA_DE_ORDEN_DE_CATEO_SECRETA.getId().equals(Long.valueOf(mapSolicitud.get("idTipoAudiencia").toString()))) {
            Map<String, Object> grupos = new HashMap<>();
            // In this branch the requester field holds the FGE catalogue id as a String. The else
            // branch stores a Long.
            data.put("STJPAT01728", CatalogoValorEnum.FGE.getId().toString());
            data.put("STJPAT01970", mapSolicitud.get("noOficio"));
            // Falls back to finalidadCateo when finalidad is absent.
            data.put("STJPAT01971", mapSolicitud.get("finalidad") != null ? mapSolicitud.get("finalidad") : mapSolicitud.get("finalidadCateo"));
            data.put("STJPAT01972", mapSolicitud.get("nombreMP"));
            data.put("STJPAT01973", mapSolicitud.get("cargoMP"));
            data.put("STJPAT01974", mapSolicitud.get("adscripcionMP"));
            data.put("STJPAT01975", mapSolicitud.get("direccionMP"));
            data.put("STJPAT01976", mapSolicitud.get("correoMP"));
            data.put("STJPAT01977", mapSolicitud.get("telefonoMP"));
            data.put("STJPAT01978", mapSolicitud.get("tipoBien"));
            data.put("STJPAT01979", mapSolicitud.get("fundamentacion"));
            data.put("STJPAT01980", mapSolicitud.get("hipotesisCateo"));
            data.put("STJPAT01981", mapSolicitud.get("personasMotivoCateo"));
            data.put("STJPAT01982", mapSolicitud.get("descripcionHechos"));
            data.put("STJPAT01983", mapSolicitud.get("datosPrueba"));

            // Each place becomes one container. With no "lugares" entry, grupos is still added,
            // but empty.
            if(mapSolicitud.get("lugares") != null){
                List lugares = (List) mapSolicitud.get("lugares");
                List<Map<String, Object>> contenedores = new ArrayList<>();
                for (Object element : lugares) {
                    Map<String, Object> contenedor = new HashMap<>();
                    Map<String, Object> lugar = (Map<String, Object>) element;

                    contenedor.put("STJPAT01985", lugar.get("paisCateo"));
                    // For places in Mexico (paisCateo equal to PaisEnum.MEXICO) the catalogue
                    // estado, municipio and colonia are kept and the *Otro fields set to null; for
                    // any other country it is the reverse. paisCateo must be present in every
                    // place.
                    contenedor.put("STJPAT01986", PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("estado"): null);
                    contenedor.put("STJPAT01987", !PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("estadoOtro"): null);
                    contenedor.put("STJPAT01988", PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("municipio"): null);
                    contenedor.put("STJPAT01989", !PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("municipioOtro"): null);
                    contenedor.put("STJPAT01990", PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("colonia"): null);
                    contenedor.put("STJPAT01991", !PaisEnum.MEXICO.getId().equals(Long.valueOf(lugar.get("paisCateo").toString())) ? lugar.get("coloniaOtro"): null);
                    contenedor.put("STJPAT01992", lugar.get("calle"));
                    contenedor.put("STJPAT01993", lugar.get("numeroExterior"));
                    contenedor.put("STJPAT01994", lugar.get("numeroInterior"));
                    contenedor.put("STJPAT01995", lugar.get("cp"));
                    contenedor.put("STJPAT01996", lugar.get("referenciaLugar"));
                    contenedor.put("STJPAT01997", lugar.get("servidoresPublicos"));
        
                    contenedores.add(contenedor);
                }
                // Every container goes under the single group key STJCON00374.
                grupos.put("STJCON00374", contenedores);
            }
            data.put("grupos", grupos);
        } else {
            // The requester value depends on the id prefix: FGE gives 1877, IAD 1878, ODA 1879,
            // and any other prefix 1880.
            data.put("STJPAT01728", mensajeTsjIODTO.getId().substring(0, 3).equals("FGE") ? 1877L
                    : mensajeTsjIODTO.getId().substring(0, 3).equals("IAD") ? 1878L
                            : mensajeTsjIODTO.getId().substring(0, 3).equals("ODA") ? 1879L
                                    : 1880L);
            data.put("STJPAT01729", mapSolicitud.get("nombreMP"));
            data.put("STJPAT01730", mapSolicitud.get("fundamentoLegal"));
            data.put("STJPAT01731", mapSolicitud.get("motivoAudiencia"));
            data.put("STJPAT01765", mapSolicitud.get("nombreAudiencia"));
            data.put("STJPAT01828", mapSolicitud.get("dirigeSolicitud"));
        }

        mapDTO.setData(data);
        return mapDTO;
    }

    /**
     * Builds the rejection text for the given type and also stores it in mensajeResponse, so save
     * can return it to the caller.
     */
    @Override
    public String construirMensajeRechazo(RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type) {
        String mens = null;
        switch (type) {
            // Type 1 names the accused and the victim of one stored relation; it uses getPersona()
            // for the first and getPersonaRelacionada() for the second.
            case 1: // No se encuentra en la etapa indicada
                mens = "La relación seleccionada(Imputado: " + (relacion.getPersona().getNombreCompleto()) 
                + " Victima:  "+ relacion.getPersonaRelacionada().getNombreCompleto() 
                + ") no se encuentra en la etapa indicada, favor de volver a enviar la solicitud con los datos correctos para asignar fecha y hora a la audiencia solicitada";
            break;
            // Type 2 lists each unmatched request relation as an "accused - victim" pair, with
            // names resolved from the request's persons and pairs joined by ", ".
            case 2: // No se encuentra la relación indicada
                List<String>  listRelImpVic = new ArrayList<>();
                for (Map<String, Object> rel : listMapRelaciones) {
                    // idImputado and idVictima are compared as strings with each person's id.
                    listRelImpVic.add(concatenarNombrePersona(rel.get("idImputado").toString(), personas) + " - " + concatenarNombrePersona(rel.get("idVictima").toString(), personas));
                }
                mens = "Las relaciónes seleccionadas Imputado-Víctima(" + String.join(", ", listRelImpVic) + ") no se encuentran registradas , favor de volver a enviar la solicitud con los datos correctos para asignar fecha y hora a la audiencia solicitada";
            break;
            // Any other type, including 0, gives an empty string.
            default:
                mens = "";
            break;
        }
        this.mensajeResponse = mens;
        return mens;
    }

    /**
     * Returns the full name of the person whose id string matches, or "" when no one matches. If
     * several people match, findAny may return any of them.
     */
    private String concatenarNombrePersona(String idPersona, List<Map<String, Object>> personas) {
        String nombreCompleto = "";
        Map<String, Object> persona = personas.stream().filter(p -> p.get("id").toString().equals(idPersona)).findAny().orElse(null);
        if(persona != null) {
            // Missing surnames are skipped. With nombre "A" and both surnames null the result is
            // "A " before trimming and "A" after. A missing first surname with a second one
            // present leaves a double space inside the name.
            nombreCompleto = persona.get("nombre").toString()  + " " 
            + (persona.get("primerApellido") == null ? "" : persona.get("primerApellido").toString())
            + (persona.get("segundoApellido") == null ? "" : (" " + persona.get("segundoApellido").toString()));
        }
        return nombreCompleto.trim();
    }

    /**
     * Maps a stage to an admin role id by case-insensitive substring. "ejecu" is tested first, so
     * a stage containing both "ejecu" and "oral" gives 10. "oral" gives 9, and "inicial" or
     * "intermedia" gives 6. A null stage throws NullPointerException.
     */
    private Long getIdAdminCausaByEtapa(String etapa) throws GlobalException {
        long ID_ADMIN_CAUSA_CONTROL = 6;
        long ID_ADMIN_CAUSA_EJEC = 10;
        long ID_ADMIN_CAUSA_ORAL = 9; 
        if (etapa.toLowerCase().contains("ejecu")) {
            return ID_ADMIN_CAUSA_EJEC;
        } else if (etapa.toLowerCase().contains("oral")) { 
            return ID_ADMIN_CAUSA_ORAL; 
        } else if (etapa.toLowerCase().contains("inicial") || etapa.toLowerCase().contains("intermedia")) { 
            return ID_ADMIN_CAUSA_CONTROL; 
        } else { 
            // Any other stage stops the diligencia with a GlobalException.
            throw new GlobalException("500", "No se ha podido extraer id admin causa a partir de la etapa"); 
        }
    }

    /**
     * Returns the username of one of the case's assignments (the true flag is passed to the
     * lookup) whose role id string equals idRol. It returns "" when none matches.
     */
    private String getUsernameFromAsignacion(Integer idExpedienteStj, Long idRol) {
        List<AsignacionDTO> asignaciones = asignacionShowService.findAsignacionesByExpediente(idExpedienteStj.longValue(), true);
        String  usernameAdmin = asignaciones.stream().filter(a -> a.getRolAsignado().getId().equals(idRol.toString())).findAny().map(AsignacionDTO::getUsuarioAsignado)
                .orElse("");
        return usernameAdmin;
    }

    /**
     * Looks up the user by id and returns its username.
     */
    private String getUsernameById(Long idAdminCausa) throws GlobalException {
        UsuarioDTO adminCausa = usuarioShowService.findById(idAdminCausa);
        return adminCausa.getUsername();
    }

    /**
     * Checks the request's relations against the interoperability records of case idExpediente. It
     * returns a map whose idRelacionPadre is 0 after sending a rejection, and otherwise holds the
     * parent relation id.
     */
    private Map<String, Object> validateEtapaRelacion(MensajeTsjIODTO mensajeTsjIODTO, String etapa, Long idExpediente) throws GlobalException, IOException, ParseException {
        Map<String, Object> mapReturned = new HashMap<>();
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        List<Map<String, Object>> relaciones = (List<Map<String, Object>>) mapMensaje.get("relaciones");
        List<Map<String, Object>> personas = (List<Map<String, Object>>) mapMensaje.get("personas");
        List<String> idsRelacionVicDelSolicitud = new ArrayList<>();
        List<String> idsRelacionVicDelSolicitudInteroper = new ArrayList<>();      
        // Only relations of type ID_IMP_VIC_DEL are checked. Each is kept both as its raw id and
        // as the interop id built from the request's origin.
        for (Map<String, Object> rel : relaciones) {
            Long idTipo = Long.valueOf((Integer) rel.get("idTipoRelacion"));
            if(idTipo.equals(ID_IMP_VIC_DEL)){
                idsRelacionVicDelSolicitud.add(rel.get("id").toString());
                idsRelacionVicDelSolicitudInteroper.add(ioUtils.asignarIdInteroper(mensajeTsjIODTO.getIdOrigen(), Long.parseLong(rel.get("id").toString())));
            }
        }
        // Loads the stored interoperability relations of this case that match the built interop
        // ids.
        List<RelacionExpedienteInteroperabilidadDTO> relInteropList = relacionExpedienteInteroperabilidadShowService.findInteroperIdAndoExpedienteIdList(idsRelacionVicDelSolicitudInteroper, idExpediente);
        List<RelacionExpedienteDTO> relInteropRel = relInteropList.stream().map(RelacionExpedienteInteroperabilidadDTO::getRelacionExpediente).collect(Collectors.toList());
        List<String> relIds = relInteropList.stream().map(RelacionExpedienteInteroperabilidadDTO::getIdInteroper).collect(Collectors.toList());
        // Removing every character that is not a digit or dot turns stored interop ids back into
        // raw ids (for example "X45" becomes "45"). Any ids left in idsRelacionVicDelSolicitud
        // after removeAll have no stored match.
        List<String> relIdsLongs = relIds.stream().map(r -> r.replaceAll("[^\\d.]", "")).collect(Collectors.toList());
        idsRelacionVicDelSolicitud.removeAll(relIdsLongs);
        // Unmatched relations reject only FGE requests; IAD/ODA requests carry on with the
        // relations that were found.
        if(!idsRelacionVicDelSolicitud.isEmpty()  && !isNotFGE) {
            enviarRechazo(mensajeTsjIODTO.getId(), null, relaciones.stream().filter(r -> idsRelacionVicDelSolicitud.contains(r.get("id").toString())).collect(Collectors.toList()), personas, 2);
            mapReturned.put("idRelacionPadre", 0L);
            return mapReturned;
        }
        // Sorting by creation time, oldest first, makes the first element the oldest match. The
        // FGE result below uses that element.
        relInteropList.sort(Comparator.comparing(BaseDTO::getCreated));
        for (RelacionExpedienteInteroperabilidadDTO rel : relInteropList) {
            // A relation without judicial status passes the "Inicial" stage only if it already has
            // a diligencia on screen STJPAN00007. Otherwise a type 1 rejection names it.
            if (!CommonUtil.isEmpty(rel) && rel.getRelacionExpediente().getEstatusJudicial() == null && etapa.equalsIgnoreCase("Inicial")) {
                List<Diligencia> solicitudAudienciaInicial = diligenciaRepository.findByRelacionExpedienteIdAndPantallaId(rel.getRelacionExpediente().getId(), "STJPAN00007");
                if(solicitudAudienciaInicial.isEmpty()) {
                    enviarRechazo(mensajeTsjIODTO.getId(), rel.getRelacionExpediente(), null, personas, 1);
                    mapReturned.put("idRelacionPadre", 0L);
                    return mapReturned;
                }
            }
            // A relation without judicial status and a stage other than "Inicial" is always
            // rejected.
            if (!CommonUtil.isEmpty(rel) && rel.getRelacionExpediente().getEstatusJudicial() == null && !etapa.equalsIgnoreCase("Inicial")) {
                enviarRechazo(mensajeTsjIODTO.getId(), rel.getRelacionExpediente(), null, personas, 1);
                mapReturned.put("idRelacionPadre", 0L);
                return mapReturned;
            }
            // A relation whose judicial status differs from the requested stage, ignoring case, is
            // rejected. The first failing relation stops the check.
            if (!CommonUtil.isEmpty(rel) && rel.getRelacionExpediente().getEstatusJudicial() != null && !rel.getRelacionExpediente().getEstatusJudicial().toLowerCase().equals(etapa.toLowerCase())) {
                enviarRechazo(mensajeTsjIODTO.getId(), rel.getRelacionExpediente(), null, personas, 1);
                mapReturned.put("idRelacionPadre", 0L);
                return mapReturned;
            }
        }
        // IAD/ODA requests use the raw id of the first relation in the request. FGE requests use
        // the relation-expediente id of the oldest stored match.
        if(isNotFGE)
            mapReturned.put("idRelacionPadre", Long.valueOf(relaciones.get(0).get("id").toString()));
        else
            mapReturned.put("idRelacionPadre", relInteropList.get(0).getRelacionExpediente().getId());
        return mapReturned;
    }
    
}
