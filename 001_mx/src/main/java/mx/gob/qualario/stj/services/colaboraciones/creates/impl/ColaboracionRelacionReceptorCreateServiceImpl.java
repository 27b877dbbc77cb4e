/*
 * Creates a receptor rule for a collaboration that links issuing, receiving, authorizing and
 * forwarding roles and a user. save first runs beforeSave, which wraps each plain id the caller
 * sent in a reference DTO. It then maps the DTO to an entity, clears the role references that are
 * empty, saves and flushes, and maps the result back. Failures during mapping or persistence are
 * reported as a save error, and afterSave is then called with the stored DTO.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionReceptorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionReceptorCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * <p>Clase de tipo service que se encarga de implementar los metodos de la interface ColaboracionRelacionReceptorCreateService.java
 * 
 *
 */
@Service
public class ColaboracionRelacionReceptorCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor>
		implements ColaboracionRelacionReceptorCreateService{
	
	@Autowired
	private ColaboracionRelacionReceptorRepository colaboracionReceptorRepository;
	
	@Autowired
	private ColaboracionRelacionReceptorMapperService colaboracionReceptorMapperService;

	@Override
	public JpaRepository<ColaboracionRelacionReceptor, ?> getJpaRepository() {
		return colaboracionReceptorRepository;
	}

	@Override
	public BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getMapperService() {
		return colaboracionReceptorMapperService;
	}

	/**
	 * Five optional ids are each turned into a reference DTO that holds only that id, so the
	 * mapper can link the entity to rows that already exist. A null id leaves whatever reference
	 * the caller set in place.
	 */
	@Override
	public void beforeSave(ColaboracionRelacionReceptorDTO colaboracionReceptorDTO) throws GlobalException {
		if (colaboracionReceptorDTO.getIdRolEmisor() != null) {
			colaboracionReceptorDTO.setRolEmisor(new RolDTO(colaboracionReceptorDTO.getIdRolEmisor()));
		}
		if (colaboracionReceptorDTO.getIdRolReceptor() != null) {
			colaboracionReceptorDTO.setRolReceptor(new RolDTO(colaboracionReceptorDTO.getIdRolReceptor()));
		}
		if (colaboracionReceptorDTO.getIdUsuario() != null) {
			colaboracionReceptorDTO.setUsuario(new UsuarioDTO(colaboracionReceptorDTO.getIdUsuario()));
		}
		if (colaboracionReceptorDTO.getIdRolAutorizador() != null) {
			colaboracionReceptorDTO.setRolAutorizador(new RolDTO(colaboracionReceptorDTO.getIdRolAutorizador()));
		}
		if (colaboracionReceptorDTO.getIdRolTurnador() != null) {
			colaboracionReceptorDTO.setRolTurnador(new RolDTO(colaboracionReceptorDTO.getIdRolTurnador()));
		}
	}

	@Override
	public void afterSave(ColaboracionRelacionReceptorDTO input) throws GlobalException {
		
	}

	/**
	 * beforeSave runs before the try, so any exception it throws reaches the caller without being
	 * wrapped.
	 */
	@Override
	public ColaboracionRelacionReceptorDTO save(ColaboracionRelacionReceptorDTO dto) throws GlobalException {
		JpaRepository<ColaboracionRelacionReceptor, ?> repository = getJpaRepository();
        beforeSave(dto);
		try {
			// Mapping has to follow beforeSave, because the reference DTOs it needs are only set
			// there.
			ColaboracionRelacionReceptor entity = getMapperService().dtoToEntity(dto);
			// Each role reference that is absent or whose id equals "" is dropped, so the column is
			// stored empty rather than pointing at a missing role.
			if(entity.getRolAutorizador() == null || entity.getRolAutorizador().getId().equals("")){
				entity.setRolAutorizador(null);
			}
			if(entity.getRolTurnador() == null || entity.getRolTurnador().getId().equals("")){
				entity.setRolTurnador(null);
			}
			if(entity.getRolReceptor()==null || entity.getRolReceptor().getId().equals("")){
				entity.setRolReceptor(null);
			}
			if(entity.getRolEmisor() == null || entity.getRolEmisor().getId().equals("")){
				entity.setRolEmisor(null);
			}
			// saveAndFlush writes at once, so constraint errors come up inside the try and are
			// wrapped there.
			entity = repository.saveAndFlush(entity);
			dto = getMapperService().entityToDto(entity);
		} catch (Exception e) {
		    // Wraps any mapping or persistence failure as a transactional save error and appends
		    // the text of the cause two levels down, or of the deepest one available.
		    Throwable causa = e.getCause() == null ? e : (e.getCause().getCause() == null ? e.getCause() : e.getCause().getCause());
		    throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
		}
		// afterSave does nothing here and gets the DTO mapped from the saved entity.
		afterSave(dto);
		return dto;
	}
}
