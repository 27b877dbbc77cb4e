/*
 * Answers an accusation request from FGE with an acceptance notice carrying the hearing date and
 * time and the diligence's documents encoded in Base64. generarRespuestas first checks the
 * request's stored send status. It then loads the diligence, its case file, the agenda of a second
 * diligence and the diligence documents. Each document is downloaded from the Alfresco store, read
 * through loadFile and encoded before the message is sent. The status becomes FINALIZADA only
 * after the send returns, and the check at the start refuses any later attempt to answer the same
 * request.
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
import mx.gob.qualario.stj.services.io.creates.ResponderAcusacionIOCreateService;
import mx.gob.qualario.stj.services.io.shows.EstatusSolicitudIOShowService;
import mx.gob.qualario.stj.services.io.updates.EstatusSolicitudIOUpdateService;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResponderAcusacionIOCreateServiceImpl implements ResponderAcusacionIOCreateService {

    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private DiligenciaShowService diligenciaShowService;
    private AgendaShowService agendaShowService;
    private EstatusSolicitudIOShowService estatusSolicitudIOShowService;
    private EstatusSolicitudIOUpdateService estatusSolicitudIOUpdateService;
    private DocDiligenciaRepository docDiligenciaRepository;
    private DocumentDTOMapperService documentDTOMapperService;
    private DocDiligenciaMapperService docDiligenciaMapperService;
    private ExpedienteStjShowService expedienteStjShowService;
    /**
     * Source of the document files that are read and Base64-encoded before sending.
     */
    private AlfrescoDocumentService alfrescoDocumentService;

    @Autowired
    public void setSolicitudInteroperabilityService(
            SolicitudInteroperabilityService solicitudInteroperabilityService) {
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
    public void setAlfrescoDocumentService(AlfrescoDocumentService alfrescoDocumentService) {
        this.alfrescoDocumentService = alfrescoDocumentService;
    }

    /**
     * map must hold String values under idSolicitud, idDiligencia and idDiligenciaSolicitud. The
     * two diligence ids go through Long.valueOf, so a missing or non-numeric value throws
     * NumberFormatException, and a non-String value throws ClassCastException.
     */
    @Override
    public MensajeIODTO generarRespuestas(Map<String, Object> map) throws GlobalException {
        String idSolicitud = (String) map.get("idSolicitud");
        EstatusSolicitudIODTO estatusSolicitudIODTO = estatusSolicitudIOShowService.findByIdSolicitudIo(idSolicitud);
        // A missing status row or send status means the request was never registered here; this is
        // reported as code 500.
        if (estatusSolicitudIODTO == null || estatusSolicitudIODTO.getEstatusEnvio() == null) {
            throw new GlobalException("500", "No se ha registrado un estatus para esta solicitud.");
        }
        // Prevents a second answer, because FINALIZADA is written at the end of this method after
        // a successful send.
        if (estatusSolicitudIODTO.getEstatusEnvio().equals(EstatusSolicitudIOEnum.FINALIZADA.getValor())) {
            throw new GlobalException(SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getCodigo(), SolicitudIOErrorEnum.SOLICITUD_YA_RESPONDIDA.getMensaje());
        }

        MensajeIODTO mensajeIODTO = new MensajeIODTO();
        mensajeIODTO.setIdSolicitudPadre(idSolicitud);
        // The reply travels from PJEA back to FGE as an acceptance notice linked to the request
        // through the parent id.
        mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
        mensajeIODTO.setIdDestino(OperadoresEnum.FGE.getId());
        mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeIODTO.setIdTipoSolicitud(TipoSolicitudTSJIOEnum.NOTIFICACION_ACEPTACION.getId());

        // Obtener la diligencia
        Long idDiligencia = Long.valueOf((String) map.get("idDiligencia"));
        // idDiligencia names the diligence whose documents and case file go into the reply.
        DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(idDiligencia);
        if (diligenciaDTO == null) {
            throw new GlobalException("500", "Ocurrió un error al consultar el registro de la diligencia con id: " + idDiligencia);
        }

        // Obtener el expediente digital
        Long idExpediente = diligenciaDTO.getExpediente().getId();
        // The case file's internal folio is sent as carpetaDigital in the reply body.
        ExpedienteStjDTO expediente = expedienteStjShowService.findById(idExpediente);
        if (expediente == null) {
            throw new GlobalException("500", "No se ha encontrado un expediente con id: " + idExpediente);
        }

        List<Long> ids = new ArrayList<>();
        // The repository query takes a list, so the single diligence id is wrapped. Only this
        // diligence's documents are collected, not those of idDiligenciaSolicitud.
        ids.add(diligenciaDTO.getId());

        // Obtener la agenda de la diligencia solicitud
        Long idDiligenciaSolicitud = Long.valueOf((String) map.get("idDiligenciaSolicitud"));
        // The agenda comes from idDiligenciaSolicitud, an id separate from idDiligencia, and
        // supplies the hearing date and time.
        AgendaDTO agenda = agendaShowService.findAgendaByIdDiligencia(idDiligenciaSolicitud);
        if (agenda == null) {
            throw new GlobalException("500", "No se encontró una agenda registrada para la diligencia con id: " + idDiligenciaSolicitud);
        }

        // Obtener los documentos de la diligencia
        List<Long> docsIds = docDiligenciaRepository.findDocsDiligienciaIn(ids);
        // Documents are fetched in two steps: first the document ids linked to the diligence, then
        // the entities for those ids passed as an array.
        Long[] docsIdsArray = docsIds.stream().toArray(Long[]::new);
        List<DocDiligencia> docDiligencias = docDiligenciaRepository.findByIdIn(docsIdsArray);

        // Sending is refused with its own error code when the diligence has no documents.
        if (docDiligencias.isEmpty()) {
            throw new GlobalException("IO-DOC-ERROR", "Se debe generar o adjuntar un documento para responder la solicitud");
        }

        // Entities are mapped to diligence DTOs and then to DocumentoIODTO, which holds the ECM
        // uuid, name and extension used for the download.
        List<DocumentoIODTO> documentosAEnviar = documentDTOMapperService.leftListToRightList(docDiligenciaMapperService.entityListToDtoList(docDiligencias));

        // Lógica para descargar los documentos del gestor documental y posteriormente codificarlos a base 64
        List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();

        for (DocumentoIODTO doc : documentosAEnviar) {
            // Fetches the stored file by its ECM uuid, name and extension.
            File file = alfrescoDocumentService.getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());

            // A read failure stops the reply before it is sent, so the request is not marked
            // finalized and can be answered again.
            try {
                // encodeBase64 produces unchunked output with padding. A 10-byte file, for
                // example, becomes 16 characters: ceil(10/3) = 4 groups of 4.
                byte[] encoded = Base64.encodeBase64(loadFile(file));
                // Base64 output is plain ASCII, so reading it as UTF-8 yields the same characters.
                String encodedString = new String(encoded, StandardCharsets.UTF_8);
                doc.setContenido(encodedString);
            } catch (IOException e) {
                e.printStackTrace();
                throw new GlobalException("STJ-FILE-001", "Error: " + e.getMessage());
            }

            documentosAEnviarAux.add(doc);
        }

        // The new list holds the same DTO objects in the same order, each now with contenido set.
        documentosAEnviar = documentosAEnviarAux;

        Map<String, Object> msjRespuesta = new HashMap<>();
        // A fixed status and text mark the reply as an acceptance.
        msjRespuesta.put("estatus", "Respondida");
        msjRespuesta.put("mensaje", "Solicitud aceptada");
        msjRespuesta.put("carpetaDigital", expediente.getFolioInterno());
        msjRespuesta.put("fechaAudiencia", agenda.getFechaProgramada());
        msjRespuesta.put("horaAudiencia", agenda.getHoraProgramada());

        mensajeIODTO.setMensaje(msjRespuesta);
        mensajeIODTO.setDocumentosIO(documentosAEnviar);

        // The message returned by enviar replaces the local one and is what the caller receives.
        mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);
        // The status is finalized only after enviar returns. If enviar throws, the request stays
        // open and can be answered again.
        estatusSolicitudIOUpdateService.updateEstatusEnvio(estatusSolicitudIODTO.getId(), EstatusSolicitudIOEnum.FINALIZADA.getValor());

        return mensajeIODTO;
    }

    /**
     * Convierte un {@link File} a un arreglo de bytes.
     *
     * @param file Archivo a convertir
     * @return Arreglo de bytes que representa el archivo
     * @throws IOException si el archivo no se puede leer completo
     */
    private static byte[] loadFile(File file) throws IOException {
        // try-with-resources closes the stream on both return and exception. A missing file
        // already throws FileNotFoundException here.
        try (InputStream is = new FileInputStream(file)) {

            long length = file.length();
            // The buffer is sized from file.length() at this moment; a length beyond the int range
            // does not fit the cast. An empty file gives a zero-length array, the loop is skipped
            // and an empty array is returned.
            byte[] bytes = new byte[(int) length];

            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than requested, so the loop runs until the buffer is
            // full or read returns -1. A 10-byte file read as 6 and then 4 bytes ends with offset
            // at 10.
            while (offset < bytes.length
                    && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }

            // A stream that ends early, for example after 8 of 10 bytes, leaves offset short. This
            // is reported as an IOException, which generarRespuestas turns into STJ-FILE-001.
            if (offset < bytes.length) {
                throw new IOException("El archivo no cuenta con un nombre valido " + file.getName());
            }

            return bytes;
        }
    }
}
