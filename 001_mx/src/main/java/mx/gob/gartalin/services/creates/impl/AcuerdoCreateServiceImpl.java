/*
 * Spring service that wires Acuerdo into the generic create base class. The setter-injected
 * repository and mapper are exposed through the two overridden getters. Both save hooks are empty,
 * so an Acuerdo is created with no work of its own before or after the save.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.AcuerdoDTO;
import mx.gob.gartalin.entities.Acuerdo;
import mx.gob.gartalin.mappers.AcuerdoMapperService;
import mx.gob.gartalin.repositories.AcuerdoRepository;
import mx.gob.gartalin.services.creates.AcuerdoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface AcuerdoCreateService
 *
 *
 */
@Service
public class AcuerdoCreateServiceImpl extends CreateBaseGenericServiceImpl<AcuerdoDTO, Acuerdo> implements
        AcuerdoCreateService {
    private AcuerdoRepository acuerdoRepository;
    private AcuerdoMapperService acuerdoMapperService;
    
	/**
	 * Both dependencies use setter injection; until Spring calls these setters, the getters below
	 * return null.
	 */
	@Autowired
	public void setAcuerdoRepository(AcuerdoRepository acuerdoRepository) {
		this.acuerdoRepository = acuerdoRepository;
	}
	@Autowired
	public void setAcuerdoMapperService (AcuerdoMapperService
			acuerdoMapperService) {
		this.acuerdoMapperService = acuerdoMapperService;
	}
	
    @Override
    public JpaRepository<Acuerdo, ?> getJpaRepository() {
		return acuerdoRepository;
    }

    @Override
    public BaseGenericMapper<AcuerdoDTO, Acuerdo> getMapperService() {
		return acuerdoMapperService;
    }

    @Override
    public void beforeSave(AcuerdoDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(AcuerdoDTO input) throws GlobalException {

    }
}
