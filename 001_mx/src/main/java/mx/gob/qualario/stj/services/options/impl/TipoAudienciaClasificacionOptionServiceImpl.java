/*
 * Supplies hearing-classification options (TipoAudienciaClasificacion) by wiring its repository
 * into OptionBaseServiceImpl, and adds no lookups of its own.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;
import mx.gob.qualario.stj.repositories.TipoAudienciaClasificacionRepository;
import mx.gob.qualario.stj.services.options.TipoAudienciaClasificacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class TipoAudienciaClasificacionOptionServiceImpl extends OptionBaseServiceImpl<TipoAudienciaClasificacion, Long, String>
        implements TipoAudienciaClasificacionOptionService {

    /**
     * Set through the setter below and returned to the base class by getJpaRepository, so it must
     * be injected before options are requested.
     */
    private TipoAudienciaClasificacionRepository tipoAudienciaClasificacionRepository;

    @Autowired
    public void setTipoAudienciaClasificacionRepository(TipoAudienciaClasificacionRepository tipoAudienciaClasificacionRepository) {
        this.tipoAudienciaClasificacionRepository = tipoAudienciaClasificacionRepository;
    }


    @Override
    public JpaRepository<TipoAudienciaClasificacion, ?> getJpaRepository() {
        return this.tipoAudienciaClasificacionRepository;
    }

    /**
     * Required hooks, left empty; nothing runs around option building.
     */
    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }
}
