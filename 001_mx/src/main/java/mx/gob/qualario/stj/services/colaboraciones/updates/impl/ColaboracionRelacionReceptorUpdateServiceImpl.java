/*
 * Provides the repository and mapper that the inherited update logic uses for receiver records of
 * a collaboration relation. Both hooks are empty, so the DTO is neither prepared before saving nor
 * altered afterwards. Dependencies are set through Spring setter injection.
 */
package mx.gob.qualario.stj.services.colaboraciones.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionReceptorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionReceptorUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionReceptorUpdateServiceImpl extends UpdateBaseService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor>
implements ColaboracionRelacionReceptorUpdateService{

    /**
     * Both fields are filled by the autowired setters and are exposed only through the two getters
     * below.
     */
    private ColaboracionRelacionReceptorRepository  colaboracionReceptorRepository;
    private ColaboracionRelacionReceptorMapperService  colaboracionReceptorMapperService;

    @Autowired
    public void setColaboracionReceptorRepository(ColaboracionRelacionReceptorRepository colaboracionReceptorRepository) {
        this.colaboracionReceptorRepository = colaboracionReceptorRepository;
    }

    @Autowired
    public void setColaboracionReceptorMapperService(ColaboracionRelacionReceptorMapperService colaboracionReceptorMapperService) {
        this.colaboracionReceptorMapperService = colaboracionReceptorMapperService;
    }

    /**
     * The repository the base class works with for receiver rows.
     */
    @Override
    public JpaRepository<ColaboracionRelacionReceptor, ?> getJpaRepository() {
        return colaboracionReceptorRepository;
    }

    /**
     * The mapper that converts between the receiver DTO and its entity.
     */
    @Override
    public BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getMapperService() {
        return colaboracionReceptorMapperService;
    }

    /**
     * No ids are converted to references here, so callers must send the DTO with its links already
     * formed.
     */
    @Override
    public void beforeUpdate(ColaboracionRelacionReceptorDTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(ColaboracionRelacionReceptorDTO input) throws GlobalException {

    }
}
