/*
 * Serves paged lists of DocumentoStj records, optionally limited to one expediente and sorted by
 * fechaDocumento, with each record's creator resolved to a Usuario before mapping to DTOs. It also
 * gathers the documents linked to one diligencia. For each one it downloads the file from the
 * Alfresco ECM store and puts the Base64 text of its bytes into the DTO's contenido. The usuario
 * repository comes through a setter rather than the constructor, so afterPage relies on that
 * setter having run.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.mappers.detalles.DocDiligenciaMapperService;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.constraints.DocumentoStjByExpedienteIdConstraint;
import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.filters.DocumentoStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.DocumentoStjMapperService;
import mx.gob.qualario.stj.repositories.DocumentoStjRepository;
import mx.gob.qualario.stj.services.pages.DocumentoStjPageService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class DocumentoStjPageServiceImpl extends PageBaseServiceImpl<DocumentoStjDTO, DocumentoStjFiltro, DocumentoStj> implements DocumentoStjPageService {

    private DocumentoStjRepository documentoStjRepository;
    private DocumentoStjMapperService documentoStjMapperService;
    /**
     * Injected through setUsuarioRepository, not the constructor, and read only by afterPage; it
     * stays null until Spring calls the setter.
     */
    private UsuarioRepository usuarioRepository;
    private DocDiligenciaRepository docDiligenciaRepository;
    private DocumentDTOMapperService documentDTOMapperService;
    private DocDiligenciaMapperService docDiligenciaMapperService;
    private AlfrescoDocumentService alfrescoDocumentService;

    @Autowired
    public DocumentoStjPageServiceImpl(DocumentoStjRepository documentoStjRepository, DocumentoStjMapperService documentoStjMapperService, DocDiligenciaRepository docDiligenciaRepository, DocumentDTOMapperService documentDTOMapperService, DocDiligenciaMapperService docDiligenciaMapperService, AlfrescoDocumentService alfrescoDocumentService) {
        this.documentoStjRepository = documentoStjRepository;
        this.documentoStjMapperService = documentoStjMapperService;
        this.docDiligenciaRepository = docDiligenciaRepository;
        this.documentDTOMapperService = documentDTOMapperService;
        this.docDiligenciaMapperService = docDiligenciaMapperService;
        this.alfrescoDocumentService = alfrescoDocumentService;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Override
    public JpaSpecificationExecutor<DocumentoStj> getJpaRepository() {
        return documentoStjRepository;
    }

    @Override
    public BaseMapper<DocumentoStjDTO, DocumentoStj> getMapperService() {
        return documentoStjMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {
    }

    /**
     * Runs one username lookup per row of the current page. A row whose createdBy matches no
     * Usuario keeps whatever usuario it already had.
     */
    @Override
    public void afterPage(Page<DocumentoStj> page) throws GlobalException {
        page.getContent().stream().forEach(documentoStj -> {
            Optional<Usuario> usuario = this.usuarioRepository.findByUsername(documentoStj.getCreatedBy());
            usuario.ifPresent(documentoStj::setUsuario);
        });
    }

    /**
     * Replaces the base paging so the sort is fixed instead of taken from the filter. The returned
     * page still reports filtro.getPageable() as its pageable, together with the repository's
     * total count.
     */
    @Override
    public Page<DocumentoStjDTO> page(DocumentoStjFiltro filtro) throws GlobalException {
        JpaSpecificationExecutor<DocumentoStj> repository = getJpaRepository();
        beforePage();
        // Only the page number and size are kept from the filter, and any sort it carried is
        // dropped; for example page 2, size 10 becomes PageRequest.of(2, 10, ASC,
        // "fechaDocumento").
        Pageable pf= PageRequest.of(filtro.getPageable().getPageNumber(), filtro.getPageable().getPageSize(), Sort.Direction.ASC, "fechaDocumento");
        Page<DocumentoStj> page = repository.findAll(prepareConstraints(customConstraints(filtro)), pf);
        afterPage(page);
        // Mapping happens after afterPage, so the usuario set on each entity is already present
        // when the DTOs are built.
        return new PageImpl(getMapperService().entityListToDtoList(page.getContent()), filtro.getPageable(), page.getTotalElements());
    }

    /**
     * Without an expedienteId the result holds only the base class constraints, so no expediente
     * restriction is applied.
     */
    @Override
    public List<BaseConstraint<DocumentoStj>> customConstraints(DocumentoStjFiltro filtros) {
        List<BaseConstraint<DocumentoStj>> constraints = super.customConstraints(filtros);
        if (filtros.getExpedienteId() != null) {
            constraints.add(new DocumentoStjByExpedienteIdConstraint(filtros.getExpedienteId()));
        }
        return constraints;
    }

    /**
     * This criteria order on fechaCreacion is separate from the fechaDocumento sort that page puts
     * into its own PageRequest.
     */
    @Override
    public Order getOrder(Root<DocumentoStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        return cb.asc(root.get("fechaCreacion"));
    }


    /**
     * Works in two steps: it first collects the document ids tied to the diligencia, then loads
     * those DocDiligencia rows. When none exist it throws IO-DOC-ERROR if validateRequireDocs is
     * true, and otherwise returns an empty list.
     */
    @Override
    public List<DocumentoIODTO> obtenerDocumentosDeDiligenciaIO(Long idDiligencia,boolean validateRequireDocs) throws GlobalException {
        // The repository query takes a collection, so the single id is wrapped in a one-element
        // list.
        List<Long> ids = new ArrayList<>();
        ids.add(idDiligencia);
        List<Long> docsIds = docDiligenciaRepository.findDocsDiligienciaIn(ids);
        Long[] docsIdsArray = docsIds.stream().toArray(Long[]::new);
        List<DocDiligencia> docDiligencias = docDiligenciaRepository.findByIdIn(docsIdsArray);
        if (docDiligencias.isEmpty()&&validateRequireDocs){
            throw new GlobalException("IO-DOC-ERROR", "Se debe generar o adjuntar un documento para responder la solicitud");
        }
        // Two mappings in a row: entities to DocDiligencia DTOs, then those DTOs to the IO DTOs
        // that get sent.
        List<DocumentoIODTO> documentosAEnviar = documentDTOMapperService.leftListToRightList(docDiligenciaMapperService.entityListToDtoList(docDiligencias));
        List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();
        for (DocumentoIODTO doc : documentosAEnviar) {
            // The ECM store is queried by uuid, name and extension, and returns a local File whose
            // whole contents are read below.
            File file = alfrescoDocumentService.getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());
            try {
                // Base64 output is pure ASCII, so decoding it as UTF-8 gives the same characters;
                // 3 input bytes become 4 characters.
                byte[] encoded = Base64.encodeBase64(loadFile(file));
                String encodedString = new String(encoded, StandardCharsets.UTF_8);
                doc.setContenido(encodedString);
            } catch (IOException e) {
                e.printStackTrace();
                throw new GlobalException("STJ-FILE-001", "Error: " + e.getMessage());
            }
            documentosAEnviarAux.add(doc);
        }
        // The DTOs in this list are the same objects that were filled in the loop, now carrying
        // their contenido.
        documentosAEnviar=documentosAEnviarAux;
        return documentosAEnviar;
    }

    /**
     * Reads the whole file into an array sized from file.length(). It throws IOException if the
     * stream ends before the array is full.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        // A single read may return fewer bytes than asked for, so the loop keeps reading into the
        // rest of the array. For a 10-byte file, a first read of 6 bytes sets offset to 6, and the
        // next read asks for 4. The loop stops when the array is full or read returns -1 at end of
        // stream.
        while (offset < bytes.length
                && (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // This is reached only if end of stream came before file.length() bytes had been read.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        inputStream.close();
        return bytes;
    }
}
