/*
 * Answers interoperability requests by building a FileAndFolderIODTO reply whose message holds a
 * "data" list. Depending on the request, that list holds the active expedientes for a nuc, the
 * documents of an expediente, or one document with its content in Base64. Each public method reads
 * its key from solicitudIODTO.getData().getId(), queries repositories, maps entities to DTOs and
 * passes the list to solicitudIOToFileAndFolder, which copies the routing fields from the request.
 * Document content comes from AlfrescoDocumentService as a File and is read fully into memory
 * before encoding.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.dtos.io.FileAndFolderIODTO;
import com.drarenor.seaged.dtos.io.MensajeCompartirCarpetaIODTO;
import com.drarenor.seaged.dtos.io.SolicitudIODTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.interoper.services.SolicitudFileAndFolderInteroperabilityService;
import com.drarenor.seaged.mappers.detalles.DocExpedienteMapperService;
import com.drarenor.seaged.repositories.DocExpedienteRepository;

import enumerations.EstatusJudicialEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.core.env.Environment;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.stereotype.Service;

@Service
public class SolicitudFileAndFolderInteroperabilityServiceImpl implements
        SolicitudFileAndFolderInteroperabilityService {

    private Environment environment;
    private UserDetailsService userDetailsService;
    private RestTemplateBuilder restTemplateBuilder;
    private AlfrescoDocumentService alfrescoDocumentService;
    private ExpedienteStjRepository expedienteStjRepository;
    private DocExpedienteRepository docExpedienteRepository;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private DocExpedienteMapperService docExpedienteMapperService;
    /**
     * Field-injected, so this is set after the constructor runs; getFolioEjecucion relies on it.
     */
    @Autowired
    private CarpetaEjecucionRepository carpetaEjecucionRepository;

    @Autowired
    public SolicitudFileAndFolderInteroperabilityServiceImpl(Environment environment, UserDetailsService userDetailsService, RestTemplateBuilder restTemplateBuilder, ExpedienteStjRepository expedienteStjRepository, DocExpedienteRepository docExpedienteRepository, ExpedienteStjMapperService expedienteStjMapperService, DocExpedienteMapperService docExpedienteMapperService) {
        this.environment = environment;
        this.userDetailsService = userDetailsService;
        this.restTemplateBuilder = restTemplateBuilder;
        this.expedienteStjRepository = expedienteStjRepository;
        this.docExpedienteRepository = docExpedienteRepository;
        this.expedienteStjMapperService = expedienteStjMapperService;
        this.docExpedienteMapperService = docExpedienteMapperService;
    }

    /**
     * Setter-injected; fileDescargar reads documents through it, so it must be set before that
     * call.
     */
    @Autowired
    public void setAlfrescoDocumentService(AlfrescoDocumentService alfrescoDocumentService) {
        this.alfrescoDocumentService = alfrescoDocumentService;
    }

    public UserDetailsService getUserDetailsService() {
        return userDetailsService;
    }

    public RestTemplateBuilder getRestTemplateBuilder() {
        return restTemplateBuilder;
    }

    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public FileAndFolderIODTO foldersCompartir(SolicitudIODTO solicitudIODTO) {
        // For folder requests the id is a nuc string and is used as is, without parsing.
        String nuc = solicitudIODTO.getData().getId();
        List<ExpedienteStjDTO> expedienteStj = getFolioEjecucion(nuc);
        return solicitudIOToFileAndFolder(solicitudIODTO, expedienteStj);
    }

    @Override
    public FileAndFolderIODTO filesCompartir(SolicitudIODTO solicitudIODTO) {
        // Here the id must be numeric, since Long.valueOf throws NumberFormatException otherwise;
        // for example, "57" gives 57L.
        Long idExpediente = Long.valueOf(solicitudIODTO.getData().getId());
        // An expediente without documents produces an empty data list, not an error.
        List<DocExpedienteDTO> docsExpediente = docExpedienteMapperService.entityListToDtoList(docExpedienteRepository.findByExpedienteId(idExpediente));
        return solicitudIOToFileAndFolder(solicitudIODTO, docsExpediente);
    }

    @Override
    public FileAndFolderIODTO fileDescargar(SolicitudIODTO solicitudIODTO) {
        Long idDocumento = Long.valueOf(solicitudIODTO.getData().getId());
        Optional<DocExpediente> docExpediente = docExpedienteRepository.findById(idDocumento);
        // For an unknown document id the reply carries an empty data list rather than an
        // exception.
        if (!docExpediente.isPresent()) {
            return solicitudIOToFileAndFolder(solicitudIODTO, new ArrayList<>());
        }
        DocExpedienteDTO docExpedienteDTO = docExpedienteMapperService.entityToDto(docExpediente.get());
        // A single-element list keeps the reply in the same "data" list shape as filesCompartir.
        List<DocExpedienteDTO> docsExpediente = new ArrayList<>();
        docsExpediente.add(docExpedienteDTO);
        try {
            // The document service returns a local File for the stored document, looked up by its
            // uuid, name and extension.
            File fileTemporal =  alfrescoDocumentService.getDocument(docExpedienteDTO.getUuidEcm(),docExpedienteDTO.getNameEcm(),docExpedienteDTO.getExtension());
            // The whole file is Base64-encoded without line breaks, so every 3 bytes become 4
            // characters; a 3,000-byte file yields a 4,000-character body.
            byte[] encoded = Base64.encodeBase64(loadFile(fileTemporal));
            // Base64 output is plain ASCII, so decoding it as UTF-8 keeps every character as it
            // is.
            String encodedString =   new String(encoded, StandardCharsets.UTF_8);
            docExpedienteDTO.setBody64(encodedString);
        } catch (DrarenorException | IOException e) {
            e.printStackTrace();
            // On a fetch or read failure the list is emptied, so the caller gets the same empty
            // data list as for an unknown id, never a document without its body.
            docsExpediente.clear();
        }
        return solicitudIOToFileAndFolder(solicitudIODTO, docsExpediente);
    }

    /**
     * Puts data under the single key "data" and copies idOrigen, idDestino and idTipoMensaje from
     * the request unchanged; the request's own id is not copied into the reply.
     */
    private FileAndFolderIODTO solicitudIOToFileAndFolder(SolicitudIODTO solicitudIODTO, List<?> data) {
        MensajeCompartirCarpetaIODTO mensajeCompartirCarpetaIODTO = new MensajeCompartirCarpetaIODTO();
        FileAndFolderIODTO response = new FileAndFolderIODTO();
        HashMap<String, List<?>> hashMap = new HashMap<>();
        hashMap.put("data",data);
        mensajeCompartirCarpetaIODTO.setMensaje(hashMap);
        mensajeCompartirCarpetaIODTO.setIdOrigen(solicitudIODTO.getData().getIdOrigen());
        mensajeCompartirCarpetaIODTO.setIdDestino(solicitudIODTO.getData().getIdDestino());
        mensajeCompartirCarpetaIODTO.setIdTipoMensaje(solicitudIODTO.getData().getIdTipoMensaje());
        response.setData(mensajeCompartirCarpetaIODTO);
        return response;
    }

    /**
     * Reads the whole file into one array sized by file.length() at the moment of the call.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int)length];

        int offset = 0;
        int numRead = 0;
        // A single read may return fewer bytes than asked, so the loop advances offset until the
        // array is full or read returns -1. For example, a 10-byte file read as 6 and then 4 bytes
        // ends with offset 10.
        while (offset < bytes.length
                && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "+file.getName());
        }

        is.close();
        return bytes;
    }

    /**
     * Collects expedientes whose FolioExterno equals nuc and whose Activo flag is true, and
     * attaches each one's EJECUCION folio.
     */
    private List<ExpedienteStjDTO> getFolioEjecucion(String nuc) {
        List<ExpedienteStjDTO> expedienteStj = new ArrayList<>();
        List<ExpedienteStjDTO> expedienteStjAux = expedienteStjMapperService.entityListToDtoList(expedienteStjRepository.findByFolioExternoAndActivoTrue(nuc));
        // When nothing matches, the new empty list is returned, so callers never receive null from
        // this method.
        if (!expedienteStjAux.isEmpty()) {
            for (ExpedienteStjDTO expedienteStjDTO : expedienteStjAux) {
                // The conditional yields the repository value when there is one and null
                // otherwise, so carpetaEjecucion stays null when the expediente has no folio under
                // the EJECUCION status name.
                expedienteStjDTO.setCarpetaEjecucion(carpetaEjecucionRepository.findFolioEjecucionByIdExpedienteAndEstatusJudicial(expedienteStjDTO.getId(), EstatusJudicialEnum.EJECUCION.getNombre()) != null ? carpetaEjecucionRepository.findFolioEjecucionByIdExpedienteAndEstatusJudicial(expedienteStjDTO.getId(), EstatusJudicialEnum.EJECUCION.getNombre()) : null);
                expedienteStj.add(expedienteStjDTO);
            }
        }
        return expedienteStj;
    }
}
