/*
 * Lists, as options, the active places of a case file that have no person attached. The one custom
 * method sets the inherited columnName and data fields, then runs the empty hooks around the
 * inherited createOptionsList.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.options.LugarExpedienteStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LugarExpedienteStjOptionServiceImpl
        extends OptionBaseServiceImpl<LugarExpedienteStj, Long,Long>
        implements LugarExpedienteStjOptionService {

    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;

    @Override
    public JpaRepository<LugarExpedienteStj, ?> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {
    }

    @Override
    public void afterOptions() throws GlobalException {
    }

    /**
     * Obtiene los lugares activos de un expediente que no tienen persona asociada
     *
     * @param id del expediente
     * @return lista de lugares
     */
    @Override
    public synchronized List<Option<Long>> optionsByExpedienteAndIdPersonaNullAndActive(Long id) throws GlobalException {
        columnName = "calle";
        data = lugarExpedienteStjRepository.findAllByIdExpedienteAndIdPersonaExpedienteIsNullAndActivoTrue(id);
        beforeOptions();
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }


}
