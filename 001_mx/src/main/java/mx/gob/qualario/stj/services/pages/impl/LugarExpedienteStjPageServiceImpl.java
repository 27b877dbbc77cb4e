/*
 * Supplies the repository and mapper that the base class uses to page LugarExpedienteStj entities.
 * It also extends the base constraints from the filter. A constraint on the person being null is
 * always added. Further expediente-based constraints are added according to which filter fields
 * are set.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.constraints.LugarExpedienteStjConstraint;
import mx.gob.qualario.stj.constraints.LugarExpedienteStjNullPersonaConstraint;
import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.pages.LugarExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class LugarExpedienteStjPageServiceImpl extends PageBaseServiceImpl<LugarExpedienteStjDTO, LugarExpedienteStjFiltro, LugarExpedienteStj> implements LugarExpedienteStjPageService {

    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;

    @Autowired
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;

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

    @Override
    public List<BaseConstraint<LugarExpedienteStj>> customConstraints(LugarExpedienteStjFiltro filtros) {
        List<BaseConstraint<LugarExpedienteStj>> constraints = super.customConstraints(filtros);
        // This constraint goes in on every call, whatever the filter holds.
        constraints.add(new LugarExpedienteStjNullPersonaConstraint());
        // The three checks are independent, not alternatives. With an expediente id plus both
        // filter and activo set, three LugarExpedienteStjConstraint instances are added. With only
        // the expediente id set, just the last one applies.
        if (filtros.getIdExpediente() != null && filtros.getFilter() != null) {
            constraints.add(new LugarExpedienteStjConstraint(filtros.getIdExpediente(), filtros.getFilter()));
        }
        if (filtros.getIdExpediente() != null && filtros.getActivo() != null) {
            constraints.add(new LugarExpedienteStjConstraint(filtros.getIdExpediente(), filtros.getActivo()));
        }
        if (filtros.getIdExpediente() != null) {
            constraints.add(new LugarExpedienteStjConstraint(filtros.getIdExpediente()));
        }
        return  constraints;
    }
}
