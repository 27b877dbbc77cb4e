/*
 * Wires the status repository and mapper into the inherited update logic for status records of
 * collaboration relations. The other services use this same repository type to look statuses up by
 * name. Both hooks are empty, so updates are not prepared or post-processed here.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEstatusMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionEstatusUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEstatusUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus>
implements ColaboracionRelacionEstatusUpdateService{

    /**
     * Both fields are injected by Spring through the setters and are read only through the
     * getters.
     */
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;
    private ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService;

    @Autowired
    public void setColaboracionEstatusRepository(ColaboracionRelacionEstatusRepository colaboracionEstatusRepository) {
        this.colaboracionEstatusRepository = colaboracionEstatusRepository;
    }

    @Autowired
    public void setColaboracionEstatusMapperService(ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService) {
        this.colaboracionEstatusMapperService = colaboracionEstatusMapperService;
    }

    /**
     * The repository the base class uses to store status rows.
     */
    @Override
    public JpaRepository<ColaboracionRelacionEstatus, ?> getJpaRepository() {
        return colaboracionEstatusRepository;
    }

    /**
     * The mapper that converts status DTOs to entities and back.
     */
    @Override
    public BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getMapperService() {
        return colaboracionEstatusMapperService;
    }

    /**
     * No preparation is done, so the DTO reaches the mapper exactly as the caller sent it.
     */
    @Override
    public void beforeUpdate(ColaboracionRelacionEstatusDTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(ColaboracionRelacionEstatusDTO o) throws GlobalException {

    }

}
