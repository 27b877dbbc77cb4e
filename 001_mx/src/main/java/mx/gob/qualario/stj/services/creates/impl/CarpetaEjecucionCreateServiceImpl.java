/*
 * Creates execution folders (CarpetaEjecucion), each stamped with an internal folio built from the
 * folder type name, a zero-padded sequence number and the current year. save persists a folder
 * that arrives as a DTO. generaCarpetaEjecucion builds a folder from an existing
 * RelacionExpediente and then records a LibroGobiernoEjecucion entry that copies the new folio,
 * data from the origin expediente, the first linked delito and the related persons. Both paths
 * call generateNumeroInterno before persisting and write through carpetaEjecucionRepository with
 * saveAndFlush. The last generated sequence key is kept in the consecutivo field.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.bases.Consecutivo;
import com.drarenor.seaged.entities.bases.ConsecutivoPk;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.shows.ConsecutivoShowService;

import enumerations.TipoCarpetaEnum;

import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.CarpetaEjecucionDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;
import mx.gob.qualario.stj.mappers.detalles.CarpetaEjecucionMapperService;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.services.creates.CarpetaEjecucionCreateService;
import mx.gob.qualario.stj.services.creates.LibroGobiernoEjecucionCreateService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * <p>Clase de implemantación que se realiza las operaciones que puede ejecutar un servicio de registro
 */
@Service
public class CarpetaEjecucionCreateServiceImpl implements CarpetaEjecucionCreateService {

	private ConsecutivoShowService consecutivoShowService;
	private CarpetaEjecucionRepository carpetaEjecucionRepository;
	private CarpetaEjecucionMapperService carpetaEjecucionMapperService;
	private RelacionExpedienteRepository relacionExpedienteRepository;
	private LibroGobiernoEjecucionCreateService libroGobiernoEjecucionCreateService;
	private RelacionExpedienteMapperService relacionExpedienteMapperService;
	private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;
	private ExpedienteStjShowService expedienteStjShowService;
	/**Consecutivo*/
	private Consecutivo consecutivo;

	@Autowired
	public void setConsecutivoShowService(ConsecutivoShowService consecutivoShowService) {
		this.consecutivoShowService = consecutivoShowService;
	}
	@Autowired
	public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
		this.relacionExpedienteRepository = relacionExpedienteRepository;
	}
	@Autowired
	public void setCarpetaEjecucionMapperService(CarpetaEjecucionMapperService carpetaEjecucionMapperService) {
		this.carpetaEjecucionMapperService = carpetaEjecucionMapperService;
	}

	@Autowired
	public void setCarpetaEjecucionRepository(CarpetaEjecucionRepository carpetaEjecucionRepository) {
		this.carpetaEjecucionRepository = carpetaEjecucionRepository;
	}

	@Autowired
	public void setLibroGobiernoEjecucionCreateService(LibroGobiernoEjecucionCreateService libroGobiernoEjecucionCreateService) {
		this.libroGobiernoEjecucionCreateService = libroGobiernoEjecucionCreateService;
	}

	@Autowired
	public void setRelacionExpedienteMapperService(RelacionExpedienteMapperService relacionExpedienteMapperService) {
		this.relacionExpedienteMapperService = relacionExpedienteMapperService;
	}

	@Autowired
	public void setRelacionDelitoExpedienteRepository(RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository) {
		this.relacionDelitoExpedienteRepository = relacionDelitoExpedienteRepository;
	}

	@Autowired
	public void setExpedienteStjShowService(ExpedienteStjShowService expedienteStjShowService) {
		this.expedienteStjShowService = expedienteStjShowService;
	}

	/**
	 * save writes through carpetaEjecucionRepository directly and does not call this accessor.
	 */
	public JpaRepository<CarpetaEjecucion, ?> getJpaRepository() {
		return null;
	}

	public BaseMapper<CarpetaEjecucionDTO, CarpetaEjecucion> getMapperService() {
		return carpetaEjecucionMapperService;
	}

	@Override
	public void beforeSave(CarpetaEjecucionDTO input) throws GlobalException {

	}

	@Override
	public void afterSave(CarpetaEjecucionDTO input) throws GlobalException {

	}

	/**
	 * Registra una carpeta de ejecucion asignandole un numero interno
	 * @param carpetaEjecucionDTO carpeta a registrar
	 * @return carpeta registrada
	 * @throws GlobalException si falla el registro
	 */
	@Override
	public CarpetaEjecucionDTO save(CarpetaEjecucionDTO carpetaEjecucionDTO) throws GlobalException {
		// The folio is assigned before beforeSave runs, so the hook already sees it. A failure in
		// generateNumeroInterno happens outside the try below, so it reaches the caller as its own
		// TransaccionalException rather than the SAVE-wrapped one.
		carpetaEjecucionDTO.setFolioInterno(generateNumeroInterno());
		this.beforeSave(carpetaEjecucionDTO);
		try {
			// Any failure while mapping, saving or mapping back is rethrown as a
			// TransaccionalException with the SAVE code, and its message is the SAVE message
			// followed by the cause's message.
			CarpetaEjecucion carpetaEjecucion = this.getMapperService().dtoToEntity(carpetaEjecucionDTO);
			carpetaEjecucion = carpetaEjecucionRepository.saveAndFlush(carpetaEjecucion);
			// The result is rebuilt from the entity that saveAndFlush returned, so afterSave and
			// the caller get that entity's values rather than the input object.
			carpetaEjecucionDTO = this.getMapperService().entityToDto(carpetaEjecucion);
		} catch (Exception e) {
			throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
					ErrorResponseEnum.SAVE.getMensaje() + e.getMessage());
		}
		this.afterSave(carpetaEjecucionDTO);
		return carpetaEjecucionDTO;
	}

	@Override
	public void generaCarpetaEjecucion(Long idRelacionExpediente) throws GlobalException {
		// An id with no RelacionExpediente makes the method return without creating anything or
		// throwing.
		Optional<RelacionExpediente> relacionExpediente = relacionExpedienteRepository.findById(idRelacionExpediente);
		if (relacionExpediente.isPresent()){
			try {
				//GENERAR CARPETA DE EJECUCION
				CarpetaEjecucion carpetaEjecucion = new CarpetaEjecucion();
				carpetaEjecucion.setRelacionExpediente(relacionExpediente.get());
				carpetaEjecucion.setFolioInterno(generateNumeroInterno());
				// The folder is flushed before the book entry is built, and generaLibroGobierno
				// reads its folio and creation value from this same instance.
				carpetaEjecucionRepository.saveAndFlush(carpetaEjecucion);
				//REGISTAR MOVIMIENTO EN BITACORA
				generaLibroGobierno(carpetaEjecucion, relacionExpediente.get());
			} catch (TransaccionalException e) {
				e.printStackTrace();
				// Only TransaccionalException is caught and rewrapped with the SAVE code and
				// message prefix; any other exception type propagates unchanged.
				throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + e.getMessage());
			}
		}
	}
	/**
	 * Genera numero interno tomando como prefijo el nombre del tipo carpeta
	 * @return String con número interno
	 * @throws TransaccionalException si no se obtiene el consecutivo
	 */
	private String generateNumeroInterno() throws TransaccionalException {
		String nic = "";
		String clasificador = "";
		// With a sequence of 7, the folio is the type name, then "/0007/", then the current year.
		// leftPad only pads, so a sequence of 12345 stays five digits.
		TipoCarpetaEnum tipoCarpetaEnum = TipoCarpetaEnum.CARPETA_EJECUION;
		nic = tipoCarpetaEnum.getNombre() + "/";
		clasificador = tipoCarpetaEnum.getSequence();
		Integer anio = Calendar.getInstance().get(Calendar.YEAR);
		//obtener consecutivo en funcion a anio-clasificador
		Integer secuencia = consecutivoShowService.getConsecutivo(anio.toString(), clasificador, null);
		// A null sequence aborts with code "500" before any folio is returned, so neither caller
		// persists a folder without a number.
		if (secuencia == null) {
			throw new TransaccionalException("500",
					"No se ha localizado nextval() para la sequence " + clasificador + ".");
		}
		nic += StringUtils.leftPad(secuencia.toString(), 4, "0") + "/";
		nic += anio;
		//conservar consecutivo generado
		consecutivo = new Consecutivo();
		ConsecutivoPk consecutivoPk = new ConsecutivoPk(secuencia, anio.toString(), clasificador);
		consecutivo.setId(consecutivoPk);
		return nic;
	}

	private void generaLibroGobierno(CarpetaEjecucion carpetaEjecucion, RelacionExpediente relacionExpediente) throws GlobalException {
		RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteMapperService.entityToDto(relacionExpediente);
		LibroGobiernoEjecucionDTO libroGobiernoEjecucionDTO = new LibroGobiernoEjecucionDTO();
		libroGobiernoEjecucionDTO.setRelacionExpediente(relacionExpedienteDTO);
		libroGobiernoEjecucionDTO.setCarpetaDigitalEjecucion(carpetaEjecucion.getFolioInterno());
		libroGobiernoEjecucionDTO.setCreacionCarpeta(carpetaEjecucion.getCreated());
		// When the origin expediente is not found, the origin folio and the received document stay
		// unset and the entry is still saved.
		ExpedienteStjDTO expedienteStjDTO = expedienteStjShowService.findById(relacionExpedienteDTO.getIdExpediente());
		if (expedienteStjDTO != null){
			libroGobiernoEjecucionDTO.setCarpetaDigitalOrigen(expedienteStjDTO.getFolioInterno());
			libroGobiernoEjecucionDTO.setDocumentoRecibido(expedienteStjDTO.getDocumentoRecibido());
		}
		List<RelacionDelitoExpediente> delitos = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(relacionExpedienteDTO.getId());
		// Only the first linked delito's name is recorded; with none linked, the delito field
		// stays unset.
		if (!delitos.isEmpty()) {
			libroGobiernoEjecucionDTO.setDelito(delitos.get(0).getDelitoExpediente().getDelito().getNombre());
		}
		// Both persons are dereferenced without a null check, so the relation must carry a persona
		// and a personaRelacionada for the entry to be built.
		libroGobiernoEjecucionDTO.setImputado(relacionExpedienteDTO.getPersona().getNombreCompleto());
		libroGobiernoEjecucionDTO.setVictima(relacionExpedienteDTO.getPersonaRelacionada().getNombreCompleto());
		libroGobiernoEjecucionCreateService.save(libroGobiernoEjecucionDTO);
	}
}
