/*
 * Answers an incoming interoperability request tied to the ORDEN_APREHENSION screens and records
 * that answer on the diligencia. generarRespuestas checks the request's stored status, sends a
 * reply carrying the caller's status and observation, and marks the request FINALIZADA. It then
 * writes a screen marker into the caller's dto map and saves it through the diligencia update
 * service. Documents are attached only for the OFICIO screen, where getDocumentoIO collects them
 * and loadFile supplies each file's bytes. Sending comes before both updates, so any later failure
 * happens after the reply has left.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.mappers.detalles.DocDiligenciaMapperService;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;

import enumerations.PantallasEnum;
import enumerations.TipoSolicitudTSJIOEnum;
import enumerations.io.EstatusSolicitudIOEnum;
import enumerations.io.SolicitudIOErrorEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.io.creates.ResponderOrdenAprensionIOCreateService;
import mx.gob.qualario.stj.services.io.shows.EstatusSolicitudIOShowService;
import mx.gob.qualario.stj.services.io.updates.EstatusSolicitudIOUpdateService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResponderOrdenAprensionIOCreateServiceImpl implements ResponderOrdenAprensionIOCreateService {

    @Autowired
    private EstatusSolicitudIOShowService estatusSolicitudIOShowService;

    @Autowired
    private SolicitudInteroperabilityService solicitudInteroperabilityService;

    @Autowired
    private DocumentDTOMapperService documentDTOMapperService;

    @Autowired
    private AlfrescoDocumentService alfrescoDocumentService;

    @Autowired
    private EstatusSolicitudIOUpdateService estatusSolicitudIOUpdateService;

    @Autowired
    private DocDiligenciaMapperService docDiligenciaMapperService;

    @Autowired
    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    @Autowired
    private DocDiligenciaRepository docDiligenciaRepository;
    @Autowired
    private DiligenciaStjRepository diligenciaStjRepository;

    @Override
    public MensajeIODTO generarRespuestas(Map<String, Object> mapaRespuesta) throws GlobalException {
        MensajeIODTO mensajeIODTO = new MensajeIODTO();
        Map<String, Object> msj= new HashMap<>();
        // pantalla decides whether documents are attached and which marker key actualizaDiligencia
        // writes. A value matching neither screen sends no documents and adds no marker.
        String pantalla = (String) mapaRespuesta.get("pantalla");
        String idSolicitud = (String) mapaRespuesta.get("idSolicitud");
        EstatusSolicitudIODTO estatusSolicitudIODTO = estatusSolicitudIOShowService.findByIdSolicitudIo(idSolicitud);
        // The reply goes ahead only with a stored status that has a send value; otherwise the else
        // branch throws before anything is sent.
        if(estatusSolicitudIODTO != null && estatusSolicitudIODTO.getEstatusEnvio() != null){
            if(estatusSolicitudIODTO.getEstatusEnvio().equals(EstatusSolicitudIOEnum.FINALIZADA.getValor())){
                throw new GlobalException(SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getCodigo(), SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getMensaje());
            }
            mensajeIODTO.setIdSolicitudPadre(idSolicitud);
            mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
            mensajeIODTO.setIdDestino(OperadoresEnum.FGE.getId());
            mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
            mensajeIODTO.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_ACEPTACION.getId());
            msj.put("estatus", "Respondida");
            // subEstatus and observacion are copied as given, null when their keys are absent;
            // estatus is always the fixed text.
            msj.put("subEstatus", mapaRespuesta.get("estatus"));
            msj.put("observacion", mapaRespuesta.get("observacion"));
            mensajeIODTO.setMensaje(msj);
            // idDiligencia is read with toString, so a number or a string both work, but a missing
            // key throws NullPointerException.
            if(PantallasEnum.OFICIO_ORDEN_APREHENSION.getIdPantalla().equals(pantalla)){
                mensajeIODTO.setDocumentosIO(getDocumentoIO( Long.valueOf(mapaRespuesta.get("idDiligencia").toString())));
            }
            mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);
            // Finishing after the send makes the FINALIZADA check above reject a repeat call.
            this.estatusSolicitudIOUpdateService.updateEstatusEnvio(estatusSolicitudIODTO.getId(), EstatusSolicitudIOEnum.FINALIZADA.getValor());
            // The dto entry is cast unchecked to a map and changed in place, so it must be present
            // when pantalla matches either screen.
            actualizaDiligencia((Map<String, Object>) mapaRespuesta.get("dto"), Long.valueOf(mapaRespuesta.get("idDiligencia").toString()), pantalla);
            return mensajeIODTO;

        }else {
            throw new GlobalException("500", "No se ha registrado un estatus para esta solicitud.");

        }




    }
    /**
     * Returns the diligencia's documents with Base64 content. It throws when none are linked, or
     * when a document's file read fails.
     */
    public List<DocumentoIODTO> getDocumentoIO(Long idDiligencia) throws GlobalException {
        // The documents are found by two lookups: the linked document ids for this one diligencia,
        // then the rows; an empty result throws before any file is read.
        List<Long> ids = new ArrayList<>();
        ids.add(idDiligencia);
        List<Long> docsIds = this.docDiligenciaRepository.findDocsDiligienciaIn(ids);
        Long[] docsIdsArray = docsIds.stream().toArray(Long[]::new);
        List<DocDiligencia> docDiligencias = this.docDiligenciaRepository.findByIdIn(docsIdsArray);
        if (docDiligencias.isEmpty()){
            throw new GlobalException("IO-DOC-ERROR", "Se debe generar o adjuntar un documento para responder la solicitud");
        }
        List<DocumentoIODTO> documentosAEnviar= this.documentDTOMapperService.leftListToRightList(this.docDiligenciaMapperService.entityListToDtoList(docDiligencias));
        List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();
        for (DocumentoIODTO doc: documentosAEnviar) {
            // Each file is fetched and Base64 encoded in full, so a 10-byte file yields 16
            // characters of contenido.
            File file = alfrescoDocumentService.getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());
            try {
                byte[] encoded = Base64.encodeBase64(loadFile(file));
                String encodedString = new String(encoded, StandardCharsets.UTF_8);
                doc.setContenido(encodedString);
            } catch (IOException e) {
                // The IOException is printed and the answer is stopped, so no document is sent
                // without its encoded content.
                e.printStackTrace();
                throw new GlobalException("STJ-FILE-001", "Error: " + e.getMessage());
            }
            documentosAEnviarAux.add(doc);
        }
        documentosAEnviar  =documentosAEnviarAux;
        return documentosAEnviarAux;

    }
    /**
     * Fills an array sized by File.length() by repeating read until it is full or the stream ends.
     * A short read leaves offset below the length and throws an IOException whose message refers
     * to the file name.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            throw new IOException("El archivo no cuenta con un nombre valido "+file.getName());
        }

        is.close();
        return bytes;
    }
    /**
     * Adds a marker field with the value "Respuesta", the screen id and the diligencia's
     * expediente id to the caller's map, then saves that same map through the update service. The
     * two screens differ only in the marker key; for any other pantalla, the map is saved
     * unchanged.
     */
    public void actualizaDiligencia(Map<String, Object> map, Long idDiligencia, String pantalla) throws GlobalException {
        MapDTO mapDTO= new MapDTO();
        if(PantallasEnum.OFICIO_ORDEN_APREHENSION.getIdPantalla().equals(pantalla)){
            map.put("STJPAT02012", "Respuesta");
            map.put("pantalla", pantalla);
            map.put("expediente", diligenciaStjRepository.findIdExpedienteByIdDiligencia(idDiligencia));
        }
        if(PantallasEnum.SOLICITUD_ORDEN_APREHENSION.getIdPantalla().equals(pantalla)){
            map.put("STJPAT02013", "Respuesta");
            map.put("pantalla", pantalla);
            map.put("expediente", diligenciaStjRepository.findIdExpedienteByIdDiligencia(idDiligencia));
        }
        mapDTO.setData(map);
        diligenciaUpdateStjService.update(mapDTO);
    }
}
