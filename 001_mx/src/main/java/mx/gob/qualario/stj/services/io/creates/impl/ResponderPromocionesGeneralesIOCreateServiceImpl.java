/*
 * Sends a court response to a general promotion request and stores the responder's text on a
 * diligence. enviarRespuesta first saves one text value from the input map onto the diligence
 * through actualizarDiligencia, then reloads the diligence. It builds a MensajeIODTO whose request
 * type comes from the prefix of the source request ID, and whose destination is the origin of that
 * request or FGE when there is none. It fills the message map with the response text, the internal
 * folio and the current date and time, attaches the diligence's documents, sends the message
 * through the interoperability service and returns what that service gives back. guardar performs
 * only the value update, with no message.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoDatoEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.lists.MetadataFormListService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.ibm.icu.util.Calendar;

import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mx.gob.qualario.stj.services.io.creates.ResponderPromocionesGeneralesIOCreateService;
import mx.gob.qualario.stj.services.pages.DocumentoStjPageService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ResponderPromocionesGeneralesIOCreateServiceImpl
        extends CreateBaseServiceImpl<DiligenciaDTO, Diligencia>
        implements ResponderPromocionesGeneralesIOCreateService{


    private DocumentoStjPageService documentoStjPageService;

    private DiligenciaShowService diligenciaShowService;

    private SolicitudIOShowService solicitudIOService;

    private SolicitudInteroperabilityService interoperabilityService;

    private MetadataFormListService metadataFormListService;

    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    private DiligenciaValorUpdateService diligenciaValorUpdateService;



    /**
     * This setter and setMetadataFormListService are both autowired and both write the same field,
     * so the field holds the injected MetadataFormListService whichever one runs last.
     */
    @Autowired
    public void setListService(MetadataFormListService metadataFormListService) {
        this.metadataFormListService = metadataFormListService;
    }

    public DocumentoStjPageService getDocumentoStjPageService() {
        return documentoStjPageService;
    }

    @Autowired
    public void setDocumentoStjPageService(DocumentoStjPageService documentoStjPageService) {
        this.documentoStjPageService = documentoStjPageService;
    }

    public DiligenciaShowService getDiligenciaShowService() {
        return diligenciaShowService;
    }

    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    public SolicitudIOShowService getSolicitudIOService() {
        return solicitudIOService;
    }

    @Autowired
    public void setSolicitudIOService(SolicitudIOShowService solicitudIOService) {
        this.solicitudIOService = solicitudIOService;
    }

    public SolicitudInteroperabilityService getInteroperabilityService() {
        return interoperabilityService;
    }

    @Autowired
    public void setInteroperabilityService(SolicitudInteroperabilityService interoperabilityService) {
        this.interoperabilityService = interoperabilityService;
    }


    /**
     * Spring autowiring also calls private methods, so this dependency is injected even though the
     * setter is not public.
     */
    @Autowired
    private void setDiligenciaUpdateStjService(DiligenciaUpdateStjService diligenciaUpdateStjService) {
        this.diligenciaUpdateStjService = diligenciaUpdateStjService;
    }

    public DiligenciaUpdateStjService getDiligenciaUpdateStjService() {
        return diligenciaUpdateStjService;
    }

    public MetadataFormListService getMetadataFormListService() {
        return metadataFormListService;
    }

    @Autowired
    public void setMetadataFormListService(MetadataFormListService metadataFormListService) {
        this.metadataFormListService = metadataFormListService;
    }

    public DiligenciaValorUpdateService getDiligenciaValorUpdateService() {
        return diligenciaValorUpdateService;
    }
    @Autowired
    public void setDiligenciaValorUpdateService(DiligenciaValorUpdateService diligenciaValorUpdateService) {
        this.diligenciaValorUpdateService = diligenciaValorUpdateService;
    }




    /**
     * Returns null, as getMapperService does below; none of the methods shown here reads either,
     * and the beforeSave and afterSave hooks are empty.
     */
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        return null;
    }

    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return null;
    }

    @Override
    public void beforeSave(DiligenciaDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(DiligenciaDTO input) throws GlobalException {

    }

    @Override
    public MensajeIODTO enviarRespuesta(Map<String, Object> datos) throws GlobalException {

        // The value is turned into text before parsing, so both a Number 42 and a String "42" give
        // 42L. A missing key or non-numeric text throws before anything is changed.
        Long idDiligencia = Long.valueOf(datos.get("idDiligencia").toString());

        // The edited value is stored before the diligence is loaded and before any message is
        // built, so if the update fails, nothing is sent.
        actualizarDiligencia(idDiligencia, datos);

        DiligenciaDTO diligencia = getDiligenciaShowService().findById(idDiligencia);

        MensajeIODTO respuesta = new MensajeIODTO();

        // The response starts inactive, comes from PJEA, has the RESPUESTA message type, and
        // points back to the source request ID, which may be null.
        respuesta.setActivo(false);
        respuesta.setCreated(Calendar.getInstance().getTime());
        respuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
        respuesta.setIdSolicitudPadre(diligencia.getIdSolicitudIO());
        respuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());

        Map<String, Object> mensaje = new HashMap<String, Object>();

        // El tipo de solicitud depende del prefijo del folio de la solicitud de origen
        if (diligencia.getIdSolicitudIO() != null) {
            // The source request ID must have at least three characters. For example, an ID
            // starting "IAD" selects the IDAPEA type and adds fechaContestacion. A prefix other
            // than FGE, IAD or ODA leaves the request type unset.
            switch (diligencia.getIdSolicitudIO().substring(0,3)) {
                case "FGE":
                    respuesta.setIdTipoSolicitud(TipoSolicitudIOEnum.OTRAS_PROMOCIONES_FGE_PGEA.getIdTipoSolicitud());
                    break;
                case "IAD":
                    respuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMICIONES_IDAPEA_PJEA.getIdIO());
                    mensaje.put("fechaContestacion", new Date());
                    break;
                case "ODA":
                    respuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMOCIONES_ODAJAVOD_PJEA.getIdIO());
                    mensaje.put("fechaContestacion", new Date());
                    break;
                default:
                    break;
            }
        }

        // The reply goes back to whichever operator sent the source request; when the diligence
        // has no source request, the reply goes to FGE.
        if(diligencia.getIdSolicitudIO() != null) {
            MensajeIODTO solicitud = solicitudIOService.findById(diligencia.getIdSolicitudIO());
            respuesta.setIdDestino(solicitud.getOrigen().getId());
        }else{
            respuesta.setIdDestino(OperadoresEnum.FGE.getId());
        }

        // One timestamp feeds both fechaAudiencia and horaAudiencia, so the date and the time
        // always describe the same instant.
        Date fechaActual = Calendar.getInstance().getTime();
        // "HH" is the 24-hour clock, so 14:05 formats as "14:05" and 02:05 as "02:05".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String horaActual = formatter.format(fechaActual);

        // The descripcionRespuesta entry is copied as it is, so a missing key sends a null
        // mensaje. The folio comes from the diligence's expediente, which must be present.
        mensaje.put("estatus", "Respondida");
        mensaje.put("mensaje", datos.get("descripcionRespuesta"));
        mensaje.put("carpetaDigital", diligencia.getExpediente().getFolioInterno());
        mensaje.put("fechaAudiencia", fechaActual);
        mensaje.put("horaAudiencia", horaActual);

        respuesta.setMensaje(mensaje);
        respuesta.setDocumentosIO(getDocumentoStjPageService().obtenerDocumentosDeDiligenciaIO(idDiligencia, false));
        // The message returned by the interoperability service replaces the locally built one, so
        // the caller receives whatever enviar produced.
        respuesta = getInteroperabilityService().enviar(respuesta);

        return respuesta;
    }

    /**
     * The entry idPantallaAtributo names the key that holds the text. For example, with
     * {"idPantallaAtributo":"resp1","resp1":"Texto"}, "Texto" is stored under resp1 as TEXTAREA.
     * Both casts require String values, and a missing text key passes null.
     */
    private void actualizarDiligencia(Long idDiligencia, Map<String, Object> datos) throws GlobalException {
        String idPantallaAtributo = (String)(datos.get("idPantallaAtributo"));
        String valor = (String)datos.get(idPantallaAtributo);
        getDiligenciaValorUpdateService()
                .updateDiligenciaValor(idDiligencia, idPantallaAtributo, TipoDatoEnum.TEXTAREA, valor);
    }


    /**
     * The ID is parsed the same way as in enviarRespuesta, then the text is saved, but no message
     * is built or sent.
     */
    @Override
    public void guardar(Map<String, Object> datos) throws GlobalException {
        Long idDiligencia = Long.valueOf(datos.get("idDiligencia").toString());
        actualizarDiligencia(idDiligencia, datos);
    }
}
