/*
 * Pages LugarExpedienteStj entities through the base class's specification paging and adds one
 * membership constraint built from LugarExpediente records. Those records come from up to two
 * sources: the places linked to a relation id, and the places of an expediente created by a given
 * user. The four dependencies are injected through setters. The repository and mapper are handed
 * to the base class through getJpaRepository and getMapperService.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.services.lists.LugarByRelacionExpedienteListService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.constraints.LugarExpedienteInConstraint;
import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteRelacionStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.STJLugarExpedientePageRepository;
import mx.gob.qualario.stj.services.pages.LugarExpedienteByRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class LugarExpedienteByRelacionStjPageServiceImpl extends PageBaseServiceImpl<LugarExpedienteStjDTO, LugarExpedienteRelacionStjFiltro, LugarExpedienteStj> implements LugarExpedienteByRelacionStjPageService {

    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;
    private LugarByRelacionExpedienteListService lugarByRelacionExpedienteListService;
    private STJLugarExpedientePageRepository stjLugarExpedientePageRepository;

    @Override
    public JpaSpecificationExecutor<LugarExpedienteStj> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> getMapperService() {
        return lugarExpedienteStjMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<LugarExpedienteStj> page) throws GlobalException {

    }

    /**
     * Both sources can contribute to the same list. addAll keeps any duplicates, and the set
     * passed to the constraint is the union of the two results.
     */
    @Override
    public List<BaseConstraint<LugarExpedienteStj>> customConstraints(LugarExpedienteRelacionStjFiltro filtros) {
        List<BaseConstraint<LugarExpedienteStj>> constraints = super.customConstraints(filtros);
        List<LugarExpediente> lugarExpedientes = new ArrayList<>();
        // Places linked to a relation are only added when the filter carries a relation id.
        if (filtros.getIdRelacion() != null) {
            lugarExpedientes.addAll(
                    this.lugarByRelacionExpedienteListService.findEntity(filtros.getIdRelacion())
            );
        }
        // The expediente lookup needs both the expediente id and the user name. With either of
        // them missing, this source adds nothing.
        if (filtros.getIdExpediente() != null && filtros.getUserName() != null) {
            lugarExpedientes.addAll(
                    this.stjLugarExpedientePageRepository.findAllByCreatedByAndiAndIdExpediente( filtros.getIdExpediente(), filtros.getUserName())
            );
        }
        // The constraint is added in every case, even when neither source matched and the list is
        // empty. The page is therefore always narrowed by this list and not left open.
        constraints.add(new LugarExpedienteInConstraint(lugarExpedientes));
        return  constraints;
    }

    @Autowired
    public void setLugarExpedienteStjRepository(LugarExpedienteStjRepository lugarExpedienteStjRepository) {
        this.lugarExpedienteStjRepository = lugarExpedienteStjRepository;
    }

    @Autowired
    public void setStjLugarExpedientePageRepository(STJLugarExpedientePageRepository stjLugarExpedientePageRepository) {
        this.stjLugarExpedientePageRepository = stjLugarExpedientePageRepository;
    }

    @Autowired
    public void setLugarExpedienteStjMapperService(LugarExpedienteStjMapperService lugarExpedienteStjMapperService) {
        this.lugarExpedienteStjMapperService = lugarExpedienteStjMapperService;
    }

    @Autowired
    public void setLugarByRelacionExpedienteListService(LugarByRelacionExpedienteListService lugarByRelacionExpedienteListService) {
        this.lugarByRelacionExpedienteListService = lugarByRelacionExpedienteListService;
    }
}
