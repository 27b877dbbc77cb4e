/*
 * Serves paged DelitoExpediente DTOs, restricted to a set of delito entities gathered from the
 * filter. customConstraints collects delitos by relación through a list service. When both an
 * expediente id and a user name are given, it also collects them from the STJ repository. It then
 * adds a constraint over the collected list and an active-status constraint. The base class runs
 * the query through getJpaRepository and maps the results with getMapperService; both hooks are
 * empty.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.constraints.DelitoExpedienteByRelacionConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.services.lists.DelitoByRelacionExpedienteListService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.constraints.DelitoExpedienteStjByActivoConstraint;
import mx.gob.qualario.stj.filters.DelitoExpedienteByRelacionSTJFiltro;
import mx.gob.qualario.stj.repositories.colaboraciones.STJDelitoExpedienteRepository;
import mx.gob.qualario.stj.services.pages.DelitoExpedienteByRelacionSTJPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class DelitoExpedienteByRelacionesSTJPageServiceImpl extends PageBaseServiceImpl<DelitoExpedienteDTO, DelitoExpedienteByRelacionSTJFiltro, DelitoExpediente> implements DelitoExpedienteByRelacionSTJPageService {

    private DelitoByRelacionExpedienteListService delitoByRelacionExpedienteListService;
    private DelitoExpedienteMapperService delitoExpedienteMapperService;
    @Autowired
    private STJDelitoExpedienteRepository stjDelitoExpedienteRepository;

    @Autowired
    public void setDelitoExpedienteRepository(STJDelitoExpedienteRepository stjDelitoExpedienteRepository) {
        this.stjDelitoExpedienteRepository = stjDelitoExpedienteRepository;
    }

    @Autowired
    public void setDelitoExpedienteMapperService(DelitoExpedienteMapperService delitoExpedienteMapperService) {
        this.delitoExpedienteMapperService = delitoExpedienteMapperService;
    }

    @Autowired
    public void setDelitoByRelacionExpedienteListService(DelitoByRelacionExpedienteListService delitoByRelacionExpedienteListService) {
        this.delitoByRelacionExpedienteListService = delitoByRelacionExpedienteListService;
    }

    @Override
    public JpaSpecificationExecutor<DelitoExpediente> getJpaRepository() {
        return stjDelitoExpedienteRepository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        // A raw cast adapts the mapper to the BaseMapper type the base class expects.
        return (BaseMapper) this.delitoExpedienteMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<DelitoExpediente> page) throws GlobalException {

    }

    @Override
    public List<BaseConstraint<DelitoExpediente>> customConstraints(DelitoExpedienteByRelacionSTJFiltro filtros) {
        // Appends to the list returned by super, so that list must be mutable.
        List<BaseConstraint<DelitoExpediente>> constraints = super.customConstraints(filtros);
        // Both sources append into this one list, so a delito found by both sources appears twice.
        List<DelitoExpediente> delitos = new ArrayList<>();
        // filtros must not be null, because its getters are called with no null check.
        if (filtros.getIdRelacion() != null)
            delitos.addAll(delitoByRelacionExpedienteListService.findEntity(filtros.getIdRelacion()));

        // Runs only when both values are present. The repository call takes the expediente id
        // first and the user name second.
        if (filtros.getIdExpedeinte() != null && filtros.getUserName() != null)
            delitos.addAll(stjDelitoExpedienteRepository.findAllByCreatedByAndiAndIdExpediente(filtros.getIdExpedeinte(), filtros.getUserName()));

        // Added even when neither source ran, in which case it receives an empty list.
        constraints.add(new DelitoExpedienteByRelacionConstraint(delitos));
        // Always added, whatever the filter holds.
        constraints.add(new DelitoExpedienteStjByActivoConstraint());
        return constraints;
    }
}
