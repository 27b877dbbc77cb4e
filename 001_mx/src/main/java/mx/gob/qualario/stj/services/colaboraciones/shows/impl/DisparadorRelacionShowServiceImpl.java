/*
 * Looks up disparador relation records by String id, with all of the logic in ShowBaseServiceImpl.
 * Spring injects the repository and the mapper through setters, and the base class reads them back
 * through getJpaRepository and getMapperService, so both setters must have run before the first
 * lookup. Both hooks do nothing and getOrdenamiento returns null.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.mappers.colaboraciones.DisparadorRelacionMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.DisparadorRelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * String-keyed show service for disparador relations; it only plugs the repository and mapper into
 * ShowBaseServiceImpl.
 */
@Service
public class DisparadorRelacionShowServiceImpl extends ShowBaseServiceImpl<DisparadorRelacionDTO, String, DisparadorRelacion>
        implements DisparadorRelacionShowService {

    /**
     * getJpaRepository returns this field as a JpaRepository keyed by String, matching the second
     * type argument of ShowBaseServiceImpl, so a change to the key type must change both.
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
    public JpaRepository<DisparadorRelacion, String> getJpaRepository() {
        return disparadorRepository;
    }

    @Override
    public BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> getMapperService() {
        return disparadorMapperService;
    }

    /**
     * Empty hook: string ids reach the lookup without any check.
     */
    @Override
    public void beforeShow(String id) throws GlobalException {

    }

    @Override
    public void afterShow(DisparadorRelacionDTO dto) throws GlobalException {

    }

    /**
     * Null, so this service gives the base class no ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
