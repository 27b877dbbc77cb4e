/*
 * Builds and sends a rejection reply for an incoming interoperability request, then records the
 * request as rejected. save picks the receiving operator and reply type from the first three
 * characters of the request id and fills the reply body to match. It then hands the message to
 * SolicitudInteroperabilityService.rechazarSolicitud. The IAD and ODA branches ask
 * MensajeIOSTJRepository for the stored request's catalog id and map it to the outgoing request
 * type.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;

import enumerations.TipoSolicitudTSJIOEnum;
import enumerations.io.EstatusSolicitudIOEnum;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.repositories.io.MensajeIOSTJRepository;
import mx.gob.qualario.stj.services.io.creates.RechazarSolicitudIOCreateService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RechazarSolicitudIOCreateServiceImpl implements RechazarSolicitudIOCreateService {

    private SolicitudInteroperabilityService solicitudInteroperabilityService;

    @Autowired
    private MensajeIOSTJRepository mensajeIOSTJRepository;

    private IOUtils ioUtils;

    @Autowired
    public void setIoUtils(IOUtils ioUtils) {
        this.ioUtils = ioUtils;
    }

    @Autowired
    public void setSolicitudInteroperabilityService(
            SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Override
    public MensajeIODTO save(Map<String, Object> mensaje, String id) throws GlobalException, IOException, ParseException {
        MensajeIODTO mensajeIODTO = new MensajeIODTO();
        List<DocumentoIODTO> documentoIOS = new ArrayList<>();
        // mensaje must hold a map under "solicitud"; if that key is missing, the next line throws
        // a NullPointerException.
        Map<String, Object> mapSolicitud = (Map<String, Object>) mensaje.get("solicitud");
        Map<String, Object> mapMensajeRechazo = new HashMap<>();
        Map<String, Object> tipoSolicitud = (Map<String, Object>) mapSolicitud.get("tipoSolicitud");
        // The reply is tied to the rejected request through the parent id.
        mensajeIODTO.setIdSolicitudPadre(id);
        mensajeIODTO.setMensaje(mapMensajeRechazo);
        mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        // Only the prefixes FGE, IAD and ODA set origin, destination and request type. An id
        // starting with "XYZ" still reaches rechazarSolicitud with only the parent id, reply type
        // and an empty body set.
        switch (id.substring(0, 3)) {
            case "FGE":
                mapMensajeRechazo.put("estatus", mensaje.get("estatus"));
                // FGE receives the text under the key "observacion", while the other two branches
                // send it under "mensaje".
                mapMensajeRechazo.put("observacion", mensaje.get("mensaje"));
                mensajeIODTO.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_RECHAZO.getId());
                mensajeIODTO.setIdDestino(OperadoresEnum.FGE.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                break;

            case "IAD":
                // The catalog id is compared with Long.equals in the two checks below, so a null
                // result or a value matching neither entry leaves the request type unset.
                Long idSolicitudIAD = mensajeIOSTJRepository.getIdSoicitud(id);
                mapMensajeRechazo.put("estatus", mensaje.get("estatus"));
                mapMensajeRechazo.put("mensaje", mensaje.get("mensaje"));
                // The folio key is sent explicitly with a null value to IDAPEA and ODAJAVOD.
                mapMensajeRechazo.put("folio", null);
                if(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getIdCatalogoTsj().equals(idSolicitudIAD)){
                    mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getIdIO());
                }
                if(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMICIONES_IDAPEA_PJEA.getIdCatalogoTsj().equals(idSolicitudIAD)){
                    mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMICIONES_IDAPEA_PJEA.getIdIO());
                }
                mensajeIODTO.setIdDestino(OperadoresEnum.IDAPEA.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                break;

            case "ODA":
                // Same mapping as the IAD branch, but checked against the two ODAJAVOD catalog
                // entries.
                Long idSolicitudODA = mensajeIOSTJRepository.getIdSoicitud(id);
                mapMensajeRechazo.put("estatus", mensaje.get("estatus"));
                mapMensajeRechazo.put("mensaje", mensaje.get("mensaje"));
                mapMensajeRechazo.put("folio", null);
                if(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getIdCatalogoTsj().equals(idSolicitudODA)){
                    mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getIdIO());
                }
                if(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMOCIONES_ODAJAVOD_PJEA.getIdCatalogoTsj().equals(idSolicitudODA)){
                    mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_PROMOCIONES_ODAJAVOD_PJEA.getIdIO());
                }
                mensajeIODTO.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                break;

        }
        // A rejection carries no attachments, so the document list stays empty.
        mensajeIODTO.setDocumentosIO(documentoIOS);
        MensajeIODTO enviado = solicitudInteroperabilityService.rechazarSolicitud(mensajeIODTO);
        // Runs only after rechazarSolicitud returns; if the send throws, no RECHAZADO status is
        // recorded for this id.
        ioUtils.createEstatus(id, EstatusSolicitudIOEnum.RECHAZADO.getValor(), null);
        return enviado;
    }

    @Override
    public void beforeSave() {

    }

    @Override
    public void afterSave() {

    }


}
