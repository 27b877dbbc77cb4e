/*
 * Supplies the DiligenciaRelacion repository and mapper that CreateBaseServiceImpl needs to turn a
 * DiligenciaRelacionDTO into a persisted entity. It adds no logic of its own around the save.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;
import mx.gob.qualario.stj.mappers.detalles.DiligenciaRelacionMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaRelacionRepository;
import mx.gob.qualario.stj.services.creates.DiligenciaRelacionCreatedService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Servicio creado para la manipulación del objeto entidad {@link mx.gob.qualario.stj.entities.DiligenciaRelacion}
 */

@Service
public class DiligenciaRelacionCreatedServiceImpl extends CreateBaseServiceImpl<DiligenciaRelacionDTO, DiligenciaRelacion> implements DiligenciaRelacionCreatedService {

    @Autowired
    DiligenciaRelacionRepository diligenciaRelacionRepository;

    @Autowired
    DiligenciaRelacionCreatedServiceImpl diligenciaRelacionCreatedService;

    @Autowired
    DiligenciaRelacionMapperService diligenciaRelacionMapperService;

    /**
     * The inherited save persists through whatever repository this returns, so it must be the
     * DiligenciaRelacion one to match the entity type parameter.
     */
    @Override
    public JpaRepository<DiligenciaRelacion, ?> getJpaRepository() {
        return diligenciaRelacionRepository;
    }

    /**
     * Mapper the base class uses to convert between the DTO and the entity on the way into and out
     * of the save.
     */
    @Override
    public BaseMapper<DiligenciaRelacionDTO, DiligenciaRelacion> getMapperService() {
        return diligenciaRelacionMapperService;
    }

    /**
     * Left empty, so nothing is checked or changed before the base class saves; afterSave below is
     * likewise a no-op.
     */
    @Override
    public void beforeSave(DiligenciaRelacionDTO diligenciaRelacionDTO) throws GlobalException{

    }

    @Override
    public void afterSave(DiligenciaRelacionDTO diligenciaRelacionDTO) throws GlobalException{

    }

}
