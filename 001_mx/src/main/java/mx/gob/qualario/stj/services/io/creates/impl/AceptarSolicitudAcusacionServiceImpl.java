/*
 * Implements AceptarSolicitudIOService for messages whose acceptance reply carries the
 * FORMULACION_DE_ACUSACION request type. createMapDiligencia builds a MapDTO for screen
 * STJPAN00031 from the nombreMP, telefonoMP, correoMP and domicilioMP fields of the message's
 * solicitud. It takes relation ids from a repository query on the target expediente rather than
 * from the message. afterSave then sends an Aceptada reply that always goes to FGE, whatever the
 * message id, while beforeSave does nothing and the getters hand out the constructor-injected
 * collaborators.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.drarenor.services.impl.BaseService;

import enumerations.io.MensajesContestacion;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.creates.TransferirCapetaCreateService;
import mx.gob.qualario.stj.services.io.creates.AceptarSolicitudIOService;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.creates.RechazarSolicitudIOCreateService;
import mx.gob.qualario.stj.services.io.shows.RelacionExpedienteInteroperabilidadShowService;
import mx.gob.qualario.stj.services.shows.RelacionShowService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AceptarSolicitudAcusacionServiceImpl extends BaseService
		implements AceptarSolicitudIOService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	private CarpetaIOCreateService carpetaIOCreateService;

	@Override
	public CarpetaIOCreateService getCarpetaService() {
		return carpetaIOCreateService;
	}

	private ExpedienteStjRepository expedienteStjRepository;

	@Override
	public ExpedienteStjRepository getExpedienteStjRepository() {
		return expedienteStjRepository;
	}

	private ExpedienteStjMapperService expedienteStjMapperService;

	@Override
	public ExpedienteStjMapperService getExpedienteStjMapperService() {
		return expedienteStjMapperService;
	}

	private TransferirCapetaCreateService transferirCapetaCreateService;

	@Override
	public TransferirCapetaCreateService getTransferirCapetaCreateService() {
		return transferirCapetaCreateService;
	}

	private SolicitudInteroperabilityService solicitudInteroperabilityService;

	@Override
	public SolicitudInteroperabilityService getSolicitudInteroperabilityService() {
		return solicitudInteroperabilityService;
	}

	private DiligenciasCreateStjServices diligenciasCreateStjServices;

	@Override
	public DiligenciasCreateStjServices getDiligenciasCreateStjServices() {
		return diligenciasCreateStjServices;
	}

	private ExpedienteInteroperListService expedienteInteroperListService;

	@Override
	public ExpedienteInteroperListService getExpedienteInteroperListService() {
		return expedienteInteroperListService;
	}

	private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;

	@Override
	public RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService() {
		return rechazarSolicitudIOCreateService;
	}

	private DiligenciaStjRepository diligenciaStjRepository;

	@Override
	public DiligenciaStjRepository getDiligenciaStjRepository() {
		return diligenciaStjRepository;
	}

	private RelacionShowService relacionShowService;

	@Override
	public RelacionShowService getRelacionShowService() {
		return relacionShowService;
	}

	private IOUtils ioUtils;

	@Override
	public IOUtils getIoUtils() {
		return ioUtils;
	}
	private RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService;
	/**
	 * Takes the same twelve collaborators as the other acceptance service;
	 * relacionExpedienteInteroperabilidadShowService is stored but, unlike the others, has no
	 * getter.
	 */
	@Autowired
	public AceptarSolicitudAcusacionServiceImpl(CarpetaIOCreateService carpetaIOCreateService, ExpedienteStjRepository expedienteStjRepository, ExpedienteStjMapperService expedienteStjMapperService, TransferirCapetaCreateService transferirCapetaCreateService, SolicitudInteroperabilityService solicitudInteroperabilityService, DiligenciasCreateStjServices diligenciasCreateStjServices, IOUtils ioUtils, RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService, RelacionExpedienteInteroperabilidadShowService relacionExpedienteInteroperabilidadShowService, ExpedienteInteroperListService expedienteInteroperListService, RelacionShowService relacionShowService, DiligenciaStjRepository diligenciaStjRepository) {
		this.carpetaIOCreateService = carpetaIOCreateService;
		this.expedienteStjRepository = expedienteStjRepository;
		this.expedienteStjMapperService = expedienteStjMapperService;
		this.transferirCapetaCreateService = transferirCapetaCreateService;
		this.solicitudInteroperabilityService = solicitudInteroperabilityService;
		this.diligenciasCreateStjServices = diligenciasCreateStjServices;
		this.ioUtils = ioUtils;
		this.rechazarSolicitudIOCreateService = rechazarSolicitudIOCreateService;
		this.relacionExpedienteInteroperabilidadShowService = relacionExpedienteInteroperabilidadShowService;
		this.expedienteInteroperListService = expedienteInteroperListService;
		this.relacionShowService = relacionShowService;
		this.diligenciaStjRepository = diligenciaStjRepository;
	}

	/**
	 * No preparation step for this request type: the body is empty, so none of the declared
	 * exceptions is ever thrown from here.
	 */
	@Override
	public void beforeSave(MensajeTsjIODTO mensajeTsjIODTO)
			throws ParseException, GlobalException, IOException {
	}

	/**
	 * Builds the diligencia payload; unlike the other acceptance service it reads no relaciones
	 * from the message and adds no date, time or observaciones fields, only the MP contact data.
	 */
	@Override
	public MapDTO createMapDiligencia(MensajeTsjIODTO mensajeTsjIODTO, Integer idExpedienteStj)
			throws IOException, GlobalException, ParseException {

		new SimpleDateFormat("HH:mm");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));

		MapDTO mapDTO = new MapDTO();
		Map<String, Object> mapa = new HashMap<>();
		mensajeTsjIODTO.getCreated();
		Map<String, Object> mapMensaje = mensajeTsjIODTO.getMensaje(); // Mensaje con todas estas cosas que se reciben
		// Unchecked cast; a message without a solicitud entry leaves this null, and the first get
		// on it below throws NullPointerException.
		Map<String, Object> mapSolicitud = (Map<String, Object>) mapMensaje.get("solicitud");
		Map<String, Object> mapExpediente = (Map<String, Object>) mapMensaje.get("expediente");
		// Boxes the id as a Long for the repository query, so 15 becomes 15L; a null
		// idExpedienteStj throws NullPointerException here before any lookup runs.
		Long expediente = new Long(idExpedienteStj.intValue());
		// The relation ids are whatever findRelacionExpedienteAcusacion returns for this
		// expediente, stored as they are under idRelacionExpediente.
		List<Integer> relacExp = expedienteStjRepository.findRelacionExpedienteAcusacion(expediente);

		mapa.put("idRelacionExpediente", relacExp);
		// The target expediente id comes from the caller, not from anything inside the message.
		mapa.put("expediente", idExpedienteStj);
		mapa.put("pantalla", "STJPAN00031");
		// Copies the MP contact fields verbatim; a key absent from the solicitud stores null in
		// the payload rather than failing.
		mapa.put("STJPAT01998", mapSolicitud.get("nombreMP"));
		mapa.put("STJPAT01999", mapSolicitud.get("telefonoMP"));
		mapa.put("STJPAT02000", mapSolicitud.get("correoMP"));
		mapa.put("STJPAT02001", mapSolicitud.get("domicilioMP"));
		mapa.put("idSolicitudIO", mensajeTsjIODTO.getId());

		mapDTO.setData(mapa);
		return mapDTO;
	}

	/**
	 * Always returns an empty string; none of the arguments is read.
	 */
	@Override
	public String construirMensajeRechazo(RelacionExpedienteDTO relacion, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type) {
		return "";
	}

	/**
	 * Sends the acceptance reply from PJEA to FGE with request type FORMULACION_DE_ACUSACION and
	 * the incoming id as parent. Unlike the other acceptance service, the id prefix plays no part
	 * in routing, so any id, however short, is used only as the parent reference.
	 */
	@Override
	public void afterSave(MensajeTsjIODTO mensajeTsjIODTO) throws SeagedException {
		MensajeIODTO mensajeRespuesta = new MensajeIODTO();
		mensajeRespuesta.setIdOrigen(OperadoresEnum.PJEA.getId());
		mensajeRespuesta.setIdDestino(OperadoresEnum.FGE.getId());
		mensajeRespuesta.setIdTipoSolicitud(TipoSolicituIOToCatalogoTSJEnum.FORMULACION_DE_ACUSACION.getIdIO());
		mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
		mensajeRespuesta.setIdSolicitudPadre(mensajeTsjIODTO.getId());
		Map<String, Object> msjRespuesta = new HashMap<>();
		// Status, folio and observaciones match the reply built by the other acceptance service;
		// only the routing fields differ.
		msjRespuesta.put("estatus", "Aceptada");
		msjRespuesta.put("folio", mensajeTsjIODTO.getFolioInterno());
		msjRespuesta.put("observaciones", MensajesContestacion.ACEPTADO.getMensaje());
		mensajeRespuesta.setMensaje(msjRespuesta);
		// A failed send reaches the caller.
		getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
	}

}
