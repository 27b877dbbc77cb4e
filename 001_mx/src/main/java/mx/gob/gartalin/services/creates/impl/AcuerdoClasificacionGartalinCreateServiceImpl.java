/*
 * Spring service that lets the generic create base class persist AcuerdoClasificacionGartalin
 * records. The repository and mapper arrive through the two setters annotated for injection and
 * are kept in private fields. The overridden getters return those fields unchanged, and the
 * after-save hook adds nothing.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.AcuerdoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.AcuerdoClasificacionGartalin;
import mx.gob.gartalin.mappers.AcuerdoClasificacionGartalinMapperService;
import mx.gob.gartalin.repositories.AcuerdoClasificacionGartalinRepository;
import mx.gob.gartalin.services.creates.AcuerdoClasificacionGartalinCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface AcuerdoClasificacionGartalinCreateService
 *
 *
 */
@Service
public class AcuerdoClasificacionGartalinCreateServiceImpl extends
        CreateBaseGenericServiceImpl<AcuerdoClasificacionGartalinDTO, AcuerdoClasificacionGartalin> implements
        AcuerdoClasificacionGartalinCreateService {
    private AcuerdoClasificacionGartalinRepository acuerdoClasificacionGartalinRepository;
    private AcuerdoClasificacionGartalinMapperService acuerdoClasificacionGartalinMapperService;
	/**
	 * Setter injection: the repository field stays null until Spring calls this, so
	 * getJpaRepository returns null on an instance not built by the container.
	 */
	@Autowired
	public void setAcuerdoClasificacionGartalinRepository(AcuerdoClasificacionGartalinRepository acuerdoClasificacionGartalinRepository) {
		this.acuerdoClasificacionGartalinRepository = acuerdoClasificacionGartalinRepository;
	}
	/**
	 * Same setter pattern for the mapper; getMapperService returns whatever was last set here, or
	 * null before injection.
	 */
	@Autowired
	public void setAcuerdoClasificacionGartalinMapperService (AcuerdoClasificacionGartalinMapperService
			acuerdoClasificacionGartalinMapperService) {
		this.acuerdoClasificacionGartalinMapperService = acuerdoClasificacionGartalinMapperService;
	}
    @Override
    public JpaRepository<AcuerdoClasificacionGartalin, ?> getJpaRepository() {
		return acuerdoClasificacionGartalinRepository;
    }

    @Override
    public BaseGenericMapper<AcuerdoClasificacionGartalinDTO, AcuerdoClasificacionGartalin> getMapperService() {
		return acuerdoClasificacionGartalinMapperService;
    }

    @Override
    public void beforeSave(AcuerdoClasificacionGartalinDTO input) throws GlobalException {

    	input.getAcuerdoID();
    }

    @Override
    public void afterSave(AcuerdoClasificacionGartalinDTO input) throws GlobalException {

    }
}
