/*
 * Pages ColaboracionStj records filtered by emitter, receiver, free-text filter and emitter role,
 * and attaches to each result its active movement. The setters inject the colaboracion repository
 * and mapper plus the movement repository and mapper, and getJpaRepository and getMapperService
 * hand the first pair to the PageBaseServiceImpl base. The overridden page method runs beforePage,
 * queries with the constraints built by customConstraints, runs afterPage, maps the entities to
 * DTOs and then looks up one movement per DTO before wrapping the list in a new page. Both hooks
 * are empty here, so the constraints and the movement step carry all the custom behaviour.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByFilterConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByIdEmisorConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByIdReceptorConstraint;
import mx.gob.qualario.stj.constraints.colaboraciones.ColaboracionRelacionByRolEmisorConstraint;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionStjFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio de paginadores general para colaboraciones
 *
 * */

@Service
public class ColaboracionRelStjPageServiceImpl extends PageBaseServiceImpl<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> implements ColaboracionRelStjPageService{

    /**
     * Returned by getJpaRepository and also read directly by page, so both paths query the same
     * repository.
     */
    private ColaboracionStjRepository colaboracionRepository;
    private ColaboracionStjMapperService colaboracionMapperService;
    /**
     * Used only in page, once for each colaboracion on the current page, to find the movement
     * flagged active.
     */
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
    private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;


    @Autowired
    public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
        this.colaboracionRepository = colaboracionRepository;
    }

    @Autowired
    public void setColaboracionMapperService(ColaboracionStjMapperService colaboracionMapperService) {
        this.colaboracionMapperService = colaboracionMapperService;
    }

    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }

    @Autowired
    public void setColaboracionMovimientoMapperService(
            ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService) {
        this.colaboracionMovimientoMapperService = colaboracionMovimientoMapperService;
    }

    @Override
    public JpaSpecificationExecutor<ColaboracionStj> getJpaRepository() {
        return colaboracionRepository;
    }

    @Override
    public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
        return colaboracionMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionStj> page) throws GlobalException {

    }

    /**
     * Starts from the base class list and appends one constraint per non-null filter field, so a
     * filter with all four fields null adds nothing beyond the base constraints. filtros itself
     * must not be null, since every check dereferences it. For example, idEmisor and rolEmisor set
     * with idReceptor and filter null yields the base constraints plus an emitter-id and an
     * emitter-role constraint.
     */
    @Override
    public List<BaseConstraint<ColaboracionStj>> customConstraints(ColaboracionStjFiltro filtros) {
        List<BaseConstraint<ColaboracionStj>> constraints = super.customConstraints(filtros);
        if (filtros.getIdEmisor() != null) {
            constraints.add(new ColaboracionRelacionByIdEmisorConstraint(filtros.getIdEmisor()));
        }
        if (filtros.getIdReceptor() != null) {
            constraints.add(new ColaboracionRelacionByIdReceptorConstraint(filtros.getIdReceptor()));
        }
        if (filtros.getFilter() != null){
            constraints.add(new ColaboracionRelacionByFilterConstraint(filtros.getFilter()));
        }
        if(filtros.getRolEmisor() != null){
            constraints.add(new ColaboracionRelacionByRolEmisorConstraint(filtros.getRolEmisor()));
        }
        return constraints;
    }

    /**
     * The total comes from the entity query, not from the enriched list: with a pageable of size
     * 10 and 35 matching rows, the result holds at most 10 DTOs and reports 35 total elements, so
     * the caller can compute 4 pages.
     */
    @Override
    public Page<ColaboracionStjDTO> page(ColaboracionStjFiltro filtro) throws GlobalException {
    	JpaSpecificationExecutor<ColaboracionStj> repository = colaboracionRepository;
        beforePage();
        Page<ColaboracionStj> page = repository.findAll(
                prepareConstraints(customConstraints(filtro)),
                filtro.getPageable()
        );
        afterPage(page);
        List<ColaboracionStjDTO> colaboraciones = getMapperService().entityListToDtoList(page.getContent());
        // Se agrega el movimiento activo de cada colaboracion
        colaboraciones.stream().forEach(colaboracionDTO->{
            // One query per DTO; when no active movement is found the lookup yields null and this
            // step leaves the DTO's movement unset.
            ColaboracionRelacionMovimiento cm= colaboracionMovimientoRepository.findByColaboracionIdAndActivoTrue(colaboracionDTO.getId());
            if(cm != null){
                colaboracionDTO.setColaboracionMovimiento(colaboracionMovimientoMapperService.entityToDto(cm));            
            }
        });
        // The request's pageable is reused so the page number and size of the result match what
        // was asked for.
        return new PageImpl<>(colaboraciones, filtro.getPageable(), page.getTotalElements());
    }
}
