/*
 * Records a new movement for a collaboration and keeps only the newest one flagged active. save
 * runs beforeSave, maps the prepared DTO to an entity, saves and flushes it, and maps the stored
 * entity back. beforeSave finds the movement currently active for the same collaboration,
 * deactivates it through the update service, and then fills the new DTO's references from its
 * plain ids. Errors from beforeSave reach the caller as thrown, while mapping or persistence
 * errors come back wrapped as a save error.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionMovimientoCreateService;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionMovimientoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * <p>Clase de tipo service que se encarga de implementar los metodos de la interface ColaboracionRelacionMovimientoCreateService.java
 * 
 *
 */
@Service
public class ColaboracionRelacionMovimientoCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento>
	implements ColaboracionRelacionMovimientoCreateService{
	
	/**
	 * Serves both as the store for new movements and as the lookup for the movement that is
	 * currently active in beforeSave.
	 */
	@Autowired
	private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
	
	@Autowired
	private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;
	
	/**
	 * Persists the deactivation of the previous movement, which is a separate write made before
	 * the new movement is saved.
	 */
	@Autowired
	private ColaboracionRelacionMovimientoUpdateService colaboracionMovimientoUpdateService;
	
	/**
	 * Turns the status name sent by the caller into a stored status, so callers can pass a name
	 * instead of an id.
	 */
	@Autowired
	private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

	@Override
	public JpaRepository<ColaboracionRelacionMovimiento, ?> getJpaRepository() {
		return colaboracionMovimientoRepository;
	}

	@Override
	public BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getMapperService() {
		return colaboracionMovimientoMapperService;
	}

	/**
	 * Both branches end by preparing the new DTO, so the incoming movement is always marked
	 * active; the only difference is whether an older active movement is switched off first.
	 */
	@Override
	public void beforeSave(ColaboracionRelacionMovimientoDTO colaboracionMovimientoDTO) throws GlobalException {
		ColaboracionRelacionMovimiento colaboracionMovimiento =
				colaboracionMovimientoRepository.findByColaboracionIdAndActivo(colaboracionMovimientoDTO.getIdColaboracion(), true);;
		if(colaboracionMovimiento != null){
			colaboracionMovimiento.setActivo(false);
			// The update service takes DTOs, so the modified entity is mapped back before the
			// update is sent.
			this.colaboracionMovimientoUpdateService.update(this.colaboracionMovimientoMapperService.entityToDto(colaboracionMovimiento));
			this.CreateColaboracionMovimiento(colaboracionMovimientoDTO);
		}else
		this.CreateColaboracionMovimiento(colaboracionMovimientoDTO);
	}

	/**
	 * Fills the DTO in place and does not build a copy; beforeSave ignores the return value and
	 * depends on these changes to the argument. A null id leaves its reference untouched.
	 */
	private ColaboracionRelacionMovimientoDTO CreateColaboracionMovimiento(ColaboracionRelacionMovimientoDTO colaboracionMovimientoDTO) {
		colaboracionMovimientoDTO.setActivo(true);
		if (colaboracionMovimientoDTO.getIdColaboracion() != null) {
			colaboracionMovimientoDTO.setColaboracion(new ColaboracionStjDTO(colaboracionMovimientoDTO.getIdColaboracion()));
		}
		if (colaboracionMovimientoDTO.getIdAutorMovimiento() != null) {
			colaboracionMovimientoDTO.setAutorMovimiento(new UsuarioDTO(colaboracionMovimientoDTO.getIdAutorMovimiento()));
		}
		if(colaboracionMovimientoDTO.getNombreColaboracionEstatus()!=null) {
			// Looks the status up by name; an unknown name leaves the movement with no status.
			ColaboracionRelacionEstatus colaboracionEstatus=this.colaboracionEstatusRepository.findByNombre(colaboracionMovimientoDTO.getNombreColaboracionEstatus());
			if (colaboracionEstatus != null) {
				colaboracionMovimientoDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(colaboracionEstatus.getId()));
			}
		}
		return colaboracionMovimientoDTO;
	}

	@Override
	public void afterSave(ColaboracionRelacionMovimientoDTO input) throws GlobalException {
		
	}

	/**
	 * beforeSave sits outside the try, so its exceptions, including those from the update of the
	 * old movement, are not rewrapped as save errors.
	 */
	@Override
	public ColaboracionRelacionMovimientoDTO save(ColaboracionRelacionMovimientoDTO dto) throws GlobalException {
		JpaRepository<ColaboracionRelacionMovimiento, ?> repository = getJpaRepository();
        beforeSave(dto);
		try {
			ColaboracionRelacionMovimiento entity = getMapperService().dtoToEntity(dto);
			// An author id of null or 0 counts as having no author. For example, idAutorMovimiento
			// 0 becomes a user reference with id 0 in CreateColaboracionMovimiento, and that
			// reference is removed here before saving.
			if(entity.getAutorMovimiento().getId() == null || entity.getAutorMovimiento().getId().equals(Long.valueOf(0))){
				entity.setAutorMovimiento(null);
			}
			// Flushing at once means database errors are raised inside the try, and the DTO that
			// is returned is built from the persisted entity.
			entity = repository.saveAndFlush(entity);
			dto = getMapperService().entityToDto(entity);
		}catch (Exception e){
			// Any failure in mapping or saving is rethrown as a transactional save error with the
			// text of the cause two levels down appended, or of the deepest cause available when
			// there are fewer nested causes.
			Throwable causa = e;
			// For an exception chain e → A → B → C, the loop stops after two steps with causa B.
			// For e → A it stops at A.
			for (int i = 0; i < 2 && causa.getCause() != null; i++) {
				causa = causa.getCause();
			}
			throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
		}
		// afterSave has an empty body here, but it still runs last, only after a save that
		// succeeded.
		afterSave(dto);
		return dto;
	}
}
