/*
 * Attaches a ColaboracionRelacionReceptor repository and mapper to ShowBaseServiceImpl, keyed by
 * String. Spring passes both collaborators in through the @Autowired setters, and the two getter
 * overrides return them to the inherited base. The beforeShow and afterShow hooks are no-ops, and
 * getOrdenamiento supplies no OrderEnum. The fields are null until injection, because only the
 * setters write them.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionReceptorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionReceptorShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionReceptorShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionReceptorDTO, String, ColaboracionRelacionReceptor> implements ColaboracionRelacionReceptorShowService {

    /**
     * Assigned solely by the setters below; both fields stay null until Spring injects them.
     */
    private ColaboracionRelacionReceptorRepository colaboracionReceptorRepository;
    private ColaboracionRelacionReceptorMapperService colaboracionReceptorMapperService;

    /**
     * Spring calls this during bean creation to provide the String-keyed receptor repository.
     */
    @Autowired
    public void setColaboracionReceptorRepository(ColaboracionRelacionReceptorRepository colaboracionReceptorRepository) {
        this.colaboracionReceptorRepository = colaboracionReceptorRepository;
    }

    @Autowired
    public void setColaboracionReceptorMapperService(ColaboracionRelacionReceptorMapperService colaboracionReceptorMapperService) {
        this.colaboracionReceptorMapperService = colaboracionReceptorMapperService;
    }

    /**
     * Returns the repository typed as JpaRepository with String ids, matching the generic
     * arguments of the class.
     */
    @Override
    public JpaRepository<ColaboracionRelacionReceptor, String> getJpaRepository() {
        return colaboracionReceptorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getMapperService() {
        return colaboracionReceptorMapperService;
    }

    /**
     * Empty override: the id is not used, and no GlobalException is thrown.
     */
    @Override
    public void beforeShow(String id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionReceptorDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so this service gives no OrderEnum.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
