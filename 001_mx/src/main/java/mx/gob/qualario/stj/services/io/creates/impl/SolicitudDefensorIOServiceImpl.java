/*
 * Builds and sends interoperability requests for assigning, reassigning and revoking a defender
 * for an accused person, and stores them on the screen's diligence record. enviarSolicitud is the
 * entry point: with enviarSolicitud false it only fills display fields and updates the diligence,
 * otherwise it routes through procesarSolicitudesDefensor by screen id. The assignment path
 * validates the person's data, builds a nested message with generarMapa, updates the diligence,
 * sends, then records the returned request id with an in-process status. Reassignment and
 * revocation need an earlier assignment request, found by obtenerSolicitudPadreIO, and an active
 * defender relation; otherwise they throw before anything is sent. Data moves through one mutable
 * MapDTO whose keys are added and removed along the way.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.enumerations.EstatusMensajeIOEnum;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.lists.LugarExpedienteListService;
import com.drarenor.seaged.services.shows.ExpedienteShowService;

import enumerations.EstatusDiligencia;
import enumerations.PantallasEnum;
import enumerations.TipoCarpetaEnum;
import enumerations.TipoIntervinienteEnum;
import enumerations.TipoIntervinienteIOEnum;
import enumerations.TipoOperacionSolicitadaEnum;
import enumerations.TipoPersonaFiscalEnum;
import enumerations.TipoRelacionEnum;
import enumerations.io.PartidoJudicialEnum;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.RelacionDelitoStjRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.io.creates.SolicitudDefensorIOService;
import mx.gob.qualario.stj.services.pages.DocumentoStjPageService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.jfree.util.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Stateless Spring service; all its state lives in the injected services and repositories, and
 * each call works only on the map it is given.
 */
@Service
public class SolicitudDefensorIOServiceImpl implements SolicitudDefensorIOService {

	@Autowired
	private DiligenciaUpdateStjService diligenciaUpdateStjService;

	@Autowired
	private DiligenciasCreateStjServices diligenciaCreateStjService;

	@Autowired
	private SolicitudInteroperabilityService solicitudInteroperabilityService;

	
	@Autowired
	private RelacionExpedienteStjShowService relacionExpedienteStjShowService;

	/**
	 * Entity-level relation repository, used where the raw active flag is needed; the show service
	 * below returns DTOs without that filtering.
	 */
	@Autowired
	RelacionExpedienteRepository relacionRepository;

	@Autowired
	private LugarExpedienteListService lugarExpedienteListService;

	@Autowired
	private DocumentoStjPageService documentoStjPageService;

	@Autowired
	private PersonaExpedienteStjShowService personaExpedienteStjShowService;


	@Autowired
	private DiligenciaRepository diligenciaRepository;

	@Autowired
	SolicitudIOShowService solicitudIOShowService;

	@Autowired
	private ExpedienteShowService expedienteShowService;

	@Autowired
	private IOUtils ioUtils;

	@Autowired
	private ExpedienteStjRepository expedienteStjRepository;

	@Autowired
	private RelacionDelitoStjRepository relacionDelitoRepository;

	@Autowired
	private CatalogoValorStjRepository catalogoValorStjRepository;

	@Autowired
	private CarpetaEjecucionRepository carpetaEjecucionRepository;

	@Override
	public Map<String, Object> enviarSolicitud(Map<String, Object> mapDiligencia) throws GlobalException {

		Map<String, Object> mapRespuesta = new HashMap<>();
		// enviarSolicitud must be present as a Boolean; a missing value cannot be unboxed and
		// fails here.
		Boolean enviar = (Boolean) mapDiligencia.get("enviarSolicitud");
		if (enviar) {
			MapDTO mapa = new MapDTO();
			mapa.setData(mapDiligencia);

			// Only these two screen ids run the pending-request count first; both branches then go
			// through the same processing.
			if (mapa.getData().get("pantalla").equals("STJPAN00067") || mapa.getData().get("pantalla").equals("STJPAN00066")) {
				int persona = Integer.parseInt(String.valueOf(mapa.getData().get("idPersonaIO")));
				String pantalla = (String) mapa.getData().get("pantalla");
				// The repository returns the count as text; idPersonaIO may be an Integer or a
				// String, since String.valueOf followed by parseInt accepts both.
				String valor = this.catalogoValorStjRepository.findRevocarDefensor(pantalla, persona);
				// Any value other than "0" blocks the request; for "2" the message reads
				// "...cuenta con 2 solicitud(es) en proceso".
				if (!valor.equals("0")) {
					throw new TransaccionalException("Error ",
							"No se puede realizar la solicitud, debido a que el imputado cuenta con " + valor
									+ " solicitud(es) en proceso");
				}

				mapa = procesarSolicitudesDefensor(mapa, mapRespuesta);
			} else {
				mapa = procesarSolicitudesDefensor(mapa, mapRespuesta);
			}
		} else {
			// Save-only path: display fields are filled and the diligence is updated, but no IO
			// message is built or sent and mapRespuesta stays empty.
			MapDTO mapa = new MapDTO();
			mapa.setData(mapDiligencia);
			String pantalla = (String) mapa.getData().get("pantalla");
			agregarDatosDefensorImputado(mapa, PantallasEnum.getByIdPantalla(pantalla));
			// These keys only control this request, so they are stripped before the map is passed
			// to the diligence update.
			mapa.getData().remove("solicitudIo");
			mapa.getData().remove("enviarSolicitud");
			mapa.getData().remove("idPersonaIO");
			diligenciaUpdateStjService.update(mapa);
		}
		return mapRespuesta;

	}

	/**
	 * Called only after the send returns, so the id stored is the one assigned by the
	 * interoperability service; get() throws if the diligence no longer exists.
	 */
	private void actualizarSolicitudIOEnDiligencia(Long idDiligencia, String idSolicitudIO) {
		Optional<Diligencia> entityDiligencia = diligenciaRepository.findById(idDiligencia);
		Diligencia entity = entityDiligencia.get();
		entity.setEstatusDiligencia(EstatusDiligencia.EN_PROCESO.getId().toString());
		entity.setIdSolicitudIO(idSolicitudIO);
		diligenciaRepository.save(entity);
	}

	/**
	 * Returns human-readable messages, with an empty list meaning the data is complete; callers
	 * treat any entry as blocking the send.
	 */
	private List<String> validarDatosPersonas(RelacionExpedienteDTO relacionExpedienteDTO,
			List<LugarExpedienteDTO> lugarExpedienteDTO, PersonaExpedienteStjDTO personaStj) {

		List<String> datosFaltantes = new ArrayList<>();

		if (ObjectUtils.isEmpty(personaStj.getEdadComision())) {
			datosFaltantes.add("El imputado no cuenta con la edad comision delito");
		}

		// Only the first address is checked, and generarMapa reads only that same entry, so a
		// non-empty list here is what makes its get(0) calls safe to reach.
		if (CollectionUtils.isEmpty(lugarExpedienteDTO)) {
			datosFaltantes.add("No contiene un domicilio");
		} else {
			// State passes if either the catalog id or the free-text alternative is set; for
			// example, a null idEstado with estadoOtro filled adds no message. The municipality
			// check follows the same rule.
			if (ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getIdEstado())
					&& ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getEstadoOtro())) {
				datosFaltantes.add("Domicilio: Estado");
			}
			if (ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getIdMunicipio())
					&& ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getMunicipioOtro())) {
				datosFaltantes.add("Domicilio: Municipio");
			}

		}

		return datosFaltantes;

	}

	// STJ SOLICITUD DE DEFENSOR
	public void generarMapa(Map<String, Object> solicitudIo, RelacionExpedienteDTO relacionExpedienteDTO,
			List<LugarExpedienteDTO> lugarExpedienteDTO, MapDTO input) 
					throws GlobalException {
		// Fills solicitudIo in place with the top-level fields, a "peticionario" sub-map for the
		// accused and a "defensa" sub-map for the request; get() throws if the case file id is
		// unknown.
		Optional<ExpedienteStj> exp = expedienteStjRepository.findById(relacionExpedienteDTO.getIdExpediente());
		
		solicitudIo.put("nombreRemitente", input.getData().get("STJPAT01922"));
		solicitudIo.put("observaciones", input.getData().get("STJPAT01930"));
		solicitudIo.put("descripcionHecho", exp.get().getObservaciones());
		solicitudIo.put("nuc", exp.get().getFolioExterno());
		// The internal folio goes to exactly one of carpetaDigital or carpetaAdministrativa
		// depending on the folder type, and the other key is null; a third folder type leaves both
		// null.
		solicitudIo.put("carpetaDigital",
				exp.get().getTipoCarpeta().getId().equals(TipoCarpetaEnum.CARPETA_DIGITAL.getId())
						? exp.get().getFolioInterno()
						: null);
		
		solicitudIo.put("carpetaAdministrativa",
				exp.get().getTipoCarpeta().getId().equals(TipoCarpetaEnum.CARPETA_ADMINISTRATIVA.getId())
						? exp.get().getFolioInterno()
						: null);
		
		solicitudIo.put("carpetaEjecucion", BuscarFolioEjecucion(relacionExpedienteDTO));
		
		// For the execution district the second court of origin is sent instead of the district
		// id.
		solicitudIo.put("idPartidoJudicial",
				exp.get().getPartidoJudicial().getId() == PartidoJudicialEnum.EJECUCION_PARTIDO.getIdPartido()
						? exp.get().getSegundoJuzgadoOrigen()
						: exp.get().getPartidoJudicial().getId());
		
		solicitudIo.put("idRelacion", input.getData().get("idRelacionExpediente"));
		
		solicitudIo.put("idTipoIntervinienteVictimaIo", 3011);
		solicitudIo.put("idTipoPersonaVictima", 1);
		
		Map<String, Object> imputadoMap = new HashMap<>();
		PersonaExpedienteStjDTO personaImputado = personaExpedienteStjShowService
				.findById(relacionExpedienteDTO.getIdPersona());
		imputadoMap.put("idPersonaIo", relacionExpedienteDTO.getPersona().getId());
		imputadoMap.put("nombre", relacionExpedienteDTO.getPersona().getNombre());
		imputadoMap.put("primerApellido", relacionExpedienteDTO.getPersona().getPaterno());
		imputadoMap.put("segundoApellido", relacionExpedienteDTO.getPersona().getMaterno());
		imputadoMap.put("curp", relacionExpedienteDTO.getPersona().getCurp());
		imputadoMap.put("sexo",
				relacionExpedienteDTO.getPersona().getSexo() != null
						? relacionExpedienteDTO.getPersona().getSexo().getValor().toUpperCase()
						: null);
		imputadoMap.put("alias", personaImputado.getAlias());
		imputadoMap.put("fechaNacimiento", relacionExpedienteDTO.getPersona().getFechaNacimiento());
		imputadoMap.put("edad", relacionExpedienteDTO.getPersona().getEdad());
		
		// Colonia, state and municipality fall back to the text "SIN INFORMACIÓN" when missing,
		// while the remaining address and contact fields are passed through as they are, null
		// included.
		imputadoMap.put("idColonia",
				lugarExpedienteDTO.get(0).getIdColonia() != null ? lugarExpedienteDTO.get(0).getIdColonia()
						: "SIN INFORMACIÓN");
		
		imputadoMap.put("idEstado", lugarExpedienteDTO.get(0).getIdEstado() != null ? lugarExpedienteDTO.get(0).getIdEstado()
				: "SIN INFORMACIÓN");
		imputadoMap.put("idMunicipio",
				lugarExpedienteDTO.get(0).getIdMunicipio() != null ? lugarExpedienteDTO.get(0).getIdMunicipio()
						: "SIN INFORMACIÓN");
		
		imputadoMap.put("idPais", lugarExpedienteDTO.get(0).getIdPais());
		imputadoMap.put("calle", lugarExpedienteDTO.get(0).getCalle());
		imputadoMap.put("numeroExterior", lugarExpedienteDTO.get(0).getNoExterior());
		imputadoMap.put("numeroInterior", lugarExpedienteDTO.get(0).getNoInterior());
		imputadoMap.put("cp", lugarExpedienteDTO.get(0).getCp());
		imputadoMap.put("telefono", lugarExpedienteDTO.get(0).getTelParticular());
		imputadoMap.put("telefonoMovil", lugarExpedienteDTO.get(0).getTelMovil());
		
		imputadoMap.put("idEstadoCivil",
				relacionExpedienteDTO.getPersona().getEstadoCivil() != null
						? relacionExpedienteDTO.getPersona().getEstadoCivil().getId()
						: null);
		// Occupation, like civil status and sex, is sent as null when it is not recorded.
		imputadoMap.put("idOcupacion",
				relacionExpedienteDTO.getPersona().getOcupacion() != null
						? relacionExpedienteDTO.getPersona().getOcupacion().getId()
						: null);
		// Age at the time of the offence comes from the STJ person record, which
		// validarDatosPersonas has already required to be non-empty.
		imputadoMap.put("edadComisionDelito", personaImputado.getEdadComision());
		imputadoMap.put("correoElectronico", lugarExpedienteDTO.get(0).getCorreo());
		imputadoMap.put("idTipoPersona", 1);
		imputadoMap.put("idTipoInterviniente", 5);
		solicitudIo.put("peticionario", imputadoMap);

		Map<String, Object> solicitud = new HashMap<>();
		solicitud.put("nuc", exp.get().getFolioExterno());
		solicitud.put("nombreSolicitante", input.getData().get("STJPAT01922"));
		solicitud.put("idOrigen", OperadoresEnum.PJEA.getId());
		solicitud.put("cargoSolicitante", input.getData().get("STJPAT01921"));
		solicitud.put("fechaPresentacion", input.getData().get("STJPAT01928"));
		solicitud.put("horaPresentacion", input.getData().get("STJPAT01929"));
		solicitud.put("lugarPresentacion", input.getData().get("STJPAT01920"));
		// STJPAT01927 must arrive as a numeric String: a non-String fails the cast and non-digits
		// fail Long.valueOf before anything is sent.
		solicitud.put("tipoAudiencia",
				catalogoValorStjRepository.findByid(Long.valueOf((String) input.getData().get("STJPAT01927"))));
		solicitud.put("telefonoSolicitante", input.getData().get("STJPAT01924"));

		// Offences are looked up by person and case file, and each becomes a single-entry map
		// {"idDelito": id} in the "delito" list.
		List<Delito> delitos = relacionDelitoRepository.findByDelitosImputado(relacionExpedienteDTO.getPersona().getId(),
				relacionExpedienteDTO.getIdExpediente());

		List<Map<String, Long>> delitoList = new ArrayList<>();
		delitos.forEach(delito -> {
			Map<String, Long> delitoMap = new HashMap<>();
			delitoMap.put("idDelito", delito.getId());
			delitoList.add(delitoMap);
		});
		
		solicitud.put("delito", delitoList);
		solicitudIo.put("defensa", solicitud);
	}

	/**
	 * Returns an empty string, not null, unless the judicial status is exactly "Ejecución" and an
	 * execution folder exists under this relation's id.
	 */
	private String BuscarFolioEjecucion(RelacionExpedienteDTO relacionExpedienteDTO) {
		if (relacionExpedienteDTO.getEstatusJudicial() != null
				&& relacionExpedienteDTO.getEstatusJudicial().equals("Ejecución")) {
			Optional<CarpetaEjecucion> carpetaEjecucion = carpetaEjecucionRepository.findById(relacionExpedienteDTO.getId());
			if (carpetaEjecucion.isPresent()) {
				return carpetaEjecucion.get().getFolioInterno();
			}
		}
		return "";
	}

	/**
	 * Only saves a new diligence through the create service and returns the caller's map; no IO
	 * message is sent here.
	 */
	public Map<String, Object> enviarSolicituReasignacion(Map<String, Object> mapDiligencia) throws GlobalException {
		MapDTO mapa = new MapDTO();
		mapa.setData(mapDiligencia);
		diligenciaCreateStjService.save(mapa);
		return mapDiligencia;
	}
	// LÓGICA PARA CONSTRUIR SOLICITUD IO DE REASIGNACIÓN/REVOCACIÓN DE DEFENSOR

	private void enviaSolicitudReasignacionDefensor(MapDTO input, Long idExpediente, TipoSolicitudIOEnum tipoSolicitud)
			throws GlobalException {
		// The caller puts idPersonaIO back as a Long just before this call, which is what this
		// cast relies on.
		Long idImputado = (Long) input.getData().get("idPersonaIO");
		// Links the new request to the accused's earlier assignment request; if none exists, code
		// 700 is thrown and nothing is sent.
		String idSolicitudPadreIO = obtenerSolicitudPadreIO(idExpediente, idImputado,
				PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla());

		String tipoOperacion = "";
		String motivo = "";
		// Each type reads its reason from a different field; any other type sends the Unknown
		// label with an empty reason.
		switch (tipoSolicitud) {
		case REASIGNAR_DEFENSOR:
			tipoOperacion = TipoOperacionSolicitadaEnum.Reasignacion.getLabel();
			motivo = (String) input.getData().get("STJPAT01923");
			break;
		case REVOCAR_DEFENSOR:
			tipoOperacion = TipoOperacionSolicitadaEnum.Revocacion.getLabel();
			motivo = (String) input.getData().get("STJPAT01938");
			break;
		default:
			tipoOperacion = TipoOperacionSolicitadaEnum.Unknown.getLabel();
			break;
		}

		List<RelacionExpediente> relacionesDefensor = relacionRepository
				.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idImputado, TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(),
						idExpediente);
		RelacionExpediente relacionActual = null;
		if (!CollectionUtils.isEmpty(relacionesDefensor)) {
			for (RelacionExpediente r : relacionesDefensor) {
				// A relation is skipped only when its active flag is set and is either false or
				// points to someone who is not a public defender; a relation with a null flag is
				// kept. Later matches overwrite earlier ones, so the last kept relation is the one
				// used.
				if (r.getActivo() != null
						&& (r.getActivo() == null || !r.getActivo() || !r.getPersonaRelacionada().getTipoInterviniente()
								.getId().equals((long) TipoIntervinienteEnum.DEFENSOR_PUBLICO.getId()))) {
					continue;
				}
				relacionActual = r;
			}
		}

		if (ObjectUtils.isEmpty(relacionActual)) {
			throw new GlobalException("990",
					"No se encontró una relación de tipo Defensor-Imputado activa en la cual se relacione un defensor público dentro la carpeta digital");
		}

		// Date and time are formatted separately from one instant, as dd/MM/yyyy and 24-hour
		// HH:mm.
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		DateFormat hourFormat = new SimpleDateFormat("HH:mm");
		ExpedienteDTO expediente = expedienteShowService.findById(idExpediente);
		Map<String, Object> mensaje = new HashMap<String, Object>();
		Map<String, Object> imputado = new HashMap<String, Object>();
		imputado.put("idPersonaIo", idImputado);
		mensaje.put("imputado", imputado);
		mensaje.put("carpetaDigital", expediente.getFolioInterno());
		mensaje.put("nuc", expediente.getFolioExterno());
		mensaje.put("fechaSolicitudDeshabilitacion", dateFormat.format(date));
		mensaje.put("horaSolicitudDeshabilitacion", hourFormat.format(date));
		mensaje.put("solicitud", tipoOperacion);
		mensaje.put("motivo", motivo);
		mensaje.put("idRelacion", relacionActual.getId());
		// Unlike the assignment message, no status and no created/updated user are set on this
		// message.
		MensajeIODTO solicitud = new MensajeIODTO();
		solicitud.setIdOrigen(OperadoresEnum.PJEA.getId());
		solicitud.setIdDestino(OperadoresEnum.IDAPEA.getId());
		solicitud.setIdSolicitudPadre(idSolicitudPadreIO);
		solicitud.setIdTipoSolicitud(tipoSolicitud.getIdTipoSolicitud());
		solicitud.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
		solicitud.setActivo(true);
		solicitud.setUpdated(Calendar.getInstance().getTime());
		solicitud.setCreated(Calendar.getInstance().getTime());
		solicitud.setMensaje(mensaje);
		// Documents are taken from the diligence whose id is in the updated map, so "id" must be a
		// Long at this point.
		solicitud.setDocumentosIO(
				documentoStjPageService.obtenerDocumentosDeDiligenciaIO(((Long) input.getData().get("id")), false));

		solicitud = solicitudInteroperabilityService.enviar(solicitud);

		Long idDiligencia = (Long) input.getData().get("id");
		actualizarSolicitudIOEnDiligencia(idDiligencia, solicitud.getId());
	}

	/**
	 * Scans the screen's diligences in the order the repository returns them and gives the first
	 * IO request whose "peticionario.idPersonaIo" matches the accused; diligences without a
	 * request id are skipped.
	 */
	private String obtenerSolicitudPadreIO(Long idExpediente, Long idImputado, String pantalla)
			throws GlobalException {
		List<Diligencia> diligencias = diligenciaRepository.findByExpedienteIdAndPantallaId(idExpediente, pantalla);

		for (Diligencia d : diligencias) {
			String solicitudIO = d.getIdSolicitudIO();

			if (!StringUtils.isEmpty(solicitudIO)) {
				MensajeIODTO solicitudIODTO = solicitudIOShowService.findById(solicitudIO);
				// The stored message is read as generic maps, so idPersonaIo is expected back as
				// an Integer and widened to Long for the comparison.
				Map<String, Object> mapaImputado = (Map<String, Object>) solicitudIODTO.getMensaje().get("peticionario");
				Long idImputadoSolicitudIO = Long.valueOf((int) mapaImputado.get("idPersonaIo"));

				if (idImputadoSolicitudIO.equals(idImputado)) {
					return solicitudIO;
				}

			}
		}
		throw new GlobalException("700", "Este imputado no cuenta con una asignación previa de defensor");
	}

	/**
	 * Returns the map the switch leaves behind, which for reassignment and revocation is the one
	 * returned by the update service. Screens outside the three defender screens come back
	 * unchanged.
	 */
	private MapDTO procesarSolicitudesDefensor(MapDTO input, Map<String, Object> mapRespuesta)
			throws GlobalException {
		String pantalla = (String) input.getData().get("pantalla");
		List<String> diligenciasDefensor = new ArrayList<String>();
		diligenciasDefensor.add(PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla());
		diligenciasDefensor.add(PantallasEnum.REASIGNACION_DEFENSOR.getIdPantalla());
		diligenciasDefensor.add(PantallasEnum.REVOCACION_DEFENSOR.getIdPantalla());
		Long idImputado = null;
		// idPersonaIO may arrive as an Integer or a String; any other type leaves idImputado null.
		if (input.getData().get("idPersonaIO") instanceof Integer) {
			idImputado = Long.valueOf((int) input.getData().get("idPersonaIO"));
		} else if (input.getData().get("idPersonaIO") instanceof String) {
			idImputado = Long.valueOf((String) input.getData().get("idPersonaIO"));
		}
		Long idDiligencia = null;

		// The diligence id is accepted as an Integer or a Long; any other type fails the cast.
		if (input.getData().get("id") instanceof Integer) {
			idDiligencia = Long.valueOf((int) input.getData().get("id"));
		} else {
			idDiligencia = (Long) input.getData().get("id");
		}
		Long idExpediente = null;
		// The STJ person is loaded before the screen is checked, so an unknown accused affects
		// every screen.
		PersonaExpedienteStjDTO personaStj = personaExpedienteStjShowService
				.findById(idImputado);

		if (diligenciasDefensor.contains(pantalla)) {


			switch (PantallasEnum.getByIdPantalla(pantalla)) {
			case SOLICITUD_DEFENSOR:


				// PANTALLA SOLICITUD DE DEFENSOR
				agregarDatosDefensorImputado(input, PantallasEnum.SOLICITUD_DEFENSOR);
				// idRelacionExpediente must arrive as an Integer for this cast.
				RelacionExpedienteDTO relacionExpedienteDTO = (RelacionExpedienteDTO) relacionExpedienteStjShowService
						.findById(Long.valueOf((int) input.getData().get("idRelacionExpediente")));
				List<LugarExpedienteDTO> lugarExpedienteDTO = lugarExpedienteListService
						.listByPersonaExpediente(personaStj.getId());
				List<String> camposValidados = new ArrayList<>();
				Map<String, Object> solicitudIo = new HashMap<>();
				camposValidados = validarDatosPersonas(relacionExpedienteDTO, lugarExpedienteDTO, personaStj);
				// The response is filled whether or not data is missing, so the caller can list
				// the missing fields together with the accused and case file.
				mapRespuesta.put("datosFaltantes", camposValidados);
				mapRespuesta.put("idImputado", personaStj.getId());
				mapRespuesta.put("idExpediente", relacionExpedienteDTO.getIdExpediente());
				mapRespuesta.put("nombreImputado", personaStj.getNombreCompleto());
				// With any missing field nothing is saved or sent; the diligence stays as it was.
				if (ObjectUtils.isEmpty(camposValidados)) {

					generarMapa(solicitudIo, relacionExpedienteDTO, lugarExpedienteDTO, input);

					MensajeIODTO mensajeIODTO = new MensajeIODTO();
					mensajeIODTO.setMensaje(solicitudIo);
					mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
					mensajeIODTO.setIdDestino(OperadoresEnum.IDAPEA.getId());
					mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
					mensajeIODTO.setIdEstatus(EstatusMensajeIOEnum.POR_ENVIAR.getId());
					mensajeIODTO.setDocumentosIO(documentoStjPageService.obtenerDocumentosDeDiligenciaIO(idDiligencia, false));
					mensajeIODTO.setIdTipoSolicitud(TipoSolicitudIOEnum.SOLICITUD_DE_DEFENSOR.getIdTipoSolicitud());
					mensajeIODTO.setCreated(Calendar.getInstance().getTime());
					mensajeIODTO.setUpdated(Calendar.getInstance().getTime());
					String loggedUser = ioUtils.getLoggedUser().getUsername();
					mensajeIODTO.setCreatedBy(loggedUser);
					mensajeIODTO.setUpdatedBy(loggedUser);

					input.getData().remove("solicitudIo");
					input.getData().remove("enviarSolicitud");
					input.getData().remove("idPersonaIO");
					diligenciaUpdateStjService.update(input);
					mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);
					actualizarSolicitudIOEnDiligencia(idDiligencia, mensajeIODTO.getId());

				}
				break;

			case REASIGNACION_DEFENSOR:
				// PANTALLA REASIGNACIÓN DE DEFENSOR
				agregarDatosDefensorImputado(input, PantallasEnum.REASIGNACION_DEFENSOR);
				// expediente must arrive as an Integer; the same holds for the revocation case.
				idExpediente = Long.valueOf((int) input.getData().get("expediente"));
				input.getData().remove("solicitudIo");
				input.getData().remove("enviarSolicitud");
				input.getData().remove("idPersonaIO");
				// The update result replaces input, and idPersonaIO, removed above so it is not
				// part of the update, is restored as a Long for
				// enviaSolicitudReasignacionDefensor.
				input = diligenciaUpdateStjService.update(input);
				input.getData().put("idPersonaIO", idImputado);
				enviaSolicitudReasignacionDefensor(input, idExpediente, TipoSolicitudIOEnum.REASIGNAR_DEFENSOR);
				break;
			case REVOCACION_DEFENSOR:
				// PANTALLA REVOCACIÓN DE DEFENSOR
				agregarDatosDefensorImputado(input, PantallasEnum.REVOCACION_DEFENSOR);
				idExpediente = Long.valueOf((int) input.getData().get("expediente"));
				input.getData().remove("solicitudIo");
				input.getData().remove("enviarSolicitud");
				input.getData().remove("idPersonaIO");
				input = diligenciaUpdateStjService.update(input);
				input.getData().put("idPersonaIO", idImputado);
				enviaSolicitudReasignacionDefensor(input, idExpediente, TipoSolicitudIOEnum.REVOCAR_DEFENSOR);
				break;
			default:
				break;
			}

		}

		return input;

	}

	@Override
	public MapDTO agregarDatosDefensorImputado(MapDTO data, PantallasEnum diligencia) throws GlobalException {
		Long idImputado = null;

		if (data.getData().get("idPersonaIO") instanceof Integer) {
			idImputado = Long.valueOf((int) data.getData().get("idPersonaIO"));
		} else if (data.getData().get("idPersonaIO") instanceof String) {
			idImputado = Long.valueOf((String) data.getData().get("idPersonaIO"));
		}

		// expediente is read for every screen, including assignment, so it must be an Integer even
		// where it is not used.
		Long idExpediente = Long.valueOf((int) data.getData().get("expediente"));
		RelacionExpedienteDTO rel = null;
		StringBuffer nombreDefensor = new StringBuffer();
		StringBuffer nombreImputado = new StringBuffer();
		switch (diligencia) {
		case SOLICITUD_DEFENSOR:
			PersonaExpedienteDTO persona = personaExpedienteStjShowService.findById(idImputado);	
			// Legal entities are rejected with code 920; a type matching the natural-person value
			// or the literal "1" gets nombre and paterno, and any other type gets the business
			// name.
			if (persona.getTipoPersona().equals(TipoPersonaFiscalEnum.MORAL.getValue())) {
				throw new SeagedException("920", "No se puede asignar defensor a persona moral");
			}else {
				Log.info("Persona FISICA");
				nombreImputado = persona.getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue())
						|| persona.getTipoPersona().equals("1")
								? nombreImputado.append(persona.getNombre()).append(" ").append(persona.getPaterno())
								: nombreImputado.append(persona.getRazonSocial());
			}

			data.getData().put("STJPAT01939", nombreImputado);
			data.getData().put("STJPAT01931", idImputado);
			break;

		case REASIGNACION_DEFENSOR:
			// The relation may be null if no public defender is linked. Code 990 is thrown in
			// that case.
			rel = obtenerDatosRelacionDefensorImputado(idImputado, idExpediente);
			if (rel == null) {
				throw new GlobalException("990",
						"No se encontró una relación de tipo Defensor-Imputado activa en la cual se relacione un defensor público dentro la carpeta digital");
			}
			nombreDefensor.append(rel.getPersonaRelacionada().getNombre()).append(" ")
					.append(rel.getPersonaRelacionada().getPaterno());
			nombreImputado = rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue())
					|| rel.getPersona().getTipoPersona().equals("1")
							? nombreImputado.append(rel.getPersona().getNombre()).append(" ")
									.append(rel.getPersona().getPaterno())
							: nombreImputado.append(rel.getPersona().getRazonSocial());
			data.getData().put("STJPAT01925", rel.getId());
			data.getData().put("STJPAT01933", nombreDefensor);
			data.getData().put("STJPAT01932", nombreImputado);
			data.getData().put("STJPAT01926", idImputado);
			break;

		// Same lookup and name building as reassignment, written to the revocation screen's field
		// ids.
		case REVOCACION_DEFENSOR:
			rel = obtenerDatosRelacionDefensorImputado(idImputado, idExpediente);
			if (rel == null) {
				throw new GlobalException("990",
						"No se encontró una relación de tipo Defensor-Imputado activa en la cual se relacione un defensor público dentro la carpeta digital");
			}
			nombreDefensor.append(rel.getPersonaRelacionada().getNombre()).append(" ")
					.append(rel.getPersonaRelacionada().getPaterno());
			nombreImputado = rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue())
					|| rel.getPersona().getTipoPersona().equals("1")
							? nombreImputado.append(rel.getPersona().getNombre()).append(" ")
									.append(rel.getPersona().getPaterno())
							: nombreImputado.append(rel.getPersona().getRazonSocial());
			data.getData().put("STJPAT01934", rel.getId());
			data.getData().put("STJPAT01936", nombreDefensor);
			data.getData().put("STJPAT01937", nombreImputado);
			data.getData().put("STJPAT01935", idImputado);
			break;

		default:
			break;
		}
		return data;
	}

	/*
	 * Este método obtiene la relación de un imputado y defensor público del
	 * expediente
	 */
	private RelacionExpedienteDTO obtenerDatosRelacionDefensorImputado(Long idImputado, Long idExpediente) {
		// Returns the first relation, in the show service's order, whose related person has the
		// public-defender participant type from the IO enumeration, or null when none matches; no
		// active flag is checked here.
		List<RelacionExpedienteDTO> relacionesImputado = relacionExpedienteStjShowService
				.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idImputado, TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(),
						idExpediente);
		Long idTipoIntervinienteDefensorPublico = Long
				.valueOf((int) TipoIntervinienteIOEnum.DEFENSOR_PUBLICO.getId());

		for (RelacionExpedienteDTO rel : relacionesImputado) {
			if (rel.getPersonaRelacionada().getTipoInterviniente().getId().equals(idTipoIntervinienteDefensorPublico)) {
				return rel;
			}
		}
		return null;
	}
}
