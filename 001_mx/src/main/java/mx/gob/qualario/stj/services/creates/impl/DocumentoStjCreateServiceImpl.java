/*
 * Uploads files to the Alfresco folder of an expediente and records each one as a DocumentoStj row
 * plus a doc_expediente link. save walks the files one at a time: it cleans the name, stores the
 * content in the folder that getFolderPath finds, fills the inherited newDocument field, lets
 * setRelationId attach the expediente, then persists the entity and maps it back. newDocument is
 * instance state shared by save and setRelationId. Failures are caught per file, so the result
 * lists both the saved documents and the error messages instead of aborting the batch.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.entities.BaseDocument;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.enumerations.AdjuntarDocErrorEnum;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.services.impl.AttachDocumentBaseServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.DocumentoStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DocumentoStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DocumentoStjCreateService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Implementación del servicio creado para la manipulación del objeto entidad {@link DocumentoStj} de tipo {@link DocumentoStjCreateService}
 */
@Service
public class DocumentoStjCreateServiceImpl extends AttachDocumentBaseServiceImpl<DocumentoStjDTO, DocumentoStj> implements DocumentoStjCreateService {


    @Autowired
    private DocumentoStjRepository documentoStjRepository;
    @Autowired
    private DocumentoStjMapperService documentoStjMapperService;
    @Autowired
    private ExpedienteStjShowService expedienteStjShowService;
    @Autowired
    private AlfrescoFolderService alfrescoFolderService;

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;

    @Autowired
    private AlfrescoDocumentService alfrescoDocumentService;

    @Autowired
    private DocExpedienteRepository docExpedienteRepository;

    @Autowired
    public void setAlfrescoDocumentoService(AlfrescoDocumentService alfrescoDocumentoService){
        this.alfrescoDocumentService = alfrescoDocumentoService;
    }

    @Autowired
    public void setDocumentoStjRepository(DocumentoStjRepository documentoStjRepository) {
        this.documentoStjRepository = documentoStjRepository;
    }

    @Autowired
    public void setDocumentoStjMapperService(DocumentoStjMapperService documentoStjMapperService) {
        this.documentoStjMapperService = documentoStjMapperService;
    }

    @Override
    public Class<DocumentoStj> getClazz() {
        return DocumentoStj.class;
    }

    @Override
    public String getFolderPath(DocumentoStjDTO data) throws GlobalException{
        // Looks the expediente up again by id rather than using the path on the incoming DTO. A
        // missing expediente, or one without pathEcm, throws the NOT_FOUND_PATH error, which save
        // turns into an error entry for the current file.
        ExpedienteStjDTO expedienteStjDTO = expedienteStjShowService.findById(data.getExpediente().getId());
        if(expedienteStjDTO!=null && expedienteStjDTO.getPathEcm()!=null){
            return expedienteStjDTO.getPathEcm();
        }
        throw new DrarenorException(AdjuntarDocErrorEnum.NOT_FOUND_PATH.getCodigo(),
                AdjuntarDocErrorEnum.NOT_FOUND_PATH.getMensaje());
    }

    @Override
    public void setRelationId(DocumentoStjDTO data)throws TransaccionalException {
        // Acts only when the DTO's expediente carries a path. It writes to newDocument, so it must
        // run after save has created that instance.
        if(data.getExpediente() != null && data.getExpediente().getPathEcm() != null){
            ExpedienteStj expediente = new ExpedienteStj();
            expediente.setId(data.getExpediente().getId());
            newDocument.setExpediente(expediente);
            // A failed path lookup is only logged here, and the pathEcm that save already set
            // stays in place.
            try {
                newDocument.setPathEcm(getFolderPath(data));
            }catch (GlobalException e){
                logger.error(e.getMessage(),e);
            }
        }
    }

    @Override
    public JpaRepository<DocumentoStj, ?> getJpaRepository() {
        return documentoStjRepository;
    }

    @Override
    public BaseMapper<DocumentoStjDTO, DocumentoStj> getMapperService() {
        return documentoStjMapperService;
    }

    @Override
    public void beforeSave(DocumentoStjDTO documentoStjDTO) throws GlobalException{

    }

    @Override
    public void afterSave(DocumentoStjDTO documentoStjDTO)  throws GlobalException{

    }

    /**
     * Synchronized because every iteration writes the shared newDocument field; without it,
     * concurrent calls could overwrite each other's document between creation and persistence.
     */
    @Override
    public synchronized DocumentosAdjuntosDTO save(DocumentoStjDTO data, List<MultipartFile> files) throws GlobalException {
        DocumentosAdjuntosDTO documentos = new DocumentosAdjuntosDTO();
        beforeSave(data);
        List<DocumentoStjDTO> documentsSaved = new ArrayList<>();
        List<String> documentsError = new ArrayList<>();
        for(MultipartFile file : files) {
            // For "acta.pdf" the extension becomes ".pdf". A name with no extension yields just
            // ".", because getExtension returns an empty string.
            String extension= FilenameUtils.getExtension(file.getOriginalFilename());
            extension="." + extension;
            String name=FilenameUtils.getBaseName(file.getOriginalFilename());
            // Quita los puntos finales del nombre del archivo
            if (name != null) {
                // Example: "oficio..pdf" gives the base name "oficio.", which is trimmed to
                // "oficio" before it is used as the ECM name.
                int i = 0;
                while (i < name.length() && name.substring(name.length() - 1).equals(".")) {
                    name = name.substring(0, name.length() - 1);
                    i++;
                }
            }
            try {
                // Content goes to the ECM first, and its id is then stored as uuidEcm, so the
                // database row points at the versioned document.
                Document document = alfrescoDocumentService.createDocumentWithVersioning(getFolderPath(data), name, file.getInputStream(), file.getContentType());
                // A fresh DocumentoStj is built for each file by reflection through getClazz,
                // replacing the previous file's instance in the shared field.
                newDocument = getClazz().newInstance();
                newDocument.setContentType(file.getContentType());
                newDocument.setNameEcm(name);
                newDocument.setExtension(extension);
                newDocument.setTipo("Documento");
                newDocument.setCreated(new Date());
                newDocument.setUuidEcm(document.getId());
                newDocument.setPathEcm(getFolderPath(data));
                newDocument.setCompartido(false);
                setRelationId(data);

                // The document and creation date and time both come from the request DTO, so every
                // file in one call gets the same values.
                Date fechaHoraCreacion = data.getFechaCreacion();

                newDocument.setFechaDocumento(fechaHoraCreacion);
                newDocument.setFechaCreacion(fechaHoraCreacion);

                newDocument.setHoraDocumento(data.getHoraCreacion());
                newDocument.setHoraCreacion(data.getHoraCreacion());


                // Sets the expediente reference again, this time without the pathEcm condition of
                // setRelationId, so the link exists even when the DTO's expediente has no path.
                ExpedienteStj expedienteStj = new ExpedienteStj();
                expedienteStj.setId(data.getExpediente().getId());
                newDocument.setExpediente(expedienteStj);

                // Saving first fills in the generated id that the doc_expediente row below needs.
                documentoStjRepository.save(newDocument);
                // guardar en doc_expediente
                DocExpediente de = new DocExpediente();
                Expediente e = new Expediente();
                e.setId(data.getExpediente().getId());
                de.setId(newDocument.getId());
                de.setExpediente(e);
                // Only the two ids reach the repository; the DocExpediente and Expediente objects
                // just carry them.
                docExpedienteRepository.insertDocExpediente(de.getId(), e.getId());
                // The cast narrows the inherited field to the type the mapper expects.
                documentsSaved.add(documentoStjMapperService.entityToDto((DocumentoStj) newDocument));
            } catch (Exception e) {
                logger.debug(e.getMessage(), e);
                documentsError.add("El documento " + file.getOriginalFilename() + " presentó el error:" +e.getMessage());
            }
        }

        documentos.setErrorDocument(documentsError);
        documentos.setSuccessDocuments(documentsSaved);
        // Runs once after the whole loop, not once per file, and is empty here.
        afterSave(data);
        return documentos;
    }
}
