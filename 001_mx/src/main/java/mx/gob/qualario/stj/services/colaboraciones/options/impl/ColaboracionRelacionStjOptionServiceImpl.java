/*
 * Builds selectable options from collaboration-relation rows using the relation repository. Its
 * label comes from the pantalla.nombre path, which is a property reached through the related
 * pantalla rather than one on the relation itself, and afterOptions adds nothing after the options
 * are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionStjOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionStj, Long, String>
        implements ColaboracionRelacionStjOptionService {

    private ColaboracionRelacionStjRepository colaboracionRelacionRepository;

    @Autowired
    public void setColaboracionRelacionRepository(ColaboracionRelacionStjRepository colaboracionRelacionRepository) {
        this.colaboracionRelacionRepository = colaboracionRelacionRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionStj, ?> getJpaRepository() {
        return colaboracionRelacionRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the name of its screen.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // The dot separates the relation's pantalla property from that object's nombre, so the
        // label is read one association away from the relation row.
        columnName = "pantalla.nombre";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> optionsByFilter(String id) throws GlobalException {
        return null;
    }
}
