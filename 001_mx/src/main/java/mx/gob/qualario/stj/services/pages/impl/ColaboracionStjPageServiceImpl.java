/*
 * Serves paged lists of ColaboracionStj records as DTOs, on top of PageBaseServiceImpl.
 * customConstraints turns the filter into query constraints. Role id 9 gets an active-based
 * constraint; any other role can get titular-actual and assignment-user constraints. page runs
 * beforePage, then a specification query on the colaboration repository using the filter's
 * pageable, then afterPage. It then maps the entities to DTOs and adds to each one a basic
 * Expediente DTO and a carpeta de ejecución folio, both looked up by id. Spring injects the
 * repositories and mappers through fields and setters, and every call shares them.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByActivoConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByTitularActualConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByUsuarioAsignacionConstraint;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.ColaboracionStjFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.CarpetaEjecucionMapperService;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteBasicoMapperService;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.pages.ColaboracionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionStjPageServiceImpl extends PageBaseServiceImpl<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> implements ColaboracionStjPageService {

    @Autowired
    private ColaboracionStjRepository colaboracionRepository;

    @Autowired
    private ColaboracionStjMapperService colaboracionMapperService;

    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;
    /**
     * page() looks up expedientes here by the id held in each DTO's relacion.
     */
    private ExpedienteRepository expedienteRepository;
    private ExpedienteMapperService expedienteMapperService;
    private ExpedienteBasicoMapperService expedienteBasicoMapperService;
    private CarpetaEjecucionMapperService carpetaEjecucionMapperService;
    /**
     * page() looks up carpetas de ejecución here by each DTO's idRelacion.
     */
    private CarpetaEjecucionRepository carpetaEjecucionRepository;

    @Autowired
    public void setCarpetaEjecucionMapperService(CarpetaEjecucionMapperService carpetaEjecucionMapperService) {
        this.carpetaEjecucionMapperService = carpetaEjecucionMapperService;
    }

    @Autowired
    public void setCarpetaEjecucionRepository(CarpetaEjecucionRepository carpetaEjecucionRepository){
        this.carpetaEjecucionRepository = carpetaEjecucionRepository;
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

    @Autowired
    public void setColaboracionRelacionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository) {
        this.colaboracionRelacionTransferenciaRepository = colaboracionRelacionTransferenciaRepository;
    }

    /**
     * Handed to the base class as the specification executor; page() below reads the same field
     * directly instead of calling this method.
     */
    @Override
    public JpaSpecificationExecutor<ColaboracionStj> getJpaRepository() {
        return this.colaboracionRepository;
    }

    @Override
    public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
        return this.colaboracionMapperService;
    }

    /**
     * Empty hook that page() calls before the query, so anything added here runs on every page
     * request.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    /**
     * Empty hook that receives the raw entity page before it is mapped to DTOs.
     */
    @Override
    public void afterPage(Page<ColaboracionStj> page) throws GlobalException {

    }

    @Override
    public List<BaseConstraint<ColaboracionStj>> customConstraints(ColaboracionStjFiltro filtros) {
        // Starts from the base class constraints and appends to that list, so super must return a
        // mutable list.
        List<BaseConstraint<ColaboracionStj>> constraints = super.customConstraints(filtros);
        if (filtros != null) {
            // Role id 9 gets only the active-based constraint and skips the username and
            // assignment-user checks. A null or other role id goes to the else branch. The null
            // check must come before the == comparison, because the comparison unboxes the Long.
            if (filtros.getIdRol() != null && filtros.getIdRol() == 9L){
                constraints.add(new ColaboracionRelacionByActivoConstraint(filtros.getIdRol()));
            } else {
                //constraint por titular actual, se requiere username
                if (filtros.getUsername() != null) {
                    // getAll() is a Boolean. Only an explicit true selects the two-argument
                    // constructor; null or false uses the username-only one.
                    if (filtros.getAll() != null && filtros.getAll()) {
                        constraints.add(new ColaboracionRelacionByTitularActualConstraint(filtros.getUsername(), filtros.getAll()));
                    } else {
                        constraints.add(new ColaboracionRelacionByTitularActualConstraint(filtros.getUsername()));
                    }
                }
                //constraint por usuario de asignacion, se requiere usuarioAsignacion
                if (filtros.getUsuarioAsignacion() != null) {
                    // Added independently of the username constraint, so both can apply at once.
                    constraints.add(new ColaboracionRelacionByUsuarioAsignacionConstraint(filtros.getUsuarioAsignacion()));
                }
            }
        } else {
            // A null filter yields only the base constraints, with a warning logged.
            logger.warn("Revise implementaci\u00f3n de filtros.");
        }
        return constraints;
    }

    @Override
    public Page<ColaboracionStjDTO> page(ColaboracionStjFiltro filtro) throws GlobalException {
        JpaSpecificationExecutor<ColaboracionStj> repository = this.colaboracionRepository;

        beforePage();
        // Constraints and paging both come from the filter. filtro must be non-null here, because
        // getPageable() is called on it directly.
        Page<ColaboracionStj> page = repository.findAll(
                prepareConstraints(customConstraints(filtro)),
                filtro.getPageable());
        afterPage(page);

        List<ColaboracionStjDTO> colaboraciones = getMapperService().entityListToDtoList(page.getContent());
        colaboraciones.stream().forEach(colaboracionDTO -> {
            // Each DTO costs its own lookups: a page of 20 rows makes 20 expediente queries plus
            // 20 carpeta queries.
            Optional<Expediente> expediente = expedienteRepository.findById(colaboracionDTO.getRelacion().getIdExpediente());
            if(expediente.isPresent()){
                colaboracionDTO.setExpediente(expedienteBasicoMapperService.entityToDto(expediente.get()));
            }

            // The carpeta is looked up by the colaboration's idRelacion, not by the expediente id.
            Optional<CarpetaEjecucion> carpetaEjecucion = carpetaEjecucionRepository.findById(colaboracionDTO.getIdRelacion());
            // The folio is set only when both lookups found a row; otherwise numeroEjecucion keeps
            // whatever value the mapper produced.
            if(carpetaEjecucion.isPresent() && expediente.isPresent()){
                colaboracionDTO.setNumeroEjecucion(carpetaEjecucionMapperService.entityToDto(carpetaEjecucion.get()).getFolioInterno());
            }
        });
        // Builds a new page from the enriched DTOs. It keeps the total count from the entity
        // query, so the paging metadata stays the same as the original query's.
        return new PageImpl<>(colaboraciones, filtro.getPageable(), page.getTotalElements());
    }
}
