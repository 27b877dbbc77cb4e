/*
 * Registers the Spring create service for collaboration statuses. It supplies
 * CreateBaseServiceImpl with the status repository and mapper, and leaves both hooks empty, so
 * status DTOs are saved as the mapper converts them. The document create service looks these
 * status rows up by name.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEstatusMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionEstatusCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la creación de ColaboracionRelacionEstatus, extendiendo a los métodos de {@link CreateBaseServiceImpl}
 */
@Service
public class ColaboracionRelacionEstatusCreateServiceImpl
        extends CreateBaseServiceImpl<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus>
        implements ColaboracionRelacionEstatusCreateService{

    @Autowired
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService;

    @Override
    public JpaRepository<ColaboracionRelacionEstatus, ?> getJpaRepository() {
        // The base create logic persists statuses through this repository.
        return colaboracionEstatusRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getMapperService() {
        // Converts between the status DTO and entity for the base save.
        return colaboracionEstatusMapperService;
    }

    /**
     * No lookup or validation happens before saving, so a status is stored even if its name
     * already exists; only database constraints could refuse it.
     */
    @Override
    public void beforeSave(ColaboracionRelacionEstatusDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(ColaboracionRelacionEstatusDTO input) throws GlobalException {

    }

}
