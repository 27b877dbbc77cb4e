/*
 * Pages Diligencia entities into DiligenciaDTOs through the generic PageBaseServiceImpl, handing
 * it DiligenciaRepository and DiligenciaMapperService through the overridden getters.
 * customConstraints extends the inherited constraint list from filter fields, and afterPage loads
 * each entity's attribute-value map once a page of entities is available.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.constraints.DilgenciaByValorAtributoConstraint;
import mx.gob.qualario.stj.constraints.DiligenciaByUsuarioPropietario;
import mx.gob.qualario.stj.filters.DiligenciaStjFiltro;
import mx.gob.qualario.stj.services.pages.DiligenciaStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class DiligienciaStjPageServiceImpl extends PageBaseServiceImpl<DiligenciaDTO, DiligenciaStjFiltro, Diligencia> implements DiligenciaStjPageService {

    @Autowired
    private DiligenciaMapperService diligenciaMapperService;
    @Autowired
    private DiligenciaRepository diligenciaRepository;
    /**
     * Injected through the setter below rather than by field annotation; afterPage depends on it.
     */
    private DiligenciaValorShowService diligenciaValorShowService;

    @Autowired
    private void setDiligenciaValorShowService(DiligenciaValorShowService diligenciaValorShowService) {
        this.diligenciaValorShowService = diligenciaValorShowService;
    }

    @Override
    public JpaSpecificationExecutor<Diligencia> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return diligenciaMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    /**
     * Makes one getMapDiligenciaValor call per entity in the page, passing true as its second
     * argument, and stores the resulting map on the entity. The lambda cannot throw the checked
     * GlobalException, so it is rethrown wrapped in RuntimeException, which also stops processing
     * of the remaining entities.
     */
    @Override
    public void afterPage(Page<Diligencia> page) throws GlobalException {
        page
                .getContent()
                .stream()
                .forEach(
                        diligencia -> {
                            try {
                                diligencia
                                        .setDiligenciasValores(
                                                diligenciaValorShowService
                                                        .getMapDiligenciaValor(diligencia.getId(),true));
                            } catch (GlobalException e) {
                                throw new RuntimeException(e);
                            }
                        }
                );
    }

    /**
     * Starts from the inherited constraints and appends to that list. The value-attribute
     * constraint is added only when cFechaMc, cFechaSAp and valorAtributo are all non-null; if any
     * one is null, none of the three filters. The owner constraint is added whenever creadoPor is
     * set.
     */
    @Override
    public List<BaseConstraint<Diligencia>> customConstraints(DiligenciaStjFiltro filtros) {
        List<BaseConstraint<Diligencia>> constraints = super.customConstraints(filtros);
        if (filtros.getcFechaMc() != null && filtros.getcFechaSAp() != null && filtros.getValorAtributo() != null)
            constraints.add(new DilgenciaByValorAtributoConstraint(filtros));
        if (filtros.getCreadoPor() != null)
            constraints.add(new DiligenciaByUsuarioPropietario(filtros.getCreadoPor()));
        if (!ObjectUtils.isEmpty(filtros.getPantallaId()) && !ObjectUtils.isEmpty(filtros.getExpedietneId())){

        }
        return constraints;
    }
}
