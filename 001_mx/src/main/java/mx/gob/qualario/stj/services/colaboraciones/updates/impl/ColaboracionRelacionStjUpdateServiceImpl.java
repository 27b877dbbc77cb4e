/*
 * Hands the relation repository and mapper to the inherited update logic for the collaboration
 * relation records themselves. Both hooks are empty, so no lookup or reference building happens
 * around an update. Dependencies come from Spring setter injection.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionStjUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj>
        implements ColaboracionRelacionStjUpdateService {

    /**
     * Both fields are set by the autowired setters and are read through the getters below.
     */
    private ColaboracionRelacionStjRepository colaboracionRelacionRepository;
    private ColaboracionRelacionStjMapperService colaboracionRelacionMapperService;

    @Autowired
    public void setColaboracionRelacionRepository(ColaboracionRelacionStjRepository colaboracionRelacionRepository) {
        this.colaboracionRelacionRepository = colaboracionRelacionRepository;
    }

    @Autowired
    public void setColaboracionRelacionMapperService(ColaboracionRelacionStjMapperService colaboracionRelacionMapperService) {
        this.colaboracionRelacionMapperService = colaboracionRelacionMapperService;
    }

    /**
     * The repository the base class uses for relation rows.
     */
    @Override
    public JpaRepository<ColaboracionRelacionStj, ?> getJpaRepository() {
        return colaboracionRelacionRepository;
    }

    /**
     * The mapper between the relation DTO and its entity.
     */
    @Override
    public BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getMapperService() {
        return colaboracionRelacionMapperService;
    }

    /**
     * No preparation takes place, so the DTO is mapped exactly as it was received.
     */
    @Override
    public void beforeUpdate(ColaboracionRelacionStjDTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(ColaboracionRelacionStjDTO o) throws GlobalException {

    }
}
