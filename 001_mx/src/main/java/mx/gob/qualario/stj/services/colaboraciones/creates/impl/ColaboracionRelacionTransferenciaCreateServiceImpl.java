/*
 * Reassigns a collaboration to another user by creating a new transfer record, inside a
 * transaction that rolls back on GlobalException. beforeSave finds the latest transfer for the
 * collaboration and rejects a reassignment to the same user. It then resolves the collaboration's
 * case relation, may deactivate the previous transfer, sets the collaboration's receptor to the
 * new user and stamps the assignment date. save persists the transfer and, unless it is a new
 * collaboration, marks the relation as "Turnado" through cambioEstatus. Exceptions from beforeSave
 * propagate as thrown, while those raised inside save's try are rewrapped as save errors.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.ColaboracionErrorEnum;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionTransferenciaCreateService;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionTransferenciaUpdateService;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Clase de tipo service que se encarga de implementar los metodos de la interface ColaboracionRelacionTransferenciaCreateService.java
 * 
 *
 */
@Service
@Transactional(rollbackFor = GlobalException.class)
public class ColaboracionRelacionTransferenciaCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia>
		implements ColaboracionRelacionTransferenciaCreateService{
	
	@Autowired
	private ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository;
	
	@Autowired
	private ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService;
	
	/**
	 * Persists the deactivation of the previous transfer, which is a separate write made during
	 * beforeSave.
	 */
	@Autowired
	private ColaboracionRelacionTransferenciaUpdateService colaboracionTransferenciaUpdateService;
	
	@Autowired
	private UsuarioRepository usuarioRepository;
	
	/**
	 * Loads the collaboration so that its case relation and its receptor can be read and changed.
	 */
	@Autowired
	private ColaboracionStjRepository colaboracionRepository;
	
	@Autowired
	private ColaboracionStjUpdateService colaboracionUpdateService;
	
	@Autowired
	private ColaboracionStjMapperService colaboracionMapperService;
	
	/**
	 * Carries out the bulk status update on the case relation that cambioEstatus relies on.
	 */
	@Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

	@Override
	public JpaRepository<ColaboracionRelacionTransferencia, ?> getJpaRepository() {
		return colaboracionTransferenciaRepository;
	}

	@Override
	public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
		return colaboracionTransferenciaMapperService;
	}

	@Override
	public void beforeSave(ColaboracionRelacionTransferenciaDTO colaboracionTransferenciaDTO) throws GlobalException {
		 // The list is sorted in place, so the first element is the transfer with the latest
		 // assignment date.
		 List<ColaboracionRelacionTransferencia> colaboracionTransferenciaList  = this.colaboracionTransferenciaRepository.findByColaboracionId(colaboracionTransferenciaDTO.getIdColaboracion());
		 // Se toma la transferencia con la fecha de asignacion mas reciente
		 colaboracionTransferenciaList.sort(Comparator.comparing(ColaboracionRelacionTransferencia::getFechaAsignacion).reversed());
		 // An empty list gives null, and the transfer is then created without any checks and
		 // without touching the collaboration.
		 ColaboracionRelacionTransferencia colaboracionTransferencia= (colaboracionTransferenciaList.size()>0)?colaboracionTransferenciaList.get(0):null;
		if(colaboracionTransferencia!=null) {
			// Reassigning to the user who already holds the latest transfer is rejected before
			// anything is written.
			if (colaboracionTransferencia.getUsuarioActual().getId().equals(colaboracionTransferenciaDTO.getIdUsuarioActual()))
				throw new SeagedException(ColaboracionErrorEnum.NOT_FOUND_REASIGNACION.getCodigo(),
						ColaboracionErrorEnum.NOT_FOUND_REASIGNACION.getMensaje());
			// The collaboration has to exist, because its relation id and receptor are needed
			// below.
			Optional<ColaboracionStj> colaboracion=this.colaboracionRepository.findById(colaboracionTransferenciaDTO.getIdColaboracion());
			if(!colaboracion.isPresent()) 
				throw new SeagedException(ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getCodigo(),
						ColaboracionErrorEnum.NOT_FOUND_COLABORACION.getMensaje());
			RelacionExpediente relacionExpediente=colaboracion.get().getRelacion();
			// This relation id is what save keeps and what cambioEstatus uses to find the relation
			// to update.
			colaboracionTransferenciaDTO.setIdRelacion(relacionExpediente.getId());
			// When tieneAdicional is null the previous transfer is switched off. When any value is
			// given, the old transfer stays active next to the new one.
			if(colaboracionTransferenciaDTO.getTieneAdicional() == null) {
				colaboracionTransferencia.setActivo(false);
				this.colaboracionTransferenciaUpdateService.update(this.colaboracionTransferenciaMapperService.entityToDto(colaboracionTransferencia));
			}
			// If the caller gives no previous user, it defaults to the current user of the latest
			// transfer.
			if(colaboracionTransferenciaDTO.getIdUsuarioAnterior()==null)
				colaboracionTransferenciaDTO.setIdUsuarioAnterior(colaboracionTransferencia.getUsuarioActual().getId());
			ColaboracionStjDTO colaboracionDTO = this.colaboracionMapperService.entityToDto(colaboracion.get());
			// The collaboration's receptor follows the new current user, so both records point to
			// the same person after the save.
			colaboracionDTO.setIdReceptor(colaboracionTransferenciaDTO.getIdUsuarioActual());
			this.colaboracionUpdateService.update(colaboracionDTO);
			// Only this branch stamps the current time. In the first-transfer branch the date
			// stays as the caller sent it.
			colaboracionTransferenciaDTO.setFechaAsignacion(new Date());
			this.CreateColaboracionTransferencia(colaboracionTransferenciaDTO);
			
		 }else
		this.CreateColaboracionTransferencia(colaboracionTransferenciaDTO);
	}

	/**
	 * Mutates the DTO in place, and beforeSave relies on those changes rather than on the return
	 * value. The assignment user is looked up by username, so an unknown username leaves it unset.
	 */
	private ColaboracionRelacionTransferenciaDTO CreateColaboracionTransferencia(ColaboracionRelacionTransferenciaDTO colaboracionTransferenciaDTO) {
		colaboracionTransferenciaDTO.setActivo(true);
		if (colaboracionTransferenciaDTO.getIdColaboracion() != null) {
			colaboracionTransferenciaDTO.setColaboracion(new ColaboracionStjDTO(colaboracionTransferenciaDTO.getIdColaboracion()));
		}
		if (colaboracionTransferenciaDTO.getIdUsuarioActual() != null) {
			colaboracionTransferenciaDTO.setUsuarioActual(new UsuarioDTO(colaboracionTransferenciaDTO.getIdUsuarioActual()));
		}
		if (colaboracionTransferenciaDTO.getUserNameUsuarioAsignacion() != null) {
			Optional<Usuario> usuario=usuarioRepository.findByUsername(colaboracionTransferenciaDTO.getUserNameUsuarioAsignacion());
			usuario.ifPresent(usuario1 -> colaboracionTransferenciaDTO.setUsuarioAsignacion(new UsuarioDTO(usuario1.getId())));
		}		
		if(colaboracionTransferenciaDTO.getIdUsuarioAnterior()!=null)
			colaboracionTransferenciaDTO.setUsuarioAnterior(new UsuarioDTO(colaboracionTransferenciaDTO.getIdUsuarioAnterior()));
		return colaboracionTransferenciaDTO;
	}

	@Override
	public void afterSave(ColaboracionRelacionTransferenciaDTO input) throws GlobalException {
		
	}

	/**
	 * Sets the relation's status to "Turnado". If no row matches the relation id, a
	 * TransaccionalException with code "500" is thrown, and inside save this is caught and wrapped
	 * again.
	 */
	public void cambioEstatus(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException {
		int rowsUpdated =this.relacionExpedienteSTJRepository.updateEstatusRelacion(dto.getIdRelacion(),"Turnado");
		if(rowsUpdated==0) {
            throw new TransaccionalException("500", "No se actualizo el estatus" + dto.getIdRelacion());
        }
		logger.info("Se realizo el cambio de estatus correctamente");
	}
	
	@Override
	public ColaboracionRelacionTransferenciaDTO save(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException {
		JpaRepository<ColaboracionRelacionTransferencia, ?> repository = getJpaRepository();
        beforeSave(dto);
		try {
			ColaboracionRelacionTransferencia entity = colaboracionTransferenciaMapperService.dtoToEntity(dto);
			// The relation id is read before the mapping, because dto is replaced by a freshly
			// mapped one further down and the value is then put back on it.
			Long idRelacion = dto.getIdRelacion();
			// User references whose id is null are removed, so an empty reference is never stored
			// as a link.
			if(entity.getUsuarioAnterior() != null && entity.getUsuarioAnterior().getId()==null) {
				entity.setUsuarioAnterior(null);
			}
			if(entity.getUsuarioAsignacion() != null && entity.getUsuarioAsignacion().getId()==null) {
				entity.setUsuarioAsignacion(null);
			}
			if(entity.getUsuarioActual() != null && entity.getUsuarioActual().getId()==null) {
				entity.setUsuarioActual(null);
			}
			// The transfer is flushed before the status update, so a failure in either step comes
			// up in this try.
			entity = repository.saveAndFlush(entity);
			// The status changes only for transfers that are not a new collaboration.
			if(!dto.getNuevaColaboracion()) {
				cambioEstatus(dto);
			}
			dto=colaboracionTransferenciaMapperService.entityToDto(entity);
			// Restores the relation id on the returned DTO, so the caller gets the relation that
			// beforeSave resolved.
			dto.setIdRelacion(idRelacion);
		}catch (Exception e){
			// Every failure, including the status-update exception, is rewrapped here using the
			// cause two levels down, or the exception itself when that cause is absent.
			Throwable causa = (e.getCause() != null && e.getCause().getCause() != null) ? e.getCause().getCause() : e;
			throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
		}
		// afterSave is empty here and only runs after the save and the status change both succeed.
		afterSave(dto);
		return dto;
	}

}
