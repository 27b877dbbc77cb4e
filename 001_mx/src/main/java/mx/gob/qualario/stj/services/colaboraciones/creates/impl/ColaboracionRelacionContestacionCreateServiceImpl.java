/*
 * Records the answer to a collaboration in three steps: it copies documents into the collaboration
 * as response documents, saves a movement with status "Finalizado", and sets the related case's
 * sub-status to "Contestado". generaContestacion is the entry point. It loads the collaboration
 * and reads the principal from the Spring Security context, and it goes on only when the
 * collaboration exists and the principal is not the "anonymousUser" string. Documents are saved
 * through the document create service and the movement through the movement create service, so
 * their own beforeSave logic fills in the references.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.ColaboracionContestacionErrorEnum;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.repositories.colaboraciones.DocumentoRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionContestacionDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionContestacionCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionDocumentoCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionMovimientoCreateService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * Implementacion de respuesta para la creacion de RelacionContestacion
 */

@Service
public class ColaboracionRelacionContestacionCreateServiceImpl
        extends CreateBaseServiceImpl<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento>
        implements ColaboracionRelacionContestacionCreateService{

    private ColaboracionRelacionMovimientoCreateService colaboracionMovimientoCreateService;
    private ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService;
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;
    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;
    private DocDiligenciaRepository docDiligenciaRepository;
    private ColaboracionStjRepository colaboracionRepository;
    private DocumentoRepository documentoRepository;
    private UsuarioRepository usuarioRepository;

    @Autowired
    private DiligenciaRepository diligenciaRepository;

    /**
     * Reads the "username" property from the security principal by reflection, so the principal
     * does not need a known type here.
     */
    @Autowired
    private BeanUtil beanUtil;

    @Autowired
    public void setColaboracionMovimientoCreateService(ColaboracionRelacionMovimientoCreateService colaboracionMovimientoCreateService) {
        this.colaboracionMovimientoCreateService = colaboracionMovimientoCreateService;
    }

    @Autowired
    public void setColaboracionDocumentoCreateService(ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService) {
        this.colaboracionDocumentoCreateService = colaboracionDocumentoCreateService;
    }

    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }

    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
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
    public void setDocumentoRepository(DocumentoRepository documentoRepository) {
        this.documentoRepository = documentoRepository;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Autowired
    public void setRelacionExpedienteStjUpdateService(RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService) {
        this.relacionExpedienteStjUpdateService = relacionExpedienteStjUpdateService;
    }

    /**
     * Hands the movement repository to CreateBaseServiceImpl, because the entity type of this
     * service is ColaboracionRelacionMovimiento.
     */
    @Override
    public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> getMapperService() {
        // No mapper is supplied. generaContestacion does not persist the contestation DTO itself;
        // it saves documents and movements through their own services.
        return null;
    }

    @Override
    public void beforeSave(ColaboracionRelacionContestacionDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(ColaboracionRelacionContestacionDTO input) throws GlobalException {

    }

    /**
     * Genera la respuesta de la colaboracion: documentos de respuesta, movimiento y subestatus del expediente.
     * @param contestacionDTO
     * @throws GlobalException
     */
    @Override
    public ColaboracionRelacionContestacionDTO generaContestacion(ColaboracionRelacionContestacionDTO contestacionDTO) throws GlobalException {

        // findById returns an empty Optional for an unknown id, and that case falls through to the
        // exception in the else branch.
        Optional<ColaboracionStj> colaboracion = colaboracionRepository.findById(contestacionDTO.getIdColaboracion());
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();

        // Spring Security's anonymous authentication uses the plain string "anonymousUser" as its
        // principal. A logged-in principal is some other object, so equals returns false for it
        // and the answer goes ahead.
        if(colaboracion.isPresent() && !principal.equals("anonymousUser")){
            // The steps run in order. A GlobalException from any step propagates unchanged, and
            // the later steps do not run. The movement and the sub-status update therefore come
            // only after all documents are saved.
            try {
                generaDocsColaboracion(contestacionDTO, colaboracion.get(), principal);
                generaColaboracionMovimiento(contestacionDTO, colaboracion.get(), principal);
                //Generar un UPDATE al sub_estatus del expediente, a contestado
                relacionExpedienteStjUpdateService.updateSubEstatus(colaboracion.get().getRelacion().getId(), "Contestado");
            }catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e){
                // Only the reflective exceptions from reading the principal's username reach this
                // block. They are logged and rethrown as a SeagedException with the
                // NOT_FOUND_USUARIO code and message.
                e.printStackTrace();
                logger.error(e.getMessage());
                throw new SeagedException(ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO.getCodigo(),
                        ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO.getMensaje());
            }
        }else{
            // A missing collaboration and an anonymous caller both produce this same error.
            throw new SeagedException(ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO.getCodigo(),
                    ColaboracionContestacionErrorEnum.NOT_FOUND_USUARIO.getMensaje());
        }
        // Returns the DTO that was passed in. The code here only reads its getters, so the saved
        // documents and movement are not reflected in it.
        return contestacionDTO;
    }

    /**
     * Copia como respuesta los documentos de las colaboraciones hijas o los documentos seleccionados
     * @param contestacionDTO
     * @param colaboracion
     * @throws GlobalException
     */
    private void generaDocsColaboracion(ColaboracionRelacionContestacionDTO contestacionDTO, ColaboracionStj colaboracion, Object principal) throws GlobalException {

        // When getTodos() is true, the response documents of the child collaborations are copied;
        // otherwise only the ids listed in getDocumentos() are copied.
        if (contestacionDTO.getTodos()){
            // getTodos true: the ids of the child collaborations are looked up first, and each of
            // their response documents is copied. For example, parent 10 with children [11, 12]
            // gets a new response copy of every response document of 11 and 12.
            List<ColaboracionRelacionDocumento> docsColaboracion = colaboracionDocumentoRepository
                    .findByColaboracionIdInAndEsRespuestaTrue(getColaboracionesHijas(colaboracion.getId()));
            // A null list means nothing is copied. With no children, the query receives an empty
            // id list.
            if(docsColaboracion != null){
                for(ColaboracionRelacionDocumento doc:docsColaboracion){
                    generateColaboracionDocumento(doc, colaboracion.getId());
                }
            }
        }
        // The principal test repeats the caller's check, so when called from generaContestacion
        // only getTodos decides this branch. The two branches are exclusive.
        if (!contestacionDTO.getTodos() && !principal.equals("anonymousUser")){
            // Loads only the documents whose ids are listed in getDocumentos(). Listed ids with no
            // matching row produce no copy.
            List<Documento> docsSeleccionados = documentoRepository.findByIdIn(contestacionDTO.getDocumentos());
            for(Documento doc:docsSeleccionados){
                generateColaboracionDocumento(doc, colaboracion.getId());
            }
        }

    }

    /**
     * Obtenemos la referencia de las colaboraciones hijas
     * @param idColaboracion
     * @return
     */
    private List<Long> getColaboracionesHijas(Long idColaboracion){
        // Delegates to the repository query that returns the ids of the collaborations below the
        // given one.
        return colaboracionRepository.getColaboracionesHijas(idColaboracion);
    }


    /**
     * Guarda cada documento de la contestacion como respuesta de la colaboracion
     * @param obj
     * @param idColaboracion
     * @throws GlobalException
     */
    private void generateColaboracionDocumento(Object obj, Long idColaboracion)throws GlobalException {
        // The argument is read through the Documento type, whichever branch of
        // generaDocsColaboracion passed it.
        ColaboracionRelacionDocumentoDTO documentoDTO = new ColaboracionRelacionDocumentoDTO();
        Documento documento = (Documento) obj;
        // Copies only the extension, content type, ECM path, name and uuid, and tipo. The new
        // record points at the same ECM values as the source document.
        documentoDTO.setExtension(documento.getExtension());
        documentoDTO.setIdColaboracion(idColaboracion);
        documentoDTO.setContentType(documento.getContentType());
        documentoDTO.setPathEcm(documento.getPathEcm());
        documentoDTO.setNameEcm(documento.getNameEcm());
        documentoDTO.setUuidEcm(documento.getUuidEcm());
        documentoDTO.setTipo(documento.getTipo());
        documentoDTO.setEsRespuesta(true);
        // A null author id makes the document service's beforeSave skip the author, and its save
        // then drops the empty author reference.
        documentoDTO.setIdAutorDocumento(null);
        documentoDTO.setCompartido(false);
        documentoDTO.setAdjunto(false);
        // A null status name makes the document service skip the status lookup, so the copy gets
        // no status.
        documentoDTO.setNombreColaboracionEstatus(null);
        colaboracionDocumentoCreateService.save(documentoDTO);
    }


    /**
     * Generacion del movimiento de la colaboracion con estatus Finalizado
     * @param contestacionDTO
     * @param colaboracion
     * @throws GlobalException
     */
    private void generaColaboracionMovimiento(ColaboracionRelacionContestacionDTO contestacionDTO, ColaboracionStj colaboracion, Object principal)throws GlobalException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        ColaboracionRelacionMovimientoDTO movimientoDTO = new ColaboracionRelacionMovimientoDTO();
        // The movement is stamped with the current time and closes the collaboration with status
        // "Finalizado".
        movimientoDTO.setFecha(new Date());
        movimientoDTO.setIdColaboracion(colaboracion.getId());
        movimientoDTO.setNombreColaboracionEstatus("Finalizado");
        // For an anonymous principal the author is never set. generaContestacion never reaches
        // this point in that case.
        if (!principal.equals("anonymousUser")){
            // beanUtil may throw the reflective exceptions declared by this method. If the
            // property value is null, toString fails.
            Optional<Usuario> usuarioAsignacion =
                    usuarioRepository.findByUsername(
                            beanUtil.getPropertyValue(principal, "username").toString());

            // A username with no matching Usuario leaves the movement without an author instead of
            // failing.
            if (usuarioAsignacion.isPresent()){
                movimientoDTO.setIdAutorMovimiento(usuarioAsignacion.get().getId());
            }else{
                movimientoDTO.setIdAutorMovimiento(null);
            }
        }
        // The movement service's own beforeSave runs inside this call, before the entity is
        // stored.
        colaboracionMovimientoCreateService.save(movimientoDTO);
    }

    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

}
