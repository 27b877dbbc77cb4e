/*
 * Pages case relations of the shared RelacionExpediente entity through the inherited base paging,
 * using the shared repository and mapper. customConstraints narrows the query by case id and by
 * relation type when the STJ filter supplies them. afterPage loads the delito and lugar rows of
 * each returned relation and sets them on the entity. The repository and mapper come in through
 * @Autowired setters, while the two detail repositories are field-injected.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.constraints.RelacionExpedienteByIdConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.constraints.RelacionExpedienteByTipoRelacionConstraint;
import mx.gob.qualario.stj.filters.RelacionExpedienteStjFiltro;
import mx.gob.qualario.stj.services.pages.RelacionExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteStjPageServiceImpl
        extends PageBaseServiceImpl<RelacionExpedienteDTO, RelacionExpedienteStjFiltro, RelacionExpediente>
        implements RelacionExpedienteStjPageService {

    private RelacionExpedienteRepository relacionExpedienteRepository;
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Autowired
    private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;
    @Autowired
    private RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;
    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }
    @Autowired
    public void setRelacionExpedienteMapperService(RelacionExpedienteMapperService relacionExpedienteMapperService) {
        this.relacionExpedienteMapperService = relacionExpedienteMapperService;
    }

    /**
     * The raw casts in this method and in getMapperService bypass generic checking, so the
     * injected beans must handle RelacionExpediente at runtime.
     */
    @Override
    public JpaSpecificationExecutor<RelacionExpediente> getJpaRepository() {
        return (JpaSpecificationExecutor) this.relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return (BaseMapper) this.relacionExpedienteMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    /**
     * Runs two lookups per relation on the page, so a page of 10 relations triggers 20 queries and
     * an empty page triggers none. The lists come back from the repositories keyed by each
     * relation's id.
     */
    @Override
    public void afterPage(Page<RelacionExpediente> searchResult) throws GlobalException {
        if (!searchResult.isEmpty()) {
            searchResult.forEach(relacionExpediente -> {
                List<RelacionDelitoExpediente> relacionDelitoExpedientes = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(relacionExpediente.getId());
                List<RelacionLugarExpediente> relacionLugarExpedientes = relacionLugarExpedienteRepository.findAllByIdRelacionExpediente(relacionExpediente.getId());
                relacionExpediente.setRelacionDelitoExpediente(relacionDelitoExpedientes);
                relacionExpediente.setRelacionLugarExpediente(relacionLugarExpedientes);
            });
        }
    }

    /**
     * Each filter value is optional and independent of the other. A null idExpediente or
     * idTipoRelacion adds nothing, both values set add two constraints, and neither set returns
     * the base list unchanged.
     */
    @Override
    public List<BaseConstraint<RelacionExpediente>> customConstraints(RelacionExpedienteStjFiltro filtros){
        List<BaseConstraint<RelacionExpediente>> constraints = super.customConstraints(filtros);

        if (filtros.getIdExpediente() != null) {
            constraints.add(
                    new RelacionExpedienteByIdConstraint(filtros.getIdExpediente())
            );
        }
        if (filtros.getIdTipoRelacion() != null) {
            constraints.add(
                    new RelacionExpedienteByTipoRelacionConstraint(filtros.getIdTipoRelacion())
            );
        }
        return constraints;
    }
}
