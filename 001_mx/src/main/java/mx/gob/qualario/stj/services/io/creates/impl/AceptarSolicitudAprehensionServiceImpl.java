/*
 * Accepts a request arriving through the interoperability channel, turns it into a diligence data
 * map and sends an acceptance reply back. createMapDiligencia copies fields from the message's
 * "solicitud" sub-map into screen-attribute keys and translates two text options into fixed codes.
 * afterSave builds a reply whose parent is the incoming message and sends it through the injected
 * interoperability service. The other members expose the injected collaborators through the
 * getters that AceptarSolicitudIOService requires. beforeSave and construirMensajeRechazo add no
 * behaviour of their own.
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
import com.drarenor.services.impl.BaseService;

import enumerations.io.MensajesContestacion;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
import mx.gob.qualario.stj.services.shows.RelacionShowService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each overriding getter below returns one injected field as it stands, so a field that was never
 * injected surfaces as null through its getter.
 */
@Service
public class AceptarSolicitudAprehensionServiceImpl extends BaseService implements AceptarSolicitudIOService {

    private CarpetaIOCreateService carpetaIOCreateService;
    private DiligenciasCreateStjServices diligenciaCreateStjService;
    private ExpedienteStjRepository expedienteStjRepository;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private TransferirCapetaCreateService transferirCapetaCreateService;
    private IOUtils ioUtils;

    private SolicitudInteroperabilityService interoperabilityService;
    private ExpedienteInteroperListService expedienteInteroperListService;
    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;
    private RelacionShowService relacionShowService;
    private DiligenciaStjRepository diligenciaStjRepository;


    // Inyección de dependencias por método (no es un constructor)
    @Autowired
    public void AceptarSolicitudAcusacionServiceImpl(CarpetaIOCreateService carpetaIOCreateService,
                                                  DiligenciasCreateStjServices diligenciaCreateStjService,
                                                  ExpedienteStjRepository expedienteStjRepository,
                                                  ExpedienteStjMapperService expedienteStjMapperService,
                                                  TransferirCapetaCreateService transferirCapetaCreateService,
                                                  IOUtils ioUtils,
                                                  SolicitudInteroperabilityService interoperabilityService,
                                                  RelacionShowService relacionShowService,
                                                  ExpedienteInteroperListService expedienteInteroperListService,
                                                  RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService,
                                                  DiligenciaStjRepository diligenciaStjRepository) {
        // Spring calls this because of @Autowired and resolves each parameter as a bean; until it
        // runs, every field is null.
        this.carpetaIOCreateService = carpetaIOCreateService;
        this.diligenciaCreateStjService = diligenciaCreateStjService;
        this.expedienteStjRepository = expedienteStjRepository;
        this.expedienteStjMapperService = expedienteStjMapperService;
        this.transferirCapetaCreateService = transferirCapetaCreateService;
        this.ioUtils=ioUtils;
        this.interoperabilityService = interoperabilityService;
        this.relacionShowService = relacionShowService;
        this.expedienteInteroperListService = expedienteInteroperListService;
        this.rechazarSolicitudIOCreateService = rechazarSolicitudIOCreateService;
        this.diligenciaStjRepository = diligenciaStjRepository;
    }


    @Override
    public CarpetaIOCreateService getCarpetaService(){
        return carpetaIOCreateService;
    }

    @Override
    public ExpedienteStjRepository getExpedienteStjRepository(){
        return expedienteStjRepository;
    }

    @Override
    public ExpedienteStjMapperService getExpedienteStjMapperService(){
        return expedienteStjMapperService;
    }

    @Override
    public TransferirCapetaCreateService getTransferirCapetaCreateService(){
        return transferirCapetaCreateService;
    }

    @Override
    public SolicitudInteroperabilityService getSolicitudInteroperabilityService() { return interoperabilityService; }

    @Override
    public DiligenciasCreateStjServices getDiligenciasCreateStjServices() {
        return diligenciaCreateStjService;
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
    public DiligenciaStjRepository getDiligenciaStjRepository() {
        return diligenciaStjRepository;
    }

    @Override
    public RelacionShowService getRelacionShowService() {
        return relacionShowService;
    }

    @Override
    public IOUtils getIoUtils(){
        return ioUtils;
    }

    /**
     * This is a second injection path for a field the injector method also sets; both receive a
     * bean of the same declared type, and whichever call Spring makes last decides the value.
     */
    @Autowired
    public void setInteroperabilityService(SolicitudInteroperabilityService interoperabilityService){
        this.interoperabilityService = interoperabilityService;
    }

    @Autowired
    public void setDiligenciaCreateStjService(DiligenciasCreateStjServices diligenciaCreateStjService){
        this.diligenciaCreateStjService = diligenciaCreateStjService;
    }

    /**
     * Does nothing, because this request type needs no work before saving.
     */
    @Override
    public void beforeSave(MensajeTsjIODTO mensajeTsjIODTO) {

    }

    /**
     * Builds the data map for a diligence on screen STJPAN00023 linked to the given expediente;
     * nothing is persisted here. A message without a "solicitud" entry fails with
     * NullPointerException at the first lookup, while keys missing inside it are stored as
     * explicit null values, not left out.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj) throws IOException, GlobalException, ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        MapDTO mapDTO = new MapDTO();
        Map<String, Object> mapDiligencia = new HashMap<>();
        Map<String, Object> mapSolicitud = (Map) mapMensaje.get("solicitud");
        // Relation ids come from the inherited getRelacionesIds and are stored as a list under
        // idRelacionExpediente.
        List<Integer> idsRelaciones = getRelacionesIds(mensajeTsjIODTO);

        mapDiligencia.put("expediente", idExpedienteStj);
        mapDiligencia.put("pantalla", "STJPAN00023");
        mapDiligencia.put("idRelacionExpediente", idsRelaciones);
        // Values are copied unchanged from the request into attribute keys, with no type
        // conversion or validation.
        mapDiligencia.put("STJPAT00394", mapSolicitud.get("juzgado"));
        mapDiligencia.put("STJPAT00395", mapSolicitud.get("noOficio"));
        mapDiligencia.put("STJPAT00396", mapSolicitud.get("nombreMP"));
        mapDiligencia.put("STJPAT00397", mapSolicitud.get("cargoMP"));
        mapDiligencia.put("STJPAT00398", mapSolicitud.get("adscripcionMP"));
        mapDiligencia.put("STJPAT00409", mapSolicitud.get("aticuloCPEA"));
        mapDiligencia.put("STJPAT00404", mapSolicitud.get("fundamentoLegalDelito"));
        mapDiligencia.put("STJPAT00405", mapSolicitud.get("gradoEjecucion"));
        mapDiligencia.put("STJPAT00406", mapSolicitud.get("supuestos"));
        mapDiligencia.put("STJPAT00407", mapSolicitud.get("datosPrueba"));
        mapDiligencia.put("STJPAT00408", mapSolicitud.get("conductaDatosPrueba"));
        mapDiligencia.put("STJPAT00410", mapSolicitud.get("tipoComportamiento"));
        mapDiligencia.put("STJPAT00411", mapSolicitud.get("analisisCalidadDelito"));
        mapDiligencia.put("STJPAT00412", mapSolicitud.get("sujetoActivo"));
        mapDiligencia.put("STJPAT00413", mapSolicitud.get("descripcionObjetoMaterial"));
        mapDiligencia.put("STJPAT00414", mapSolicitud.get("datosPruebaObjetoMaterial"));
        mapDiligencia.put("STJPAT00415", mapSolicitud.get("bienJuridicoTutelado"));
        // resultado is matched with exact, case-sensitive equals: "Formal" becomes "1561" and
        // "Material" becomes "1562". A null value stores an explicit null, but any other text,
        // such as "formal", leaves STJPAT00416 out of the map entirely.
        if (mapSolicitud.get("resultado") != null) {
            if (mapSolicitud.get("resultado").equals("Formal")) {
                mapDiligencia.put("STJPAT00416", "1561");
            } else if (mapSolicitud.get("resultado").equals("Material")) {
                mapDiligencia.put("STJPAT00416", "1562");
            }
        } else {
            mapDiligencia.put("STJPAT00416", null);
        }
        // nexo follows the same rule: "Atribuibilidad" gives STJPAT00421 = "1863" and "Causalidad"
        // gives "1864". Null stores null, and unrecognised text adds no key.
        if (mapSolicitud.get("nexo") != null) {
            if (mapSolicitud.get("nexo").equals("Atribuibilidad")) {
                mapDiligencia.put("STJPAT00421", "1863");
            } else if (mapSolicitud.get("nexo").equals("Causalidad")) {
                mapDiligencia.put("STJPAT00421", "1864");
            }
        } else {
            mapDiligencia.put("STJPAT00421", null);
        }
        mapDiligencia.put("STJPAT00425", mapSolicitud.get("elementosNormativosPenal"));
        mapDiligencia.put("STJPAT00428", mapSolicitud.get("modificativaAgravante"));
        mapDiligencia.put("STJPAT00431", mapSolicitud.get("describirConducta"));
        mapDiligencia.put("STJPAT00432", mapSolicitud.get("formaRealizacion"));
        mapDiligencia.put("STJPAT00433", mapSolicitud.get("intervencionImputado"));
        mapDiligencia.put("STJPAT00434", mapSolicitud.get("bienJurídicoTutelado"));
        mapDiligencia.put("STJPAT00435", mapSolicitud.get("elementosSubjetivos"));
        mapDiligencia.put("STJPAT00437", mapSolicitud.get("motivarNecesidadCautela"));
        mapDiligencia.put("STJPAT00438", mapSolicitud.get("mediaFiliacion"));
        // The incoming message id is written under attribute STJPAT02007 and again under
        // idSolicitudIO, which ties the diligence to the request it came from.
        mapDiligencia.put("STJPAT02007", mensajeTsjIODTO.getId());
        mapDiligencia.put("idSolicitudIO", mensajeTsjIODTO.getId());


        mapDTO.setData(mapDiligencia);
        return mapDTO;
    }

    /**
     * Returns a fixed empty text whatever the arguments are, so this class supplies no rejection
     * wording of its own.
     */
    @Override
    public String construirMensajeRechazo(RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type) {
        return "";
    }

    /**
     * Sends the acceptance reply for a saved request. It reads the folio from the message, so it
     * must run after the folio has been assigned; otherwise a null folio is sent.
     */
    @Override
    public void afterSave(MensajeTsjIODTO mensajeTsjIODTO) throws SeagedException {
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        //Se agregan los datos a la respuesta
        mensajeRespuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
        // Together with the origin set above, this addresses the reply from PJEA to FGE and types
        // it as a RESPUESTA for the SOLICITUD_DE_ORDEN_DE_APREHENSION request type.
        mensajeRespuesta.setIdDestino(OperadoresEnum.FGE.getId());
        mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.SOLICITUD_DE_ORDEN_DE_APREHENSION.getIdIO());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        // The parent id is the incoming message id, which links this reply to the request it
        // answers.
        mensajeRespuesta.setIdSolicitudPadre(mensajeTsjIODTO.getId());
        Map<String,Object> msjRespuesta = new HashMap<>();
        // The body carries the fixed status text "Aceptada", the internal folio and the standard
        // acceptance text from MensajesContestacion.ACEPTADO.
        msjRespuesta.put("estatus", "Aceptada");
        msjRespuesta.put("folio",mensajeTsjIODTO.getFolioInterno());
        msjRespuesta.put("observaciones",MensajesContestacion.ACEPTADO.getMensaje());
        mensajeRespuesta.setMensaje(msjRespuesta);
        // A send failure reaches the caller, so it sees that the reply was not sent.
        getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
    }

}
