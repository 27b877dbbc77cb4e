/*
 * Gives CreateBaseServiceImpl the LibroGobierno repository and mapper, wired through setters, so
 * the inherited save can persist LibroGobiernoDTO values. The before and after hooks add nothing.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoRepository;
import mx.gob.qualario.stj.services.creates.LibroGobiernoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Servicio creado para la manipulación del objeto entidad {@link mx.gob.qualario.stj.entities.LibroGobierno}
 */
@Service
public class LibroGobiernoCreateServiceImpl extends CreateBaseServiceImpl<LibroGobiernoDTO, LibroGobierno> implements LibroGobiernoCreateService {
	
	private LibroGobiernoRepository libroGobiernoRepository;
	
	private LibroGobiernoMapperService libroGobiernoMapperService;
	
	@Autowired
	public void setLibroGobiernoRepository(LibroGobiernoRepository libroGobiernoRepository) {
        this.libroGobiernoRepository = libroGobiernoRepository;
    }
	
	@Autowired
    public void setLibroGobiernoMapperService(LibroGobiernoMapperService libroGobiernoMapperService) {
        this.libroGobiernoMapperService = libroGobiernoMapperService;
    }

	/**
	 * Must return the LibroGobierno repository so that the inherited save writes entities matching
	 * the type parameter.
	 */
	@Override
	public JpaRepository<LibroGobierno, ?> getJpaRepository() {
		return libroGobiernoRepository;
	}

	/**
	 * Converts between the DTO and the entity for the base class's save.
	 */
	@Override
	public BaseMapper<LibroGobiernoDTO, LibroGobierno> getMapperService() {
		return libroGobiernoMapperService;
	}

	/**
	 * Empty, so no validation or adjustment happens before saving.
	 */
	@Override
	public void beforeSave(LibroGobiernoDTO libroGobiernoDTO) throws GlobalException {
		
		
	}

	/**
	 * Empty, so nothing runs after the save completes.
	 */
	@Override
	public void afterSave(LibroGobiernoDTO libroGobiernoDTO) throws GlobalException {
		
		
	}

}
