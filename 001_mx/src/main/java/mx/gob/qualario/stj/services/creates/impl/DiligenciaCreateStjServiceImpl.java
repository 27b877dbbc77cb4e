/*
 * Turns a map of screen fields into a stored Diligencia and the records that hang off it. save
 * calls beforeSave to run screen-specific checks and fill in derived fields. It then stores the
 * Diligencia through createDiligencia, creates its ECM folder and writes each remaining map entry
 * as a value. Next it links the Diligencia to relations, stores sub-diligencias and writes
 * descriptive tree (ArbolGartalin) rows, and it finishes with afterSave, which updates the agenda
 * and statuses. Along the way the input map gains entries such as id, listaRelaciones and a
 * replaced idRelacionExpediente, and the same map is returned, so later steps and callers see
 * those additions.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.enumerations.DiligenciaErrorEnum;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.creates.DiligenciaValorCreateService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.shows.AsignacionShowService;
import com.drarenor.seaged.services.shows.ExpedienteShowService;
import com.drarenor.seaged.services.shows.PantallaShowService;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.seaged.services.updates.ManejarCambioEstatusProcesoService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import enumerations.AgendaErrorEnum;
import enumerations.CatalogoValorEnum;
import enumerations.EstatusDiligenciaEnum;
import enumerations.MinutaInicialEnum;
import enumerations.MinutaIntermediaEnum;
import enumerations.PantallaArbolMajat;
import enumerations.PantallasEnum;
import enumerations.SolicitudUMECASEnum;
import enumerations.TipoAgendaMinutasEnum;
import enumerations.TipoIntervinienteIOEnum;
import enumerations.TipoPersonaFiscalEnum;
import enumerations.TipoRelacionEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.ArbolGartalin;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.ArbolGartalinMapperService;
import mx.gob.qualario.stj.mappers.detalles.DiligenciaRelacionMapperService;
import mx.gob.qualario.stj.repositories.ArbolGartalinRepository;
import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;
import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.repositories.DiligenciaRelacionRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionStjCreateService;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;
import mx.gob.qualario.stj.services.creates.DelitoReclasificadoCreateService;
import mx.gob.qualario.stj.services.creates.DiligenciaRelacionCreatedService;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.io.creates.SolicitudAsesorIOService;
import mx.gob.qualario.stj.services.io.creates.SolicitudDefensorIOService;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaShowByRelacionService;
import mx.gob.qualario.stj.services.shows.DiligenciaRelacionShowService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionShowService;
import mx.gob.qualario.stj.services.updates.AgendaUpdateService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Creates a diligencia from a generic MapDTO of screen fields. It also writes its values,
 * relations, sub-diligencias, agenda and tree entries. The singleton keeps per-request state in
 * fields (pantalla, idColaboracion, the auto ids, relacionPadreID). beforeSave, save and afterSave
 * read that state in sequence within one call; save is synchronized so overlapping requests run
 * one at a time.
 */
@Service
public class DiligenciaCreateStjServiceImpl extends CreateBaseServiceImpl<MapDTO, Diligencia>
		implements DiligenciasCreateStjServices {

	/**
	 * Stores Diligencia rows, both the main one and each sub-diligencia, and is what
	 * getJpaRepository hands out.
	 */
	@Autowired
	private DiligenciaRepository diligenciaRepository;

	@Autowired
	private ColaboracionStjRepository colaboracionStjRepository;

	/**
	 * Returns diligenciaRepository as this service's JPA repository.
	 */
	public JpaRepository<Diligencia, ?> getJpaRepository() {
		return diligenciaRepository;
	}

	@Autowired
	private AlfrescoFolderService alfrescoFolderService;

	@Autowired
	private ExpedienteShowService expedienteShowService;

	@Autowired
	private RelacionShowService relacionShowService;

	@Autowired
	private DatoDiligenciaShowByRelacionService datoDiligenciaShowByRelacionService;

	@Autowired
	private DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;

	@Autowired
	private DelitoReclasificadoCreateService delitoReclasificadoCreateService;

	@Autowired
	private RelacionExpedienteShowService relacionExpedienteShowService;

	private PantallaShowService pantallaShowService;

	private DiligenciaValorCreateService diligenciaValorCreateService;

	private AgendaShowService agendaShowService;

	private AgendaUpdateService agendaUpdateService;

	private AgendaCreateService agendaCreateService;

	private ManejarCambioEstatusProcesoService manejarCambioEstatusProcesoService;

	@Autowired
	private DiligenciaUpdateStjService diligenciaUpdateStjService;

	@Autowired
	private DiligenciasCreateStjServices diligenciasCreateStjServices;

	@Autowired
	private ArbolGartalinMapperService arbolGartalinMapperService;

	@Autowired
	private ArbolGartalinRepository arbolGartalinRepository;

	@Autowired
	private ColaboracionStjMapperService colaboracionStjMapperService;

	@Autowired
	private CatalogoValorStjRepository catalogoValorStjRepository;

	@Autowired
	private DiligenciaRelacionShowService diligenciaRelacionShowService;

	@Autowired
	private PersonaExpedienteStjRepository personaExpedienteStjRepository;

	/**
	 * Map keys that save and saveSubDiligencias treat as control entries: they are routed or
	 * skipped instead of being written as plain diligencia values.
	 */
	private static final String EXPEDIENTE = "expediente";
	private static final String ID_RELACION_EXPEDIENTE = "idRelacionExpediente";
	private static final String PANTALLA = "pantalla";
	private static final String DATOS_PRINCIPALES = "datosPrincipales";
	private static final String GRUPOS = "grupos";
	private static final String DILIGENCIA_PADRE = "idDiligenciaPadre";
	private static final String ACTIVO = "activo";
	private static final String ID_COLABORACION = "idColaboracion";
	/**
	 * Status id that afterSave applies to the auto referenced by the auto screens.
	 */
	private static final String ESTATUS_DILIGENCIA = EstatusDiligenciaEnum.FINALIZADO.getId();
	/**
	 * Screen id for which save creates an agenda and then a colaboración from the expediente's
	 * asignación.
	 */
	private final String audienciaInicial = PantallasEnum.SOLICITUD_AUDIENCIA_INICIAL.getIdPantalla();
	/**
	 * Set by beforeSave only on the two minuta screens; afterSave calls guardaAgenda whenever it
	 * holds a value.
	 */
	private String idColaboracion;
	/**
	 * Screen id taken from the input at the start of beforeSave; save, afterSave,
	 * procesarSolicitudesAsesor, titleArbol, guardaArbolMinInicialMC and validaAutoAcuacion all
	 * branch on this shared value.
	 */
	private String pantalla;
	/**
	 * Filled in afterSave from the incoming auto fields. Like the other auto ids, it is cleared at
	 * the start of afterSave, so it stays null when the field is absent from the current input.
	 */
	Long idAutoConDetenido;
	/**
	 * Decimal text of the Integer from field STJPAT01766; afterSave does not clear it, unlike the
	 * Long beside it.
	 */
	String idDiligenciaAutoConDetenido;
	Long idAutoSinDetenido;
	String idDiligenciaAutoSinDetenido;
	/**
	 * Written by gurdaDiligenciaRelacion with the relation id of the diligencia just saved; save
	 * then puts it back into the input under idRelacionExpediente, replacing the relation list
	 * that was there.
	 */
	Long relacionPadreID;
	// Auto de acusacion
	Long idAutoConVictima;
	/**
	 * Filled in afterSave from fields STJPAT01897 (con víctima) and STJPAT01898 (sin víctima) and
	 * used to finalize the matching auto.
	 */
	String idDiligenciaAutoConVictima;
	Long idAutoSinVictima;
	String idDiligenciaAutoSinVictima;

	private static final Long AUDIENCIA_JUICIO = 1856L;
	private static final Long AUDIENCIA_IND_SENTENCIA = 1855L;
	private static final Long AUDIENCIA_LECTURA = 1857L;

	@Autowired private DiligenciaMapperService diligenciaMapperService;

	@Autowired
	DiligenciaRelacionCreatedService diligenciaRelacionCreatedService;

	@Autowired
	DiligenciaRelacionRepository diligenciaRelacionRepository;

	@Autowired
	DiligenciaRelacionMapperService diligenciaRelacionMapperService;

	@Autowired
	RelacionExpedienteStjShowService relacionExpedienteStjShowService;
	@Autowired
	PersonaExpedienteStjShowService personaExpedienteStjShowService;
	@Autowired
	SolicitudDefensorIOService solicitudDefensorIOService;
	@Autowired
	SolicitudAsesorIOService solicitudAsesorIOService;

	@Autowired
	private void setExpedienteShowService(ExpedienteShowService expedienteShowService) {
		this.expedienteShowService = expedienteShowService;
	}

	@Autowired
	private void setPantallaShowService(PantallaShowService pantallaShowService){
		this.pantallaShowService =pantallaShowService;
	}
	@Autowired
	private void setDiligenciaValorCreateService(DiligenciaValorCreateService diligenciaValorCreateService){
		this.diligenciaValorCreateService = diligenciaValorCreateService;
	}
	@Autowired
	private void setShowAgenda(AgendaShowService agendaShowService){
		this.agendaShowService = agendaShowService;
	}
	@Autowired
	private void setUpdateAgenda(AgendaUpdateService agendaUpdateService){
		this.agendaUpdateService = agendaUpdateService;
	}

	/**
	 * required = false lets the context start without this bean, in which case the field stays
	 * null.
	 */
	@Autowired(required = false)
	public void setManejarCambioEstatusProcesoService(
			ManejarCambioEstatusProcesoService manejarCambioEstatusProcesoService) {
		this.manejarCambioEstatusProcesoService = manejarCambioEstatusProcesoService;
	}

	@Autowired
	public void setAgendaCreateService(AgendaCreateService agendaCreateService) {
		this.agendaCreateService = agendaCreateService;
	}

	AsignacionShowService asignacionShowService;
	@Autowired
	public void setAsignacionShowService(AsignacionShowService asignacionShowService) {
		this.asignacionShowService = asignacionShowService;
	}

	ColaboracionStjCreateService colaboracionCreateService;
	@Autowired
	public void setColaboracionCreateService(ColaboracionStjCreateService colaboracionCreateService) {
		this.colaboracionCreateService = colaboracionCreateService;
	}

	@Autowired
	SolicitudIOShowService solicitudIOShowService;

	/**
	 * save maps DTOs and entities through diligenciaMapperService directly and never calls this
	 * accessor.
	 */
	@Override
	public BaseMapper<MapDTO, Diligencia> getMapperService() {
		return null;
	}

	@Override
	public void beforeSave(MapDTO input) throws GlobalException {
		// Cached in the shared field so that every later step of the same save call branches on
		// the same screen id.
		pantalla = (String) input.getData().get(PANTALLA);

		// Minuta inicial checks, in this order: field STJPAT01787 must be present, an auto must
		// exist for it, idColaboracion must be given, the requested agenda slot must be free, and
		// a non-empty subPantalla must pass the delito reclasificado check. Any failure throws
		// before save stores anything.
		if (pantalla.equals(MinutaInicialEnum.Pantalla.getValue())) {
			ArrayList<Object> subPantallas = new ArrayList<>();

			if (input.getData().get("STJPAT01787") == null) {
				throw new SeagedException("500", "Se debe contar con una audiencia agendada");
			}
			String idDigenciaAcuerdo = input.getData().get("STJPAT01787").toString();

			// Looks up the ids tied to the acuerdo in STJPAT01787; an empty result aborts with the
			// "auto registrado" error.
			List<Long> listAcuerdo = datoDiligenciaByRelacionRepository.findByIdAcuerdoInicial(idDigenciaAcuerdo);

			if (listAcuerdo.isEmpty()) {
				throw new SeagedException("500", "Se debe contar con un auto registrado");
			}

			idColaboracion = (String) input.getData().get(MinutaInicialEnum.idColaboracion.getValue());

			if (idColaboracion == null) {
				throw new SeagedException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(),
						DiligenciaErrorEnum.INVALID_DATA.getMensaje());
			}
			// Throws FECHA_AGENDA_NO_DISPONIBLE when the date and hour in the form clash with an
			// existing agenda.
			validaAgenda(input, pantalla);

			// Unchecked cast: a subPantalla value that is not an ArrayList fails here with
			// ClassCastException.
			subPantallas = (ArrayList) input.getData().get("subPantalla");
			if (!CollectionUtils.isEmpty(subPantallas)) {
				boolean delitoReclasificado;
				delitoReclasificado = delitoReclasificadoCreateService.validaDelitoReclasificado(subPantallas, true);
				if (!delitoReclasificado) {
					throw new SeagedException("500",
							"Se debe ingresar la información correspondiente si desea reclasficar el delito.");
				}
			}
		}

		// Minuta intermedia requires the colaboración id and a free agenda slot, but not the auto
		// or reclassification checks of the inicial screen.
		if (pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
			idColaboracion = (String) input.getData().get(MinutaIntermediaEnum.idColaboracion.getValue());

			if (idColaboracion == null) {
				throw new SeagedException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(),
						DiligenciaErrorEnum.INVALID_DATA.getMensaje());
			}
			validaAgenda(input, pantalla);
		}

		// Both auto de acusación screens go through validaAutoAcuacion, which counts the
		// interviniente types linked to the chosen auto.
		if (pantalla.equals(PantallasEnum.AUTO_ACUSACION.getIdPantalla()) || (pantalla.equals(PantallasEnum.AUTO_ACUSACION_SIN_VICTIMA.getIdPantalla()))) {
			validaAutoAcuacion(input);
		}

		// Field STJPAT02010 holds the solicitud id. That solicitud is set to FINALIZADO here,
		// before the new diligencia is stored. When an IO solicitud id is found, it is written
		// into STJPAT02011 so that save stores it as an ordinary value.
		if(pantalla.equals(PantallasEnum.OFICIO_ORDEN_APREHENSION.getIdPantalla())){
			// toString then Long.valueOf accepts either a numeric String or an Integer; any
			// non-numeric text throws NumberFormatException.
			Long idSolicitud = Long.valueOf(input.getData().get("STJPAT02010").toString());
			String idIO = datoDiligenciaByRelacionRepository.idSolicitudIO(idSolicitud);

			diligenciaUpdateStjService.cambiarEstatusDiligencia(EstatusDiligenciaEnum.FINALIZADO.getId(), Long.valueOf(input.getData().get("expediente").toString()), idSolicitud);
			if(idIO!=null) {
				input.getData().put("STJPAT02011", idIO);
			}
		}

		if (input.getData() == null){
			throw new SeagedException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(), DiligenciaErrorEnum.INVALID_DATA.getMensaje());
		}
		// The expediente and pantalla keys are checked only after the screen branches above, which
		// already read the data map.
		if (!input.getData().containsKey(EXPEDIENTE)){
			throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(), DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
		}
		if (!input.getData().containsKey(PANTALLA)){
			throw new TransaccionalException(DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getCodigo(), DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getMensaje());
		}

		// Fills victim or defendant data into the input for the asesor screens; the reasignación
		// and revocación of asesor go through the defensor service. save later calls
		// procesarSolicitudesAsesor for the same three asesor screens.
		if(pantalla.equals(PantallasEnum.SOLICITUD_ASESOR.getIdPantalla())){
			solicitudAsesorIOService.agregarDatosVictimaAsesor(input, PantallasEnum.SOLICITUD_ASESOR);
		}else if(pantalla.equals(PantallasEnum.REASIGNACION_ASESOR.getIdPantalla())){
			solicitudDefensorIOService.agregarDatosDefensorImputado(input, PantallasEnum.REASIGNACION_ASESOR);
		} else if(pantalla.equals(PantallasEnum.REVOCACION_ASESOR.getIdPantalla())){
			solicitudDefensorIOService.agregarDatosDefensorImputado(input, PantallasEnum.REVOCACION_ASESOR);
		}

		// For the three defensor screens, the defensor service adds defendant data to the input
		// before saving.
		if(pantalla.equals(PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla())){
			solicitudDefensorIOService.agregarDatosDefensorImputado(input, PantallasEnum.SOLICITUD_DEFENSOR);
		}else if(pantalla.equals(PantallasEnum.REASIGNACION_DEFENSOR.getIdPantalla())){
			solicitudDefensorIOService.agregarDatosDefensorImputado(input, PantallasEnum.REASIGNACION_DEFENSOR);
		} else if(pantalla.equals(PantallasEnum.REVOCACION_DEFENSOR.getIdPantalla())){
			solicitudDefensorIOService.agregarDatosDefensorImputado(input, PantallasEnum.REVOCACION_DEFENSOR);
		}

		// The duplicate check runs first but is thrown last, so a missing container error takes
		// precedence. idRelacionExpediente must be a String here because of the cast.
		if(pantalla.equals(PantallasEnum.UEMCSA.getIdPantalla())) {
			boolean existe = diligenciaRelacionShowService.validaSolicitudMCorSCP(Long.valueOf((String) input.getData().get("idRelacionExpediente")), input);
		Map<String, Object> grupos = (Map<String, Object>) input.getData().get("grupos");
		// The request type in STJPAT01946 decides which group must be non-empty:
		// SUSPENCION_CONDICIONAL needs STJCON00367 and MEDIDA_CAUTELAR needs STJCON00365; both
		// missing and empty lists are rejected.
		if(input.getData().get("STJPAT01946").equals(SolicitudUMECASEnum.SUSPENCION_CONDICIONAL.getIdSolicitud())) {
					List contenedor = grupos.get("STJCON00367")!=null ?
							(List) grupos.get("STJCON00367"):null ;
					if(contenedor == null || contenedor.isEmpty()) {
						throw new SeagedException("500", "No se cuenta con ninguna Suspención condicional del proceso inpuesta");
					}
				}
			if(input.getData().get("STJPAT01946").equals(SolicitudUMECASEnum.MEDIDA_CAUTELAR.getIdSolicitud())) {
					List contenedor = grupos.get("STJCON00365")!=null ?
							(List) grupos.get("STJCON00365"):null ;
					if(contenedor == null || contenedor.isEmpty()) {
						throw new SeagedException("500", "No se cuanta con ninguna Medida cautelar imnpuesta");
					}
				}
			if(existe) {
				throw new SeagedException("500", "El imputado o la relación ya cuenta con una solicitud a UEMCSA");
			}
			}

			// Rejects a general UEMCSA request when another request in process already points to
			// the same parent request in STJPAT01963.
			if(pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla())){
				boolean existe = datoDiligenciaShowByRelacionService.optenerIdDiligenciaPorSolicitudPadre(input.getData().get("STJPAT01963").toString());
				if(existe){
						throw new SeagedException("500", "Ya existe una solicitud en proceso con esa Solicitud Padre");
				}
			}
		}

	@Override
	public void afterSave(MapDTO input) throws GlobalException {
		idAutoConDetenido = null;
		idAutoSinDetenido = null;
		idAutoConVictima = null;
		idAutoSinVictima = null;

		// Each auto field must arrive as an Integer or the cast throws; for example, 1234 becomes
		// "1234" and then 1234L.
		if(input.getData().get("STJPAT01766") !=null) {
			idDiligenciaAutoConDetenido = Integer.toString(((Integer) input.getData().get("STJPAT01766")));
			idAutoConDetenido = Long.parseLong(idDiligenciaAutoConDetenido);
		}

		if(input.getData().get("STJPAT01732") !=null) {
			idDiligenciaAutoSinDetenido = Integer.toString(((Integer) input.getData().get("STJPAT01732")));
			idAutoSinDetenido = Long.parseLong(idDiligenciaAutoSinDetenido);
		}

		if(input.getData().get("STJPAT01897") !=null) {
			idDiligenciaAutoConVictima = Integer.toString(((Integer) input.getData().get("STJPAT01897")));
			idAutoConVictima = Long.parseLong(idDiligenciaAutoConVictima);
		}

		if(input.getData().get("STJPAT01898") !=null) {
			idDiligenciaAutoSinVictima= Integer.toString(((Integer) input.getData().get("STJPAT01898")));
			idAutoSinVictima = Long.parseLong(idDiligenciaAutoSinVictima);
		}

		// The expediente must be an Integer, just as in save; a String value throws
		// ClassCastException.
		String id= Integer.toString(((Integer) input.getData().get(EXPEDIENTE)));
		Long idExpediente = Long.parseLong(id);

		// Only minuta saves set idColaboracion, and guardaAgenda acts only on those two screens.
		if(idColaboracion!=null) {
		guardaAgenda(input, pantalla, idColaboracion);
		}

		// Receives the input as save left it, which now carries id, listaRelaciones and the
		// replaced idRelacionExpediente.
		manejarCambioEstatusProcesoService.procesar(input);

		if(pantalla.equals(PantallasEnum.AUTO_AUDIENCIA_INICIAL.getIdPantalla())) {
			// ESTATUS_DILIGENCIA is applied to the auto read from the input. If the field is
			// absent from this input, the id passed is null.
			diligenciaUpdateStjService.cambiarEstatusDiligencia(ESTATUS_DILIGENCIA, idExpediente, idAutoSinDetenido);
		}
		// Same finalizing step as above for the auto with detenido, using the id read from
		// STJPAT01766.
		if(pantalla.equals(PantallasEnum.AUTO_AUDIENCIA_INICIAL_CONTROL_DETENCION.getIdPantalla())) {
	        diligenciaUpdateStjService.cambiarEstatusDiligencia(ESTATUS_DILIGENCIA, idExpediente, idAutoConDetenido);
		}
		// The two acusación screens finalize the auto read from STJPAT01897 or STJPAT01898
		// respectively; a missing field passes null.
		if (pantalla.equals(PantallasEnum.AUTO_ACUSACION.getIdPantalla())) {
			diligenciaUpdateStjService.cambiarEstatusDiligencia(ESTATUS_DILIGENCIA, idExpediente, idAutoConVictima);
		}
		if (pantalla.equals(PantallasEnum.AUTO_ACUSACION_SIN_VICTIMA.getIdPantalla())) {
			diligenciaUpdateStjService.cambiarEstatusDiligencia(ESTATUS_DILIGENCIA, idExpediente, idAutoSinVictima);
		}
		// Links the new request to its parent. STJPAT01963 must be an Integer here, and id is the
		// Long that save put into the map.
		if(pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla())){
			Long idDiligenciaPadre = Long.valueOf((Integer)input.getData().get("STJPAT01963"));
			Long idDiligencia = (Long) input.getData().get("id");
			diligenciaUpdateStjService.seAgregaDilienciaPadreIOUEMCSA(idDiligenciaPadre,idDiligencia);
		}
	}
	/**
	 * Resolves the victim id from idPersonaIO, which may be an Integer or a String; any other
	 * type, or absence, leaves it null. Only the three asesor screens then write the victim and
	 * asesor fields.
	 */
	private MapDTO procesarSolicitudesAsesor(MapDTO input) throws GlobalException {
		List<String> diligenciasAsesor= new ArrayList<>();
		diligenciasAsesor.add(PantallasEnum.SOLICITUD_ASESOR.getIdPantalla());
		diligenciasAsesor.add(PantallasEnum.REASIGNACION_ASESOR.getIdPantalla());
		diligenciasAsesor.add(PantallasEnum.REVOCACION_ASESOR.getIdPantalla());
		Long idVictima =null;
		if(input.getData().get("idPersonaIO") instanceof Integer){
			idVictima = Long.valueOf((Integer)input.getData().get("idPersonaIO"));
		}else if(input.getData().get("idPersonaIO") instanceof String){
			idVictima = Long.valueOf((String) input.getData().get("idPersonaIO"));
		}
		if(diligenciasAsesor.contains(pantalla)){
			// getByIdPantalla maps the screen id back to its enum constant; the list check above
			// limits the switch to the three cases handled.
			switch (PantallasEnum.getByIdPantalla(pantalla)){
				case SOLICITUD_ASESOR:
					agregarDatosVictimaAsesor(input, idVictima, PantallasEnum.SOLICITUD_ASESOR);
					break;
				case REASIGNACION_ASESOR:
					agregarDatosVictimaAsesor(input, idVictima, PantallasEnum.REASIGNACION_ASESOR);
					break;
				case REVOCACION_ASESOR:
					agregarDatosVictimaAsesor(input, idVictima, PantallasEnum.REVOCACION_ASESOR);
					break;
			}
		}
		return input;
	}

	/**
	 * Writes display names and the victim id into the form fields of the given screen.
	 * SOLICITUD_ASESOR reads the person directly by id, while reasignación and revocación look up
	 * the victim–asesor relation to get both names. The names are stored as StringBuffer objects.
	 */
	private void agregarDatosVictimaAsesor(MapDTO data, Long idVictima, PantallasEnum diligencia)
			throws GlobalException {
		// The expediente must be an Integer in the map; it is used only for the relation lookup.
		Long idExpediente = Long.valueOf((Integer)data.getData().get("expediente"));
		RelacionExpedienteDTO rel=null;
		StringBuffer nombreAsesor = new StringBuffer();
		StringBuffer nombreVictima = new StringBuffer();
		switch (diligencia){
			case SOLICITUD_ASESOR:
				PersonaExpedienteDTO persona= personaExpedienteStjShowService.findById(idVictima);
				nombreVictima = persona.getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue())?
						nombreVictima.append(persona.getNombreCompleto()):
						nombreVictima.append(persona.getNombreCompleto());
				data.getData().put("STJPAT01919", nombreVictima);
				data.getData().put("STJPAT01918", idVictima);
				break;
			case REASIGNACION_ASESOR:
				// Uses the first public-asesor relation found for this victim in the expediente.
				rel = obtenerDatosRelacionVictimaAsesor(idVictima, idExpediente);
				nombreVictima = rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue()) || rel.getPersona().getTipoPersona().equals("1")?
						nombreVictima.append(rel.getPersona().getNombreCompleto()):
						nombreVictima.append(rel.getPersona().getNombreCompleto());
				nombreAsesor.append(rel.getPersonaRelacionada().getNombreCompleto());
				data.getData().put("STJPAT01912", nombreAsesor);
				data.getData().put("STJPAT01913", nombreVictima);
				data.getData().put("STJPAT01914", idVictima);
				break;
			case REVOCACION_ASESOR:
				rel = obtenerDatosRelacionVictimaAsesor(idVictima, idExpediente);
				nombreAsesor.append(rel.getPersonaRelacionada().getNombreCompleto());
				nombreVictima = rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue()) || rel.getPersona().getTipoPersona().equals("1")?
						nombreVictima.append(rel.getPersona().getNombreCompleto()):
						nombreVictima.append(rel.getPersona().getNombreCompleto());
				data.getData().put("STJPAT01915",nombreAsesor);
				data.getData().put("STJPAT01916",nombreVictima);
				data.getData().put("STJPAT01917",idVictima);
				break;
		}
	}
	/**
	 * Searches the ASESOR_VICTIMA relations of the person within the expediente and returns the
	 * first one whose related person has the ASESOR_PUBLICO interviniente type, or null if none
	 * does. The result depends on the order in which the service returns the relations.
	 */
	private RelacionExpedienteDTO obtenerDatosRelacionVictimaAsesor(Long idVictima, Long idExpediente) {
		List<RelacionExpedienteDTO> relacionesVictima = relacionExpedienteStjShowService.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idVictima, TipoRelacionEnum.ASESOR_VICTIMA.getId(), idExpediente);

		Long idTipoIntervinienteAsesorPublico = Long.valueOf(TipoIntervinienteIOEnum.ASESOR_PUBLICO.getId());

		for (RelacionExpedienteDTO rel: relacionesVictima) {
			 if(rel.getPersonaRelacionada().getTipoInterviniente().getId().equals(idTipoIntervinienteAsesorPublico)){
			 	return rel;
			 }
		}
		return null;
	}

	@Override
	public synchronized MapDTO save(MapDTO input) throws GlobalException {

		// Created up front but filled and stored only when the screen has a PantallaArbolMajat
		// mapping.
		ArbolGartalinDTO arbolGartalinDTO = new ArbolGartalinDTO();

		// Must run first: it sets pantalla and idColaboracion, which everything below reads, and
		// it may add fields to the input.
		beforeSave(input);
		List<Integer> listaRelacion = new ArrayList<>();
		// The expediente arrives as an Integer and is widened through its text form; for example,
		// 57 becomes "57" and then 57L.
		String id= Integer.toString(((Integer) input.getData().get(EXPEDIENTE)));
		Long idExpediente = Long.parseLong(id);
		// This relation id becomes the diligencia's own relation and, through
		// gurdaDiligenciaRelacion, the padre of every link row.
		Integer idRelacion = relacionShowService.finAllRelacion(idExpediente);

		if(!pantalla.equals(MinutaInicialEnum.Pantalla.getValue()) || !pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
			// These screens carry one relation id, as a String or an Integer, and become a
			// one-element list; a value of any other type puts null in the list.
			if(pantalla.equals("STJPAN00060") || pantalla.equals(PantallasEnum.SOLICITUD_ASESOR.getIdPantalla()) ||pantalla.equals(PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla()) ||pantalla.equals(PantallasEnum.UEMCSA.getIdPantalla())
					||pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla())) {
			     Integer idrel=null;
			     if(input.getData().get("idRelacionExpediente") instanceof String) {
			    	 idrel= Integer.parseInt((String)input.getData().get("idRelacionExpediente"));
			     }else if(input.getData().get("idRelacionExpediente") instanceof Integer) {
			    	 idrel=(Integer)input.getData().get("idRelacionExpediente");
			     }
			     listaRelacion.add(idrel);
			}else {
			   // A Long becomes a singleton list. Otherwise the value is cast to a list of
			   // Integer, and an absent key yields null, which later makes save link all relations
			   // of the expediente.
			   if(input.getData().get("idRelacionExpediente") instanceof Long) {
				   listaRelacion= Collections.singletonList(Integer.valueOf((((Long) input.getData().get("idRelacionExpediente")).toString())));
			   }else {
			  	 listaRelacion=(List<Integer>)input.getData().get("idRelacionExpediente");
			   }

			  }
		}

		// Runs after the relation list has been read, adding the asesor screen fields that the
		// value loop below stores.
		input = procesarSolicitudesAsesor(input);


		DiligenciaDTO diligenciaDTO = createDiligencia(input.getData().get(EXPEDIENTE), idRelacion, input.getData().get(PANTALLA));
		// The parent id must be an Integer; only its id is set on the DTO.
		if (input.getData().containsKey(DILIGENCIA_PADRE)){
			diligenciaDTO.setDiligenciaPadre(new DiligenciaDTO(Long.valueOf((Integer)input.getData().get(DILIGENCIA_PADRE))));
		}
		if (input.getData().containsKey(ACTIVO)){
			diligenciaDTO.setActivo((Boolean)input.getData().get(ACTIVO));
		}
		if(input.getData().containsKey("idSolicitudIO")){
			diligenciaDTO.setIdSolicitudIO((String) input.getData().get("idSolicitudIO"));
		}
		//Guardamos la diligencia
		diligenciaDTO = diligenciaMapperService.entityToDto(diligenciaRepository.save(diligenciaMapperService.dtoToEntity(diligenciaDTO)));
		// Runs after the first save so the generated id is available for the folder name; when the
		// expediente has no ECM path it throws even though the row is already stored.
		createFolder(diligenciaDTO);
		//Guardamos los valores que componen a una diligencia
		Iterator iterator = input.getData().entrySet().iterator();
		// Collects the subPantalla list while walking the entries, so that sub-diligencias are
		// stored after the parent values.
		List<Map<String, Object>> subPantallas = new ArrayList<>();
		while (iterator.hasNext()) {
			Map.Entry<String, Object> entry = (Map.Entry<String, Object>) iterator.next();
			if(entry.getKey().equals(GRUPOS) || entry.getKey().equals(EXPEDIENTE) ||
					entry.getKey().equals(PANTALLA) || entry.getKey().equals(DATOS_PRINCIPALES) ||
					entry.getKey().equals(DILIGENCIA_PADRE) || entry.getKey().equals(ACTIVO) ||
					entry.getKey().equals(ID_RELACION_EXPEDIENTE) || entry.getKey().equals("idRol") || entry.getKey().equals("idUnidad") || entry.getKey().equals("subPantalla") || entry.getKey().equals("idSolicitudIO") || entry.getKey().equals("idPersonaIO")){
				// Of the control keys, grupos and datosPrincipales produce values through their
				// own calls and subPantalla is kept for later; the rest are dropped.
				if (entry.getKey().equals(GRUPOS)) {
					diligenciaValorCreateService.createDiligenciaValorWithGroup(diligenciaDTO, entry.getValue(), 0L);
				} else if (entry.getKey().equals(DATOS_PRINCIPALES)) {
					diligenciaValorCreateService.createDiligenciaValorAsDatoPrincipal(diligenciaDTO, entry.getValue());
				}else {
						if (entry.getKey().equals("subPantalla")) {
							subPantallas = (List<Map<String, Object>>) entry.getValue();
						}
				}
			}else{
				// Every non-control entry becomes one value, including fields that beforeSave and
				// procesarSolicitudesAsesor added, such as STJPAT02011 or the asesor name fields.
				diligenciaValorCreateService.createDiligenciaValor(diligenciaDTO, entry, 0L, 0L);
			}
		}

		//agregamos el id de la diligencia para usarlo en las agendas
		input.getData().put("id", diligenciaDTO.getId());
		// Requires idRol and idUnidad as Strings and the expediente as an Integer; the
		// colaboración is tied to the agenda just created.
		if (pantalla.equals("STJPAN00056")) {
			AgendaDTO agendaDTO = guardarAgenda(diligenciaDTO);
			AsignacionDTO asignacionDTO = asignacionShowService.findByExpediente(idExpediente, true);
			colaboracionCreateService.colaboracionFromTransferenciaSolicitudesAudiencia((String) input.getData().get("idRol"), (String) input.getData().get("idUnidad"), (Integer) input.getData().get(EXPEDIENTE), agendaDTO.getId());
		}
		// The colaboración is built from the expediente's active asignación and the new agenda's
		// id.
		if (pantalla.equals(audienciaInicial)) {
			AgendaDTO agendaDTO = guardarAgenda(diligenciaDTO);
			AsignacionDTO asignacionDTO = asignacionShowService.findByExpediente(idExpediente, true);
			colaboracionCreateService.colaboracionFromTransferencia(asignacionDTO, agendaDTO.getId());
		}
		List<Integer> list;
		// A null list here means no relation ids came in, so the diligencia is linked to every
		// relation of the expediente.
		if(listaRelacion==null){
		 list= relacionShowService.finAllRelacionExpedienteID(idExpediente);
		}else{
		 list =listaRelacion;
		}

		// Writes one link row per relation id, all with the diligencia's own relation as padre,
		// and sets relacionPadreID.
		gurdaDiligenciaRelacion(diligenciaDTO.getId(),list, diligenciaDTO.getRelacionExpediente().getId());
		// Both keys are read later: afterSave's status handler gets the full map, and
		// createMapDiligencia reads listaRelaciones.
		input.getData().put("listaRelaciones",list);
		input.getData().put("idRelacionExpediente",relacionPadreID);
		// Sub-diligencias are stored after the parent so that each one can reference it as
		// diligenciaPadre.
		if (!subPantallas.isEmpty()) {
			saveSubDiligencias(subPantallas, diligenciaDTO);
		}

		// Screens without a tree mapping get no ArbolGartalin rows.
		PantallaArbolMajat pantallas = PantallaArbolMajat.getByIdPantalla(pantalla);

		if(pantallas!=null) {
           arbolGartalinDTO.setDiligencia(diligenciaDTO);
           arbolGartalinDTO.setIdRelaciones(list);
           // The whole mutated input serves as the source of field values for the tree text
           // builders.
           arbolGartalinDTO.setDiligenciaValor(input);
           gurdaAbolGartalin(arbolGartalinDTO, pantallas);
		}

		// Runs last, so it sees the stored id and relation keys; the same mutated map is returned.
		afterSave(input);
		return input;
	}


	/**
	 * Creates an ECM folder named after the diligencia id under the expediente's folder, for
	 * example "Diligencia_812", stores its path and flushes the row. Service failures are rethrown
	 * as TransaccionalException with the cause's message appended; a missing expediente or path
	 * throws EXPEDIENTE_PATH.
	 */
	public void createFolder(DiligenciaDTO diligenciaDTO) throws TransaccionalException {
		if (diligenciaDTO.getExpediente()!= null && diligenciaDTO.getExpediente().getPathEcm()!= null){
			try {
				Folder folder = this.alfrescoFolderService.createFolder("Diligencia_" + diligenciaDTO.getId(), diligenciaDTO.getExpediente().getPathEcm());
				diligenciaDTO.setPathEcm(folder.getPath());
				diligenciaRepository.saveAndFlush(diligenciaMapperService.dtoToEntity(diligenciaDTO));
			} catch (DrarenorException e){
				throw new TransaccionalException(DiligenciaErrorEnum.FOLDER_DILIGENCIA.getCodigo(), DiligenciaErrorEnum.FOLDER_DILIGENCIA.getMensaje() + e.getMessage());
			}
		}else {
			throw new TransaccionalException(DiligenciaErrorEnum.EXPEDIENTE_PATH.getCodigo(), DiligenciaErrorEnum.EXPEDIENTE_PATH.getMensaje());
		}
	}

	@Override
	public void saveSubDiligencias(List<Map<String, Object>> subDiligencias, DiligenciaDTO diligenciaDTO) throws GlobalException {
		// Each map must carry expediente and pantalla and may carry idRelacionExpediente as an
		// Integer; the generated id is written back into the same map.
		for (Map<String, Object> subPantalla : subDiligencias) {
			DiligenciaDTO subDiligenciaDTO = createDiligencia(subPantalla.get(EXPEDIENTE), subPantalla.get(ID_RELACION_EXPEDIENTE), subPantalla.get(PANTALLA));
			subDiligenciaDTO.setDiligenciaPadre(diligenciaDTO);
			subDiligenciaDTO = diligenciaMapperService.entityToDto(diligenciaRepository.save(diligenciaMapperService.dtoToEntity(subDiligenciaDTO)));
			Iterator iterartorSub = subPantalla.entrySet().iterator();
			while (iterartorSub.hasNext()) {
				Map.Entry<String, Object> subEntry = (Map.Entry<String, Object>) iterartorSub.next();
				// The three identity keys only build the Diligencia and are not stored as values;
				// grupos goes through the grouped writer and all other keys become plain values.
				if (subEntry.getKey().equals(EXPEDIENTE) || subEntry.getKey().equals(PANTALLA) || subEntry.getKey().equals(ID_RELACION_EXPEDIENTE) ||
						subEntry.getKey().equals(GRUPOS)) {
					if (subEntry.getKey().equals(GRUPOS)) {
						diligenciaValorCreateService.createDiligenciaValorWithGroup(subDiligenciaDTO, subEntry.getValue(), 0L);
					}

				}else {
					diligenciaValorCreateService.createDiligenciaValor(subDiligenciaDTO, subEntry, 0L, 0L);
				}
			}
			subPantalla.put("id", subDiligenciaDTO.getId());
		}
	}

	@Override
	public DiligenciaDTO createDiligencia(Object idExpediente, Object idRelacionExpediente, Object idPantalla) throws GlobalException{
		// Both ids must be Integer objects. A ClassCastException becomes CAST_ID_EXPEDIENTE and a
		// null expediente becomes NOT_FOUND_ID_EXPEDIENTE; the date is the current time.
		if(idExpediente != null){
			try {
				ExpedienteDTO expediente = expedienteShowService.findExpediente(Long.valueOf((Integer)idExpediente));
				Date date = new Date();
				PantallaDTO pantalla= pantallaShowService.findPantalla((String)idPantalla);
				// Without a relation id, the three-argument constructor builds a diligencia
				// without a relation.
				if(idRelacionExpediente != null){
					RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteShowService.findById(Long.valueOf((Integer)idRelacionExpediente));
					return new DiligenciaDTO(expediente, relacionExpedienteDTO, date, pantalla);
				}
				return new DiligenciaDTO(expediente, date, pantalla);
			}catch (ClassCastException e){
				logger.error(e.getMessage());
				throw new TransaccionalException(DiligenciaErrorEnum.CAST_ID_EXPEDIENTE.getCodigo(), DiligenciaErrorEnum.CAST_ID_EXPEDIENTE.getMensaje());
			}
		}else {
			throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(), DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
		}
	}

	public void setRelacionExpedienteShowService(RelacionExpedienteShowService relacionExpedienteShowService) {
		this.relacionExpedienteShowService = relacionExpedienteShowService;
	}
	@Override
	public Date parseafecha(String fecha){
		Date fechaDate = null;
		try {
			fechaDate = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
		} catch (ParseException ex) {
			logger.debug(ex.getMessage());
		}
		return fechaDate;
	}
	@Override
	public int validaExistenteAgenda(String tipoAgenda, String hora, Date fecha,Long idDiligencia){
		Boolean validaNuevaFecha = true;

		// An id of 0 marks a new diligencia, so there is no previous date to compare.
		if(idDiligencia != 0l){
			List<String> tipo = datoDiligenciaByRelacionRepository.findDatoN(MinutaInicialEnum.Radio.getValue(),idDiligencia);
			List<String> tipo2 = datoDiligenciaByRelacionRepository.findDatoN(MinutaIntermediaEnum.Radio.getValue(),idDiligencia);
			Date antiguaFecha;
			String antiguaHora;
			// For an existing diligencia whose stored radio is NUEVA_FECHA, resubmitting the same
			// stored date and hour clears validaNuevaFecha, so the form's own slot is not reported
			// as taken.
			if(!tipo.isEmpty() && (tipo.get(0).equals(TipoAgendaMinutasEnum.NUEVA_FECHA.getIdString()))){
				antiguaFecha = datoDiligenciaByRelacionRepository.findNuevaFechaAnterior(MinutaInicialEnum.Fecha.getValue(),idDiligencia);
				antiguaHora = datoDiligenciaByRelacionRepository.findNuevaHoraAnterior(MinutaInicialEnum.Hora.getValue(),idDiligencia);
				if(fecha != null && (antiguaFecha.compareTo(fecha)==0 && antiguaHora.equals(hora))){
					validaNuevaFecha = false;
				}
			}
			if(!tipo2.isEmpty() && (tipo2.get(0).equals(TipoAgendaMinutasEnum.NUEVA_FECHA.getIdString()))){
				antiguaFecha = datoDiligenciaByRelacionRepository.findNuevaFechaAnterior(MinutaIntermediaEnum.Fecha.getValue(),idDiligencia);
				antiguaHora = datoDiligenciaByRelacionRepository.findNuevaHoraAnterior(MinutaIntermediaEnum.Hora.getValue(),idDiligencia);
				if(fecha != null && (antiguaFecha.compareTo(fecha)==0 && antiguaHora.equals(hora))){
					validaNuevaFecha = false;
				}
			}
		}
		int val=0;
		if(validaNuevaFecha && tipoAgenda.equals(TipoAgendaMinutasEnum.NUEVA_FECHA.getIdString()) || tipoAgenda.equals(TipoAgendaMinutasEnum.DIFERIDA.getIdString())){
			// Any agenda returned for that date and hour marks the slot as taken.
			List<Agenda> list = agendaCreateService.validaFechaHoraAgenda(fecha,hora, false);
			if(list.isEmpty() || list==null){
			val=0;
		}else{
			val=1;
		}
		}
		return val;
	}

	@Override
	public void validaAgenda(MapDTO input,String pantalla) throws GlobalException{
		Date fecha = null;
		// The id must be an Integer when present; when absent, 0L makes validaExistenteAgenda skip
		// the previous-date comparison.
		Long idDiligencia = (input.getData().get("id")!=null) ? Long.valueOf( (Integer) input.getData().get("id")):0L;
		if(pantalla.equals(MinutaInicialEnum.Pantalla.getValue())) {
			 // A missing date leaves fecha null, and an unparseable one also yields null through
			 // parseafecha.
			 String fechaAux= (String) input.getData().get(MinutaInicialEnum.Fecha.getValue());
			if(fechaAux!=null) {
			 fecha=parseafecha(fechaAux);
			}
			String hora = (String) input.getData().get(MinutaInicialEnum.Hora.getValue());
			String tipoAgenda = (String) input.getData().get(MinutaInicialEnum.Radio.getValue());
			// Any non-zero result means the slot is taken and aborts beforeSave before anything is
			// stored.
			if(validaExistenteAgenda(tipoAgenda, hora, fecha,idDiligencia) != 0){
				throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
			}
		}
		// Same check for the intermedia screen, reading that screen's own date, hour and radio
		// fields.
		if(pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
			 String fechaAux= (String) input.getData().get(MinutaIntermediaEnum.Fecha.getValue());
			if(fechaAux!=null) {
				 fecha=parseafecha(fechaAux);
				}
			String hora = (String) input.getData().get(MinutaIntermediaEnum.Hora.getValue());
			String tipoAgenda = (String) input.getData().get(MinutaIntermediaEnum.Radio.getValue());
			if(validaExistenteAgenda(tipoAgenda, hora, fecha,idDiligencia) != 0){
				throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
			}
		}
	}


	@Override
	public void guardaAgenda(MapDTO input,String pantalla,String idColaboracion) throws GlobalException{
		Date fecha = null;
		// The agenda is found through the colaboración id; idColaboracion must be numeric text,
		// otherwise Long.valueOf throws NumberFormatException.
		Long idAgenda= agendaShowService.findbyidColaboracion(Long.valueOf(idColaboracion));

		// Sends the same date, hour and radio fields that validaAgenda checked in beforeSave to
		// the agenda update.
		if(pantalla.equals(MinutaInicialEnum.Pantalla.getValue())) {
			 String fechaAux= (String) input.getData().get(MinutaInicialEnum.Fecha.getValue());
			if(fechaAux!=null) {
			 fecha=parseafecha(fechaAux);
			}
			String hora = (String) input.getData().get(MinutaInicialEnum.Hora.getValue());
			String tipoAgenda = (String) input.getData().get(MinutaInicialEnum.Radio.getValue());
			 agendaUpdateService.actualizaFecha(idAgenda,tipoAgenda, hora, fecha);
		}
		if(pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
				 String fechaAux= (String) input.getData().get(MinutaIntermediaEnum.Fecha.getValue());
				if(fechaAux!=null) {
				 fecha=parseafecha(fechaAux);
				}
			String hora = (String) input.getData().get(MinutaIntermediaEnum.Hora.getValue());
			String tipoAgenda = (String) input.getData().get(MinutaIntermediaEnum.Radio.getValue());
			agendaUpdateService.actualizaFecha(idAgenda,tipoAgenda, hora, fecha);
		}
	}

	/**
	 * Reuses one DTO for every row and maps it to a fresh entity each time, flushing each row as
	 * it goes. After the loop it records the padre id in relacionPadreID, even when the list is
	 * empty.
	 */
	public void gurdaDiligenciaRelacion(Long idDiligencia,List<Integer> idRelacion, Long idRelacionPadro) throws GlobalException{
		DiligenciaRelacionDTO dto= new DiligenciaRelacionDTO() ;
		for (Integer id : idRelacion) {
			// Converts Integer to Long through its decimal text; for example, 45 becomes "45" and
			// then 45L.
			String idaux = Integer.toString(id);
			Long ids= Long.parseLong(idaux);
	        dto.setIdDiligencia(idDiligencia);
	        dto.setIdRelacionPadre(idRelacionPadro);
	        dto.setIdRelacion(ids);
	        DiligenciaRelacion entity = diligenciaRelacionMapperService.dtoToEntity(dto);
	        diligenciaRelacionRepository.saveAndFlush(entity);
		}
		 relacionPadreID=idRelacionPadro;
	}

	@Override
	public void gurdaAbolGartalin(ArbolGartalinDTO arbolGartalinDTO,PantallaArbolMajat pantallas) throws GlobalException {

		ArbolGartalinDTO dto= new ArbolGartalinDTO();
		String val="";
		// The title is computed once, before the loop, and shared by all rows.
		String title=titleArbol(arbolGartalinDTO);

		if(pantallas.getIdPantalla().equals(MinutaInicialEnum.Pantalla.getValue()) || pantallas.getIdPantalla().equals(MinutaIntermediaEnum.Pantalla.getValue()) ){
			guardaArbolMinInicialMC(arbolGartalinDTO);
		}else {

		for (Integer idRelacion : arbolGartalinDTO.getIdRelaciones()) {
			String idaux = Integer.toString(idRelacion);
	        Long id= Long.parseLong(idaux);
	        dto.setIdDiligencia(arbolGartalinDTO.getDiligencia().getId());
	        dto.setIdRelacion(id);

		   switch (pantallas) {
		    case IMPUGNACION:
		      val = impugnacion(arbolGartalinDTO);
		      break;
		    case DETERMINACIONES:
		      val  = determinaciones(arbolGartalinDTO);
		      break;
		    case SOLICITUD_ORDEN_APREHENSION:
		      val  = solicitudOredenAprehencion(arbolGartalinDTO);
		      break;
		    case SOLICITUD_AUDIENCIA_INICIAL:
		    	val  = solicitudAudienciaInicial(arbolGartalinDTO);
			      break;
		    case SOLICITUDES_AUDIENCIA:
		    	val =solicitudesAudiencias(arbolGartalinDTO);
		    	break;
		    case SENTENCIA_FINAL:
		    	val  = sentenciaFinal(arbolGartalinDTO);
		      break;
		    case SEGUIMIENTO_DE_PROCESO:
			     val  = seguimientoProceso(arbolGartalinDTO);
			     break;
		    default:
		      break;
		  }

		   dto.setDescripcion(val);
		   dto.setTitulo(title);
		   ArbolGartalin entity = arbolGartalinMapperService.dtoToEntity(dto);
		   arbolGartalinRepository.saveAndFlush(entity);
		}
	}
	}


	/**
	 * Saves a new agenda for the diligencia with update and ejecución flags cleared, and returns
	 * the stored agenda, whose id save uses. Only screen STJPAN00056 attaches a colaboración, and
	 * it fails when lookups find data for this diligencia but no colaboración exists for its
	 * relation.
	 */
	public AgendaDTO guardarAgenda(DiligenciaDTO dto) throws GlobalException{
		AgendaDTO agenda = new AgendaDTO();
		if(dto.getPantalla().getId().equals("STJPAN00056")) {
			ColaboracionStjDTO colaboracionStjDTO = colaboracionStjMapperService
					.entityToDto(colaboracionStjRepository.findByIdRelacionAndIdEmisor(dto.getRelacionExpediente().getId()));
			List<Long> list = datoDiligenciaByRelacionRepository.findIdDiligencia(dto.getId());
		if(!list.isEmpty()) {
			if(colaboracionStjDTO==null) {
				throw new SeagedException("500","No se cuenta con una colaboración");
			}
			 agenda.setColaboracionStj(colaboracionStjDTO);
		}
		}
		agenda.setDiligencia(dto);
		agenda.setUpdate(false);
		agenda.setEjecucion(false);
		agenda=agendaCreateService.save(agenda);
		return agenda;
	}

	/**
	 * Uses STJPAT00027 when present; otherwise STJPAT00029 must hold numeric text. The catalogue
	 * text is appended, for example "Recurso impuesto X" or "Recurso de amparo impuesto X".
	 */
	public String  impugnacion(ArbolGartalinDTO arbolGartalinDTO) {
		Long idAux=0l;
		String body="Recurso";
         if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT00027")!=null) {
        	 idAux=Long.parseLong((String) arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT00027"));
				String catalogoValor = catalogoValorStjRepository.findByid( idAux);
				body="Recurso impuesto "+catalogoValor;
         }else {

        	idAux=Long.parseLong((String) arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT00029"));
	       	 String catalogoValor = catalogoValorStjRepository.findByid(idAux);
	       	 body="Recurso de amparo impuesto "+catalogoValor;
				}
        return body;
	}

	/**
	 * Returns an empty text when STJPAT00052 is absent; otherwise the catalogue text is
	 * lowercased, so "X Y" gives "Solicitud de x y demandada".
	 */
	public String  solicitudAudienciaInicial(ArbolGartalinDTO arbolGartalinDTO) {
		Long idAux=0l;
		String body="";
         if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT00052")!=null) {
        	 idAux=Long.parseLong((String) arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT00052"));
				String catalogoValor = catalogoValorStjRepository.findByid(idAux);
				body="Solicitud de "+catalogoValor.toLowerCase()+" demandada";
         }
        return body;
	}

	/**
	 * Reads STJPAT01727 first as an Integer and, if that fails, through its text form; both
	 * failures are printed and leave idAux null. OTRA_AUDIENCIA uses the free text in STJPAT01765
	 * instead of the catalogue text.
	 */
	public String  solicitudesAudiencias(ArbolGartalinDTO arbolGartalinDTO) {
		Long idAux = null;
		String body="";
		String catalogoValor = "";
        if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727")!=null){
	           try{
					idAux = Long.parseLong(Integer.toString((Integer)
							arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727")));
				}
			 catch(Exception e){
				e.printStackTrace();
}
finally{
	if(idAux==null){
		try{
idAux = Long.parseLong(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727").toString());
		
		}
		 catch(Exception e){
e.printStackTrace();
}
	
}
}
	    		catalogoValor = catalogoValorStjRepository.findByid(idAux);
				if(CatalogoValorEnum.OTRA_AUDIENCIA.getId().equals(idAux)){
					body=(String)arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01765");
				}else{
						body="Solicitud de "+catalogoValor.toLowerCase()+" demandada";
				}
         }
        return body;
	}

	/**
	 * Fixed text; no field values are read.
	 */
	public String solicitudOredenAprehencion(ArbolGartalinDTO arbolGartalinDTO) {

		String body="Solicitud de orden de aprehensión demandada";

        return body;
	}

	/**
	 * Reads an Integer catalogue id from STJPAT01721. For the three sobreseimiento values, it
	 * appends a date taken from STJPAT01722 in yyyy-MM-dd form, reformatted to dd/MM/yyyy, or
	 * "pendiente" when that field is absent. Other values get the lowercased catalogue text only.
	 */
	public String determinaciones(ArbolGartalinDTO arbolGartalinDTO) {

		Long idAux=0l;

		String body="El proceso se determino";
		String catalogoValor="";

	     if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01721")!=null) {

	    	 SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	    	 String id=Integer.toString((Integer)arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01721"));
	    	 String fecha="pendiente";

	    	 if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01722")!=null) {
	    	 Date fechaAux=parseafecha((String)arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01722"));
	    	  fecha=sdf.format(fechaAux);
	    	 }

	    	 idAux= Long.parseLong(id);
	    	 catalogoValor= catalogoValorStjRepository.findByid(idAux);

		    	 if(CatalogoValorEnum.Sobreseimiento_dictado_por_acuerdo_reparatorio.getId().equals(idAux) || CatalogoValorEnum.Sobreseimiento_dictado_por_otorgamiento_de_perdón.getId().equals(idAux)
		    			 || CatalogoValorEnum.Sobreseimiento_dictado_tras_cumplir_con_suspensión_condicional.getId().equals(idAux)) {
		    		 body="El proceso se determino "+catalogoValor.toLowerCase()+" en fecha "+fecha;

		    	 }else {
		    		 idAux= Long.parseLong(id);
		        	 catalogoValor= catalogoValorStjRepository.findByid(idAux);
		    		 body="El proceso se determino "+catalogoValor.toLowerCase();
		    	 }
		  }
        return body;
	}

	/**
	 * Builds a text from the catalogue entry in STJPAT01895 plus the conditions in the groups.
	 * Items of STJCON00010 (String ids) are used when that list is non-empty; otherwise items of
	 * STJCON00130 (Integer ids) are used. The joined condition texts end with a trailing space.
	 */
	public String medidadCautelar(ArbolGartalinDTO arbolGartalinDTO) {
		String body="";
		Map<String,Object>grupos = new LinkedHashMap<>();
		Long id;
		String catalogoValor="";
		List<Long> longList= new ArrayList<>();
	     if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01895")!=null) {
	 	    id= (long) (Integer)arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01895");

	 	    catalogoValor= catalogoValorStjRepository.findByid(id);

	 	  if(arbolGartalinDTO.getDiligenciaValor().getData().get(GRUPOS)!=null) {
	 	  grupos = (Map<String,Object>) arbolGartalinDTO.getDiligenciaValor().getData().get(GRUPOS);
						if(grupos!=null) {
					    List medidaCautelar= (List) grupos.get("STJCON00010");
					    List suspencionCondicional= (List) grupos.get("STJCON00130");
					    Long idAux;
					    if(!medidaCautelar.isEmpty()) {
					    	for (Object element : medidaCautelar) {
					    	    Map<String, Object> medida = (Map<String, Object>) element;
					    	     idAux = Long.valueOf((String)medida.get("STJPAT00013"));
					    	    longList.add(idAux);
					    	}
					    }else if(!suspencionCondicional.isEmpty()) {
					    	for (Object element : suspencionCondicional) {
					    	    Map<String, Object> suspencion = (Map<String, Object>) element;
					    	     idAux = (long) (Integer) suspencion.get("STJPAT00786");
					    	    longList.add(idAux);
					    	}
					    }

					 }
	 	  }
					List<String> lisCatVal=catalogoValorStjRepository.findByidList(longList);
				    String catalogosValores = listaString(lisCatVal, true);

				 body = "Se impone "+catalogoValor.toLowerCase()+" con las siguientes condiciones "+catalogosValores;
	     }
		return body;
	}

	/**
	 * Fixed text, including its leading space.
	 */
	public String sentenciaFinal(ArbolGartalinDTO arbolGartalinDTO) {
		String body=" Se impone una sentencia final";
		return body;
	}

	/**
	 * Each section helper runs only when at least one of its own flags is present. Sections are
	 * joined with '\n' even when empty, so a case where only "Se concede amparo" is set yields
	 * "\n\nAmparo: Se concede amparo. ".
	 */
	public String seguimientoProceso(ArbolGartalinDTO arbolGartalinDTO) {

		String body="";
		String auxSus = "";
		String auxAc = "";
		String auxAmp = "";
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01786")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01893")!=null ||
				arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01817")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01818")!=null) {
				auxSus=procesoSuspencion(arbolGartalinDTO);
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01819")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01820")!=null ||
				arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01821")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01822")!=null||
				arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01823")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01824")!=null) {
				auxAc=procesoAcuerdo(arbolGartalinDTO);
		}

		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01825")!=null || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01826")!=null ||
				arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01827")!=null) {
			auxAmp=procesoAmparo(arbolGartalinDTO);
		}

        if(auxSus.equals("")&& auxAc.equals("")&&auxAmp.equals("")) {
		    body="No cuenta con información de seguimiento de proceso registrada o se removio dicha información";
		}else {
			body=auxSus+'\n'+auxAc+'\n'+auxAmp;
		}
		return body;
	}


	/**
	 * A flag counts as set when it is Boolean true or the text "true"; any other value is ignored.
	 * With no set flag the result is an empty string.
	 */
	public String procesoSuspencion(ArbolGartalinDTO arbolGartalinDTO) {
		List<String>list= new ArrayList<>();
		String val="";

		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01786")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01786").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01786").equals("true") ) {
		    list.add("Se concede la SCP al imputado.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01893")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01893").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01893").equals("true") ) {
		    list.add("Se revoca la SCP y se reanuda el proceso.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01817")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01817").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01817").equals("true") ) {
		    list.add("Se amplia el plazo de la SCP.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01818")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01818").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01818").equals("true") ) {
		    		list.add("Sobreseimiento del proceso por cumplir SCP.");
		    }
		}

		if(!list.isEmpty()) {
		    val = "Suspensión condicional del proceso: "+ listaString(list, true);
		}
		return val;
	}

	/**
	 * Same flag rule as procesoSuspencion, covering the six acuerdo reparatorio flags from
	 * STJPAT01819 to STJPAT01824.
	 */
	public String procesoAcuerdo(ArbolGartalinDTO arbolGartalinDTO) {

		List<String> list= new ArrayList<>();
		String val="";

		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01819")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01819").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01819").equals("true") ) {
		    list.add("Se envía asunto a mediación.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01820")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01820").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01820").equals("true") ) {
		    list.add("Se declara susceptibilidad.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01821")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01821").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01821").equals("true") ) {
		    list.add("Se declara improcedencia.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01822")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01822").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01822").equals("true") ) {
		    	list.add("Se ratifica cumplimiento inmediato y sobreseimiento.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01823")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01823").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01823").equals("true") ) {
		    	list.add("Se ratifica de cumplimiento diferido.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01824")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01824").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01824").equals("true") ) {
		    list.add("Se cumple acuerdo diferido y sobresee.");
		    }
		}

		if(!list.isEmpty()) {
		    val = "Acuerdo reparatorio: "+ listaString(list, true);
		}
		return val;
	}

	/**
	 * Same flag rule, covering the three amparo flags from STJPAT01825 to STJPAT01827.
	 */
	public String procesoAmparo(ArbolGartalinDTO arbolGartalinDTO) {

		List<String> list= new ArrayList<>();
		String val="";

		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01825")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01825").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01825").equals("true") ) {
		    list.add("Se niega amparo.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01826")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01826").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01826").equals("true") ) {
		    list.add("Se sobresee amparo.");
		    }
		}
		if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01827")!=null) {
		    if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01827").equals(true) || arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01827").equals("true") ) {
		    list.add("Se concede amparo.");
		    }
		}

		if(!list.isEmpty()) {
		    val = "Amparo: "+ listaString(list, true);
		}
		return val;
	}

    /**
     * Trims the text and removes one trailing comma; for example, "a, b, " becomes "a, b,", then
     * "a, b".
     */
    private static String limpia(String datosArray) {

    	datosArray=datosArray.trim();
        if (datosArray != null && datosArray.length() > 0 && datosArray.charAt(
            datosArray.length() - 1) == ',') {
            datosArray = datosArray.substring(0, datosArray.length() - 1);
        }
        return datosArray;
    }

    /**
     * The for-update clause appends each element after it is read. With bandera false, the
     * elements are joined with ", " and cleaned by limpia, so ["x","y"] gives "x, y". With bandera
     * true, each element is followed by one space and nothing is trimmed, so the result is "x y ".
     */
    public static String listaString(List<String > array, boolean bandera) {

        String datosArray = "";
        String elemento;
        String val;

        if(!bandera) {
	        for (Iterator iterator = array.iterator(); iterator.hasNext(); datosArray = datosArray + elemento + ", ") {
	            elemento = (String)iterator.next();
	        }
	        val =limpia(datosArray);
	       }else {
	    	   for (Iterator iterator = array.iterator(); iterator.hasNext(); datosArray = datosArray + elemento + " ") {
		            elemento = (String)iterator.next();
			   }
	    	   val=datosArray;
	       }

        return val;
    }

    /**
     * Reads the shared pantalla field and falls back to the diligencia's screen only when the
     * field is null, writing that fallback into the field. STJPAN00056 gets its title from
     * STJPAT01727, parsed the same way as in solicitudesAudiencias; minuta intermedia gets a fixed
     * title; every other screen uses the screen's name.
     */
    public String titleArbol(ArbolGartalinDTO arbolGartalinDTO) {
    	String title= "";
    	if(pantalla==null) {
    	 pantalla = arbolGartalinDTO.getDiligencia().getPantalla().getId();
    	}

    	if(pantalla!=null) {
    		if(pantalla.equals("STJPAN00056")) {
    			if(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727")!=null){
    				Long idAux = null;
    				  try{
    						idAux = Long.parseLong(Integer.toString((Integer)
    								arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727")));
    					}
    				 catch(Exception e){
    					e.printStackTrace();
    }
  finally{
 if(idAux==null){
	try{
		idAux = Long.parseLong(arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01727").toString());
			
		}
		 catch(Exception e){
e.printStackTrace();
}
	
}
	
}

    				String catalogoValor = catalogoValorStjRepository.findByid(idAux);
    				
    				if(CatalogoValorEnum.OTRA_AUDIENCIA.getId().equals(idAux)){
    					 title=(String)arbolGartalinDTO.getDiligenciaValor().getData().get("STJPAT01765");
    				}else{
    						 title="Solicitud de "+catalogoValor.toLowerCase();
    				}
    		 }
    		}
    		if(pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
    			 title="Minuta de audiencia intermedia";
    		}
    		if(!pantalla.equals("STJPAN00056") && !pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
    			 title= arbolGartalinDTO.getDiligencia().getPantalla().getNombre();
    		}
    	}
    	return title;
    }

    /**
     * Returns true whenever grupos holds a non-null STJCON00353 entry, even an empty list, and
     * false when grupos or that entry is missing.
     */
    public boolean existenMedidasCautelares(MapDTO input) {
        Map<String, Object> gruposMinuta = (Map<String, Object>)input.getData().get("grupos");
        List contenedorMedidasMinuta = gruposMinuta != null ? (List)gruposMinuta.get("STJCON00353"):null;
        if(contenedorMedidasMinuta == null) {
            return false;
        }
        return true;
    }
    
	/**
	 * Builds a new MapDTO for the MEDIDAS_CAUTELARES screen from the STJCON00353 items of a
	 * minuta. Each item must carry Integer values in STJPAT01862 and STJPAT01864. The same list
	 * object is placed under both STJCON00010 and STJCON00007. idRelacionExpediente receives the
	 * listaRelaciones that save stored.
	 */
	public MapDTO createMapDiligencia(MapDTO input) {
		Long medicasC=3057L;
		Long riesgosProcesales = 3055L;
		MapDTO mapDTO = new MapDTO();
		Map<String, Object> mapGrupos = new HashMap<>();
		Map<String, Object> mapDiligenciaMedidas = new HashMap<>();
		Map<String, Object> gruposMinuta = (Map<String, Object>)input.getData().get(GRUPOS);
		List<Long> relaciones = (List<Long>) input.getData().get("listaRelaciones");
		List contenedorMedidasMinuta = (List)gruposMinuta.get("STJCON00353");
		List<Map<String, Object>> misMedidas = new ArrayList<>();
		for(Object element : contenedorMedidasMinuta) {
			Map<String, Object> mapMedidas = new HashMap<>();
			Map<String, Object> elemento = (Map<String, Object>)element;
			// Each item maps to one medida with its medida id, optional lineamientos and imputado
			// id.
			Long idImputado = Long.valueOf((Integer)elemento.get("STJPAT01862"));
			Long idMedida = Long.valueOf((Integer)elemento.get("STJPAT01864"));
			String lineamientos = elemento.get("STJPAT01865") != null?
					(String)elemento.get("STJPAT01865"):null;
			if(gruposMinuta.get("STJCON00353") != null) {
				mapMedidas.put("STJPAT01895", medicasC);
			}else {
    			mapMedidas.put("STJPAT01895", riesgosProcesales);
    		}
			mapMedidas.put("STJPAT00013", idMedida);
			mapMedidas.put("STJPAT00014", lineamientos);
			mapMedidas.put("STJPAT01904",idImputado);
			mapMedidas.put("STJPAT01895", medicasC);
			mapMedidas.put("STJPAT01895", riesgosProcesales);
			misMedidas.add(mapMedidas);
		}
		mapGrupos.put("STJCON00010", misMedidas);
		mapGrupos.put("STJCON00007", misMedidas);
		// An empty suspension group is included along with the two medida groups.
		mapGrupos.put("STJCON00130", new ArrayList<Map<String, String>>());
		mapDiligenciaMedidas.put(GRUPOS, mapGrupos);
		mapDiligenciaMedidas.put(EXPEDIENTE, input.getData().get("expediente"));
		mapDiligenciaMedidas.put(PANTALLA,PantallasEnum.MEDIDAS_CAUTELARES.getIdPantalla());
		mapDiligenciaMedidas.put(ID_RELACION_EXPEDIENTE, relaciones);
		mapDTO.setData(mapDiligenciaMedidas);
		return mapDTO;
	}
	
	
	@Override
	public void guardaArbolMinInicialMC(ArbolGartalinDTO arbolGartalinDTO) throws GlobalException{
		TreeMap<Long, String> medidaCautelar=new TreeMap<Long, String>();
		ArrayList<Object> subPantallas = new ArrayList<Object>();
		Long idDiligencia=arbolGartalinDTO.getDiligencia().getId();
		List relacioes=arbolGartalinDTO.getIdRelaciones();
		Map<String,Object>grupos = (Map<String,Object>) arbolGartalinDTO.getDiligenciaValor().getData().get(GRUPOS);
		      if(arbolGartalinDTO.getDiligenciaValor().getData().get("subPantalla")!=null) {
		    	   subPantallas = (ArrayList<Object>) arbolGartalinDTO.getDiligenciaValor().getData().get("subPantalla");
		      }

				// Uses this.pantalla explicitly because a local variable named pantalla is
				// declared further down.
				if(this.pantalla.equals(MinutaIntermediaEnum.Pantalla.getValue())) {
			 		for (Object element : relacioes) {
			 			Integer id=(Integer) element;
			 			Long idRelacion= (long) id;
			 			String body="No se cuenta con ninguna medida cautelar o suspensión condicional del proceso";
		    	        medidaCautelar.put(idRelacion, body);
					}
				}

	 	  if(grupos!=null) {

				List contMin= new ArrayList<>();
				if(grupos.get("STJCON00353")!=null) {
					  contMin = (List)grupos.get("STJCON00353");
				 }

	 		// Each STJCON00353 item names its relation in STJPAT01862, and the catalogue texts for
	 		// that diligencia and relation become the medida description.
	 		if(!contMin.isEmpty()) {
	 			for (Object element : contMin) {
	 				Map<String, Object> elemento = (Map<String, Object>) element;
	 				Long idRelacion =(long)((Integer)elemento.get("STJPAT01862"));
			 	    List<String>listMedidas = catalogoValorStjRepository.findByValorCatalogos(idDiligencia,idRelacion);
				    String catalogosValores = listaString(listMedidas, true);
				    String body="Se impone medidas cautelares con las siguientes condiciones "+catalogosValores;
				    medidaCautelar.put(idRelacion, body);
				}
	 		}else {
		 		// Without medidas, every relation linked by save gets the default text.
		 		for (Object element : relacioes) {
		 			Integer id=(Integer) element;
		 			Long idRelacion= (long) id;
		 			String body="No se cuenta con ninguna medida cautelar o suspensión condicional del proceso";
	    	        medidaCautelar.put(idRelacion, body);
				}
	 		}
	 	 }else {
	 		for (Object element : relacioes) {
	 			Integer id=(Integer) element;
	 			Long idRelacion= (long) id;
	 			String body="No se cuenta con ninguna medida cautelar o suspensión condicional del proceso";
    	        medidaCautelar.put(idRelacion, body);
			}
	 	  }

		   if(!subPantallas.isEmpty()) {
			  for (Object elemento : subPantallas) {
				 Map<String, Object> pantalla = (Map<String, Object>) elemento;
				 List<Long> idsSuspenciones = new ArrayList<>();

			 // A subPantalla with groups turns the STJPAT01835 ids of its STJCON00347 items
			 // (String or Integer) into a suspension text that replaces the relation's entry.
			 // STJCON00347 must be present as a list.
			 if(pantalla.get(GRUPOS)!=null) {
				 grupos= (Map<String, Object>) pantalla.get(GRUPOS);
				 Long idRelacion =(long)((Integer)pantalla.get("idRelacionExpediente"));
				 Long idSuspecion=0L;
				 if(grupos!=null) {
					  ArrayList<Object> contSusp=(ArrayList<Object>)grupos.get("STJCON00347");
				      if(!contSusp.isEmpty()) {
					      for (Object element : contSusp) {
				 	    	   Map<String, Object> aux = (Map<String, Object>) element;
				 	     if(aux.get("STJPAT01835")!=null) {
			                   if( aux.get("STJPAT01835") instanceof String) {
				                   idSuspecion= Long.valueOf((String)aux.get("STJPAT01835"));
			                   }else if( aux.get("STJPAT01835") instanceof Integer) {
				                   idSuspecion= (long) (Integer)aux.get("STJPAT01835");
			                   }
				 	          }
			                idsSuspenciones.add(idSuspecion);
						   }

					    List<String>lisCatVal=catalogoValorStjRepository.findByidList(idsSuspenciones);
					    String catalogosValores = listaString(lisCatVal, true);
					    String body = "Se impone suspención condicional del proceso con las siguientes condiciones "+catalogosValores;
					    medidaCautelar.put(idRelacion, body);
					    idsSuspenciones.clear();
					    lisCatVal.clear();
					 }
			      }
			  }else if(arbolGartalinDTO.getDiligenciaValor().getData().get("pantalla").equals(MinutaIntermediaEnum.Pantalla.getValue())){
		    		 Long idRelacion =(long)((Integer)pantalla.get("idRelacionExpediente"));
					 String body="No se cuenta con ninguna suspensión condicional del proceso";
		    	     medidaCautelar.put(idRelacion, body);

		    }else {

		    	// Otherwise the relation named by the subPantalla gets the default text, but only
		    	// when it has no entry yet.
		    	if(!medidaCautelar.isEmpty()) {
				  // se recorre una copia porque el mapa puede recibir nuevas relaciones dentro del ciclo
				  for (Map.Entry<Long, String> entry : new ArrayList<>(medidaCautelar.entrySet())) {
					  Long key = entry.getKey();
					  Long idRelacion =(long)((Integer)pantalla.get("idRelacionExpediente"));
					  if(!medidaCautelar.containsKey(idRelacion)) {
					     String body1="No se cuenta con ninguna medida cautelar o suspensión condicional del proceso";
		    	         medidaCautelar.put(idRelacion, body1);
					  }
				 }
		    	}else {
		    		Long idRelacion = (long)((Integer)pantalla.get("idRelacionExpediente"));
					String body="No se cuenta con ninguna medida cautelar o suspensión condicional del proceso";
	    	        medidaCautelar.put(idRelacion, body);
	    	     }
		      }
		   }
	  }
	 // Stores the collected texts as tree rows, one per relation.
	 guardaArbolMinutas(medidaCautelar, arbolGartalinDTO);
 }


	
	/**
	 * Writes one row per map entry with the shared title from titleArbol, reusing one DTO and
	 * flushing each entity.
	 */
	public void guardaArbolMinutas(TreeMap<Long, String> treeMap,ArbolGartalinDTO arbolGartalinDTO) throws GlobalException{
		ArbolGartalinDTO dto = new ArbolGartalinDTO();
		String title=titleArbol(arbolGartalinDTO);
		if(treeMap!=null) {
				for (Map.Entry entry : treeMap.entrySet()) {
					dto.setTitulo(title);
					dto.setIdDiligencia(arbolGartalinDTO.getDiligencia().getId());
					dto.setIdRelacion((long) entry.getKey());
					dto.setDescripcion((String)entry.getValue());
					ArbolGartalin entity = arbolGartalinMapperService.dtoToEntity(dto);
					arbolGartalinRepository.saveAndFlush(entity);
			}
		}
	}


/**
 * The auto id comes from STJPAT01898 when present, otherwise from STJPAT01897, otherwise 0; the
 * type ids found for it are counted into two groups.
 */
public void validaAutoAcuacion(MapDTO input)throws GlobalException{
	Integer idAgenda=0;
	if(input.getData().get("STJPAT01897")!=null)
	idAgenda = (Integer)input.getData().get("STJPAT01897");

	if(input.getData().get("STJPAT01898")!=null)
		idAgenda = (Integer)input.getData().get("STJPAT01898");
	List<Long>list=personaExpedienteStjRepository.findByRelacion(idAgenda);
	int conVictima=0;
	int sinVictima=0;
	for (Long tipoInter : list) {
		// Types 2776 and 3011 count toward sinVictima and all others toward conVictima; for
		// example, [2776, 3011] gives sinVictima 2 and conVictima 0.
		if(tipoInter==2776l ||tipoInter==3011l) {
			sinVictima++;
		}else {
			conVictima++;
		}
	}

	// AUTO_ACUSACION is refused when only types from the sinVictima group were found; an empty
	// list passes.
	if(pantalla.equals(PantallasEnum.AUTO_ACUSACION.getIdPantalla()) && (sinVictima!=0&&conVictima==0)) {
		throw new SeagedException("500","No se puede crear el auto de acusación, seleccione otra opción");
	}	

	// AUTO_ACUSACION_SIN_VICTIMA is refused as soon as any type from the conVictima group is
	// found.
	if(pantalla.equals(PantallasEnum.AUTO_ACUSACION_SIN_VICTIMA.getIdPantalla()) && conVictima!=0) {
		throw new SeagedException("500","No se puede crear el auto de acusación sin víctima, seleccione otra opción");
	}

	}

}
