/*
 * Accepts an incoming request. save stores the expediente, records a transfer when one is
 * indicated, creates the diligence from the map built here and stores its documents. It then
 * records the request status and runs afterSave. createMapDiligencia copies the "solicitud"
 * sub-map into attribute keys of screen STJPAN00007 and stamps the current UTC date-time and local
 * time. The order in save matters: documents need the diligence id, and the folio is copied onto
 * the message before afterSave runs. Collaborators arrive through the constructor and are exposed
 * through the getters that AceptarSolicitudIOService declares.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.drarenor.services.impl.BaseService;

import enumerations.io.EstatusSolicitudIOEnum;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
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

@Service
public class AceptarSolicitudAudienciaInicialServiceImpl extends BaseService implements AceptarSolicitudIOService {

    private CarpetaIOCreateService carpetaIOCreateService;
    private DiligenciasCreateStjServices diligenciaCreateStjService;
    private ExpedienteStjRepository expedienteStjRepository;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private TransferirCapetaCreateService transferirCapetaCreateService;
    private IOUtils ioUtils;

    private SolicitudInteroperabilityService interoperabilityService;
    private ExpedienteInteroperListService expedienteInteroperListService;
    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;

    private DiligenciaStjRepository diligenciaStjRepository;
    private RelacionShowService relacionShowService;

    /**
     * This fixed value is written to STJPAT01644 on every diligence this class builds.
     */
    private final Long ID_FORMA_SOLICITUD = 3003L;
    /**
     * Formats only the hour and minute on a 24-hour clock in the JVM's default time zone, unlike
     * the UTC formatter in createMapDiligencia; at 09:05 it yields "09:05".
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Autowired
    public AceptarSolicitudAudienciaInicialServiceImpl(CarpetaIOCreateService carpetaIOCreateService,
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

    @Autowired
    public void setInteroperabilityService(SolicitudInteroperabilityService interoperabilityService){
        this.interoperabilityService = interoperabilityService;
    }

    @Autowired
    public void setDiligenciaCreateStjService(DiligenciasCreateStjServices diligenciaCreateStjService){
        this.diligenciaCreateStjService = diligenciaCreateStjService;
    }

    /**
     * Empty hook; save calls it first, so any logic added here runs before the expediente is
     * stored.
     */
    @Override
    public void beforeSave(MensajeTsjIODTO mensajeTsjIODTO) {

    }

    /**
     * Builds the data map for a diligence on screen STJPAN00007. The assert fires only when
     * assertions are enabled; otherwise a missing "solicitud" map fails with NullPointerException
     * at the first lookup.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj) throws GlobalException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        MapDTO mapDTO = new MapDTO();
        Map<String, Object> mapDiligencia = new HashMap<>();
        Map<String, Object> mapSolicitud = (Map) mapMensaje.get("solicitud");
        assert mapSolicitud != null;
        List<Integer> idsRelaciones = getRelacionesIds(mensajeTsjIODTO);
        mapDiligencia.put("expediente", idExpedienteStj);
        mapDiligencia.put("pantalla", "STJPAN00007");
        mapDiligencia.put("idRelacionExpediente", idsRelaciones);
        StringBuffer sb = new StringBuffer();
        // Address and email are joined with no separator, and StringBuffer.append(Object) writes a
        // null as the text "null". For example, domicilioMP "Calle 5" with no correoMP gives
        // "Calle 5null".
        String domicilioCorreoMP =sb.append(mapSolicitud.get("domicilioMP")).append(mapSolicitud.get("correoMP")).toString();
        mapDiligencia.put("STJPAT00050", mapSolicitud.get("juzgadoPenal"));
        mapDiligencia.put("STJPAT00052", mapSolicitud.get("tipoAudiencia"));
        mapDiligencia.put("STJPAT00053", mapSolicitud.get("idConsignacion"));
        mapDiligencia.put("STJPAT00064", mapSolicitud.get("numeroImputados"));
        mapDiligencia.put("STJPAT00065", mapSolicitud.get("numeroVictimasOfendidos"));
        mapDiligencia.put("STJPAT00066", mapSolicitud.get("numeroDelitos"));
        mapDiligencia.put("STJPAT00068", mapSolicitud.get("fundamentoCPA"));
        mapDiligencia.put("STJPAT00070", mapSolicitud.get("numOficio"));
        mapDiligencia.put("STJPAT00074", mapSolicitud.get("articulosCNPP"));
        mapDiligencia.put("STJPAT00075", mapSolicitud.get("nombreMP"));
        mapDiligencia.put("STJPAT00077", mapSolicitud.get("cargoMP"));
        mapDiligencia.put("STJPAT00078", mapSolicitud.get("adscripcionMP"));
        mapDiligencia.put("STJPAT00080", domicilioCorreoMP);
        mapDiligencia.put("STJPAT00081", mapSolicitud.get("observaciones"));
        mapDiligencia.put("STJPAT01644", ID_FORMA_SOLICITUD);
        // STJPAT01645 receives the current instant in UTC with milliseconds and a literal Z, while
        // STJPAT01646 receives the local hour and minute; each reads the clock separately.
        mapDiligencia.put("STJPAT01645", format.format(new Date()));
        mapDiligencia.put("STJPAT01646", timeFormat.format(new Date()));
        // The message id is stored both as attribute STJPAT01812 and as idSolicitudIO, linking the
        // diligence back to its request.
        mapDiligencia.put("STJPAT01812",mensajeTsjIODTO.getId());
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

    @Override
    public MensajeTsjIODTO save(MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException, IOException, ParseException {
        /*
        Nombre: save
        Funcionalidad: Método para guardar una solicitud a través del tipo de solicitud del catalogo que se acepta por STJ
        Parámetros de entrada:
    -:mensajeTsjIODTO objeto con el mensaje de la solicitud a aceptar
        Valor de retorno: El mensaje con el folio interno
         */
        beforeSave(mensajeTsjIODTO);
        // If saveExpediente returns null, the method returns null at once: no diligence, status
        // entry, folio or afterSave follows.
        Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje();
        ExpedienteStjDTO expedienteStjDTO = saveExpediente(mensajeTsjIODTO);
        if(expedienteStjDTO == null)
            return null;
        // A transfer is recorded only when getIdAdminCausa is non-null.
        if (mensajeTsjIODTO.getIdAdminCausa() != null) {
            createTransferencia(mensajeTsjIODTO);
        }
        // idExpediente in the message map must be a Long: another type throws ClassCastException,
        // and an absent key throws NullPointerException at toString. The value then passes through
        // text to Integer, so 2147483648 throws NumberFormatException.
        MapDTO mapDTO = crearDiligencia(mensajeTsjIODTO, Integer.valueOf(((Long)mapMensaje.get("idExpediente")).toString()));
        // The new diligence id is read back from the returned data map and must also be a Long;
        // the assert is skipped unless assertions are enabled.
        assert mapDTO.getData().get("id") != null;
        Long idDiligencia = (Long)mapDTO.getData().get("id");
        // Documents are stored only after the diligence exists, because they are attached by its
        // id.
        getCarpetaService().saveDiligenciaIODocuments(mensajeTsjIODTO, idDiligencia);
        // Records a status entry for the request id, passing ACEPTADO and then POR_ATENDER.
        getIoUtils().createEstatus(mensajeTsjIODTO.getId(),
                EstatusSolicitudIOEnum.ACEPTADO.getValor(),
                EstatusSolicitudIOEnum.POR_ATENDER.getValor());
        // The folio comes from the saved expediente and is set before afterSave so that hook sees
        // it; the returned message carries it back to the caller.
        mensajeTsjIODTO.setFolioInterno(expedienteStjDTO.getFolioInterno());
        afterSave(mensajeTsjIODTO);
        return mensajeTsjIODTO;
    }
}
