package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.ColaboracionContestacionErrorEnum;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.repositories.colaboraciones.DocumentoRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionContestacionDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionComplementacionCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionDocumentoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComplementacionCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> implements ColaboracionRelacionComplementacionCreateService {
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
    private DocDiligenciaRepository docDiligenciaRepository;
    private ColaboracionStjRepository colaboracionRepository;
    private ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService;
    private UsuarioRepository usuarioRepository;
    private DocExpedienteRepository docExpedienteRepository;
    private DocumentoRepository documentoRepository;

    /**
     * Reads the username property reflectively, since the principal's type is not fixed here.
     */
    @Autowired
    private BeanUtil beanUtil;

    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }
    @Autowired
    public void setDocDiligenciaRepository(DocDiligenciaRepository docDiligenciaRepository) {
        this.docDiligenciaRepository = docDiligenciaRepository;
    }
    @Autowired
    public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
        this.colaboracionRepository = colaboracionRepository;
    }
    @Autowired
    public void setColaboracionDocumentoCreateService(ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService) {
        this.colaboracionDocumentoCreateService = colaboracionDocumentoCreateService;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }
    @Autowired
    public void setDocExpedienteRepository(DocExpedienteRepository docExpedienteRepository) {
        this.docExpedienteRepository = docExpedienteRepository;
    }
    @Autowired
    public void setDocumentoRepository(DocumentoRepository documentoRepository) {
        this.documentoRepository = documentoRepository;
    }

    /**
     * Exposes the movement repository as this service's base repository.
     */
    public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    /**
     * No mapper is supplied; generaComplementacion fills document DTOs by hand instead of mapping.
     */
    public BaseMapper<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> getMapperService() {
        return null;
    }

    @Override
    public void beforeSave(ColaboracionRelacionContestacionDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(ColaboracionRelacionContestacionDTO input) throws GlobalException {

    }

    @Override
    public ColaboracionRelacionContestacionDTO generaComplementacion(ColaboracionRelacionContestacionDTO contestacionDTO) throws GlobalException {
        // Each list stays null unless the branch at the lookup below loads it.
        List<Documento> docs=null;
        List<DocDiligencia> docsDil=null;
        List<DocExpediente> docsExp = null;
        // Stays empty until the username lookup succeeds; an empty value makes every copied
        // document authorless.
        Optional<Usuario> actual = Optional.empty();
        // One DTO is reused for every save, so any field not assigned in the loops keeps its value
        // from the previous save call.
        ColaboracionRelacionDocumentoDTO documentoDTO=new ColaboracionRelacionDocumentoDTO();

        // Reads the principal of the current thread's authentication, as set by the security
        // configuration.
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        String userName = "";

        try {
            // Spring Security stores the string anonymousUser as the principal for unauthenticated
            // requests. The SeagedException thrown here is not in the catch list, so it leaves the
            // method.
            if (principal.equals("anonymousUser")){
                throw new SeagedException(ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO_.getCodigo(), ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO_.getMensaje());
            }
            // Reflection failures are only logged and leave actual empty, so documents are then
            // saved with a null author.
            userName = beanUtil.getPropertyValue(principal, "username").toString();
            actual = usuarioRepository.findByUsername(userName);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            logger.error(e.getMessage());
        }
        Optional<ColaboracionStj> colaboracion = colaboracionRepository.findById(contestacionDTO.getIdColaboracion());
        if(contestacionDTO.getTodos() && colaboracion.isPresent() ){
            docsDil = docDiligenciaRepository.findByDiligenciaExpedienteId(colaboracion.get().getRelacion().getIdExpediente());
            docsExp = docExpedienteRepository.findByExpedienteId(colaboracion.get().getRelacion().getIdExpediente());


        }else{
            // findByIdIn returns only matching rows, so ids with no document produce no copy; ids
            // [4, 9] with only 4 stored give one save.
            docs = documentoRepository.findByIdIn(contestacionDTO.getDocumentos());
        }

        // Example: two diligence documents and three case-file documents give five save calls, all
        // with the same collaboration id.
        if (contestacionDTO.getTodos()) {
            for (DocDiligencia doc : docsDil) {
                documentoDTO.setIdColaboracion(contestacionDTO.getIdColaboracion());
                documentoDTO.setContentType(doc.getContentType());
                // Cleared on every pass so no status name reaches the document service.
                documentoDTO.setNombreColaboracionEstatus(null);
                documentoDTO.setExtension(doc.getExtension());
                documentoDTO.setPathEcm(doc.getPathEcm());
                documentoDTO.setNameEcm(doc.getNameEcm());
                documentoDTO.setUuidEcm(doc.getUuidEcm());
                documentoDTO.setTipo(doc.getTipo());
                // Copies are stored as not a response, not shared and not an attachment.
                documentoDTO.setEsRespuesta(false);
                documentoDTO.setCompartido(false);
                documentoDTO.setAdjunto(false);
                // The explicit null in the else branch keeps a stale author id from surviving on
                // the reused DTO.
                if (actual.isPresent()){
                    documentoDTO.setIdAutorDocumento(actual.get().getId());
                }else{
                    documentoDTO.setIdAutorDocumento(null);
                }
                // The saved result is discarded; only the persisted record matters here.
                colaboracionDocumentoCreateService.save(documentoDTO);
            }
            // Case-file documents are copied with the same fields and flags as diligence
            // documents.
            for (DocExpediente docExpediente : docsExp) {
                documentoDTO.setIdColaboracion(contestacionDTO.getIdColaboracion());
                documentoDTO.setContentType(docExpediente.getContentType());
                documentoDTO.setNombreColaboracionEstatus(null);
                documentoDTO.setExtension(docExpediente.getExtension());
                documentoDTO.setPathEcm(docExpediente.getPathEcm());
                documentoDTO.setNameEcm(docExpediente.getNameEcm());
                documentoDTO.setUuidEcm(docExpediente.getUuidEcm());
                documentoDTO.setTipo(docExpediente.getTipo());
                documentoDTO.setEsRespuesta(false);
                documentoDTO.setCompartido(false);
                documentoDTO.setAdjunto(false);
                if (actual.isPresent()){
                    documentoDTO.setIdAutorDocumento(actual.get().getId());
                }else{
                    documentoDTO.setIdAutorDocumento(null);
                }
                colaboracionDocumentoCreateService.save(documentoDTO);
            }
        }else{
            // In the explicit-id branch, each listed document that is found gets its own copy, in
            // the order findByIdIn returns them.
            for (Documento documento : docs) {
                documentoDTO.setIdColaboracion(contestacionDTO.getIdColaboracion());
                documentoDTO.setContentType(documento.getContentType());
                documentoDTO.setNombreColaboracionEstatus(null);
                documentoDTO.setExtension(documento.getExtension());
                documentoDTO.setPathEcm(documento.getPathEcm());
                documentoDTO.setNameEcm(documento.getNameEcm());
                documentoDTO.setUuidEcm(documento.getUuidEcm());
                documentoDTO.setTipo(documento.getTipo());
                documentoDTO.setEsRespuesta(false);
                documentoDTO.setCompartido(false);
                documentoDTO.setAdjunto(false);
                if (actual.isPresent()){
                    documentoDTO.setIdAutorDocumento(actual.get().getId());
                }else{
                    documentoDTO.setIdAutorDocumento(null);
                }
                colaboracionDocumentoCreateService.save(documentoDTO);
            }
        }



        // Returns the input DTO unchanged; the ids of the created document records are not
        // reported back.
        return contestacionDTO;
    }
}
