/*
 * Looks up collaboration records by Long id on top of ShowBaseServiceImpl. Spring injects the
 * repository and the mapper through setters, and the base class reaches them only through
 * getJpaRepository and getMapperService, so both setters must have run before any lookup. The
 * before and after hooks are empty, and getOrdenamiento gives no ordering. findColaboracion wraps
 * the inherited findById and turns any RuntimeException into a SeagedException.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.enumerations.ColaboracionErrorEnum;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Long-keyed show service for collaborations; findColaboracion is the lookup other services use,
 * with read failures turned into a GlobalException.
 */
@Service
public class ColaboracionStjShowServiceImpl extends ShowBaseServiceImpl<ColaboracionStjDTO, Long, ColaboracionStj>
        implements ColaboracionStjShowService {

    /**
     * Stays null until Spring calls setColaboracionRepository, and getJpaRepository hands it to
     * the base class as it is.
     */
    private ColaboracionStjRepository colaboracionRepository;
    private ColaboracionStjMapperService colaboracionMapperService;

    /**
     * Setter injection rather than constructor injection, so the object exists unwired for a
     * moment and must not be used before Spring finishes.
     */
    @Autowired
    public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
        this.colaboracionRepository = colaboracionRepository;
    }

    @Autowired
    public void setColaboracionMapperService(ColaboracionStjMapperService colaboracionMapperService) {
        this.colaboracionMapperService = colaboracionMapperService;
    }

    @Override
    public JpaRepository<ColaboracionStj, Long> getJpaRepository() {
        return colaboracionRepository;
    }

    @Override
    public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
        return colaboracionMapperService;
    }

    /**
     * Empty hook: the id is not checked or prepared before the lookup.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionStjDTO dto) throws GlobalException {

    }

    /**
     * Null means this service gives the base class no ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The collaboration with that id, or null when there is none. A failure while reading or
     * mapping it is logged and answered with the NOT_FOUND_COLABORACION error.
     */
    @Override
    public ColaboracionStjDTO findColaboracion(Long id) throws GlobalException {
        // Only RuntimeException is caught, so any checked GlobalException from findById reaches
        // the caller unwrapped.
        try {
            return findById(id);
        } catch (RuntimeException e) {
            // The cause is logged with its stack trace here because the SeagedException thrown
            // next carries only the error code and message, not the original exception.
            logger.error(e.getMessage(), e);
            throw new SeagedException(ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getCodigo(),
                    ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getMensaje());
        }
    }
}
