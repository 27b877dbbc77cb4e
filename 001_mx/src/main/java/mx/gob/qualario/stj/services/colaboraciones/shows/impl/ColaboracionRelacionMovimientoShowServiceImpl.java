/*
 * Hands a ColaboracionRelacionMovimiento repository and mapper to the inherited
 * ShowBaseServiceImpl for Long-keyed records. Spring injects both through the @Autowired setters,
 * and getJpaRepository and getMapperService return those fields to the base class. The before and
 * after hooks are empty, and getOrdenamiento supplies no OrderEnum. The getters depend on
 * injection having run first, because no other code assigns the fields.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionMovimientoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionMovimientoShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionMovimientoDTO, Long, ColaboracionRelacionMovimiento> implements ColaboracionRelacionMovimientoShowService {

    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
    private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;

    /**
     * Spring calls this setter during bean creation, before the service is handed to callers.
     */
    @Autowired
    public void setColaboracionMovimientoRepository(ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository) {
        this.colaboracionMovimientoRepository = colaboracionMovimientoRepository;
    }

    @Autowired
    public void setColaboracionMovimientoMapperService(ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService) {
        this.colaboracionMovimientoMapperService = colaboracionMovimientoMapperService;
    }

    /**
     * Returns the concrete repository widened to the JpaRepository with a Long id that the base
     * method declares.
     */
    @Override
    public JpaRepository<ColaboracionRelacionMovimiento, Long> getJpaRepository() {
        return colaboracionMovimientoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getMapperService() {
        return colaboracionMovimientoMapperService;
    }

    /**
     * Empty hook: the Long id is accepted and ignored, and nothing is thrown.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionMovimientoDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so no OrderEnum ordering comes from this subclass.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
