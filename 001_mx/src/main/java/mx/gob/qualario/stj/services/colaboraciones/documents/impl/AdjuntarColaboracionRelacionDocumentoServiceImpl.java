package mx.gob.qualario.stj.services.colaboraciones.documents.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.seaged.enumerations.AdjuntarDocErrorEnum;
import com.drarenor.services.impl.AttachDocumentBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.documents.AdjuntarColaboracionRelacionDocumentoService;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionStjShowService;

import org.apache.chemistry.opencmis.client.api.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Uploads each file to the ECM and saves one ColaboracionRelacionDocumento row per file, keeping
 * per-file errors instead of failing the whole batch.
 */
@Service
public class AdjuntarColaboracionRelacionDocumentoServiceImpl extends AttachDocumentBaseServiceImpl<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> implements AdjuntarColaboracionRelacionDocumentoService {

    private ColaboracionStjShowService colaboracionShowService;
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;
    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;

    @Autowired
    private AlfrescoDocumentService alfrescoDocumentService;

    /**
     * Asigna el repositorio de documentos de colaboración
     * @param colaboracionDocumentoRepository indica el valor de colaboracionDocumentoRepository
     */
    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
    }

    /**
     * Asigna el servicio de consulta de colaboración
     * @param colaboracionShowService indica el valor de colaboracionShowService
     */
    @Autowired
    public void setColaboracionShowService(ColaboracionStjShowService colaboracionShowService) {
        this.colaboracionShowService = colaboracionShowService;
    }

    /**
     * Asigna el mapper de documentos de colaboración
     * @param colaboracionDocumentoMapperService indica el valor de colaboracionDocumentoMapperService
     */
    @Autowired
    public void setColaboracionDocumentoMapperService(ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService) {
        this.colaboracionDocumentoMapperService = colaboracionDocumentoMapperService;
    }

    /**
     * Implementación del método encargado de obtener el Class de la entidad ColaboracionRelacionDocumento
     * @return retorna la entidad sobre la cual se construye el servicio
     */
    @Override
    public Class<ColaboracionRelacionDocumento> getClazz() {
        return ColaboracionRelacionDocumento.class;
    }




    /**
     * Método que obtiene la ruta del repositorio del Ecm, de acuerdo al id de la colaboración.<br>
     * @param data información de la relación con la entidad colaboración que se utilizará por la implementación del método para encontrar la ruta del repositorio
     * @return retorna la ruta del repositorio donde se almacena, la información que corresponde al id de acuerdo al parámetro <i>data</i>
     */
    @Override
    public String getFolderPath(ColaboracionRelacionDocumentoDTO data) throws GlobalException {
        // Requires data.getColaboracion() to be non-null; a null collaboration ends here with a
        // NullPointerException, not the NOT_FOUND_PATH error.
        ColaboracionStjDTO colaboracion = colaboracionShowService.findColaboracion(data.getColaboracion().getId());
        // A collaboration with no ECM path cannot hold documents, so the missing path is reported
        // as NOT_FOUND_PATH.
        if(colaboracion != null && colaboracion.getPathEcm() != null)
            return colaboracion.getPathEcm();
        else
			throw new DrarenorException(AdjuntarDocErrorEnum.NOT_FOUND_PATH.getCodigo(), AdjuntarDocErrorEnum.NOT_FOUND_PATH.getMensaje());
    }

    /**
     * Método que inserta la relación a la entidad de colaboración
     * @param data información de la relación con la entidad de colaboración
     * @throws TransaccionalException
     */
    @Override
    public void setRelationId(ColaboracionRelacionDocumentoDTO data) throws TransaccionalException {
        // Works on the shared newDocument field, so it must run after save has created newDocument
        // for the current file; it does nothing unless the DTO already carries a path.
        if(data.getColaboracion() != null && data.getColaboracion().getPathEcm() != null){
            ColaboracionStj colaboracion = new ColaboracionStj();
            colaboracion.setId(data.getColaboracion().getId());

            // Setear relacion
            newDocument.setColaboracion(colaboracion);

            try {
                // Obtenemos el folderpath y colocamos en newDocument path_ecm
                newDocument.setPathEcm(this.getFolderPath(data));
            } catch (GlobalException e) {
                // A path lookup failure is only logged, leaving newDocument with whatever path it
                // already had.
                logger.error(e.getMessage());
            }

        }
    }

    /**
     * Implementación del método encargado de obtener el repositorio de colaboracionDocumentoRepository
     * @return retorna el repositorio de tipo ColaboracionRelacionDocumentoRepository
     */
    @Override
    public JpaRepository<ColaboracionRelacionDocumento, ?> getJpaRepository() {
        return this.colaboracionDocumentoRepository;
    }

    /**
     * Implementación del método encargado de obtener el mapper del servicio manejado
     * @return retorna el mapper de tipo ColaboracionRelacionDocumentoMapperService
     */
    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return this.colaboracionDocumentoMapperService;
    }

    /**
     * Implementación de método before, sin ninguna funcionalidad
     * @param data no utilizado
     * @throws GlobalException
     */
    @Override
    public void beforeSave(ColaboracionRelacionDocumentoDTO data) throws GlobalException {

    }

    /**
     * Implementación de método after, sin ninguna funcionalidad
     * @param data no utilizado
     * @throws GlobalException
     */
    @Override
    public void afterSave(ColaboracionRelacionDocumentoDTO data) throws GlobalException {

    }

    /**
     * metodo encargado de subir uno o varios archivos a alfresco
     * @param data entidad generica entre la cual se encuentra la relacion entre tabla y la referencia
     * @param files archivos a subir a alfresco
     * @return documentos guardados y errores presentados
     * @throws GlobalException error general controlado por el sistema
     */
    @Override
    public synchronized DocumentosAdjuntosDTO save(ColaboracionRelacionDocumentoDTO data, List<MultipartFile> files) throws GlobalException{
        // Files are processed one by one; a failure in one file is caught and recorded so the
        // following files are still attempted.
        DocumentosAdjuntosDTO documentos = new DocumentosAdjuntosDTO();
        beforeSave(data);
        List<ColaboracionRelacionDocumentoDTO> documentsSaved = new ArrayList<>();
        List<String> documentsError = new ArrayList<>();
        for (MultipartFile file: files) {
            try{
            // Splits at the last dot, e.g. "acta.v2.pdf" gives name "acta.v2" and extension
            // ".pdf". A name without a dot gives -1 and substring throws, which is caught below
            // and recorded as an error for that file.
            int i = file.getOriginalFilename().lastIndexOf('.');
            String[] extension = {
                    file.getOriginalFilename().substring(0, i),
                    file.getOriginalFilename().substring(i)
            };
                // The file is uploaded before the row is built, so if saving the row fails
                // afterwards the uploaded document stays in the ECM.
                Document document = this.alfrescoDocumentService
                        .createDocumentWithVersioning(this.getFolderPath(data), extension[0], file.getInputStream(),
                                file.getContentType());

                // newDocument is an inherited field reused per file, so setRelationId below reads
                // this instance; a fresh one per file keeps values from leaking between files.
                newDocument = getClazz().newInstance();
                newDocument.setContentType(file.getContentType());
                newDocument.setNameEcm(extension[0]);
                newDocument.setExtension(extension[1]);
                newDocument.setTipo("Documento");
                newDocument.setUuidEcm(document.getId());

                // The folder path is looked up again rather than reused from the upload call,
                // costing one extra collaboration query per file.
                newDocument.setPathEcm(this.getFolderPath(data));
                newDocument.setCompartido(false);
                newDocument.setEsRespuesta(false);
                // Only the id is set, enough for JPA to link the existing collaboration.
                newDocument.setColaboracion(new ColaboracionStj(data.getColaboracion().getId()));
                newDocument.setAdjunto(true);

                // Called after the fields above so its relation and path override them when the
                // DTO carries a path.
                this.setRelationId(data);
                getJpaRepository().save(newDocument);
                documentsSaved.add(getMapperService().entityToDto(newDocument));
            }catch (Exception e){
                // Logged at debug level only; the caller learns of the failure through the error
                // list.
                this.logger.debug(e.getMessage());
                // Each error message includes the original file name so the caller can tell which
                // file failed.
                documentsError.add("El documento "+file.getOriginalFilename()+" presentó el error:"+ e.getMessage() );
            }
        }
        // Both lists are always set, possibly empty, so the result is never missing either list.
        documentos.setErrorDocument(documentsError);
        documentos.setSuccessDocuments(documentsSaved);
        afterSave(data);
        return documentos;
    }
}
