/*
 * Answers a hearing request by sending an acceptance message built from an AgendaDTO.
 * generarRespuesta loads the diligence named by the agenda and fills a MensajeIODTO with the same
 * header fields, destination rule and folio-prefix request type used for promotion responses. The
 * hearing date and time come from the agenda, and the response text is fixed. Documents are
 * attached by looking up the diligence's document records, fetching each file from the ECM
 * document service and embedding its bytes as Base64 text. The message is then handed to the
 * interoperability service, and the locally built message is returned.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.mappers.detalles.DocDiligenciaMapperService;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.ibm.icu.util.Calendar;

import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.io.creates.ResponderSolicitudesAudienciaIOCreateService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ResponderSolicitudesAudienciaIOCreateServiceImpl
    extends CreateBaseServiceImpl<AgendaDTO, Agenda>
    implements ResponderSolicitudesAudienciaIOCreateService {

  private DiligenciaShowService diligenciaShowService;

  private SolicitudInteroperabilityService interoperabilityService;

  private DocDiligenciaRepository docDiligenciaRepository;

  private DocumentDTOMapperService documentDTOMapperService;

  private AlfrescoDocumentService alfrescoDocumentService;

  private DocDiligenciaMapperService docDiligenciaMapperService;

  private SolicitudIOShowService solicitudIOService;

  public SolicitudInteroperabilityService getInteroperabilityService() {
    return interoperabilityService;
  }

  @Autowired
  public void setInteroperabilityService(SolicitudInteroperabilityService interoperabilityService) {
    this.interoperabilityService = interoperabilityService;
  }

  public DiligenciaShowService getDiligenciaShowService() {
    return diligenciaShowService;
  }

  @Autowired
  public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
    this.diligenciaShowService = diligenciaShowService;
  }

  public DocumentDTOMapperService getDocumentDTOMapperService() {
    return documentDTOMapperService;
  }

  @Autowired
  public void setDocumentDTOMapperService(DocumentDTOMapperService documentDTOMapperService) {
    this.documentDTOMapperService = documentDTOMapperService;
  }

  public DocDiligenciaRepository getDocDiligenciaRepository() {
    return docDiligenciaRepository;
  }

  @Autowired
  public void setDocDiligenciaRepository(DocDiligenciaRepository docDiligenciaRepository) {
    this.docDiligenciaRepository = docDiligenciaRepository;
  }

  public AlfrescoDocumentService getAlfrescoDocumentService() {
    return alfrescoDocumentService;
  }

  @Autowired
  public void setAlfrescoDocumentService(AlfrescoDocumentService alfrescoDocumentService) {
    this.alfrescoDocumentService = alfrescoDocumentService;
  }

  public DocDiligenciaMapperService getDocDiligenciaMapperService() {
    return docDiligenciaMapperService;
  }

  @Autowired
  public void setDocDiligenciaMapperService(DocDiligenciaMapperService docDiligenciaMapperService) {
    this.docDiligenciaMapperService = docDiligenciaMapperService;
  }

  public SolicitudIOShowService getSolicitudIOService() {
    return solicitudIOService;
  }

  @Autowired
  public void setSolicitudIOService(SolicitudIOShowService solicitudIOService) {
    this.solicitudIOService = solicitudIOService;
  }



  /**
   * Returns null, as getMapperService does below; generarRespuesta does not use either, and both
   * save hooks are empty.
   */
  public JpaRepository<Agenda, ?> getJpaRepository() {
    return null;
  }

  public BaseMapper<AgendaDTO, Agenda> getMapperService() {
    return null;
  }

  @Override
  public void beforeSave(AgendaDTO input) throws GlobalException {

  }

  @Override
  public void afterSave(AgendaDTO input) throws GlobalException {

  }

  @Override
  public MensajeIODTO generarRespuesta(AgendaDTO datosAudiencia) throws GlobalException {

    Long idDiligencia = datosAudiencia.getIdDiligencia();

    // The diligence is loaded from the ID carried in the agenda, so the AgendaDTO must have a
    // diligence ID set.
    DiligenciaDTO diligencia =
        getDiligenciaShowService().findById(idDiligencia);

    MensajeIODTO respuesta = new MensajeIODTO();

    respuesta.setActivo(false);
    respuesta.setCreated(Calendar.getInstance().getTime());
    respuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
    respuesta.setIdSolicitudPadre(diligencia.getIdSolicitudIO());
    respuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());

    // The reply is addressed to the origin of the source request; with no source request it
    // defaults to FGE.
    if (diligencia.getIdSolicitudIO() != null) {
      MensajeIODTO solicitud =
          solicitudIOService.findById(diligencia.getIdSolicitudIO());
      respuesta.setIdDestino(solicitud.getOrigen().getId());
    } else {
      respuesta.setIdDestino(OperadoresEnum.FGE.getId());
    }

    // The response text is always "Solicitud aceptada", and the hearing date and time come from
    // the agenda as scheduled, not from the current clock.
    Map<String, Object> mensaje = new HashMap<String, Object>();
    mensaje.put("estatus", "Respondida");
    mensaje.put("mensaje", "Solicitud aceptada");
    mensaje.put("carpetaDigital", diligencia.getExpediente().getFolioInterno());
    mensaje.put("fechaAudiencia", datosAudiencia.getFechaProgramada());
    mensaje.put("horaAudiencia", datosAudiencia.getHoraProgramada());

    // El tipo de solicitud depende del prefijo del folio de la solicitud de origen
    if (diligencia.getIdSolicitudIO() != null) {
      // An ID beginning "ODA" selects the ODAJAVOD hearing type and adds fechaContestacion. An ID
      // shorter than three characters cannot be split this way. Unknown prefixes leave the type
      // unset.
      switch (diligencia.getIdSolicitudIO().substring(0,3)) {
        case "FGE":
          respuesta.setIdTipoSolicitud(TipoSolicitudIOEnum.OTRAS_AUDIENCIAS_FGE_PGEA.getIdTipoSolicitud());
          break;
        case "IAD":
          respuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getIdIO());
          mensaje.put("fechaContestacion", new Date());
          break;
        case "ODA":
          respuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getIdIO());
          mensaje.put("fechaContestacion", new Date());
          break;
        default:
          break;
      }
    }

    // The map is attached after the switch, although the message holds the same map object either
    // way.
    respuesta.setMensaje(mensaje);

    respuesta.setDocumentosIO(obtenerDocumentosDeSolicitudDeAudiencia(idDiligencia) );


    // The value returned by enviar is not used, so the caller gets the message built above.
    getInteroperabilityService().enviar(respuesta);

    return respuesta;
  }

  /**
   * Collects the diligence's documents with their file contents embedded. The result is null, not
   * an empty list, when the diligence has no documents. Any read failure aborts the whole list.
   */
  private List<DocumentoIODTO> obtenerDocumentosDeSolicitudDeAudiencia(Long idDiligencia)
          throws GlobalException {
    List<Long> ids = new ArrayList<>();
    ids.add(idDiligencia);
    // Two queries are made. The first gets the IDs of the document records linked to this single
    // diligence, and the second loads those records by ID.
    List<Long> docsIds = docDiligenciaRepository.findDocsDiligienciaIn(ids);
    Long[] docsIdsArray = docsIds.stream().toArray(Long[]::new);

    List<DocDiligencia> docDiligencias = docDiligenciaRepository.findByIdIn(docsIdsArray);
    if(!docDiligencias.isEmpty()) {
      // Each record is mapped entity to DTO, then DTO to DocumentoIODTO, which supplies the ECM
      // uuid, name and extension used for the fetch below.
      List<DocumentoIODTO> documentosAEnviar = documentDTOMapperService
              .leftListToRightList(docDiligenciaMapperService.entityListToDtoList(docDiligencias));
      List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();
      for (DocumentoIODTO doc : documentosAEnviar) {
        // Each document is fetched from the ECM by uuid, name and extension, one at a time, in
        // list order.
        File file = alfrescoDocumentService
                .getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());
        try {
          // Base64 turns every 3 bytes into 4 characters, rounding up. For example, a 10-byte file
          // becomes 16 characters, and an empty file becomes an empty string.
          byte[] encoded = Base64.encodeBase64(loadFile(file));
          String encodedString = new String(encoded, StandardCharsets.UTF_8);
          doc.setContenido(encodedString);
        } catch (IOException e) {
          e.printStackTrace();
          // The IOException is wrapped as GlobalException with code STJ-FILE-001 and the original
          // message, so the caller sees the service's own exception type.
          throw new GlobalException("STJ-FILE-001", "Error: " + e.getMessage());
        }
        documentosAEnviarAux.add(doc);
      }
      // The new list holds the same DTO objects, now with contenido set, in the same order.
      documentosAEnviar = documentosAEnviarAux;
      return documentosAEnviar;
    }

    return null;
  }


  /**
   * Reads a whole file into a byte array sized by file.length().
   */
  private static byte[] loadFile(File file) throws IOException {
    InputStream is = new FileInputStream(file);
    // Get the size of the file
    long length = file.length();
    // Create the byte array to hold the data
    byte[] bytes = new byte[(int) length];
    // Read in the bytes
    int offset = 0;
    int numRead = 0;
    // read may return fewer bytes than asked. For example, a 5000-byte file might arrive as 4096
    // bytes and then 904, moving offset from 4096 to 5000 and ending the loop. A return of -1
    // stops the loop early.
    while (offset < bytes.length
        && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
      offset += numRead;
    }
    // Ensure all the bytes have been read in
    if (offset < bytes.length) {
      // The loop stopped at end of stream before filling the array, so the file was shorter than
      // its reported length.
      throw new IOException("Could not completely read file " + file.getName());
    }
    // Close the input stream and return bytes
    is.close();
    // A zero-length file skips the loop and returns an empty array.
    return bytes;
  }
}
