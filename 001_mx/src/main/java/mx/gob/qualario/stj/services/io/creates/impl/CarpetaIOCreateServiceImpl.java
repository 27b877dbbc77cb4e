/*
 * Builds an expediente with its personas, delitos, lugares and relaciones from an interoperability
 * message, and copies the message's documents into an expediente or diligencia folder in the
 * content store. generarCarpetaIO creates the expediente or takes the one it is given, then calls
 * createPersonas, createDelitos, createLugares and createRelaciones in that order. Each step
 * writes a map from sender ids to saved ids into mapMensaje, and createRelaciones reads the
 * earlier three, so that order is required. Most steps serialize the whole map to JSON, run a
 * stored translator on it and parse the output. The sender id is held in the shared idEmisor
 * field.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.ecm.EcmConnector;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.AdjuntarDocErrorEnum;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.services.catalogos.shows.DelitoShowService;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;
import com.drarenor.seaged.services.io.creates.ExpedienteInteroperCreateService;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.utils.CommonUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonValue;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DelitoExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.ExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteInteroperabilidadCreateService;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteStjCreateService;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.shows.RelacionExpedienteInteroperabilidadShowService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.ExpedienteStjUpdateService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose only per-call state is idEmisor. generarCarpetaIO sets it, and the
 * persona, lugar and relacion steps read it to build interoperability ids. Calling those public
 * steps directly, without generarCarpetaIO, uses whatever emisor was set last, or null before the
 * first message.
 */
@Service
public class CarpetaIOCreateServiceImpl implements CarpetaIOCreateService {


    private static final Logger logger = LoggerFactory.getLogger(CarpetaIOCreateServiceImpl.class);
    private ExpedienteStjCreateService expedienteStjCreateService;
    private PersonaExpedienteStjCreateService personaExpedienteStjCreateService;
    private LugarExpedienteStjCreateService lugarExpedienteStjCreateService;
    private DelitoExpedienteStjCreateService delitoExpedienteStjCreateService;
    private RelacionExpedienteStjCreateService relacionExpedienteCreateService;
    private DelitoExpedienteCreateService delitoExpedienteCreateService;
    private DelitoShowService delitoShowService;
    private JsonToJsonTranslateService jsonToJsonTranslateService;

    private AlfrescoFolderService alfrescoFolderService;
    private DocExpedienteRepository documentoRepository;
    private DocDiligenciaRepository documentoDiligenciaRepository;
    private DiligenciaShowService diligenciaShowService;
    private AlfrescoDocumentService alfrescoDocumentService;
    private ExpedienteStjShowService expedienteStjShowService;
    private RelacionExpedienteInteroperabilidadCreateService relacionExpedienteInteroperabilidadCreateService;
    private PersonaExpedienteStjRepository personaExpedienteStjRepository;
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    private RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService;
    private DelitoExpedienteRepository delitoExpedienteRepository;
    private DelitoExpedienteMapperService delitoExpedienteMapperService;

    private ExpedienteInteroperCreateService expedienteInteroperCreateService;
    private ExpedienteStjUpdateService expedienteStjUpdateService;

    /**
     * Jackson mapper with default settings. It turns mapMensaje into the JSON source for every
     * translator, and it reads translator 1's output into ExpedienteStjDTO. Under Jackson defaults
     * an unknown property in that output makes readValue fail.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    private EcmConnector EcmConnector;

    /**
     * Relation type ids matched against idTipoRelacion. fixOtherRelTypes fills persona ids only
     * for these three types. saveRelacionByTipo saves only relations of these types, so any other
     * type is parsed but never stored.
     */
    private final Long ID_IMP_DEF = 1485L;
    private final Long ID_VIC_ASE = 1484L;
    private final Long ID_IMP_VIC_DEL = 1486L;
    /**
     * The T and Z are quoted literals, so the Z is matched as text and not read as a zone.
     * SimpleDateFormat therefore parses the value in the JVM's default time zone. A new formatter
     * is built for each value it parses.
     */
    private final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";


    /**
     * Set from mensajeIODTO.getIdOrigen() on each generarCarpetaIO call.
     * ioUtils.asignarIdInteroper builds an interoperability id from this value and a sender-side
     * id, and folder type 1 uses that id to find records stored by an earlier message.
     */
    private Long idEmisor;

    private IOUtils ioUtils;

    public DiligenciaShowService getDiligenciaShowService() {
        return diligenciaShowService;
    }

    /**
     * Set through setters, not the constructor. Both this service and the diligencia document
     * repository below must be injected before saveDiligenciaIODocuments or
     * getDiligenciaFolderPath runs.
     */
    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    public DocDiligenciaRepository getDocumentoDiligenciaRepository() {
        return documentoDiligenciaRepository;
    }

    @Autowired
    public void setDocumentoDiligenciaRepository(DocDiligenciaRepository documentoDiligenciaRepository) {
        this.documentoDiligenciaRepository = documentoDiligenciaRepository;
    }

    /**
     * Constructor injection for the collaborators used by the expediente flow and the expediente
     * document copy.
     */
    @Autowired
    public CarpetaIOCreateServiceImpl(ExpedienteStjCreateService expedienteStjCreateService,
                                      PersonaExpedienteStjCreateService personaExpedienteStjCreateService,
                                      LugarExpedienteStjCreateService lugarExpedienteStjCreateService,
                                      DelitoExpedienteStjCreateService delitoExpedienteStjCreateService,
                                      RelacionExpedienteStjCreateService relacionExpedienteCreateService,
                                      DelitoExpedienteCreateService delitoExpedienteCreateService,
                                      DelitoShowService delitoShowService,
                                      JsonToJsonTranslateService jsonToJsonTranslateService,
                                      AlfrescoFolderService alfrescoFolderService, DocExpedienteRepository documentoRepository,
                                      AlfrescoDocumentService alfrescoDocumentService,
                                      ExpedienteStjShowService expedienteStjShowService,
                                      RelacionExpedienteInteroperabilidadCreateService relacionExpedienteInteroperabilidadCreateService,
                                      PersonaExpedienteStjRepository personaExpedienteStjRepository,
                                      LugarExpedienteStjRepository lugarExpedienteStjRepository,
                                      RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService,
                                      DelitoExpedienteRepository delitoExpedienteRepository,
                                      DelitoExpedienteMapperService delitoExpedienteMapperService,
                                      IOUtils ioUtils,
                                      ExpedienteInteroperCreateService expedienteInteroperCreateService,
                                      ExpedienteStjUpdateService expedienteStjUpdateService) {
        this.expedienteStjCreateService = expedienteStjCreateService;
        this.personaExpedienteStjCreateService = personaExpedienteStjCreateService;
        this.lugarExpedienteStjCreateService = lugarExpedienteStjCreateService;
        this.delitoExpedienteStjCreateService = delitoExpedienteStjCreateService;
        this.relacionExpedienteCreateService = relacionExpedienteCreateService;
        this.delitoExpedienteCreateService = delitoExpedienteCreateService;
        this.delitoShowService = delitoShowService;
        this.jsonToJsonTranslateService = jsonToJsonTranslateService;
        this.alfrescoFolderService = alfrescoFolderService;
        this.documentoRepository = documentoRepository;
        this.alfrescoDocumentService = alfrescoDocumentService;
        this.expedienteStjShowService = expedienteStjShowService;
        this.relacionExpedienteInteroperabilidadCreateService = relacionExpedienteInteroperabilidadCreateService;
        this.personaExpedienteStjRepository = personaExpedienteStjRepository;
        this.lugarExpedienteStjRepository = lugarExpedienteStjRepository;
        this.relacionExpedienteInteroperabilidadShowService = relacionExpedienteInteroperabilidadShowService;
        this.delitoExpedienteRepository = delitoExpedienteRepository;
        this.delitoExpedienteMapperService = delitoExpedienteMapperService;
        this.ioUtils = ioUtils;
        this.expedienteInteroperCreateService = expedienteInteroperCreateService;
        this.expedienteStjUpdateService = expedienteStjUpdateService;
    }

    private ExpedienteStjShowService getExpedienteStjShowService() {
        return expedienteStjShowService;
    }

    private DocExpedienteRepository getDocumentoRepository() {
        return documentoRepository;
    }

    private EcmConnector getEcmConnector() {
        return EcmConnector;
    }

    private AlfrescoFolderService getAlfrescoFolderService() {
        return alfrescoFolderService;
    }

    /**
     * These overrides expose the injected create services through the interface. The private save
     * paths below also reach the persona, lugar and relacion services through them.
     */
    @Override
    public ExpedienteStjCreateService getExpedienteCreateService() {
        return expedienteStjCreateService;
    }

    @Override
    public PersonaExpedienteStjCreateService getPersonaCreateService() {
        return personaExpedienteStjCreateService;
    }

    @Override
    public LugarExpedienteStjCreateService getLugarCreateService() {
        return lugarExpedienteStjCreateService;
    }

    @Override
    public DelitoExpedienteStjCreateService getDelitoCreateService() {
        return delitoExpedienteStjCreateService;
    }

    @Override
    public RelacionExpedienteStjCreateService getRelacionCreateService() {
        return relacionExpedienteCreateService;
    }

    public PersonaExpedienteStjRepository getPersonaExpedienteStjRepository() {
        return personaExpedienteStjRepository;
    }

    public LugarExpedienteStjRepository getLugarExpedienteStjRepository() {
        return lugarExpedienteStjRepository;
    }

    /**
     * Returns the given expediente, with only relacionesExpediente replaced, or a newly created
     * one when expediente is null. mapMensaje is changed in place: it gains idExpediente,
     * idTipoCarpeta and the id maps written by each step. mensajeIODTO must be non-null even when
     * an expediente is passed, because its idOrigen is read. Exceptions from any step propagate to
     * the caller.
     */
    @Override
    public synchronized ExpedienteStjDTO generarCarpetaIO(Map<String, Object> mapMensaje, Boolean isAdministrativa
            , ExpedienteStjDTO expediente, MensajeIODTO mensajeIODTO) throws GlobalException, ParseException, IOException {
        ExpedienteStjDTO expedienteStjDTO;
        // Passing an existing expediente lets a later message add to an earlier case. With folder
        // type 1, the steps then look for existing records by interoperability id instead of
        // inserting new ones.
        if (expediente == null) {

            expedienteStjDTO = createExpediente(mapMensaje, isAdministrativa, mensajeIODTO);
            // This check runs only when the JVM has assertions enabled. Otherwise a null result
            // would fail at the getId call below.
            assert expedienteStjDTO != null;

        } else {
            expedienteStjDTO = expediente;
        }
        // Both entries must be present before the steps run. Every step reads idExpediente, and
        // the persona, lugar and relacion steps branch on idTipoCarpeta (1 or 2). createExpediente
        // already put idExpediente; this line also covers an expediente passed in by the caller.
        mapMensaje.put("idExpediente", expedienteStjDTO.getId());
        mapMensaje.put("idTipoCarpeta", expedienteStjDTO.getTipoCarpeta().getId());
        // Set before the steps because each one reads this field when it builds interoperability
        // ids.
        this.idEmisor = mensajeIODTO.getIdOrigen();

            // Writes personasIds (sender persona id to stored persona id) into mapMensaje. The
            // whole map, including the entries added above, is serialized as the translator's
            // input.
            createPersonas(mapMensaje);

            // Writes delitosIds, keyed by delito catalog id rather than by a sender id.
            createDelitos(mapMensaje);

            // Writes lugaresHechosIds (sender lugar id to stored lugar id).
            createLugares(mapMensaje);

            // Must run last, because replaceSavedIds reads personasIds, lugaresHechosIds and
            // delitosIds from mapMensaje to turn sender references into stored ids.
            List<RelacionExpedienteDTO> relaciones = createRelaciones(mapMensaje);

            // Only the relations are attached to the result. The lists returned by the earlier
            // steps are dropped here, and their outcome remains only in the id maps inside
            // mapMensaje.
            expedienteStjDTO.setRelacionesExpediente(relaciones);


        return expedienteStjDTO;
    }

    /**
     * For each attached document, reads its content back from the content store by uuid, name and
     * extension, stores it as a new versioned node in the expediente's folder, and saves a
     * DocExpediente row that points at the new node. A null document list does nothing. The folder
     * comes from the idExpediente entry in solicitud.getMensaje(), while the row is linked to the
     * idExpediente argument.
     */
    @Override
    public void saveIODocuments(MensajeIODTO solicitud, Long idExpediente) throws DrarenorException, TransaccionalException, IOException {
        List<DocumentoIODTO> listDocumentosIO = solicitud.getDocumentosIO();
        if (listDocumentosIO != null) {
            for (DocumentoIODTO documentoIO : listDocumentosIO) {
                // The source document is fetched into a File, which is then streamed into the new
                // node below.
                File tempFile = alfrescoDocumentService.getDocument(documentoIO.getUuidEcm(), documentoIO.getNameEcm(), documentoIO.getExtension());
                // Opened outside the try, so a missing file surfaces as an IOException and not as
                // the code 0020 exception.
                FileInputStream fileInputStream = new FileInputStream(tempFile);
                DocumentoStjDTO data = new DocumentoStjDTO();
                data.setExpediente(new ExpedienteStjDTO());
                // The cast needs a Long in the message map. Any other type throws
                // ClassCastException here, before the try.
                data.getExpediente().setId((Long) solicitud.getMensaje().get("idExpediente"));
                try {
                    // getFolderPath reads the expediente's stored pathEcm and throws when it is
                    // missing. That exception, like any failure inside this try, is replaced below
                    // by the generic code 0020 error.
                    Document document = alfrescoDocumentService.createDocumentWithVersioning(getFolderPath(data), documentoIO.getNameEcm(), fileInputStream, documentoIO.getContentType());
                    DocExpediente newDocument = new DocExpediente();
                    newDocument.setContentType(documentoIO.getContentType());
                    newDocument.setNameEcm(documentoIO.getNameEcm());
                    newDocument.setExtension(documentoIO.getExtension());
                    // Tipo is the literal "Documento" and compartido starts false. uuidEcm and
                    // pathEcm are taken from the newly created node, not from the source document
                    // described by documentoIO.
                    newDocument.setTipo("Documento");
                    newDocument.setUuidEcm(document.getId());
                    newDocument.setPathEcm(document.getContentUrl());
                    newDocument.setExpediente(new Expediente());
                    newDocument.getExpediente().setId(idExpediente);
                    newDocument.setCompartido(false);
                    // Spring Data save may defer the insert until the persistence context flushes,
                    // unlike the saveAndFlush used for diligencia documents.
                    getDocumentoRepository().save(newDocument);
                } catch (Exception e) {
                    // The original exception is printed to standard error and is not passed into
                    // the new one. The loop stops at the first failure, so later documents in the
                    // list are not processed.
                    e.printStackTrace();
                    throw new DrarenorException("0020", "Error al crear documentos de solicitudasociados al expedientes");
                }
            }
        }
    }

    /**
     * Same copy-and-register flow as saveIODocuments. Here the target folder is the diligencia's
     * pathEcm, and each row is a DocDiligencia linked to idDiligencia.
     */
    @Override
    public void saveDiligenciaIODocuments(MensajeIODTO solicitud, Long idDiligencia) throws DrarenorException, TransaccionalException, IOException {
        List<DocumentoIODTO> listDocumentosIO = solicitud.getDocumentosIO();
        if (listDocumentosIO != null) {
            for (DocumentoIODTO documentoIO : listDocumentosIO) {
                File tempFile = alfrescoDocumentService.getDocument(documentoIO.getUuidEcm(), documentoIO.getNameEcm(), documentoIO.getExtension());
                FileInputStream fileInputStream = new FileInputStream(tempFile);
                DocumentoStjDTO data = new DocumentoStjDTO();
                data.setExpediente(new ExpedienteStjDTO());
                data.getExpediente().setId((Long) solicitud.getMensaje().get("idExpediente"));
                DocDiligenciaDTO docDiligenciaDTO = new DocDiligenciaDTO();
                docDiligenciaDTO.setDiligencia(new DiligenciaDTO());
                docDiligenciaDTO.getDiligencia().setId(idDiligencia);
                try {
                    // getDiligenciaFolderPath looks up the diligencia by id. A missing diligencia
                    // or path ends up as the code 0020 exception through the catch below.
                    Document document = alfrescoDocumentService.createDocumentWithVersioning(getDiligenciaFolderPath(docDiligenciaDTO), documentoIO.getNameEcm(), fileInputStream, documentoIO.getContentType());
                    DocDiligencia newDocument = new DocDiligencia();
                    newDocument.setContentType(documentoIO.getContentType());
                    newDocument.setNameEcm(documentoIO.getNameEcm());
                    newDocument.setExtension(documentoIO.getExtension());
                    newDocument.setTipo("Documento");
                    newDocument.setUuidEcm(document.getId());
                    newDocument.setPathEcm(document.getContentUrl());
                    newDocument.setCompartido(false);
                    newDocument.setDiligencia(new Diligencia());
                    newDocument.getDiligencia().setId(idDiligencia);
                    // saveAndFlush sends the insert at once, so database errors are raised inside
                    // this try and also become the code 0020 exception.
                    getDocumentoDiligenciaRepository().saveAndFlush(newDocument);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new DrarenorException("0020", "Error al crear documentos de solicitudasociados al expedientes");
                }
            }
        }
    }

    /**
     * Resolves the folder from the database record, not from the content store. A missing
     * expediente, or one whose pathEcm is null, raises NOT_FOUND_PATH.
     */
    private String getFolderPath(DocumentoStjDTO data) throws GlobalException {
        ExpedienteStjDTO expedienteStjDTO = getExpedienteStjShowService().findById(data.getExpediente().getId());
        if (expedienteStjDTO != null && expedienteStjDTO.getPathEcm() != null)
            return expedienteStjDTO.getPathEcm();
        else
            throw new DrarenorException(AdjuntarDocErrorEnum.NOT_FOUND_PATH.getCodigo(), AdjuntarDocErrorEnum.NOT_FOUND_PATH.getMensaje());
    }

    /**
     * Diligencia counterpart of getFolderPath. It is public, and it raises NOT_FOUND_PATH under
     * the same two conditions.
     */
    public String getDiligenciaFolderPath(DocDiligenciaDTO data) throws GlobalException {
        DiligenciaDTO diligencia = diligenciaShowService.findById(data.getDiligencia().getId());
        if (diligencia != null && diligencia.getPathEcm() != null)
            return diligencia.getPathEcm();
        else
            throw new DrarenorException(AdjuntarDocErrorEnum.NOT_FOUND_PATH.getCodigo(), AdjuntarDocErrorEnum.NOT_FOUND_PATH.getMensaje());
    }

    /**
     * Crea la carpeta de interoperabilidad de la solicitud en el gestor de contenido y asigna su ruta
     *
     * @param solicitud mensaje de interoperabilidad
     * @return la solicitud con la ruta de la carpeta creada
     */
    private MensajeIODTO almacenarDocumentosEnContent(MensajeIODTO solicitud) throws DrarenorException, TransaccionalException {
        AlfrescoFolderService alfrescoFolderService = getAlfrescoFolderService();
        EcmConnector ecmConnector = getEcmConnector();
        List<DocumentoIODTO> listDocumentosIO = null;

        //Obtengo la ruta donde se generara la carpeta
        Folder parentFolder = (Folder) ecmConnector.getSession().getObjectByPath(ecmConnector.getRootParentFolder());

        //Crear carpeta IO si no existe
        Folder folder = alfrescoFolderService.checkFolderExist(parentFolder, "IO");
        if (folder == null)
            alfrescoFolderService.createFolder("IO", alfrescoFolderService.getRootParentFolder());

        //Creo la carpeta Indetificada por el id de peticion de IO
        Folder folderIO = alfrescoFolderService.createFolder(solicitud.getId(), alfrescoFolderService.getRootParentFolder() + "/IO");
        solicitud.setPathEcm(folderIO.getPath());


        return solicitud;
    }

    /**
     * Runs as a nested transaction that rolls back on TransaccionalException or GlobalException.
     * Under Spring's rules, other checked exceptions such as IOException do not cause a rollback,
     * while unchecked ones do. Where the database supports READ_UNCOMMITTED, reads may see data
     * that other transactions have not yet committed.
     */
    @Override
    @Transactional(rollbackFor = {TransaccionalException.class, GlobalException.class}, isolation = Isolation.READ_UNCOMMITTED, propagation = Propagation.NESTED)
    public ExpedienteStjDTO createExpediente(Map<String, Object> mapMensaje, Boolean isAdministrativa, MensajeIODTO mensajeIODTO) throws GlobalException, IOException {
        // Raw solicitud sub-map of the message. It is used only for the asunto below.
        Map<String, Object> mapSolicitud = ioUtils.getSubMapByProperty(mapMensaje, "solicitud");

        // Translator 1's output must be JSON that Jackson can read as an ExpedienteStjDTO. It
        // receives the whole message serialized.
        TraductorDTO traductor = ioUtils.getTraductor(1L);
        String expJsonString = objectMapper.writeValueAsString(mapMensaje);
        traductor.setSource(expJsonString);
        // translate writes its result into the traductor's target. The method's return value is
        // not used.
        this.jsonToJsonTranslateService.translate(traductor);
        Object target = traductor.getTarget();
        StringReader reader = new StringReader(target.toString());
        ExpedienteStjDTO expedienteStjDTO = objectMapper.readValue(reader, ExpedienteStjDTO.class);

        CatalogoValorDTO tipoCarpeta = new CatalogoValorDTO();
        // Folder type is 2 when isAdministrativa is true and 1 otherwise. A null isAdministrativa
        // throws on unboxing. The later steps read this value as idTipoCarpeta: 2 always inserts,
        // and 1 first matches existing records by interoperability id.
        tipoCarpeta.setId(isAdministrativa ? 2L : 1L);
        expedienteStjDTO.setTipoCarpeta(tipoCarpeta);
        // Request type id 2792 gets the fixed subject text. Any other type takes asunto from the
        // solicitud sub-map, which is null when that key is absent. getTipoSolicitud() must be
        // non-null.
        if (mensajeIODTO.getTipoSolicitud().getId().equals(2792L)) {
            expedienteStjDTO.setAsunto("Solicitud de audiencia");
        } else {
            expedienteStjDTO.setAsunto((String) mapSolicitud.get("asunto"));
        }

        // The owner and creator fields come from the logged-in user: its id becomes
        // idRolPropietario and its username becomes createdBy.
        Usuario user = ioUtils.getLoggedUser();
        assert user != null;
        expedienteStjDTO.setIdRolPropietario(user.getId());
        expedienteStjDTO.setActivo(true);
        expedienteStjDTO.setCreated(new Date());
        expedienteStjDTO.setCreatedBy(user.getUsername());


        // After save the DTO carries the generated id. That id goes into the map and into the
        // ExpedienteInteroper row that ties this expediente to the message id.
        expedienteStjDTO = getExpedienteCreateService().save(expedienteStjDTO);
        mapMensaje.put("idExpediente", expedienteStjDTO.getId());


        ExpedienteInteroperDTO expedienteInteroperDTO = new ExpedienteInteroperDTO();
        expedienteInteroperDTO.setIdExpediente(expedienteStjDTO.getId());
        expedienteInteroperDTO.setIdIo(mensajeIODTO.getId());
        expedienteInteroperCreateService.save(expedienteInteroperDTO);


        return expedienteStjDTO;
    }

    /**
     * Translator 2 turns the serialized message into JSON with a personas array. Each entry is
     * read with Gson, then saved or matched. The return value holds only personas saved by this
     * call. personasIds, written into mapMensaje, covers every persona, both saved and matched. If
     * the array is missing, array is null and forEach throws a NullPointerException.
     */
    @Override
    public List<PersonaExpedienteStjDTO> createPersonas(Map<String, Object> mapMensaje) throws GlobalException, JsonProcessingException {
        Map<Long, Long> personasIds = new HashMap<>();

        TraductorDTO traductor = ioUtils.getTraductor(2L);
        String expJsonString = objectMapper.writeValueAsString(mapMensaje);
        traductor.setSource(expJsonString);
        this.jsonToJsonTranslateService.translate(traductor);
        Object target = traductor.getTarget();
        JsonObject json = (JsonObject) CommonUtil.getJson(String.valueOf(target));
        // The key must be exactly personas and hold a JSON array. Otherwise the cast fails, or
        // array is null.
        JsonArray array = (JsonArray) json.get("personas");
        List<PersonaExpedienteStjDTO> personaExpedienteStjDTOS = new ArrayList<>();
        array.forEach(persona -> {
            logger.trace("Persona: \n{}", persona);
            PersonaExpedienteStjDTO p = null;
            // Date fields accept either epoch milliseconds as a JSON number or text in
            // DATE_FORMAT_PATTERN. For example, the number 1500 becomes new Date(1500). Text that
            // does not parse is printed and replaced by the current time, so a bad date never
            // rejects the persona. A date given as a JSON object or array throws from
            // getAsJsonPrimitive.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, (JsonDeserializer) (jsonElement, type, context) -> {
                        if (jsonElement.getAsJsonPrimitive().isNumber()) {
                            return new Date(jsonElement.getAsJsonPrimitive().getAsLong());
                        } else {
                            try {
                                return new SimpleDateFormat(DATE_FORMAT_PATTERN).parse(jsonElement.getAsJsonPrimitive().getAsString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return new Date();
                        }
                    })
                    .registerTypeAdapter(Date.class, (JsonSerializer) (src, typeOfSrc, context) -> new JsonPrimitive(((Date) src).getTime())).create();
            p = gson.fromJson(String.valueOf(persona), PersonaExpedienteStjDTO.class);
            // Both casts need Long values in mapMensaje. An Integer there throws
            // ClassCastException inside the forEach.
            Long idTipoCarpeta = (Long) mapMensaje.get("idTipoCarpeta");
            Long idExp = (Long) mapMensaje.get("idExpediente");

            p.setIdExpediente(idExp);

            // The sender's persona id is kept both as the key for personasIds and as input to
            // idInteroper, which identifies this persona across messages from the same sender.
            Long idPersona = p.getId();
            String idPersonaIO = ioUtils.asignarIdInteroper(this.idEmisor, idPersona);
            p.setIdInteroper(idPersonaIO);

            // Type 2 always inserts. Type 1 reuses a persona with the same idInteroper and saves
            // only when none is found. Any other type neither saves the persona nor records it in
            // personasIds.
            if (idTipoCarpeta.equals(2L)) {
                savePersonaAndAddToList(personasIds, personaExpedienteStjDTOS, p, idPersona);
            }

            if (idTipoCarpeta.equals(1L)) {
                // The second argument passed is idExp, the expediente id, whatever the repository
                // method's name says. A match means the same sender persona is already stored.
                PersonaExpedienteStj personaExistente = this.getPersonaExpedienteStjRepository().findAllByIdInteroperAndTipoCarpeta(idPersonaIO, idExp);
                if (personaExistente == null) {
                    //crear nueva persona
                    savePersonaAndAddToList(personasIds, personaExpedienteStjDTOS, p, idPersona);
                } else {
                    //no se almacena pero debe añadirse a los ids para establecer la relacion
                    personasIds.put(idPersona, personaExistente.getId());
                }
            }


        });
        // Stored as Map<Long, Long>. replaceSavedIds reads it back through
        // ioUtils.getSubMapByProperty and looks it up with Long persona ids.
        mapMensaje.put("personasIds", personasIds);
        return personaExpedienteStjDTOS;
    }

    /**
     * A failed save is only logged. The DTO is still added, and its id in personasIds is then
     * null. The sender's id is cleared before the save, so a new row is inserted.
     */
    private void savePersonaAndAddToList(Map<Long, Long> personasIds, List<PersonaExpedienteStjDTO> personaExpedienteStjDTOS, PersonaExpedienteStjDTO p, Long idPersona) {
        try {
            p.setId(null);
            p = getPersonaCreateService().save(p);
            logger.info("Persona nueva: " + p.getId());
        } catch (GlobalException e) {
            logger.error("Error al salvar: " + e.getMessage(), e);
        }
        // When save failed, replaceSavedIds still finds idPersona as a key and sets the relation's
        // persona to null instead of leaving the sender id in place.
        personaExpedienteStjDTOS.add(p);
        personasIds.put(idPersona, p.getId());
    }

    /**
     * Unlike the other steps, this one reads the raw relaciones list of the message, not
     * translator output. Each relation with an idDelito links that delito to the expediente unless
     * an active DelitoExpediente for it already exists. The existing rows are loaded once, so two
     * relations naming the same new delito, say 7, both insert, and delitosIds keeps the second
     * id.
     */
    @Override
    public List<DelitoExpedienteDTO> createDelitos(Map<String, Object> mapMensaje) throws GlobalException {
        //-------Guardado de  Delitos-------------------------------------------------------------------------
        Map<Long, Long> delitosIds = new HashMap<>();
        List<Map<String, Object>> mapRelaciones = ioUtils.getSubListByProperty(mapMensaje, "relaciones");
        List<DelitoExpedienteDTO> delitoExpedienteDTOSList = new ArrayList<>();
        DelitoExpedienteDTO delitoExpedienteDTO = new DelitoExpedienteDTO();
        DelitoDTO delito = new DelitoDTO();
        // Only active rows of this expediente are loaded, and they are loaded once. Rows inserted
        // inside the loop are not added to this list.
        List<DelitoExpediente> listaDelito = buscarDelitoenExpediente((Long) mapMensaje.get("idExpediente"));
        for (Map<String, Object> relacion : mapRelaciones) {
            if (relacion.get("idDelito") != null) {
                // idDelito is read through its string form and Integer.valueOf. Values such as 12
                // or "12" work; a value beyond int range or one with a decimal part throws
                // NumberFormatException.
                Long id = (long) Integer.valueOf(relacion.get("idDelito").toString());
                //Delitos del expediente que coinciden con el de la relacion
                List<DelitoExpediente> listaDelitoValidacion = listaDelito.stream()
                        .filter(d -> d.getDelito().getId().equals(id))
                        .collect(Collectors.toList());
                if (listaDelitoValidacion.isEmpty()) {
                    // Si no esta en la lista de la base de datos entra a guardar
                    delitoExpedienteDTO = new DelitoExpedienteDTO();
                    delito = new DelitoDTO();
                    delito.setId(id);
                    delitoExpedienteDTO.setIdExpediente((Long) mapMensaje.get("idExpediente"));
                    delitoExpedienteDTO.setDelito(delito);
                    delitoExpedienteDTO.setActivo(true);
                    delitoExpedienteDTO = delitoExpedienteCreateService.save(delitoExpedienteDTO);
                    // The saved DTO is refilled with the full delito from delitoShowService, so
                    // the returned list carries catalog data and not only the id.
                    DelitoDTO delitoDTO = delitoShowService.findById(delitoExpedienteDTO.getDelito().getId());
                    delitoExpedienteDTO.setDelito(delitoDTO);
                    delitosIds.put(delito.getId(), delitoExpedienteDTO.getId());
                    delitoExpedienteDTOSList.add(delitoExpedienteDTO);
                } else {
                    // si coincide alguno es porque ya esta registrado en la base de datos
                    delitosIds.put(id, listaDelitoValidacion.get(0).getId());
                    delitoExpedienteDTOSList.add(delitoExpedienteMapperService.entityToDto(listaDelitoValidacion.get(0)));
                }
            }
        }
        // Keyed by delito catalog id. replaceSavedIds looks it up by the delito id nested in each
        // relation.
        mapMensaje.put("delitosIds", delitosIds);
        return delitoExpedienteDTOSList;
    }


    /**
     * Follows the createPersonas pattern with translator 6 and the lugaresHechos array.
     * lugaresHechosIds maps each sender lugar id to the stored or existing id. A missing array
     * makes forEach throw a NullPointerException.
     */
    @Override
    public List<LugarExpedienteStjDTO> createLugares(Map<String, Object> mapMensaje) throws GlobalException, IOException {
        Map<Long, Long> lugaresHechosIds = new HashMap<>();
        TraductorDTO traductor = ioUtils.getTraductor(6L);
        String lugarJsonString = objectMapper.writeValueAsString(mapMensaje);
        traductor.setSource(lugarJsonString);
        this.jsonToJsonTranslateService.translate(traductor);
        Object target = traductor.getTarget();
        JsonObject json = (JsonObject) CommonUtil.getJson(String.valueOf(target));
        // The key must be exactly lugaresHechos and hold a JSON array, for the same reason as
        // personas.
        JsonArray array = (JsonArray) json.get("lugaresHechos");
        List<LugarExpedienteStjDTO> lugarExpedienteStjDTOS = new ArrayList<>();
        array.forEach(lugar -> {
            LugarExpedienteStjDTO lh = null;
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, (JsonDeserializer) (jsonElement, type, context) -> {
                        if (jsonElement.getAsJsonPrimitive().isNumber()) {
                            return new Date(jsonElement.getAsJsonPrimitive().getAsLong());
                        } else {
                            try {
                                return new SimpleDateFormat(DATE_FORMAT_PATTERN).parse(jsonElement.getAsJsonPrimitive().getAsString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return new Date();
                        }
                    })
                    .registerTypeAdapter(Date.class, (JsonSerializer) (src, typeOfSrc, context) -> new JsonPrimitive(((Date) src).getTime())).create();

            lh = gson.fromJson(String.valueOf(lugar), LugarExpedienteStjDTO.class);
            lh.setIdExpediente((Long) mapMensaje.get("idExpediente"));
            Long idLugarHecho = lh.getId();
            // The sender's id is kept in idLugarHecho; the saved place gets its own.
            lh.setId(null);

            // Built from the sender id, before any save, so that type 1 can match a lugar stored
            // by an earlier message.
            String idLugarIO = ioUtils.asignarIdInteroper(this.idEmisor, idLugarHecho);
            lh.setIdInteroper(idLugarIO);

            Long idTipoCarpeta = (Long) mapMensaje.get("idTipoCarpeta");
            Long idExp = (Long) mapMensaje.get("idExpediente");
            // Type 2 always inserts. A failed save is only logged, and the unsaved DTO is still
            // recorded, without an id.
            if (idTipoCarpeta.equals(2L)) {
                try {
                    lh = getLugarCreateService().save(lh);
                } catch (GlobalException e) {
                    logger.error("Error al salvar: " + e.getMessage(), e);
                }
                lugarExpedienteStjDTOS.add(lh);
                lugaresHechosIds.put(idLugarHecho, lh.getId());
            }

            // Type 1 reuses a lugar with the same idInteroper in this expediente. Only a missing
            // one is saved and returned; a reused one is recorded in the map only. Any other
            // folder type records nothing.
            if (idTipoCarpeta.equals(1L)) {
                LugarExpedienteStj miLugar = this.getLugarExpedienteStjRepository().findAllByIdInteroperAndIdExpediente(idLugarIO, idExp);
                if (miLugar == null) {
                    try {
                        lh = getLugarCreateService().save(lh);
                    } catch (GlobalException e) {
                        logger.error("Error al salvar: " + e.getMessage(), e);
                    }
                    lugarExpedienteStjDTOS.add(lh);
                    lugaresHechosIds.put(idLugarHecho, lh.getId());
                } else {
                    lugaresHechosIds.put(idLugarHecho, miLugar.getId());
                }
            }

        });
        mapMensaje.put("lugaresHechosIds", lugaresHechosIds);
        return lugarExpedienteStjDTOS;
    }

    /**
     * Translator 8 produces a relaciones array. For each relation, the persona ids are first set
     * from the raw message for the three known types, and then every sender id is swapped for a
     * stored one. After that the relations are saved by type, and one interoperability link is
     * recorded per relation. The returned list is the de-duplicated list produced by
     * saveRelacionByTipo.
     */
    @Override
    public List<RelacionExpedienteDTO> createRelaciones(Map<String, Object> mapMensaje) throws GlobalException, JsonProcessingException {
        TraductorDTO traductor = ioUtils.getTraductor(8L);
        String expJsonString = objectMapper.writeValueAsString(mapMensaje);
        traductor.setSource(expJsonString);
        this.jsonToJsonTranslateService.translate(traductor);
        Object target = traductor.getTarget();
        logger.info("Relaciones++ {}\n", target.toString());
        JsonObject json = (JsonObject) CommonUtil.getJson(String.valueOf(target));
        JsonArray relacionesArray = (JsonArray) json.get("relaciones");
        List<RelacionExpedienteDTO> relacionExpedienteDTOS = new ArrayList<>();
        for (int i = 0; i < relacionesArray.size(); i++) {
            JsonValue relacion = relacionesArray.get(i);
            JsonArrayBuilder delitoArrayBuilder = Json.createArrayBuilder();
            // The translator emits a single value here, and it is wrapped into a one-element array
            // so that Gson can read it into the list field of RelacionExpedienteDTO.
            delitoArrayBuilder.add(relacion.asJsonObject().get("relacionDelitoExpediente"));
            JsonArray delitoArray = delitoArrayBuilder.build();
            // javax.json objects are immutable. setValue returns an object with the key replaced,
            // so relacion must be reassigned before the lugar field is wrapped the same way.
            relacion = CommonUtil.setValue("relacionDelitoExpediente", (JsonObject) relacion, delitoArray);

            JsonArrayBuilder lugarArrayBuilder = Json.createArrayBuilder();
            lugarArrayBuilder.add(relacion.asJsonObject().get("relacionLugarExpediente"));
            JsonArray lugarArray = lugarArrayBuilder.build();
            relacion = CommonUtil.setValue("relacionLugarExpediente", (JsonObject) relacion, lugarArray);

            logger.info("Relacione array++ {}\n", relacion.toString());
            RelacionExpedienteDTO dto = null;
            // This Gson accepts only numeric dates. A text date makes getAsLong throw
            // NumberFormatException, which the TransaccionalException handler below does not
            // catch.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, (JsonDeserializer) (jsonElement, type, context) -> new Date(jsonElement.getAsJsonPrimitive().getAsLong()))
                    .registerTypeAdapter(Date.class, (JsonSerializer) (src, typeOfSrc, context) -> new JsonPrimitive(((Date) src).getTime())).create();
            // Only TransaccionalException from the two rewrite steps is caught. The DTO is then
            // added in whatever state it reached, possibly still holding some sender ids.
            try {
                dto = gson.fromJson(String.valueOf(relacion), RelacionExpedienteDTO.class);
                dto.setIdExpediente((Long) mapMensaje.get("idExpediente"));
                fixOtherRelTypes(dto, mapMensaje);
                replaceSavedIds(dto, mapMensaje);

            } catch (TransaccionalException e) {
                logger.error(e.getMessage(), e);
            }
            relacionExpedienteDTOS.add(dto);
        }
        //Agrupar por id de tipo de relacion
        List<Long> idsGrupo = relacionExpedienteDTOS.stream().map(RelacionExpedienteDTO::getIdTipoRelacion).distinct().collect(Collectors.toList());
        Map<Long, List<RelacionExpedienteDTO>> mapByGrupos = new HashMap<>();
        idsGrupo.forEach(i1 -> {
            List list = mapByGrupos.put(i1, relacionExpedienteDTOS.stream().filter(r -> r.getIdTipoRelacion().equals(i1)).collect(Collectors.toList()));
        });

        Long idExp = (Long) mapMensaje.get("idExpediente");
        Long idTipoCarpeta = (Long) mapMensaje.get("idTipoCarpeta");
        // Also rewrites relacionExpedienteDTOS in place, removing duplicates by sender id.
        // Relations of any type other than the three constants stay in the list but get no stored
        // row and no entry in relacionesIds.
        Map<Long, Long> relacionesIds = saveRelacionByTipo(relacionExpedienteDTOS, idTipoCarpeta, idExp);


        mapMensaje.put("relacionesIds", relacionesIds);
        // Runs for reused relations too. The create service is given every pair, including ones
        // that already have a link.
        saveRelacionInteroper(relacionesIds);
        return relacionExpedienteDTOS;
    }

    private boolean sonRelacionesImpVicDelito(List<RelacionExpedienteDTO> relacionIOList, Map<String, Object> mapMensaje) {
        Boolean isImpVicDelito = false;
        List<RelacionExpedienteDTO> impVicList = relacionIOList.stream()
                .filter(r -> r.getIdTipoRelacion().equals(ID_IMP_VIC_DEL)).collect(Collectors.toList());
        logger.info("Son relaciones imputadoVictimaDelito: " + impVicList.size());


        return isImpVicDelito;
    }

    /**
     * Reemplaza los ids de personas en las relaciones
     *
     * @param dto         relacion
     * @param mapMensaje  mapa que contiene las relaciones generales
     */
    private void fixOtherRelTypes(RelacionExpedienteDTO dto, Map<String, Object> mapMensaje) throws TransaccionalException {
        // Reads the raw relaciones of the message. Each entry's id, and the persona ids used, must
        // be Integer values, since the casts fail on Long or string. Example for ID_IMP_DEF: a raw
        // entry with id 5, idImputado 10 and idDefensor 11 sets idPersona 10 and
        // idPersonaRelacionada 11 on the DTO whose id is 5. These are still sender ids, which
        // replaceSavedIds maps next.
        List<Map<String, Object>> mapListRelaciones = ioUtils.getSubListByProperty(mapMensaje, "relaciones");

        if(dto.getIdTipoRelacion()!=null && dto.getIdTipoRelacion().equals(ID_IMP_DEF)){
            logger.info("Reemplazando personas de rel imputado defensor");
            for(Map<String, Object> relacion: mapListRelaciones){
                Long idRelacionFiscalia = Long.valueOf(((Integer) relacion.get("id")).toString());
                if(idRelacionFiscalia.equals(dto.getId())){
                    Long idImputado = Long.valueOf(((Integer) relacion.get("idImputado")).toString());
                    dto.setIdPersona(idImputado);
                    logger.info("Colocando imputado: " + relacion.get("idImputado"));
                    Long idDefensor = Long.valueOf(((Integer) relacion.get("idDefensor")).toString());
                    dto.setIdPersonaRelacionada(idDefensor);
                    logger.info("Colocando defensor: " + relacion.get("idDefensor"));
                }
            }
        }
        if(dto.getIdTipoRelacion()!=null && dto.getIdTipoRelacion().equals(ID_VIC_ASE)){
            logger.info("Reemplazando personas de rel victima asesor");
            for(Map<String, Object> relacion: mapListRelaciones){
                Long idRelacionFiscalia = Long.valueOf(((Integer) relacion.get("id")).toString());
                if(idRelacionFiscalia.equals(dto.getId())){
                    Long idVictima = Long.valueOf(((Integer) relacion.get("idVictima")).toString());
                    dto.setIdPersona(idVictima);
                    logger.info("Colocando victima: " + relacion.get("idVictima"));
                    Long idAsesor = Long.valueOf(((Integer) relacion.get("idAsesor")).toString());
                    dto.setIdPersonaRelacionada(idAsesor);
                    logger.info("Colocando asesor: " + relacion.get("idAsesor"));
                }
            }
        }
        // For ID_IMP_VIC_DEL, the imputado becomes idPersona and the victima becomes
        // idPersonaRelacionada. A raw entry without idVictima throws a NullPointerException on the
        // cast result.
        if(dto.getIdTipoRelacion()!=null && dto.getIdTipoRelacion().equals(ID_IMP_VIC_DEL)){
            logger.info("Reemplazando personas de rel victima asesor");
            for(Map<String, Object> relacion: mapListRelaciones){
                Long idRelacionFiscalia = Long.valueOf(((Integer) relacion.get("id")).toString());
                if(idRelacionFiscalia.equals(dto.getId())){
                    Long idImputado = Long.valueOf(((Integer) relacion.get("idImputado")).toString());
                    dto.setIdPersona(idImputado);
                    logger.info("Colocando imputado: " + relacion.get("idImputado"));
                    Long idVictima = Long.valueOf(((Integer) relacion.get("idVictima")).toString());
                    dto.setIdPersonaRelacionada(idVictima);
                    logger.info("Colocando asesor: " + relacion.get("idVictima"));
                }
            }
        }

    }

    /**
     * Reemplaza los ids de personas, lugares y delitos en las relaciones
     *
     * @param dto         relacion
     * @param mapMensaje  mapa que contiene las relaciones generales
     */
    private void replaceSavedIds(RelacionExpedienteDTO dto, Map<String, Object> mapMensaje) throws TransaccionalException {
        // The three maps were stored as Map<Long, Long>, so lookups succeed only with Long keys. A
        // key of another type, or null, finds nothing: the sender id stays in place and an error
        // is logged.
        Map<String, Object> personasIds = ioUtils.getSubMapByProperty(mapMensaje, "personasIds");
        Map<String, Object> lugaresHechosIds = ioUtils.getSubMapByProperty(mapMensaje, "lugaresHechosIds");
        Map<String, Object> delitosIds = ioUtils.getSubMapByProperty(mapMensaje, "delitosIds");

        // Example: with personasIds {3=41}, idPersona 3 becomes 41. An id missing from the map is
        // left unchanged.
        if (personasIds.containsKey(dto.getIdPersona())) {
            dto.setIdPersona((Long) personasIds.get(dto.getIdPersona()));
        } else {
            logger.error("+++No se encontró id de persona para la relacion id: {}, tipoRelacion: {}, tipoRelacion: {}", dto.getId(), dto.getIdTipoRelacion());
        }
        // The related persona is mapped through the same personasIds, so both ends of a relation
        // must be in this message's personas.
        if (personasIds.containsKey(dto.getIdPersonaRelacionada())) {
            dto.setIdPersonaRelacionada((Long) personasIds.get(dto.getIdPersonaRelacionada()));
        } else {
            logger.error("+++No se encontró id de personaRelacionada para la relacion id: {}, tipoRelacion: {}", dto.getId(), dto.getIdTipoRelacion());
        }

        List<RelacionLugarExpedienteDTO> relacionLugarExpediente = dto.getRelacionLugarExpediente();

        // Both idLugarExpediente and the nested lugarExpediente id are set to the stored lugar id.
        // Every entry needs a non-null lugarExpediente.
        for (RelacionLugarExpedienteDTO l : relacionLugarExpediente) {
            if (lugaresHechosIds.containsKey(l.getLugarExpediente().getId())) {
                l.setIdLugarExpediente((Long) lugaresHechosIds.get(l.getLugarExpediente().getId()));
                l.getLugarExpediente().setId((Long) lugaresHechosIds.get(l.getLugarExpediente().getId()));
            } else {
                logger.error("+++No se encontró id de lugar para la relacion id: {}, tipoRelacion: {}", dto.getId(), dto.getIdTipoRelacion());
            }
        }

        List<RelacionDelitoExpedienteDTO> relacionDelitoExpedienteDTOS = dto.getRelacionDelitoExpediente();

        // The delito entries are copied into a new list that holds the same objects, updated in
        // place.
        List<RelacionDelitoExpedienteDTO> auxRelacionDelitoExpedienteDTOS = (!(relacionDelitoExpedienteDTOS == null)) ? new ArrayList<>() : null;

        for (RelacionDelitoExpedienteDTO d : relacionDelitoExpedienteDTOS) {
            Long idDelito = (!(d.getDelitoExpediente() == null) && !(d.getDelitoExpediente().getDelito() == null)) ? d.getDelitoExpediente().getDelito().getId() : null;
            // The key is the delito catalog id nested in the entry, or null when that nesting is
            // incomplete, so such an entry only logs an error. The matched DelitoExpediente id is
            // also copied onto the relation, so with several entries the last match wins there.
            if (delitosIds.containsKey(idDelito)) {
                Long idDelitoExpediente = (Long) delitosIds.get(idDelito);
                dto.setIdRelacionDelitoExpediente((Long) delitosIds.get(idDelito));
                d.setIdDelitoExpediente(idDelitoExpediente);
            } else {
                logger.error("+++No se encontró id de delito para la relacion id: {}, tipoRelacion: {}", dto.getId(), dto.getIdTipoRelacion());
            }
            auxRelacionDelitoExpedienteDTOS.add(d);
        }
        dto.setRelacionDelitoExpediente(auxRelacionDelitoExpedienteDTOS);
    }

    /**
     * Guarda las relaciones agrupadas por tipo
     *
     * @return mapa de ids originales de las relaciones a los ids guardados
     */
    private Map<Long, Long> saveRelacionByTipo(List<RelacionExpedienteDTO> relacionIOList, Long idTipoCarpeta, Long idExp) throws GlobalException {
        // Relations are first reduced by sender id, so a later one with the same id replaces an
        // earlier one. The caller's list is then rewritten in the HashMap's order. Groups are
        // saved in the order victima-asesor, imputado-defensor, imputado-victima-delito. Every
        // relation needs a non-null idTipoRelacion, or the filters throw.
        Map<Long, RelacionExpedienteDTO> relacionesPorId = new HashMap<>();
        for (RelacionExpedienteDTO r : relacionIOList) {
            relacionesPorId.put(r.getId(), r);
        }
        relacionIOList.clear();
        relacionIOList.addAll(relacionesPorId.values());
        // Each filter uses equals on the Long constant, so only exact type ids 1484, 1485 and 1486
        // fall into a group.
        List<RelacionExpedienteDTO> vicAsesList = relacionIOList.stream()
                .filter(r -> r.getIdTipoRelacion().equals(ID_VIC_ASE)).collect(Collectors.toList());
        List<RelacionExpedienteDTO> impDefList = relacionIOList.stream()
                .filter(r -> r.getIdTipoRelacion().equals(ID_IMP_DEF)).collect(Collectors.toList());
        List<RelacionExpedienteDTO> impVicList = relacionIOList.stream()
                .filter(r -> r.getIdTipoRelacion().equals(ID_IMP_VIC_DEL)).collect(Collectors.toList());

        Map<Long, Long> idsVicAse = saveRelacionList(vicAsesList, idTipoCarpeta, idExp);
        Map<Long, Long> idsImpDef = saveRelacionList(impDefList, idTipoCarpeta, idExp);
        Map<Long, Long> idsImpVic = saveRelacionList(impVicList, idTipoCarpeta, idExp);

        // The merge is safe from overwrites: keys are sender relation ids, which are unique after
        // the reduction above.
        idsVicAse.putAll(idsImpDef);
        idsVicAse.putAll(idsImpVic);

        return idsVicAse;
    }

    /**
     * Returns a map from sender relation id to stored relation id. Type 2 always inserts. Type 1
     * looks for an interoperability link with the same id in this expediente, reuses its relation
     * id, and inserts only when none is found. Any other folder type returns an empty map.
     */
    private Map<Long, Long> saveRelacionList(List<RelacionExpedienteDTO> relacionList, Long idTipoCarpeta, Long idExp) throws GlobalException {
        Map<Long, Long> idsRelacion = new HashMap<>();
        for (RelacionExpedienteDTO dto : relacionList) {
            // The interoperability id is built before the id is cleared below, because it is made
            // from the sender's relation id.
            String idRelacionIO = ioUtils.asignarIdInteroper(this.idEmisor, dto.getId());
            //comprobar que la relacion no exista tomando el id interoperabilidad
            Long oldId = new Long(dto.getId());
            // The sender id is copied to oldId because setId(null) erases it, and it is still
            // needed as the map key. A null sender id throws when oldId is built.
            if (idTipoCarpeta.equals(2L)) {
                dto.setId(null);
                RelacionExpedienteDTO result = getRelacionCreateService().save(dto);
                idsRelacion.put(oldId, result.getId());
            }

            // A found link means this sender relation was stored by an earlier message for the
            // same expediente, so its stored id is mapped instead of inserting a duplicate.
            if (idTipoCarpeta.equals(1L)) {
                RelacionExpedienteInteroperabilidadDTO relacionInteroper = relacionExpedienteInteroperabilidadShowService.findInteroperIdAndExpedienteId(idRelacionIO, idExp);
                if (relacionInteroper != null) {
                    //no se guarda la relacion y se debe tener en cuenta para el resto de las relaciones
                    idsRelacion.put(oldId, relacionInteroper.getIdRelacionExpediente());
                    logger.info("se encontro una coincidencia en la relacion: " + relacionInteroper.getIdInteroper());

                } else {
                    //crear nueva relacion
                    dto.setId(null);
                    RelacionExpedienteDTO result = getRelacionCreateService().save(dto);
                    idsRelacion.put(oldId, result.getId());
                }
            }

        }
        return idsRelacion;
    }


    /**
     * For each entry, links the interoperability id (built from idEmisor and the sender relation
     * id) to the stored relation id. It reads idEmisor, so it depends on the emisor set by the
     * current generarCarpetaIO call.
     */
    public void saveRelacionInteroper(Map<Long, Long> relaciones) throws GlobalException {
        Iterator<Map.Entry<Long, Long>> iterator = relaciones.entrySet().iterator();
        while (iterator.hasNext()) {
            RelacionExpedienteInteroperabilidadDTO relacionInteroper = new RelacionExpedienteInteroperabilidadDTO();
            Map.Entry<Long, Long> entry = iterator.next();
            RelacionExpedienteDTO relacionExpedienteDTO = new RelacionExpedienteDTO();
            relacionExpedienteDTO.setId(entry.getValue());
            // Built the same way as in saveRelacionList, so the link written here is the one that
            // a later type 1 message will find.
            String idRelacionIO = ioUtils.asignarIdInteroper(this.idEmisor, entry.getKey());
            relacionInteroper.setIdInteroper(idRelacionIO);
            relacionInteroper.setIdRelacionExpediente(entry.getValue());
            RelacionExpedienteInteroperabilidadDTO saved = relacionExpedienteInteroperabilidadCreateService.save(relacionInteroper);
            // A null result is only logged as already existing. The loop goes on with the
            // remaining entries.
            if (saved == null) {
                logger.info("No se ha guardado la relación con id: " + idRelacionIO + ", ya existe en base de datos");
            }
        }
    }

    /**
     * Returns only the active DelitoExpediente rows of the expediente. createDelitos uses them to
     * skip delitos that are already linked.
     */
    public List<DelitoExpediente> buscarDelitoenExpediente(Long idExpediente) {
        return delitoExpedienteRepository.findByIdExpedienteAndActivoTrue(idExpediente);
    }
}
