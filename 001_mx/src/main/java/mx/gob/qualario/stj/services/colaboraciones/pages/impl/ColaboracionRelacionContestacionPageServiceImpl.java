/*
 * Pages Documento records for a relation, narrowing them to documents linked to that relation's
 * diligencias and expediente opening and created by the requesting user or by guard users tied to
 * that user. customConstraints builds that narrowing from several repositories in sequence, and
 * afterPage attaches to each returned document its creator's Usuario. getJpaRepository and
 * getMapperService hand the STJ document repository and the document mapper to the
 * PageBaseServiceImpl base. The extra constraint is added only for a named, non-anonymous user
 * with a relation id; other requests keep only the base constraints.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.colaboraciones.DocumentoMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionContestacionConstraint;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionContestacionFiltro;
import mx.gob.qualario.stj.repositories.STJDocumentoRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionContestacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio de paginadores general para colaboraciones documentos
 *
 * */

@Service
public class ColaboracionRelacionContestacionPageServiceImpl extends PageBaseServiceImpl<DocumentoDTO, ColaboracionRelacionContestacionFiltro, Documento> implements ColaboracionRelacionContestacionPageService {
    private DocDiligenciaRepository docDiligenciaRepository;// es necesario para obtener los id de docs diligencia
    private DocumentoMapperService documentoMapperService;

    private UsuarioRepository usuarioRepository;

    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository; // es necesario para obtener los id de docs colaboracion
    private DiligenciaRepository diligenciaRepository;

    private STJDocumentoRepository stjDocumentoRepository;
    private DocExpedienteRepository docExpedienteRepository;
    @Autowired
    private UsuarioStjRepository usuarioStjRepository;


    @Autowired
    public void setDocumentoMapperService(DocumentoMapperService documentoMapperService) {
        this.documentoMapperService = documentoMapperService;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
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
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setDocumentoRepository(STJDocumentoRepository stjDocumentoRepository) {
        this.stjDocumentoRepository = stjDocumentoRepository;
    }


    @Autowired
    public void setDocExpedienteRepository(DocExpedienteRepository docExpedienteRepository) {
        this.docExpedienteRepository = docExpedienteRepository;
    }

    @Override
    public JpaSpecificationExecutor<Documento> getJpaRepository() {
        return stjDocumentoRepository;
    }

    @Override
    public BaseMapper<DocumentoDTO, Documento> getMapperService() {
        // The raw BaseMapper cast lets DocumentoMapperService be returned as
        // BaseMapper<DocumentoDTO, Documento>; the generic types are not checked at compile time,
        // so the mapper has to convert Documento entities in practice.
        return (BaseMapper) documentoMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    /**
     * Runs one username lookup per document on the page and modifies the page content in place; a
     * document whose createdBy matches no Usuario keeps its current usuario value.
     */
    @Override
    public void afterPage(Page<Documento> page) throws GlobalException {
        page.getContent().stream().forEach(colaboracionDocumento ->{
            Optional<Usuario> usuario = usuarioRepository.findByUsername(colaboracionDocumento.getCreatedBy());
            usuario.ifPresent(colaboracionDocumento::setUsuario);
        });


    }

    @Override
    public List<BaseConstraint<Documento>> customConstraints(ColaboracionRelacionContestacionFiltro filtros) {
        List<BaseConstraint<Documento>> constraints = super.customConstraints(filtros);

        List<String> listCreatedBy = new ArrayList<>();

        // Skips the narrowing for a null user, for the Spring Security anonymous principal name
        // and for a missing relation id; in those cases no
        // ColaboracionRelacionContestacionConstraint is added and the page is limited only by the
        // base constraints.
        if(filtros.getCreatedBy() != null && !filtros.getCreatedBy().equals("anonymousUser") && filtros.getIdRelacion() != null) {
            List<Long> diligencias =diligenciaRepository.findIdsByRelacionExpedienteId(filtros.getIdRelacion());
            // docDiligencia holds the document ids of those diligencias and then receives the
            // expediente-opening document ids as well, so the single list passed to
            // getIdsDoctosSTJ covers both sources; duplicates between the two are not removed
            // here.
            List<Long> docDiligencia = docDiligenciaRepository.findDocsDiligienciaIn(diligencias);
            List <Long> documentosAperturaExp = docExpedienteRepository.findAllByRelacionId(filtros.getIdRelacion());
            docDiligencia.addAll(documentosAperturaExp);
            // Se incluyen los documentos del usuario y de los usuarios de guardia de su partido
            listCreatedBy.add(filtros.getCreatedBy());
            // For user A whose guard users are B and C, listCreatedBy becomes [A, B, C]; that list
            // and the collected document ids go to getIdsDoctosSTJ, whose returned ids become the
            // constraint.
            List<String> listAux= usuarioStjRepository.findUsuarioGuardiaPorPatido(filtros.getCreatedBy());
            listCreatedBy.addAll(listAux);
            List<Long> doctos=stjDocumentoRepository.getIdsDoctosSTJ(docDiligencia,listCreatedBy);
            // The constraint is added even when getIdsDoctosSTJ returns an empty id list.
            constraints.add(new ColaboracionRelacionContestacionConstraint(doctos));
        }
        return constraints;
    }

    private void getDiligenciaAndColaborcion(ColaboracionRelacionContestacionFiltro filtros) {

        if(filtros.getIdRelacion() != null && filtros.getIdRelacion() != 0L) {
            filtros.setColaboraciones(colaboracionDocumentoRepository.getIdsColaboracionDocumentoByExpediente(filtros.getIdRelacion()));
            filtros.setDiligencias(docDiligenciaRepository.getIdsDocDiligenciaByExpediente(filtros.getIdRelacion(),filtros.getCreatedBy()));


        }
    }


}
