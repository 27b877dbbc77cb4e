/*
 * Binds a ColaboracionRelacionEstatus repository and mapper to ShowBaseServiceImpl, using a String
 * key. The @Autowired setters receive both collaborators from Spring, and the two getter overrides
 * pass them on to the inherited base. beforeShow and afterShow do nothing, and getOrdenamiento
 * yields no OrderEnum. Because only the setters assign the fields, the getters return null outside
 * a Spring context.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEstatusMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionEstatusShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEstatusShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionEstatusDTO, String, ColaboracionRelacionEstatus> implements ColaboracionRelacionEstatusShowService {

    /**
     * Only the setters assign these two fields; no constructor initialises them.
     */
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;
    private ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService;

    /**
     * Spring calls this when it creates the bean, injecting the String-keyed repository.
     */
    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Autowired
    public void setColaboracionEstatusMapperService(ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService) {
        this.colaboracionEstatusMapperService = colaboracionEstatusMapperService;
    }

    /**
     * Returns the field typed as JpaRepository over ColaboracionRelacionEstatus with String ids,
     * as the base method requires.
     */
    @Override
    public JpaRepository<ColaboracionRelacionEstatus, String> getJpaRepository() {
        return colaboracionEstatusRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getMapperService() {
        return colaboracionEstatusMapperService;
    }

    /**
     * No body: the id is received and ignored, and no GlobalException is raised.
     */
    @Override
    public void beforeShow(String id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionEstatusDTO dto) throws GlobalException {

    }

    /**
     * Returns null, meaning this service declares no OrderEnum ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
