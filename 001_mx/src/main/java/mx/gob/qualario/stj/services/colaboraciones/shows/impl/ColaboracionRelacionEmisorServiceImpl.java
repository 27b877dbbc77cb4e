/*
 * Feeds a ColaboracionRelacionEmisor repository and mapper into ShowBaseServiceImpl, keyed by a
 * String id rather than a Long. Spring sets both fields through the @Autowired setters, and the
 * getJpaRepository and getMapperService overrides return them to the base class. Both show hooks
 * are empty and getOrdenamiento gives no OrderEnum. Without Spring injection the getters would
 * return null.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEmisorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionEmisorShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEmisorServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionEmisorDTO, String, ColaboracionRelacionEmisor> implements ColaboracionRelacionEmisorShowService {

    /**
     * Both fields are set only by the setters below, so they remain null until Spring injects
     * them.
     */
    private ColaboracionRelacionEmisorRepository colaboracionEmisorRepository;
    private ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService;

    /**
     * Spring invokes this during bean creation to supply the String-keyed repository.
     */
    @Autowired
    public void setColaboracionEmisorRepository(ColaboracionRelacionEmisorRepository colaboracionEmisorRepository) {
        this.colaboracionEmisorRepository = colaboracionEmisorRepository;
    }

    @Autowired
    public void setColaboracionEmisorMapperService(ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService) {
        this.colaboracionEmisorMapperService = colaboracionEmisorMapperService;
    }

    /**
     * Returns the repository as JpaRepository with a String id, which matches the type parameters
     * of the class.
     */
    @Override
    public JpaRepository<ColaboracionRelacionEmisor, String> getJpaRepository() {
        return colaboracionEmisorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getMapperService() {
        return colaboracionEmisorMapperService;
    }

    /**
     * Empty hook: the String id passes through unused, and nothing is thrown.
     */
    @Override
    public void beforeShow(String id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionEmisorDTO dto) throws GlobalException {

    }

    /**
     * Supplies null, so no OrderEnum is given for this service.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
