/*
 * Registers the Spring create service for collaboration emitters. It supplies
 * CreateBaseServiceImpl with the emitter repository and mapper, and it adds no work before or
 * after a save, so DTOs are stored exactly as the mapper converts them.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEmisorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionEmisorCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la creación de ColaboracionRelacionEmisor, extendiendo a los métodos de {@link CreateBaseServiceImpl}
 */
@Service
public class ColaboracionRelacionEmisorCreateServiceImpl
        extends CreateBaseServiceImpl<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor>
        implements ColaboracionRelacionEmisorCreateService{

    @Autowired
    private ColaboracionRelacionEmisorRepository colaboracionEmisorRepository;

    @Autowired
    private ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService;

    @Override
    public JpaRepository<ColaboracionRelacionEmisor, ?> getJpaRepository() {
        // The base create logic persists emitters through this repository.
        return colaboracionEmisorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getMapperService() {
        // Converts between the emitter DTO and entity for the base save.
        return colaboracionEmisorMapperService;
    }

    /**
     * There is no preparation step: reference fields must already be set on the incoming DTO.
     */
    @Override
    public void beforeSave(ColaboracionRelacionEmisorDTO colaboracionEmisorDTO) throws GlobalException {

    }

    @Override
    public void afterSave(ColaboracionRelacionEmisorDTO input) throws GlobalException {

    }
}
