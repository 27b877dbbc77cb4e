/*
 * Builds selectable options from emisor rows. The emisor repository is the data source and the id
 * property doubles as each option's label, so an option shows its own key.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionEmisorOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEmisorOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionEmisor, String, String>
        implements ColaboracionRelacionEmisorOptionService {

    private ColaboracionRelacionEmisorRepository colaboracionEmisorRepository;

    @Autowired
    public void setColaboracionEmisorRepository(ColaboracionRelacionEmisorRepository colaboracionEmisorRepository) {
        this.colaboracionEmisorRepository = colaboracionEmisorRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionEmisor, ?> getJpaRepository() {
        return this.colaboracionEmisorRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the emisor id.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Overwrites the inherited columnName each time the hook runs; here the label and the key
        // come from the same property.
        columnName = "id";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
