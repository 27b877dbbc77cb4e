/*
 * Supplies hearing-room options through the inherited option logic and adds no query of its own.
 * Its only custom behaviour is in beforeOptions, which sets the inherited columnName to
 * descripcion and columnId to idSala each time the hook runs. Any inherited listing that calls the
 * hook therefore works with those two properties.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.SalaAudiencia;
import mx.gob.qualario.stj.repositories.SalaAudienciaRepository;
import mx.gob.qualario.stj.services.options.SalaAudienciaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class SalaAudienciaOptionServiceImpl
        extends OptionBaseServiceImpl<SalaAudiencia, Long, String>
        implements SalaAudienciaOptionService {

    private SalaAudienciaRepository salaAudienciaRepository;

    @Autowired
    public void setSalaAudienciaRepository(SalaAudienciaRepository salaAudienciaRepository) {
        this.salaAudienciaRepository = salaAudienciaRepository;
    }

    @Override
    public JpaRepository<SalaAudiencia, ?> getJpaRepository() {
        return salaAudienciaRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {
        // Both fields are reassigned on every call, so a listing never depends on values left by
        // an earlier one.
        columnName = "descripcion";
        columnId = "idSala";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }
}
