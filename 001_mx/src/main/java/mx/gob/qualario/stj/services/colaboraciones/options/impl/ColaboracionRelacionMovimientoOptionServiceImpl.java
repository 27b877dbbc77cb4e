/*
 * Builds selectable options from movement rows. The movement repository is the data source and the
 * motivo property supplies each option's label, while afterOptions adds nothing after the options
 * are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionMovimientoOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionMovimientoOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionMovimiento, Long, String>
        implements ColaboracionRelacionMovimientoOptionService {

    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;

    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
        return this.colaboracionMovimientoRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the movement reason.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Overwrites the inherited columnName each time the hook runs, replacing the base class's
        // label property.
        columnName = "motivo";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
