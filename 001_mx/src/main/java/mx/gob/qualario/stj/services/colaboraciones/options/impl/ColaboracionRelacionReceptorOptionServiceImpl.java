/*
 * Builds selectable options from receptor rows. The receptor repository is the data source and the
 * titulo property supplies each option's label, while afterOptions adds nothing after the options
 * are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionReceptorOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionReceptorOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionReceptor, String, String>
        implements ColaboracionRelacionReceptorOptionService {

    private ColaboracionRelacionReceptorRepository colaboracionReceptorRepository;

    @Autowired
    public void setColaboracionReceptorRepository(ColaboracionRelacionReceptorRepository colaboracionReceptorRepository) {
        this.colaboracionReceptorRepository = colaboracionReceptorRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionReceptor, ?> getJpaRepository() {
        return this.colaboracionReceptorRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the receptor title.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Overwrites the inherited columnName each time the hook runs, replacing the base class's
        // label property.
        columnName = "titulo";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
