/*
 * Serves paged diligence documents, limited to those attached to diligences of one expediente that
 * the current user created. customConstraints first stamps the caller's username onto the filter.
 * Then, when idRelacion is given, it resolves diligence ids and then document ids, and adds a
 * constraint on those ids. After the query, afterPage attaches to each document the Usuario
 * matching its creator's username. getUserNameActual reads the username from the security
 * principal by reflection.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.detalles.DocDiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.colaboraciones.DocumentoRelacionByIdRelacionConstraint;
import mx.gob.qualario.stj.filters.colaboraciones.DocumentoRelacionFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.DocumentoAllRelacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

@Service
public class DocumentoAllRelacionPageServiceImpl extends PageBaseServiceImpl<
        DocDiligenciaDTO, DocumentoRelacionFiltro, DocDiligencia>
    implements DocumentoAllRelacionPageService {
    private DocDiligenciaRepository docDiligenciaRepository;
    private DocDiligenciaMapperService docDiligenciaMapperService;
    private UsuarioRepository usuarioRepository;
    private DiligenciaRepository diligenciaRepository;
    /**
     * Used by getUserNameActual to read the principal's username property by reflection.
     */
    @Autowired
    private BeanUtil beanUtil;
    @Autowired
    public void setDocDiligenciaRepository(DocDiligenciaRepository docDiligenciaRepository) {
        this.docDiligenciaRepository = docDiligenciaRepository;
    }
    @Autowired
    public void setDocDiligenciaMapperService(DocDiligenciaMapperService docDiligenciaMapperService) {
        this.docDiligenciaMapperService = docDiligenciaMapperService;
    }
    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }
    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    /**
     * The repository and mapper are cast to raw types to fit the generic return types, which makes
     * these casts unchecked.
     */
    @Override
    public JpaSpecificationExecutor<DocDiligencia> getJpaRepository() {
        return (JpaSpecificationExecutor) docDiligenciaRepository;
    }

    @Override
    public BaseMapper<DocDiligenciaDTO, DocDiligencia> getMapperService() {
        return (BaseMapper) docDiligenciaMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<DocDiligencia> page) throws GlobalException {
        // Runs one user lookup per document whose creator is not "anonymousUser"; a document whose
        // creator matches no user is left as loaded.
        page.getContent().stream().forEach(documento -> {
            if (!documento.getCreatedBy().equals("anonymousUser")){
                Optional<Usuario> usuario = usuarioRepository.findByUsername(documento.getCreatedBy());
                usuario.ifPresent(documento::setUsuario);
            }
        });
    }

    @Override
    public List<BaseConstraint<DocDiligencia>> customConstraints(DocumentoRelacionFiltro filtros) {
        List<BaseConstraint<DocDiligencia>> constraints = super.customConstraints(filtros);
        try {
            // The filter's username is replaced by the signed-in user's, so a username sent by the
            // caller does not count; if this throws GlobalException, the error is logged and the
            // earlier value stays.
            filtros.setUsername(getUserNameActual());
        } catch (GlobalException e) {
            logger.error(e.getMessage());
        }
        if (filtros.getIdRelacion() != null){
            // Two-step narrowing: first the diligence ids for this expediente and creator, then
            // the ids of documents belonging to those diligences; the constraint matches only that
            // id list.
            List<Long> diligencias = diligenciaRepository.findIdsByRelacionExpedienteIdAndCreatedBy(filtros.getIdRelacion(), filtros.getUsername());
            List<Long> docDiligencias = docDiligenciaRepository.findDocsDiligienciaIn(diligencias);
            DocumentoRelacionByIdRelacionConstraint documentoRelacionByIdRelacionConstraint = new DocumentoRelacionByIdRelacionConstraint(docDiligencias);
            constraints.add(documentoRelacionByIdRelacionConstraint);
        }
        return constraints;
    }

    @Override
    public String getUserNameActual() throws GlobalException {
        // An anonymous principal is recognised by comparing it with the literal "anonymousUser".
        // Any other principal must expose a username property; if reading it fails, the error is
        // logged and the method returns an empty name.
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        String userName = "";
        if(! principal.equals("anonymousUser")) {
            try {
                userName = beanUtil.getPropertyValue(principal, "username").toString();
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                logger.error(e.getMessage());
            }
        }
        return userName;
    }
}
