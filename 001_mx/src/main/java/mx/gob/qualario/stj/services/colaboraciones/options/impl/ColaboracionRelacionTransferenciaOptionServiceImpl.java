/*
 * Builds selectable options from transfer rows using the transfer repository. Its label draws on
 * three properties of the related usuarioActual, given as one comma-separated columnName value,
 * and afterOptions adds nothing after the options are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionTransferenciaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionTransferenciaOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionTransferencia, Long, String>
        implements ColaboracionRelacionTransferenciaOptionService {

    private ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository;

    @Autowired
    public void setColaboracionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository) {
        this.colaboracionTransferenciaRepository = colaboracionTransferenciaRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionTransferencia, ?> getJpaRepository() {
        return this.colaboracionTransferenciaRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the full name of the current holder.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Three dotted paths in one string, separated by commas and listed in the order nombre,
        // paterno, materno, each reached through the usuarioActual association.
        columnName = "usuarioActual.nombre,usuarioActual.paterno,usuarioActual.materno";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }

}
