/*
 * Spring service that lets the generic create base class persist Bitacora entries, pairing
 * BitacoraDTO with the Bitacora entity. The repository and mapper are set by the two injected
 * setters and returned unchanged by the overridden getters. Both save hooks are empty, so a
 * Bitacora is saved without extra work before or after.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.BitacoraDTO;
import mx.gob.gartalin.entities.Bitacora;
import mx.gob.gartalin.mappers.BitacoraGartalinMapperService;
import mx.gob.gartalin.repositories.BitacoraGartalinRepository;
import mx.gob.gartalin.services.creates.BitacoraGartalinCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface BitacoraGartalinCreateService
 *
 *
 */
@Service
public class BitacoraGartalinCreateServiceImpl extends CreateBaseGenericServiceImpl<BitacoraDTO, Bitacora> implements
        BitacoraGartalinCreateService {
	/**
	 * Set through setter injection; null until Spring calls setBitacoraGartalinRepository.
	 */
	private BitacoraGartalinRepository bitacoraGartalinRepository;
    /**
     * Like the repository, this field is set only by setter injection, so getMapperService returns
     * null before that happens.
     */
    private BitacoraGartalinMapperService bitacoraGartalinMapperService;
	@Autowired
	public void setBitacoraGartalinRepository(BitacoraGartalinRepository bitacoraGartalinRepository) {
		this.bitacoraGartalinRepository = bitacoraGartalinRepository;
	}
	@Autowired
	public void setBitacoraGartalinMapperService (BitacoraGartalinMapperService bitacoraGartalinMapperService) {
		this.bitacoraGartalinMapperService = bitacoraGartalinMapperService;
	}

    

    /**
     * The bean and repository names say BitacoraGartalin while the DTO and entity types are plain
     * Bitacora. The generic parameters fix the pairing.
     */
    @Override
    public JpaRepository<Bitacora, ?> getJpaRepository() {
		return bitacoraGartalinRepository;
    }

    @Override
    public BaseGenericMapper<BitacoraDTO, Bitacora> getMapperService() {
		return bitacoraGartalinMapperService;
    }

    @Override
    public void beforeSave(BitacoraDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(BitacoraDTO input) throws GlobalException {

    }
}
