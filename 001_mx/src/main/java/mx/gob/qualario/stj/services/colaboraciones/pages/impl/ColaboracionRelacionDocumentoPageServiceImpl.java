/*
 * Lists collaboration document-relation rows page by page. It turns filter fields into query
 * constraints, runs them against the repository with the filter's Pageable, fills in each row's
 * creator user and maps the entities to DTOs. The repository, mapper and user repository arrive
 * through setter injection and reach the base class through getJpaRepository and getMapperService.
 * pageComplementacion runs beforePage, the query, afterPage and the mapping in that order, so the
 * mapper already sees the users that afterPage attached.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionDocumentoByExpedienteConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionDocumentoByFilterConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionDocumentoConstraint;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionDocumentoFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionDocumentoPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionDocumentoPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumentoFiltro, ColaboracionRelacionDocumento> implements ColaboracionRelacionDocumentoPageService {

    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;

    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;
    /**
     * Used only by afterPage, to look up the creator of each row by username.
     */
    private UsuarioRepository usuarioRepository;

    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
    }

    @Autowired
    public void setColaboracionDocumentoMapperService(ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService) {
        this.colaboracionDocumentoMapperService = colaboracionDocumentoMapperService;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionDocumento> getJpaRepository() {
        return colaboracionDocumentoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return colaboracionDocumentoMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionDocumento> page) throws GlobalException {
        page.getContent().stream().forEach(
                s -> {
                    // Runs one lookup per row on the page, keyed by the createdBy username, so a
                    // page of 20 rows costs 20 queries.
                    Optional<Usuario> usuario = usuarioRepository.findByUsername(s.getCreatedBy());
                    // When no user matches, the row keeps whatever usuario it already had.
                    usuario.ifPresent(s::setUsuario);
                }
        );
    }

    @Override
    public List<BaseConstraint<ColaboracionRelacionDocumento>> customConstraints(ColaboracionRelacionDocumentoFiltro filtros) {
        // Appends to the constraints the base class builds, so base filtering still applies.
        // filtros must not be null, since its getters are called directly.
        List<BaseConstraint<ColaboracionRelacionDocumento>> constraints = super.customConstraints(filtros);
        // Both fields are needed. With idColaboracion 5 and esRespuesta null, this constraint is
        // skipped and the collaboration id is not filtered on at all.
        if (Objects.nonNull(filtros.getIdColaboracion()) &&
                Objects.nonNull(filtros.getEsRespuesta())) {
            constraints.add(new ColaboracionRelacionDocumentoConstraint(filtros));
        }
        // The expediente and free-text constraints are independent of the block above and of each
        // other, so any mix of them can apply to one query.
        if (Objects.nonNull(filtros.getIdExpediente()))
            constraints.add(new ColaboracionRelacionDocumentoByExpedienteConstraint(filtros.getIdExpediente()));
        if (Objects.nonNull(filtros.getFilter()))
            constraints.add(new ColaboracionRelacionDocumentoByFilterConstraint(filtros.getFilter()));
        return constraints;
    }

    @Override
    public Page<ColaboracionRelacionDocumentoDTO> pageComplementacion(ColaboracionRelacionDocumentoFiltro filtro) throws GlobalException {
        JpaSpecificationExecutor<ColaboracionRelacionDocumento> repository = getJpaRepository();
        beforePage();
        // prepareConstraints from the base class turns the list into the form findAll takes. The
        // filter's Pageable sets the page number, size and sort.
        Page<ColaboracionRelacionDocumento> page = repository.findAll(
                prepareConstraints(customConstraints(filtro)),
                filtro.getPageable()
        );
        afterPage(page);
        // The total comes from the query, not from the content size: 45 matching rows with a page
        // size of 20 give 20 DTOs here but a total of 45.
        return new PageImpl<>(
                this.getMapperService().entityListToDtoList(page.getContent()),
                filtro.getPageable(),
                page.getTotalElements()
        );
    }

}
