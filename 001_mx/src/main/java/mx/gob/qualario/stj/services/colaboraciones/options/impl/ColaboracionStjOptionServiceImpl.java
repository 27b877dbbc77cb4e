/*
 * Builds selectable options from collaboration rows, using the collaboration repository as the
 * data source and the folioInterno property as each option's label; afterOptions adds nothing
 * after the options are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionStjOptionServiceImpl
        extends OptionBaseServiceImpl<ColaboracionStj,Long, String>
        implements ColaboracionStjOptionService {

    /**
     * Field-injected by Spring and returned unchanged by getJpaRepository.
     */
    @Autowired
    private ColaboracionStjRepository colaboracionRepository;

    @Override
    public JpaRepository<ColaboracionStj, ?> getJpaRepository() {
        return this.colaboracionRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the internal folio.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Overwrites the inherited columnName each time the hook runs.
        columnName = "folioInterno";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
