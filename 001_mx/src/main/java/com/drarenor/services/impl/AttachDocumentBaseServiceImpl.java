package com.drarenor.services.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.services.AttachDocumentBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.multipart.MultipartFile;

/**
 * Base of the services that attach uploaded files as documents. save uploads each file to the ECM
 * folder that getFolderPath gives, builds newDocument (a fresh instance of getClazz()) with the
 * file's data, lets setRelationId link it to its owner and stores it. A file that fails is
 * reported in the answer and the others go on.
 */
public abstract class AttachDocumentBaseServiceImpl<D, E> extends BaseService implements AttachDocumentBaseService<D, E> {

    @Autowired
    private AlfrescoDocumentService ecmDocumentService;

    /**
     * The document entity being built for the current file; save is synchronized because of it.
     */
    protected E newDocument;

    /**
     * Entity class of the documents, instantiated once per file.
     */
    public abstract Class<E> getClazz();

    /**
     * ECM folder path where the files of this data are stored.
     */
    public abstract String getFolderPath(D data) throws GlobalException;

    /**
     * Links newDocument to the record that owns it.
     */
    public abstract void setRelationId(D data) throws TransaccionalException;

    /**
     * beforeSave; per file: upload, build and store the document; afterSave. The document gets
     * the file's content type, its base name (nameEcm), its extension with the dot, tipo
     * "Documento", the ECM id (uuidEcm) and path, compartido false and the creation date, each
     * where the entity has such a property.
     */
    @Override
    public synchronized DocumentosAdjuntosDTO save(D data, List<MultipartFile> files) throws GlobalException {
        // Synchronized on the service instance: concurrent calls on the same service run one at a
        // time, because newDocument is shared between them.
        DocumentosAdjuntosDTO documentos = new DocumentosAdjuntosDTO();
        beforeSave(data);
        List<D> documentsSaved = new ArrayList<>();
        List<String> documentsError = new ArrayList<>();
        // An empty list uploads nothing and still runs both hooks; the answer has two empty lists.
        for (MultipartFile file : files) {
            // Base name without folders or extension: "docs/acta.pdf" gives "acta".
            String name = FilenameUtils.getBaseName(file.getOriginalFilename());
            // The dot is always added: "acta.pdf" gives ".pdf", and a file with no extension gives
            // ".".
            String extension = "." + FilenameUtils.getExtension(file.getOriginalFilename());
            try {
                String folderPath = getFolderPath(data);
                // The upload happens before the entity is built, so a later failure for this file
                // leaves the document in the ECM without a stored entity.
                Document document = ecmDocumentService.createDocumentWithVersioning(folderPath, name,
                        file.getInputStream(), file.getContentType());
                // Needs a no-argument constructor. A fresh instance per file keeps one file's
                // values from leaking into the next.
                newDocument = getClazz().getDeclaredConstructor().newInstance();
                // Properties the entity does not have, or cannot write, are skipped silently.
                setIfWriteable("contentType", file.getContentType());
                setIfWriteable("nameEcm", name);
                setIfWriteable("extension", extension);
                setIfWriteable("tipo", "Documento");
                setIfWriteable("uuidEcm", document.getId());
                setIfWriteable("pathEcm", folderPath);
                setIfWriteable("compartido", Boolean.FALSE);
                setIfWriteable("created", new Date());
                setRelationId(data);
                // save, not saveAndFlush: a database error may appear only when the transaction is
                // flushed, outside this per-file catch.
                newDocument = getJpaRepository().save(newDocument);
                documentsSaved.add(getMapperService().entityToDto(newDocument));
            } catch (Exception e) {
                logger.debug(e.getMessage(), e);
                // For example: "El documento acta.pdf presentó el error:" followed by the
                // exception's message.
                documentsError.add("El documento " + file.getOriginalFilename() + " presentó el error:" + e.getMessage());
            }
        }
        documentos.setErrorDocument(documentsError);
        documentos.setSuccessDocuments(documentsSaved);
        // Runs even when every file failed.
        afterSave(data);
        return documentos;
    }

    /**
     * Writes to newDocument, so it must be called only after newDocument is set for the current
     * file.
     */
    private void setIfWriteable(String property, Object value) throws Exception {
        if (PropertyUtils.isWriteable(newDocument, property)) {
            PropertyUtils.setProperty(newDocument, property, value);
        }
    }
}
