/*
 * Builds selectable options from estatus rows using the estatus repository. Unlike its sibling
 * services, it leaves both hooks empty and never sets columnName, so the label property is
 * whatever the base class holds by default.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionEstatusOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEstatusOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionEstatus, String, String>
        implements ColaboracionRelacionEstatusOptionService {

    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionEstatus, ?> getJpaRepository() {
        return this.colaboracionEstatusRepository;
    }

    /**
     * Empty, so columnName keeps its inherited value instead of being overwritten.
     */
    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
