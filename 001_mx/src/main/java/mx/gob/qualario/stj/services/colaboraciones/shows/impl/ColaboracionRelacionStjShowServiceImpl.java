/*
 * Supplies a ColaboracionRelacionStj repository and mapper to the inherited ShowBaseServiceImpl
 * for Long-keyed lookups. Spring injects both collaborators through the @Autowired setters, and
 * getJpaRepository and getMapperService return them to the base class. Both hooks are empty, and
 * getOrdenamiento provides no OrderEnum. If the object is built outside Spring, the getters return
 * null.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionStjShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionStjDTO, Long, ColaboracionRelacionStj> implements ColaboracionRelacionStjShowService {

    /**
     * Written only by its setter, so it holds null until Spring injection runs.
     */
    private ColaboracionRelacionStjRepository colaboracionRelacionRepository;
    private ColaboracionRelacionStjMapperService colaboracionRelacionMapperService;

    /**
     * Spring invokes this while creating the bean, supplying the repository before the service is
     * used.
     */
    @Autowired
    public void setColaboracionRelacionRepository(ColaboracionRelacionStjRepository colaboracionRelacionRepository) {
        this.colaboracionRelacionRepository = colaboracionRelacionRepository;
    }

    @Autowired
    public void setColaboracionRelacionMapperService(ColaboracionRelacionStjMapperService colaboracionRelacionMapperService) {
        this.colaboracionRelacionMapperService = colaboracionRelacionMapperService;
    }

    /**
     * Widens the field to JpaRepository over ColaboracionRelacionStj with Long ids, as the base
     * method requires.
     */
    @Override
    public JpaRepository<ColaboracionRelacionStj, Long> getJpaRepository() {
        return colaboracionRelacionRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getMapperService() {
        return colaboracionRelacionMapperService;
    }

    /**
     * No-op hook: the id is ignored and nothing is thrown.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionStjDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so no OrderEnum is supplied.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
