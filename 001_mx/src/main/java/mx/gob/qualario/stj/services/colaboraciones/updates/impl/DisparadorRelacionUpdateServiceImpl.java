/*
 * Spring service that updates DisparadorRelacion records by handing its repository and mapper to
 * UpdateBaseService through getJpaRepository and getMapperService. Both update hooks are empty, so
 * it adds no lookups, checks or follow-up work of its own, unlike the transfer-relation service,
 * which fills beforeUpdate.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.mappers.colaboraciones.DisparadorRelacionMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.DisparadorRelacionUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DisparadorRelacionUpdateServiceImpl
        extends UpdateBaseService<DisparadorRelacionDTO, DisparadorRelacion>
        implements DisparadorRelacionUpdateService {

    /**
     * Injected through the setters below; the getters return them unchanged, so both must be set
     * before any update.
     */
    private DisparadorRelacionRepository disparadorRepository;
    private DisparadorRelacionMapperService disparadorMapperService;

    @Autowired
    public void setDisparadorRepository(DisparadorRelacionRepository disparadorRepository) {
        this.disparadorRepository = disparadorRepository;
    }

    @Autowired
    public void setDisparadorMapperService(DisparadorRelacionMapperService disparadorMapperService) {
        this.disparadorMapperService = disparadorMapperService;
    }

    @Override
    public JpaRepository<DisparadorRelacion, ?> getJpaRepository() {
        return disparadorRepository;
    }

    @Override
    public BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> getMapperService() {
        return disparadorMapperService;
    }

    /**
     * Left empty: no ids are turned into reference DTOs before mapping.
     */
    @Override
    public void beforeUpdate(DisparadorRelacionDTO input) throws GlobalException {

    }

    /**
     * Left empty: the saved DTO is returned without further work.
     */
    @Override
    public void afterUpdate(DisparadorRelacionDTO input) throws GlobalException {

    }
}
