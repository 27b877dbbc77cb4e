/*
 * Builds and sends the answer to an incoming interoperability request for an initial hearing, then
 * marks that request as finished. generarRespuesta reads the request id and two diligencia ids
 * from the caller's map. It checks the request's stored status, then loads the diligencia, its
 * expediente and the agenda of the requesting diligencia. Every document linked to the diligencia
 * is attached with its file content Base64 encoded through loadFile. The message is sent before
 * the status is set to FINALIZADA, so if sending throws, the update is never reached and the
 * request stays open to be answered again.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.mappers.detalles.DocDiligenciaMapperService;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.services.creates.DiligenciaValorCreateService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;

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

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.services.io.creates.ResponderAudienciaInicialIOCreateService;
import mx.gob.qualario.stj.services.io.shows.EstatusSolicitudIOShowService;
import mx.gob.qualario.stj.services.io.updates.EstatusSolicitudIOUpdateService;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResponderAudienciaInicialIOCreateServiceImpl implements ResponderAudienciaInicialIOCreateService {

    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private DiligenciaShowService diligenciaShowService;
    private AgendaShowService agendaShowService;
    private EstatusSolicitudIOShowService estatusSolicitudIOShowService;
    private EstatusSolicitudIOUpdateService estatusSolicitudIOUpdateService;
    private DocDiligenciaRepository docDiligenciaRepository;
    private DocumentDTOMapperService documentDTOMapperService;
    private DocDiligenciaMapperService docDiligenciaMapperService;
    private ExpedienteStjShowService expedienteStjShowService;
    private AlfrescoDocumentService alfrescoDocumentService;
    private DiligenciaValorCreateService diligenciaValorCreateService;

    @Autowired
    public void setAlfrescoDocumentService(AlfrescoDocumentService alfrescoDocumentService) {
        this.alfrescoDocumentService = alfrescoDocumentService;
    }

    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    @Autowired
    public void setAgendaShowService(AgendaShowService agendaShowService) {
        this.agendaShowService = agendaShowService;
    }

    @Autowired
    public void setEstatusSolicitudIOShowService(EstatusSolicitudIOShowService estatusSolicitudIOShowService) {
        this.estatusSolicitudIOShowService = estatusSolicitudIOShowService;
    }

    @Autowired
    public void setEstatusSolicitudIOUpdateService(EstatusSolicitudIOUpdateService estatusSolicitudIOUpdateService) {
        this.estatusSolicitudIOUpdateService = estatusSolicitudIOUpdateService;
    }

    @Autowired
    public void setDocDiligenciaRepository(DocDiligenciaRepository docDiligenciaRepository) {
        this.docDiligenciaRepository = docDiligenciaRepository;
    }

    @Autowired
    public void setDocumentDTOMapperService(DocumentDTOMapperService documentDTOMapperService) {
        this.documentDTOMapperService = documentDTOMapperService;
    }

    @Autowired
    public void setDocDiligenciaMapperService(DocDiligenciaMapperService docDiligenciaMapperService) {
        this.docDiligenciaMapperService = docDiligenciaMapperService;
    }

    @Autowired
    public void setExpedienteStjShowService(ExpedienteStjShowService expedienteStjShowService) {
        this.expedienteStjShowService = expedienteStjShowService;
    }

    @Autowired
    public void setDiligenciaValorCreateService(DiligenciaValorCreateService diligenciaValorCreateService) {
        this.diligenciaValorCreateService = diligenciaValorCreateService;
    }

    @Override
    public MensajeIODTO generarRespuesta(Map<String, Object> map) throws GlobalException {
        // Map values are cast to String, so ids must be passed as strings; a Long here throws
        // ClassCastException.
        String idSolicitud = (String) map.get("idSolicitud");
        // Validar que la solicitud no se vuelva a responder
        EstatusSolicitudIODTO estatusSolicitudIODTO = estatusSolicitudIOShowService.findByIdSolicitudIo(idSolicitud);
        // A missing record, or one without a send status, counts as an unregistered request and
        // stops the answer before anything is built.
        if(estatusSolicitudIODTO == null || estatusSolicitudIODTO.getEstatusEnvio() == null){
            throw new GlobalException("500", "No se ha registrado un estatus para esta solicitud.");
        }
        // FINALIZADA is written by this same method after sending, so any second call for the same
        // idSolicitud is rejected with the already-answered code.
        if(estatusSolicitudIODTO.getEstatusEnvio().equals(EstatusSolicitudIOEnum.FINALIZADA.getValor())){
            throw new GlobalException(SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getCodigo(), SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getMensaje());
        }
        // The reply header points back at the request as its parent and carries fixed origin,
        // destination, message type and request type.
        MensajeIODTO mensajeIODTO = new MensajeIODTO();
        mensajeIODTO.setIdSolicitudPadre(idSolicitud);
        mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
        mensajeIODTO.setIdDestino(OperadoresEnum.FGE.getId());
        mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeIODTO.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_ACEPTACION.getId());

        Map<String, Object> msjRespuesta = new HashMap<>();
        // idDiligencia selects the documents to attach and the diligencia updated at the end; an
        // absent or non-numeric value throws NumberFormatException here.
        Long idDiligencia = Long.valueOf((String)map.get("idDiligencia"));
        DiligenciaDTO diligenciaDTO = this.diligenciaShowService.findById(idDiligencia);
        if (diligenciaDTO == null){
            throw new GlobalException("500", "Ocurrió un error al consultar el registro de la diligencia con id: "+idDiligencia);
        }
        Long idExpediente = diligenciaDTO.getExpediente().getId();

        // The expediente supplies folioInterno, which the reply sends as carpetaDigital.
        ExpedienteStjDTO expediente = this.expedienteStjShowService.findById(idExpediente);
        if(expediente == null){
            throw new GlobalException("500", "No se ha encontrado un expediente con id: "+idExpediente);
        }



        // Documents are resolved in two steps: the ids of DocDiligencia rows linked to this single
        // diligencia, then the rows by those ids. An empty result stops the answer, so a reply
        // never goes out without a document.
        List<Long> ids = new ArrayList<>();
        ids.add(diligenciaDTO.getId());
        List<Long> docsIds = this.docDiligenciaRepository.findDocsDiligienciaIn(ids);
        Long[] docsIdsArray = docsIds.stream().toArray(Long[]::new);
        List<DocDiligencia> docDiligencias = this.docDiligenciaRepository.findByIdIn(docsIdsArray);
        if (docDiligencias.isEmpty()){
            throw new GlobalException("IO-DOC-ERROR", "Se debe generar o adjuntar un documento para responder la solicitud");
        }

        // Entities become DTOs and then interoperability document DTOs carrying the uuid, name and
        // extension used to fetch each file.
        List<DocumentoIODTO> documentosAEnviar= this.documentDTOMapperService.leftListToRightList(this.docDiligenciaMapperService.entityListToDtoList(docDiligencias));

        List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();
        for (DocumentoIODTO doc:
                documentosAEnviar) {
            // Each file is fetched, read whole and Base64 encoded; Base64 output is ASCII, so
            // decoding it as UTF-8 gives the same text, and a 10-byte file becomes ceil(10/3)*4 =
            // 16 characters.
            File file = alfrescoDocumentService.getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());
            try {
                byte[] encoded = Base64.encodeBase64(loadFile(file));
                String encodedString = new String(encoded, StandardCharsets.UTF_8);
                doc.setContenido(encodedString);
            } catch (IOException e) {
                // Any read failure aborts the whole reply instead of sending a partial set,
                // keeping the cause message in the GlobalException.
                e.printStackTrace();
                throw new GlobalException("STJ-FILE-001", "Error: " + e.getMessage());
            }
            documentosAEnviarAux.add(doc);
        }

        documentosAEnviar  =documentosAEnviarAux;
        // The agenda is looked up by idDiligenciaSolicitud, a key separate from idDiligencia, and
        // gives the hearing date and hour; without it nothing is sent.
        Long idDiligenciaSolicitud = Long.valueOf((String)map.get("idDiligenciaSolicitud"));
        AgendaDTO agenda = this.agendaShowService.findAgendaByIdDiligencia(idDiligenciaSolicitud);
        if(agenda == null){
            throw new GlobalException("500", "No se encontró una agenda registrada para la diligencia con id: "+idDiligenciaSolicitud);
        }
        // The body holds a fixed status and text plus the case folio and the scheduled date and
        // hour as stored.
        msjRespuesta.put("estatus", "Respondida");
        msjRespuesta.put("mensaje", "Solicitud aceptada");
        msjRespuesta.put("carpetaDigital", expediente.getFolioInterno());
        msjRespuesta.put("fechaAudiencia", agenda.getFechaProgramada());
        msjRespuesta.put("horaAudiencia", agenda.getHoraProgramada());

        mensajeIODTO.setMensaje(msjRespuesta);
        mensajeIODTO.setDocumentosIO(documentosAEnviar);
        // The message returned by the send replaces the local one, so the caller receives what the
        // interoperability service gives back.
        mensajeIODTO = this.solicitudInteroperabilityService.enviar(mensajeIODTO);
        // Marking FINALIZADA only after sending is what the check at the top relies on. If the
        // later diligencia update throws, the reply has already left and the request is already
        // finished.
        this.estatusSolicitudIOUpdateService.updateEstatusEnvio(estatusSolicitudIODTO.getId(), EstatusSolicitudIOEnum.FINALIZADA.getValor());
        this.diligenciaValorCreateService.actualizarEstatusEnvioAutoIO("STJPAT01813", idDiligencia);
        return mensajeIODTO;
    }

    /**
     * Reads the whole file into one array sized by File.length(). read may return fewer bytes than
     * asked, so the loop keeps reading at the advancing offset until the array is full or the
     * stream ends; a 10-byte file read as 4 then 6 bytes ends with offset 10. If the stream ends
     * early, offset stays below the length and an IOException is thrown.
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
            throw new IOException("Could not completely read file "+file.getName());
        }

        is.close();
        return bytes;
    }
}
