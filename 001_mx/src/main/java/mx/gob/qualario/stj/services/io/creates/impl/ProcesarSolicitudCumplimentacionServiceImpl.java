/*
 * Applies a cumplimentación request to the diligencia of the parent request. It finds the
 * diligencia and its expediente by the idSolicitudPadre carried inside the message body and loads
 * that diligencia's value map. It then overwrites the puesta a disposición and detención dates and
 * times from the body's solicitud section. The map, with the expediente and a fixed screen code,
 * goes to the update service. If no diligencia matches, nothing is updated and the message is
 * returned as it came in.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.io.creates.ProcesarSolicitudCumplimentacionService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcesarSolicitudCumplimentacionServiceImpl implements ProcesarSolicitudCumplimentacionService {
    @Autowired
    private DiligenciaValorShowService diligenciaValorShowService;
    @Autowired
    private DiligenciaUpdateStjService diligenciaUpdateStjService;
    @Autowired
    private DiligenciaStjRepository diligenciaStjRepository;
    @Override
    public MensajeIODTO processBusiness(MensajeIODTO mensajeIODTO) throws GlobalException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectMapper mapperSolicitud = new ObjectMapper();
        Map<String,Object> map = mapper.convertValue(mensajeIODTO.getMensaje(), Map.class);
        // The parent id is read from the message body, not from the message DTO's own
        // idSolicitudPadre field.
        String idSolicitudPadre = (String) map.get("idSolicitudPadre");
        Long idDiligencia = diligenciaStjRepository.getIdSolicitudPadre(idSolicitudPadre);
        Long idExpediente = diligenciaStjRepository.findIdExpedienteByIdDiligencia(idDiligencia);
        // A null idDiligencia means no diligencia matched, and the update is skipped.
        if(idDiligencia != null){
            MapDTO mapa = diligenciaValorShowService.getMapDiligenciaValor(idDiligencia, false);
            Map<String,Object> solicitud = mapperSolicitud.convertValue(map.get("solicitud"), Map.class);
            // Dates arrive as epoch milliseconds, read through toString so a number or a numeric
            // string both parse, and are stored as UTC ISO strings. Times are copied as received.
            mapa.getData().put("STJPAT01698", getFecha(Long.valueOf(solicitud.get("fechaPuestaDisposicion").toString())) );
            mapa.getData().put("STJPAT02014", solicitud.get("horaPuestaDisposicion"));
            mapa.getData().put("STJPAT02015", getFecha(Long.valueOf(solicitud.get("fechaDetencion").toString())) );
            mapa.getData().put("STJPAT02016", solicitud.get("horaDetencion"));
            mapa.getData().put("expediente", idExpediente);
            mapa.getData().put("pantalla", "STJPAN00026");
            diligenciaUpdateStjService.update(mapa);

        }
        return mensajeIODTO;
    }
    /**
     * Formats epoch milliseconds in UTC with a literal Z suffix. For example, 0 becomes
     * 1970-01-01T00:00:00.000Z and 86400000 becomes 1970-01-02T00:00:00.000Z. A null argument
     * fails when it is unboxed.
     */
    public String getFecha(Long daateTime){
        Date date = new Date(daateTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String fecha = format.format(date);
        return fecha;
    }
}
