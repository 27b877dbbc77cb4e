/*
 * Supplies the repository and mapper that the inherited update logic uses for emitter records of a
 * collaboration relation. Both hooks are empty, so the DTO is neither prepared before an update
 * nor changed after one. Dependencies arrive through Spring setter injection.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEmisorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionEmisorUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEmisorUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor>
implements ColaboracionRelacionEmisorUpdateService {

    /**
     * Both fields are set by the autowired setters and are returned by the two getters below.
     */
    private ColaboracionRelacionEmisorRepository  colaboracionEmisorRepository;
    private ColaboracionRelacionEmisorMapperService  colaboracionEmisorMapperService;

    @Autowired
    public void setColaboracionEmisorRepository(ColaboracionRelacionEmisorRepository colaboracionEmisorRepository) {
        this.colaboracionEmisorRepository = colaboracionEmisorRepository;
    }

    @Autowired
    public void setColaboracionEmisorMapperService(ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService) {
        this.colaboracionEmisorMapperService = colaboracionEmisorMapperService;
    }

    /**
     * Returns the repository the base class works with for this entity.
     */
    @Override
    public JpaRepository<ColaboracionRelacionEmisor, ?> getJpaRepository() {
        return colaboracionEmisorRepository;
    }

    /**
     * The mapper that converts between the DTO and the entity.
     */
    @Override
    public BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getMapperService() {
        return colaboracionEmisorMapperService;
    }

    /**
     * No ids are turned into references here, so the DTO must already carry whatever links the
     * mapper needs.
     */
    @Override
    public void beforeUpdate(ColaboracionRelacionEmisorDTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(ColaboracionRelacionEmisorDTO o) throws GlobalException {

    }
}
