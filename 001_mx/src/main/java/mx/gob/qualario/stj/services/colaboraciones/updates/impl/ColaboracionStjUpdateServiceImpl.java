/*
 * Spring service that updates ColaboracionStj records by handing its repository and mapper to
 * UpdateBaseService through getJpaRepository and getMapperService. Its beforeUpdate and
 * afterUpdate hooks are empty, so nothing is added around an update.
 * ColaboracionRelacionTransferenciaUpdateServiceImpl calls its update to save a colaboracion whose
 * receptor has changed.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionStjUpdateServiceImpl extends UpdateBaseService<ColaboracionStjDTO, ColaboracionStj>
        implements ColaboracionStjUpdateService {

    /**
     * Set only through the setters below and returned unchanged by the getters, so Spring must
     * inject both before any update.
     */
    private ColaboracionStjRepository colaboracionRepository;
    private ColaboracionStjMapperService colaboracionMapperService;

    @Autowired
    public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
        this.colaboracionRepository = colaboracionRepository;
    }

    @Autowired
    public void setColaboracionMapperService(ColaboracionStjMapperService colaboracionMapperService) {
        this.colaboracionMapperService = colaboracionMapperService;
    }

    @Override
    public JpaRepository<ColaboracionStj, ?> getJpaRepository() {
        return colaboracionRepository;
    }

    @Override
    public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
        return colaboracionMapperService;
    }

    /**
     * No pre-update step: the DTO is mapped exactly as the caller built it.
     */
    @Override
    public void beforeUpdate(ColaboracionStjDTO input) throws GlobalException {

    }

    /**
     * No post-update step.
     */
    @Override
    public void afterUpdate(ColaboracionStjDTO input) throws GlobalException {

    }
}
