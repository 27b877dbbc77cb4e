/*
 * Serves paged lists of collaboration transfer records, narrowed by user, role and active-status
 * filters, and enriches each row after mapping. customConstraints turns the non-null filter fields
 * into constraints. page runs the repository query with those constraints, maps the entities to
 * DTOs, and then, for every DTO, looks up an expediente and an execution folder by ids taken from
 * the DTO's colaboracion and copies data from them into it. The beforePage and afterPage hooks run
 * around the query but do nothing here. All dependencies arrive through @Autowired setters and
 * must be set before page is called.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionStjByTransferenciaConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionTransferenciaByExpedienteActivo;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionTransferenciaByRolID;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionByTransferenciasFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.mappers.detalles.CarpetaEjecucionMapperService;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteBasicoMapperService;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionStjTransferenciasPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionStjTransferenciasPageServiceImpl extends PageBaseServiceImpl<
        ColaboracionRelacionTransferenciaDTO,
        ColaboracionByTransferenciasFiltro,
        ColaboracionRelacionTransferencia>
        implements ColaboracionStjTransferenciasPageService {
    /**
     * Serves both as the query executor returned by getJpaRepository and as the repository that
     * page queries directly.
     */
    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;
    private ColaboracionRelacionTransferenciaMapperService colaboracionRelacionTransferenciaMapperService;
    private ExpedienteRepository expedienteRepository;
    private ExpedienteMapperService expedienteMapperService;
    private ExpedienteBasicoMapperService expedienteBasicoMapperService;
    private CarpetaEjecucionMapperService carpetaEjecucionMapperService;
    private UsuarioRepository usuarioRepository;
    private CarpetaEjecucionRepository carpetaEjecucionRepository;

    @Autowired
    public void setColaboracionRelacionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository) {
        this.colaboracionRelacionTransferenciaRepository = colaboracionRelacionTransferenciaRepository;
    }

    @Autowired
    public void setCarpetaEjecucionMapperService(CarpetaEjecucionMapperService carpetaEjecucionMapperService) {
        this.carpetaEjecucionMapperService = carpetaEjecucionMapperService;
    }

    @Autowired
    public void setCarpetaEjecucionRepository(CarpetaEjecucionRepository carpetaEjecucionRepository) {
        this.carpetaEjecucionRepository = carpetaEjecucionRepository;
    }

    @Autowired
    public void setColaboracionRelacionTransferenciaMapperService(ColaboracionRelacionTransferenciaMapperService colaboracionRelacionTransferenciaMapperService) {
        this.colaboracionRelacionTransferenciaMapperService = colaboracionRelacionTransferenciaMapperService;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Autowired
    public void setExpedienteRepository(ExpedienteRepository expedienteRepository) {
        this.expedienteRepository = expedienteRepository;
    }

    @Autowired
    public void setExpedienteMapperService(ExpedienteMapperService expedienteMapperService) {
        this.expedienteMapperService = expedienteMapperService;
    }

    @Autowired
    public void setExpedienteBasicoMapperService(ExpedienteBasicoMapperService expedienteBasicoMapperService) {
        this.expedienteBasicoMapperService = expedienteBasicoMapperService;
    }

    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionTransferencia> getJpaRepository() {
        return colaboracionRelacionTransferenciaRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
        return colaboracionRelacionTransferenciaMapperService;
    }

    /**
     * Left empty: page calls both hooks, so code placed here runs before the query, and code in
     * afterPage runs after it with the raw entity page.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionTransferencia> page) throws GlobalException {

    }

    /**
     * Starts from the inherited constraints and adds one per filter field that is not null; a null
     * field adds nothing, so an empty filter keeps only the inherited constraints.
     */
    @Override
    public List<BaseConstraint<ColaboracionRelacionTransferencia>> customConstraints(ColaboracionByTransferenciasFiltro filtros) {
        List<BaseConstraint<ColaboracionRelacionTransferencia>> constraints = super.customConstraints(filtros);
        if (filtros.getUsername() != null) {
            // The username is resolved to a user id; if no user has that name, no constraint is
            // added, so the username filter has no effect rather than giving an empty result.
            Optional<Usuario> usuario = usuarioRepository.findByUsername(filtros.getUsername());
            usuario.ifPresent(u -> constraints.add(new ColaboracionStjByTransferenciaConstraint(usuario.get().getId())));
        }
        if (filtros.getIdRol() != null) {
            constraints.add(new ColaboracionTransferenciaByRolID(filtros.getIdRol()));
        }
        if (filtros.getActivo() != null) {
            constraints.add(new ColaboracionTransferenciaByExpedienteActivo(filtros.getActivo()));
        }
        return constraints;
    }

    /**
     * Overrides the inherited paging so rows can be enriched after mapping. Each DTO costs two
     * extra lookups by id, so a page of 20 rows makes up to 40 more queries.
     */
    @Override
    public Page<ColaboracionRelacionTransferenciaDTO> page(ColaboracionByTransferenciasFiltro filtro) throws GlobalException {
        JpaSpecificationExecutor<ColaboracionRelacionTransferencia> repository = colaboracionRelacionTransferenciaRepository;
        beforePage();
        Page<ColaboracionRelacionTransferencia> page = repository.findAll(prepareConstraints(customConstraints(filtro)), filtro.getPageable());
        afterPage(page);
        List<ColaboracionRelacionTransferenciaDTO> transferencias = getMapperService().entityListToDtoList(page.getContent());
        transferencias.stream().forEach(transferenciaDTO -> {
            // The expediente id comes from colaboracion.relacion; when no expediente matches, the
            // DTO's expediente keeps whatever the mapper set.
            Optional<Expediente> expediente = expedienteRepository.findById(transferenciaDTO.getColaboracion().getRelacion().getIdExpediente());
            if (expediente.isPresent()) {
                transferenciaDTO.setExpediente(expedienteBasicoMapperService.entityToDto(expediente.get()));
            }
            // The execution folder is looked up by the colaboracion's idRelacion, and only its
            // folioInterno is kept, written as the colaboracion's numeroEjecucion.
            Optional<CarpetaEjecucion> carpetaEjecucion =carpetaEjecucionRepository.findById(transferenciaDTO.getColaboracion().getIdRelacion());
            if (carpetaEjecucion.isPresent()){
                transferenciaDTO.getColaboracion().setNumeroEjecucion(carpetaEjecucionMapperService.entityToDto(carpetaEjecucion.get()).getFolioInterno());
            }
        });
        // The total comes from the query's page, not from the list size, so the client sees the
        // count of all matching rows: 53 matches with a page size of 20 gives 20 rows of content
        // and a total of 53.
        return new PageImpl<>(transferencias, filtro.getPageable(), page.getTotalElements());
    }
}
