/*
 * Turns a document id into a file fetched through AlfrescoDocumentService. The id is looked up
 * among expediente documents first, then among diligencia documents. The match supplies the stored
 * ECM uuid, name and extension, plus a version cut from the uuid. Empty before and after hooks
 * wrap the fetch, and an unknown id raises a DrarenorException.
 */
package mx.gob.qualario.stj.services.documents.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.DocExpedienteRepository;

import java.io.File;
import java.util.Optional;

import mx.gob.qualario.stj.services.documents.DescargarDocumentoStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio donde se busca el documento
 */
@Service
public class DescargarDocumentoStjServiceImpl implements DescargarDocumentoStjService{
    /**
     * Repositorio a acceder para consultar a la base
     */
    @Autowired
    private DocExpedienteRepository docExpedienteRepository;

    /**
     * Repositorio a acceder para consultar a la base
     */
    @Autowired
    private DocDiligenciaRepository docDiligenciaRepository;

    /**
     * alfrescoDocumentService acceder a el servicio de alfresco
     */
    @Autowired
    AlfrescoDocumentService alfrescoDocumentService;

    /**
     * Método anterior que se necesita, no implementado
     * @throws GlobalException
     */
    public void beforeGetFile() throws GlobalException {

    }

    /**
     * Método posterior que se necesita, no implementado
     */
    public void afterGetFile() throws GlobalException {

    }

    /**
     * Método donde se busca el documento
     * @param id id de documento
     * @return fichero
     * @throws GlobalException
     */
    @Override
    public File getFile(Long id) throws GlobalException {
        // Runs first, before any repository access; it is empty, so it never throws here.
        beforeGetFile();
        String version;
        // The same id is tried against expediente documents first, so an id present in both tables
        // resolves to the expediente document.
        Optional<DocExpediente> docExpediente = docExpedienteRepository.findById(id);
        // The version is the text after the first ';' in the stored uuid. For "abc;1.2", indexOf
        // gives 3, so the substring from 4 yields "1.2". With no ';', indexOf is -1, so the
        // substring starts at 0 and the whole uuid becomes the version.
        if(docExpediente.isPresent()){
            //alfrescoService
            version =  docExpediente.get()
                    .getUuidEcm()
                    .substring(
                            docExpediente.get()
                                    .getUuidEcm()
                                    .indexOf(";")+1, docExpediente.get()
                                    .getUuidEcm()
                                    .length());
            // The full uuid, including its version suffix, is passed together with the separately
            // extracted version, name and extension.
            File file = alfrescoDocumentService.getDocument(docExpediente.get()
                            .getUuidEcm(),
                    docExpediente.get()
                            .getNameEcm(),
                    docExpediente.get()
                            .getExtension(),
                    version);
            // Called only on the success path; a thrown exception skips it.
            afterGetFile();
            return file;
        }else{
            // Reached only when no expediente document has this id; the version is derived from
            // the uuid exactly as above.
            Optional<DocDiligencia> docDiligencia = docDiligenciaRepository.findById(id);
            if(docDiligencia.isPresent()){
                //alfrescoService
                version =  docDiligencia.get()
                        .getUuidEcm()
                        .substring(
                                docDiligencia.get()
                                        .getUuidEcm()
                                        .indexOf(";")+1, docDiligencia.get()
                                        .getUuidEcm()
                                        .length());
                File file = alfrescoDocumentService.getDocument(docDiligencia.get()
                                .getUuidEcm(),
                        docDiligencia.get()
                                .getNameEcm(),
                        docDiligencia.get()
                                .getExtension(),
                        version);
                afterGetFile();
                return file;
            }else{
                // Neither table holds the id, so the GET_FILE error code and message are raised
                // and afterGetFile is not called.
                throw new DrarenorException(ErrorResponseEnum.GET_FILE.getCodigo(), ErrorResponseEnum.GET_FILE.getMensaje());
            }
        }
    }
}
