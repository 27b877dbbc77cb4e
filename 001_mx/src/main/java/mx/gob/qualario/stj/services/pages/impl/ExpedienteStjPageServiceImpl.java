/*
 * Pages ExpedienteStj records through a Specification whose predicates come from the filter's
 * fields and are joined with AND. customConstraints builds that list and also sets orderByUpdated.
 * getOrder reads that flag when the repository evaluates the Specification inside findAll, so
 * customConstraints must run first in the same page call. When the assigned role is the AJCP one,
 * each returned entity gets its etapa list loaded. Entities are turned into DTOs with the basic
 * mapper, not the one returned by getMapperService.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.EstatusJudicialEnum;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import mx.gob.qualario.stj.constraints.ExpedienteByNumeroEjecucion;
import mx.gob.qualario.stj.constraints.ExpedienteIsGeneradoConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJActivoConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJByIdAsignadoConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJByUsuarioAsignado;
import mx.gob.qualario.stj.constraints.ExpedienteSTJEstatusConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJHasRelacionConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJNumCarpetaConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteSTJUserNameConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteStjByEtapaConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteStjByIdRolConstraint;
import mx.gob.qualario.stj.constraints.ExpedienteStjByNuc;
import mx.gob.qualario.stj.constraints.ExpedienteStjConstraint;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.filters.ExpedienteStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjBasicoMapperService;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.pages.ExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteStjPageServiceImpl extends PageBaseServiceImpl<ExpedienteStjDTO, ExpedienteStjFiltro, ExpedienteStj> implements ExpedienteStjPageService {

	/**
	 * The role ids are Strings so they can serve as case labels in the switch on
	 * idRolAsignado.toString(); page parses ID_AJCP to compare it numerically.
	 */
	private static final String ID_AJCP = "8";
	private static final String ID_JO = "4";
	private static final String ID_JE = "5";
	/**
	 * Compared with equals against the filter's idTipoCarpeta, so the role-based switch in
	 * customConstraints runs only for this folder type.
	 */
	private static final Long ID_CARPETA_DIGITAL = 1L;
	/**
	 * Instance field on a singleton service; its value is set by customConstraints and read later
	 * by getOrder, so page is synchronized.
	 */
	private boolean orderByUpdated = false;


	@Autowired
	private ExpedienteStjRepository expedienteStjRepository;
	@Autowired
	private ExpedienteStjBasicoMapperService expedienteStjBasicoMapperService;
	@Autowired
	private ExpedienteStjMapperService expedienteStjMapperService;

	@Override
	public JpaSpecificationExecutor<ExpedienteStj> getJpaRepository() {
		return expedienteStjRepository;
	}

	@Override
	public BaseMapper<ExpedienteStjDTO, ExpedienteStj> getMapperService() {
		// page does not use this mapper for its results; it uses expedienteStjBasicoMapperService.
		return expedienteStjMapperService;
	}

	@Override
	public void beforePage() throws GlobalException {

	}

	@Override
	public void afterPage(Page<ExpedienteStj> page) throws GlobalException {
		// empty method
	}

	@Override
	public synchronized Page<ExpedienteStjDTO> page(ExpedienteStjFiltro filtro) throws GlobalException {
		JpaSpecificationExecutor<ExpedienteStj> repository = getJpaRepository();
		beforePage();
		// The filter's own pageable, including any sort it holds, is passed as is; getOrder also
		// sets an order on the query when the Specification is evaluated.
		Page<ExpedienteStj> page= repository.findAll(prepareConstraints(customConstraints(filtro)), filtro.getPageable());
		afterPage(page);

		// The Long is unboxed and compared with the number parsed from ID_AJCP. Only for that role
		// does each row trigger one extra repository query to fill its etapa before mapping.
		if(filtro.getIdRolAsignado()!=null && filtro.getIdRolAsignado()==Long.parseLong(ID_AJCP)){
			page.forEach(
					expedienteStj -> {
						expedienteStj.setEtapa(getEtapaCarpeta(expedienteStj));
					}
			);
		}

		// Uses the basic mapper, so the DTOs carry only what that mapper copies, including the
		// etapa just set for AJCP.
		List<ExpedienteStjDTO> expDto=expedienteStjBasicoMapperService.entityListToDtoList(page.getContent());
		return new PageImpl(expDto, filtro.getPageable(), page.getTotalElements());
	}

	/**
	 * Returns the list of etapa status strings that the repository gives for this expediente's id.
	 */
	public List<String> getEtapaCarpeta(ExpedienteStj expedienteStj){
		return expedienteStjRepository.getEstatusEtapaCarpeta(expedienteStj.getId());
	}


	@Override
	public List<BaseConstraint<ExpedienteStj>> customConstraints(ExpedienteStjFiltro filtros) {
		List<BaseConstraint<ExpedienteStj>> constraints = super.customConstraints(filtros);
		// Reset on every call so a value left by an earlier request cannot change the ordering of
		// this one; it stays false whenever activo is null.
		orderByUpdated = false;

		if (filtros != null) {
			// Both branches add the same constraint. As a result, any non-null idTipoCarpeta adds
			// it exactly once, whether the filter text is null, empty or set.
			if (filtros.getIdTipoCarpeta() != null && (filtros.getFilter() != null && !filtros.getFilter().equals(""))) {
				constraints.add(new ExpedienteStjConstraint(filtros.getIdTipoCarpeta(), filtros.getFilter()));
			}else if(filtros.getIdTipoCarpeta()!=null){
				constraints.add(new ExpedienteStjConstraint(filtros.getIdTipoCarpeta(), filtros.getFilter()));
			}
			if (filtros.getIdRolUsuario() != null) {
				constraints.add(new ExpedienteStjByIdRolConstraint(filtros.getIdRolUsuario()));
			}
			if (filtros.getIdTipoRelacion() != null) {
				constraints.add(new ExpedienteSTJHasRelacionConstraint(filtros.getIdTipoRelacion()));
			}
			if (filtros.getExpedientesTemp() != null) {
				// Only the presence of expedientesTemp matters here; its value is never read.
				constraints.add(new ExpedienteIsGeneradoConstraint());
			}
			// Role-specific constraints apply only to the digital folder type with an assigned
			// role. For example, idRolAsignado 5 adds an etapa constraint on EJECUCION, while an
			// id matching no case, such as 7, adds the by-assigned-id constraint.
			if (filtros.getIdTipoCarpeta()!= null && filtros.getIdTipoCarpeta().equals(ID_CARPETA_DIGITAL)){
				if(filtros.getIdRolAsignado() != null ){
					switch (filtros.getIdRolAsignado().toString()){
						case ID_AJCP:
							constraints.add(new ExpedienteIsGeneradoConstraint(false));
							break;
						case ID_JO:
							constraints.add(new ExpedienteStjByEtapaConstraint());
							break;
						case ID_JE:
							constraints.add(new ExpedienteStjByEtapaConstraint(EstatusJudicialEnum.EJECUCION.getNombre()));
							break;
						default:
							constraints.add(new ExpedienteSTJByIdAsignadoConstraint(filtros.getIdRolAsignado()));
							break;
					}
				}
			}
			if(filtros.getIdUnidad() != null){
				constraints.add(new ExpedienteSTJUserNameConstraint(filtros.getIdUnidad()));
			}
			if (filtros.getUsuarioAsignado() != null) {
				constraints.add(new ExpedienteSTJByUsuarioAsignado(filtros.getUsuarioAsignado()));
			}
			if (filtros.getEstatus() != null) {
				constraints.add(new ExpedienteSTJEstatusConstraint(filtros.getEstatus()));
			}
			if (filtros.getActivo() != null) {
				// Any activo value other than the exact string "true" switches ordering to
				// ascending updated.
				orderByUpdated = !"true".equals(filtros.getActivo());
				constraints.add(new ExpedienteSTJActivoConstraint(filtros.getActivo()));
			}
			if (filtros.getNumeroEjecucion() != null) {
				constraints.add(new ExpedienteByNumeroEjecucion(filtros.getNumeroEjecucion()));
			}
			if (filtros.getNumeroCarpeta() != null) {
				constraints.add(new ExpedienteSTJNumCarpetaConstraint(filtros.getNumeroCarpeta()));
			}
			if (filtros.getNuc() != null) {
				constraints.add(new ExpedienteStjByNuc(filtros.getNuc()));
			}
		} else {
			logger.warn("Revise implementación de filtros.");
		}
		return constraints;
	}

	/**
	 * For example, activo "false" sorts by updated ascending, while activo "true" or null sorts by
	 * created descending.
	 */
	@Override
	protected Order getOrder(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
		return (orderByUpdated) ? cb.asc(root.get("updated")) : cb.desc(root.get("created"));
	}


	/**
	 * The constraints are turned into predicates only when the repository calls toPredicate during
	 * findAll, not when this method returns.
	 */
	@Override
	public Specification<ExpedienteStj> prepareConstraints(List<? extends BaseConstraint<ExpedienteStj>> constraints) {

		return new Specification<ExpedienteStj>() {

			private static final long serialVersionUID = 10L;

			@Override
			public Predicate toPredicate(Root<ExpedienteStj> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> predicates = new ArrayList<>();
				for (BaseConstraint<ExpedienteStj> constraint : constraints) {
					predicates.add(constraint.toPredicate(root, query, cb));
				}
				// The order is put directly on the query, so it is read at evaluation time.
				// distinct keeps each root ExpedienteStj from appearing more than once in the
				// result.
				query.orderBy(getOrder(root, query, cb));
				query.distinct(true);
				// With an empty constraint list, cb.and() with no arguments is an always-true
				// conjunction, so every row matches.
				return cb.and(predicates.toArray(new Predicate[0]));
			}
		};
	}








}
