/*
 * Builds selectable options from comment rows. The comment repository is the data source and the
 * mensaje property supplies each option's label, while afterOptions adds nothing after the options
 * are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionComentarioOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComentarioOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionComentario, Long, Long> implements ColaboracionRelacionComentarioOptionService {
    /**
     * Field-injected by Spring and returned unchanged by getJpaRepository.
     */
    @Autowired
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;

    @Override
    public JpaRepository<ColaboracionRelacionComentario, ?> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the comment text.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // columnName is an inherited field, and this hook overwrites it each time it runs, not
        // once at startup.
        columnName = "mensaje";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }
}
