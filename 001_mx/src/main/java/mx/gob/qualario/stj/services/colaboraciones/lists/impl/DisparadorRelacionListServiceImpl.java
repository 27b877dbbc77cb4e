/*
 * Serves lists of DisparadorRelacion rows as DisparadorRelacionDTO objects by handing the base
 * list service its repository and mapper. Both read hooks are left empty, so this class adds no
 * filtering or extra loading of its own around a read.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.mappers.colaboraciones.DisparadorRelacionMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.DisparadorRelacionListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DisparadorRelacionListServiceImpl
        extends ListBaseServiceImpl<DisparadorRelacionDTO, DisparadorRelacion>
        implements DisparadorRelacionListService {

    /**
     * Field-injected by Spring and returned unchanged by getJpaRepository.
     */
    @Autowired
    private DisparadorRelacionRepository disparadorRepository;

    /**
     * Field-injected and returned unchanged by getMapperService, which converts entities to DTOs.
     */
    @Autowired
    private DisparadorRelacionMapperService disparadorMapperService;

    @Override
    public JpaRepository<DisparadorRelacion, ?> getJpaRepository() {
        return disparadorRepository;
    }

    @Override
    public BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> getMapperService() {
        return disparadorMapperService;
    }

    /**
     * Empty, so nothing runs before or after a read.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }


}
