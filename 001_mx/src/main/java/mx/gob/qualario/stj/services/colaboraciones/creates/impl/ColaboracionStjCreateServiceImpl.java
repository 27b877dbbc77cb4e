/*
 * Creates colaboraciones between users, saving one record per receptor together with copied
 * document rows, a transfer record, a movement record and, for one emisor role, the assigned
 * judges. The two colaboracionFromTransferencia entry points build a DTO from an assignment or a
 * hearing request and hand it to generaColaboracion, which loops over the receptors and calls save
 * for each one. save runs beforeSave (folio and reference DTOs), persists the entity, stores the
 * judges, and then afterSave creates an ECM folder, links the agenda and may update the libro de
 * gobierno or open a carpeta de ejecución. The DTO passed to generaColaboracion is changed in
 * place and reused for every receptor, as are its movement and transfer DTOs, so a field set in
 * one pass carries into the next unless it is overwritten. These methods call each other through
 * this, so they run in the transaction opened by the outer call.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.catalogos.Aplicacion;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.AplicacionRepository;
import com.drarenor.seaged.repositories.DocDiligenciaRepository;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.repositories.colaboraciones.DocumentoRepository;
import com.drarenor.seaged.services.bases.BusinessRulesColaboracionCreateService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import enumerations.RolEnum;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.entities.JuezAgenda;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.JuezAgendaMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.repositories.RolStjRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionDocumentoCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionMovimientoCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionTransferenciaCreateService;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionStjCreateService;
import mx.gob.qualario.stj.services.creates.CarpetaEjecucionCreateService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoEjecucionUpdateService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementación del servicio de creación para la clase ColaboracionStj
 */
@Service
@Transactional(rollbackFor = GlobalException.class)
public class ColaboracionStjCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionStjDTO, ColaboracionStj>
		implements ColaboracionStjCreateService {

	// Atributos
	private ColaboracionStjRepository colaboracionRepository;
	/**
	 * Converts between DTO and entity; save and afterSave both map in each direction.
	 */
	private ColaboracionStjMapperService colaboracionMapperService;
	private UsuarioRepository usuarioRepository;
	/**
	 * Gives an emisor's role id through findRol and the receptor for a unit through
	 * findByAuxiliarSalaPorPartido.
	 */
	private UsuarioStjRepository usuarioStjRepositor;
	private DocDiligenciaRepository docDiligenciaRepository;
	private ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService;
	private ColaboracionRelacionTransferenciaCreateService colaboracionTransferenciaCreateService;
	private ColaboracionRelacionMovimientoCreateService colaboracionMovimientoCreateService;
	private AplicacionRepository aplicacionRepository;
	private DocumentoRepository documentoRepository;
	private DocExpedienteRepository docExpedienteRepository;
	private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;
	/**
	 * afterSave creates one ECM folder for each saved colaboración through this service.
	 */
	private AlfrescoFolderService alfrescoFolderService;
	private RelacionExpedienteRepository relacionExpedienteRepository;
	private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
	private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;
	private AgendaRepository agendaRepository;
	private LibroGobiernoUpdateService libroGobiernoUpdateService;
	private CarpetaEjecucionCreateService carpetaEjecucionCreateService;
	private CarpetaEjecucionRepository carpetaEjecucionRepository;
	private LibroGobiernoEjecucionUpdateService libroGobiernoEjecucionUpdateService;


	@Autowired
	private RolStjRepository rolStjRepository;
	@Autowired
	private JuezAgendaMapperService juezAgendaMapperService;

	@Autowired
	private JuezAgendaRepository juezAgendaRepository;

	@Autowired
	private BeanUtil beanUtil;

	@Autowired
	private ExpedienteRepository expedienteRepository;

	/**
	 * Supplies the FOLIO_INTERNO_SEQ value that beforeSave turns into the internal folio.
	 */
	private GenericRepository genericRepository;
	@PersistenceUnit(unitName="entityManagerFactoryStj")
	private EntityManagerFactory entityManager;

	/**
	 * With required = false this field stays null when no such bean is registered.
	 */
	@Autowired(required = false)
	private BusinessRulesColaboracionCreateService businessRulesColaboracionCreateService;

	//Setters

	@Autowired
	public void setCarpetaEjecucionRepository(CarpetaEjecucionRepository carpetaEjecucionRepository) {
		this.carpetaEjecucionRepository = carpetaEjecucionRepository;
	}

	@Autowired
	public void setGenericRepository(GenericRepository genericRepository) {
		this.genericRepository = genericRepository;
	}

	@Autowired
	public void setColaboracionRepository(ColaboracionStjRepository colaboracionRepository) {
		this.colaboracionRepository = colaboracionRepository;
	}

	@Autowired
	public void setCarpetaEjecucionCreateService(CarpetaEjecucionCreateService carpetaEjecucionCreateService) {
		this.carpetaEjecucionCreateService = carpetaEjecucionCreateService;
	}

	@Autowired
	public void setColaboracionMapperService(ColaboracionStjMapperService colaboracionMapperService) {
		this.colaboracionMapperService = colaboracionMapperService;
	}

	@Autowired
	public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
		this.usuarioRepository = usuarioRepository;
	}

	@Autowired
	public void setDocDiligenciaRepository(DocDiligenciaRepository docDiligenciaRepository) {
		this.docDiligenciaRepository = docDiligenciaRepository;
	}

	@Autowired
	public void setColaboracionDocumentoCreateService(ColaboracionRelacionDocumentoCreateService colaboracionDocumentoCreateService) {
		this.colaboracionDocumentoCreateService = colaboracionDocumentoCreateService;
	}

	@Autowired
	public void setColaboracionTransferenciaCreateService(ColaboracionRelacionTransferenciaCreateService colaboracionTransferenciaCreateService) {
		this.colaboracionTransferenciaCreateService = colaboracionTransferenciaCreateService;
	}

	@Autowired
	public void setColaboracionMovimientoCreateService(ColaboracionRelacionMovimientoCreateService colaboracionMovimientoCreateService) {
		this.colaboracionMovimientoCreateService = colaboracionMovimientoCreateService;
	}

	@Autowired
	public void setAplicacionRepository(AplicacionRepository aplicacionRepository) {
		this.aplicacionRepository = aplicacionRepository;
	}

	@Autowired
	public void setDocumentoRepository(DocumentoRepository documentoRepository) {
		this.documentoRepository = documentoRepository;
	}

	@Autowired
	public void setDocExpedienteRepository(DocExpedienteRepository docExpedienteRepository) {
		this.docExpedienteRepository = docExpedienteRepository;
	}

	@Autowired
	public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
		this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
	}

	@Autowired
	public void setAlfrescoFolderService(AlfrescoFolderService alfrescoFolderService) {
		this.alfrescoFolderService = alfrescoFolderService;
	}

	@Autowired
	public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
		this.relacionExpedienteRepository = relacionExpedienteRepository;
	}

	@Autowired
	public void setRelacionExpedienteStjUpdateService(RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService) {
		this.relacionExpedienteStjUpdateService = relacionExpedienteStjUpdateService;
	}
	@Autowired
	public void setAgendaRepository(AgendaRepository agendaRepository) {
		this.agendaRepository = agendaRepository;
	}

	@Autowired
	public void setLibroGobiernoUpdateService(LibroGobiernoUpdateService libroGobiernoUpdateService) {
		this.libroGobiernoUpdateService = libroGobiernoUpdateService;
	}

	@Autowired
	public void setLibroGobiernoEjecucionUpdateService(LibroGobiernoEjecucionUpdateService libroGobiernoEjecucionUpdateService) {
		this.libroGobiernoEjecucionUpdateService = libroGobiernoEjecucionUpdateService;
	}
	@Autowired
	public void setUsuarioStjRepositor(UsuarioStjRepository usuarioStjRepositor) {
		this.usuarioStjRepositor = usuarioStjRepositor;
	}
	@Autowired
	public void setRelacionExpedienteSTJRepository(RelacionExpedienteSTJRepository relacionExpedienteSTJRepository) {
		this.relacionExpedienteSTJRepository = relacionExpedienteSTJRepository;
	}

	//Getter's

	@Override
	public JpaRepository<ColaboracionStj, ?> getJpaRepository() {
		// save takes its repository through this getter.
		return colaboracionRepository;
	}

	@Override
	public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
		return colaboracionMapperService;
	}

	/**
	 * Prepares the DTO before mapping: builds the folio and replaces bare ids with reference DTOs
	 * that carry only the id. It throws TransaccionalException when application 1 or the emisor
	 * username is not found.
	 */
	@Override
	public void beforeSave(ColaboracionStjDTO colaboracionDTO) throws GlobalException {
		Optional<Aplicacion> aplicacion= aplicacionRepository.findById(1L);
		List<UnidadDTO> unidades= new ArrayList<>();
		// The sequence value is drawn before the application check, so a call that then fails has
		// still consumed one number.
		String consecutivo= genericRepository.findConsecutivoBySequence("FOLIO_INTERNO_SEQ");
		if (aplicacion.isPresent()) {
			// Example: acronym ABC and consecutivo 42 give ABCCOL00042; leftPad only pads, so a
			// value longer than five digits is kept whole.
			colaboracionDTO.setFolioInterno(aplicacion.get().getAcronimo()+"COL"+StringUtils.leftPad(consecutivo, 5, "0"));
			if (colaboracionDTO.getIdUnidad() != null) {
				colaboracionDTO.setUnidad(new UnidadDTO(colaboracionDTO.getIdUnidad()));
			}
			if (colaboracionDTO.getUserNameEmisor() != null) {
				// The emisor is given as a username and resolved to the user's id; an unknown
				// username aborts the save.
				Optional<Usuario> usuario= usuarioRepository.findByUsername(colaboracionDTO.getUserNameEmisor());
				if (usuario.isPresent()) {
					colaboracionDTO.setEmisor(new UsuarioDTO(usuario.get().getId()));
				}else {
					throw new TransaccionalException("500", "No se ha encontrado el usuario con username " + colaboracionDTO.getUserNameEmisor() );
				}
			}
			if (colaboracionDTO.getIdReceptor() != null) {
				colaboracionDTO.setReceptor(new UsuarioDTO(colaboracionDTO.getIdReceptor()));
			}
			if (colaboracionDTO.getIdRelacion() != null) {
				colaboracionDTO.setRelacion(new RelacionExpedienteDTO(colaboracionDTO.getIdRelacion()));
			}
			if (colaboracionDTO.getIdColaboracionReceptor() != null) {
				colaboracionDTO.setColaboracionReceptor(new ColaboracionRelacionReceptorDTO(colaboracionDTO.getIdColaboracionReceptor()));
			}

		} else {
			throw new TransaccionalException("500",
					"No se ha encontrado la aplicación con id 1");
		}
	}

	/**
	 * Builds a colaboración from an assignment: the assigned user becomes emisor, and the single
	 * receptor is the user that findByAuxiliarSalaPorPartido returns for that user's unit. When
	 * the assigned user is not found, emisor, unit and receptores stay unset, so
	 * generaColaboracion saves nothing and returns the DTO unsaved.
	 */
	@Override
	public ColaboracionStjDTO colaboracionFromTransferencia(AsignacionDTO asignacionDTO, Long idAgenda) throws GlobalException {
		ColaboracionStjDTO colaboracionStjDTO = new ColaboracionStjDTO();
		Optional<Usuario> usuario = usuarioRepository.findByUsername(asignacionDTO.getUsuarioAsignado());
		if(usuario.isPresent()){
			String userNameEmisor = usuario.get().getUsername();
			colaboracionStjDTO.setUserNameEmisor(userNameEmisor);
			colaboracionStjDTO.setUnidad(new UnidadDTO(usuario.get().getUnidad().getId()));
			// A null result leaves receptores unset, which also ends with no saved colaboración.
			Long jefeSala = usuarioStjRepositor.findByAuxiliarSalaPorPartido(usuario.get().getUnidad().getId());
			if(jefeSala != null){
				Long receptores[] = {jefeSala};
				colaboracionStjDTO.setReceptores(receptores);
			}
		}
		Long idExpediente = asignacionDTO.getIdExpediente();
		// The relation is looked up by the expediente and a fixed second argument; with no match
		// idRelacion stays unset.
		Integer idRelacion = relacionExpedienteSTJRepository.findRelacion(idExpediente,1486L);
		if(idRelacion != null){
			colaboracionStjDTO.setIdRelacion(Long.valueOf(idRelacion));
		}
		colaboracionStjDTO.setIdAgenda(idAgenda);
		// The receptor type is fixed to "1" here, while the hearing-request variant picks it by
		// role.
		colaboracionStjDTO.setIdColaboracionReceptor("1");
		colaboracionStjDTO.setTodos(false);
		colaboracionStjDTO.setDocumentos(new Long[0]);
		colaboracionStjDTO= this.generaColaboracion(colaboracionStjDTO);
		return colaboracionStjDTO;
	}

	/**
	 * Variant for hearing requests that receives the emisor username, the unit id as text and the
	 * expediente id directly. NameEmisor must not be null because isEmpty is called on it,
	 * UnidadId must parse as a Long whenever the name is not empty, and IdExpediente must not be
	 * null; otherwise the call fails before anything is saved.
	 */
	@Override
	public ColaboracionStjDTO colaboracionFromTransferenciaSolicitudesAudiencia(String NameEmisor,String UnidadId,Integer IdExpediente, Long idAgenda) throws GlobalException {
		ColaboracionStjDTO colaboracionStjDTO = new ColaboracionStjDTO();
		String rol = rolStjRepository.findByusername(NameEmisor);
				// An empty username skips emisor, unit and receptor, which again leaves
				// generaColaboracion with no receptor to save.
				if(!NameEmisor.isEmpty()){
					String userNameEmisor = NameEmisor;
					colaboracionStjDTO.setUserNameEmisor(userNameEmisor);
					Long UnidadIdLong = Long.valueOf(UnidadId);
					colaboracionStjDTO.setUnidad(new UnidadDTO(UnidadIdLong));
					Long jefeSala = usuarioStjRepositor.findByAuxiliarSalaPorPartido(UnidadIdLong);
					if(jefeSala != null){
						Long receptores[] = {jefeSala};
						colaboracionStjDTO.setReceptores(receptores);
					}
				}
				Long idExpediente = IdExpediente.longValue();
				Integer idRelacion = relacionExpedienteSTJRepository.findRelacion(idExpediente,1486L);
				if(idRelacion != null){
					colaboracionStjDTO.setIdRelacion(Long.valueOf(idRelacion));
				}
				colaboracionStjDTO.setIdAgenda(idAgenda);
		// Receptor type by the emisor's role: "1" for causa control and for judicial de causas
		// penales, "4" for juicio oral. Any other role leaves it unset, and beforeSave builds the
		// reference only when it is set.
		if(RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId().equals(rol)){
			colaboracionStjDTO.setIdColaboracionReceptor("1");
		}
		if(RolEnum.ADMINISTRADOR_CAUSA_JUICIO_ORAL.getId().equals(rol)){
			colaboracionStjDTO.setIdColaboracionReceptor("4");
		}
		if(RolEnum.ADMINISTRADOR_JUDICIAL_DE_CAUSAS_PENALES.getId().equals(rol)){
			colaboracionStjDTO.setIdColaboracionReceptor("1");
		}
		colaboracionStjDTO.setTodos(false);
		colaboracionStjDTO.setDocumentos(new Long[0]);
		colaboracionStjDTO= this.generaColaboracion(colaboracionStjDTO);
		return colaboracionStjDTO;
	}
	/**
	 * Runs after each save with the DTO rebuilt from the stored entity. It relies on save having
	 * set actualizaLibroGob and turnadoEjecucion to non-null values, because both are unboxed
	 * here.
	 */
	@Override
	public void afterSave(ColaboracionStjDTO input) throws GlobalException {
		// The folder name uses the new id, so id 15 gives Colaboracion_15, created under the root
		// parent folder.
		Folder folder= alfrescoFolderService.createFolder("Colaboracion_" + input.getId(), alfrescoFolderService.getRootParentFolder());
		input.setPathEcm(folder.getPath());
		// Writes the same row a second time so the stored pathEcm matches the folder just created.
		colaboracionRepository.saveAndFlush(colaboracionMapperService.dtoToEntity(input));
		// The agenda id is the value save restored from the caller's DTO.
		agendaRepository.updateColaboracion(input.getId(),input.getIdAgenda());
 		if(input.getActualizaLibroGob()){
			// The colaboración's created timestamp is recorded as the send date for its relation.
			libroGobiernoUpdateService.updateFechaEnvioEjecucion(input.getIdRelacion(),input.getCreated());
		}
		//Si se turno a ejecución
		if(input.getTurnadoEjecucion()){
			// Runs only when the caller flagged the colaboración as turned over to ejecución.
			carpetaEjecucionCreateService.generaCarpetaEjecucion(input.getIdRelacion());
		}
	}

	/**
	 * Saves one colaboración per receptor id. For each one it copies documents and records a
	 * transfer and a movement, plus a second transfer when usuarioAdicional is set. It returns the
	 * same DTO, which after the loop holds the id, receptor and unit of the last receptor; with no
	 * receptors it comes back unchanged and nothing is saved.
	 */
	@Override
	public ColaboracionStjDTO generaColaboracion(ColaboracionStjDTO colaboracionDTO) throws GlobalException {
		// Role of the emisor as given on entry; with a parent colaboración the emisor is replaced
		// inside the loop by the current user.
		Long idRol = usuarioStjRepositor.findRol(colaboracionDTO.getUserNameEmisor());
		ColaboracionRelacionMovimientoDTO colaboracionMovimientoDTO= new ColaboracionRelacionMovimientoDTO();
		// All receptors share one movement DTO and one transfer DTO, so a value not set in a pass
		// keeps what the previous pass left.
		ColaboracionRelacionTransferenciaDTO transferenciaDTO= new ColaboracionRelacionTransferenciaDTO();
		ColaboracionStjDTO colaboracionGuardada = null;

		// Validates the judge selection before any record is written; the returned list is not
		// used here, and save builds it again.
		if((Long.valueOf(RolEnum.ADMINISTRADOR_JUDICIAL_DE_CAUSAS_PENALES.getId()).equals(idRol))) {
			this.colaboracionJuecesAsigados(colaboracionDTO);
		}

		Long receptores[]= colaboracionDTO.getReceptores();
		if (receptores == null) {
			receptores = new Long[0];
		}
		List<Documento> docs = null;
		List<DocDiligencia> docsDil = null;
		List<DocExpediente> docsExp = null;
		// An unknown receptor id throws after any earlier receptors in the array have already been
		// saved in this call.
		for (Long receptor : receptores) {
			Optional<Usuario> usuarioActualOpt= usuarioRepository.findById(receptor);
			if (usuarioActualOpt.isPresent()) {
				Usuario usuarioActual= usuarioActualOpt.get();
				// beforeSave turns these ids into reference DTOs when save runs.
				colaboracionDTO.setIdReceptor(usuarioActual.getId());
				colaboracionDTO.setIdUnidad(usuarioActual.getUnidad().getId());
				colaboracionDTO.setActivo(true);
				// With a parent the colaboración is a forward: the emisor becomes the logged-in
				// user, or an empty string when the principal is anonymous or its username cannot
				// be read.
				if(colaboracionDTO.getIdColaboracionPadre() != null){
					Optional<ColaboracionStj> colaboracionPadre = colaboracionRepository.findById((colaboracionDTO.getIdColaboracionPadre()));
					colaboracionDTO.setUserNameEmisor(getUserNameActual());
					colaboracionDTO.setIdColaboracionPadre(colaboracionDTO.getIdColaboracionPadre());
					colaboracionMovimientoDTO.setMotivo("Colaboración turnada");
					colaboracionMovimientoDTO.setNombreColaboracionEstatus("Turnado");
				}else {
					// Without a parent the relation sub-status is set once per receptor: "Turnado"
					// when actualizaLibroGob is true, otherwise "Por turnar". The finished branch
					// sets only the motivo, so the status name keeps its earlier value.
					if(colaboracionDTO.getEstatus() != null && colaboracionDTO.getEstatus().equals("Finalizado") ){
						colaboracionMovimientoDTO.setMotivo("Colaboración Finalizada");
						//VALIDAR QUE LA RELACION SEA DE CERTIFICACION CHECAR SI ESTO SE CAMBIA
						if((colaboracionDTO.getActualizaLibroGob() != null) && (colaboracionDTO.getActualizaLibroGob())){
								relacionExpedienteStjUpdateService.updateSubEstatus(colaboracionDTO.getIdRelacion(), "Turnado");
						}else{
							relacionExpedienteStjUpdateService.updateSubEstatus(colaboracionDTO.getIdRelacion(), "Por turnar");
						}
					}else {
						colaboracionMovimientoDTO.setMotivo("Colaboración iniciada");
						colaboracionMovimientoDTO.setNombreColaboracionEstatus("En proceso");
						//VALIDAR QUE LA RELACION SEA DE CERTIFICACION CHECAR SI ESTO SE CAMBIA
						if((colaboracionDTO.getActualizaLibroGob() != null) && (colaboracionDTO.getActualizaLibroGob())){
							relacionExpedienteStjUpdateService.updateSubEstatus(colaboracionDTO.getIdRelacion(), "Turnado");
						}else{
							relacionExpedienteStjUpdateService.updateSubEstatus(colaboracionDTO.getIdRelacion(), "Por turnar");
						}
					}
				}

				// A new row for each receptor: the id that the previous pass kept on the DTO would
				// make this save overwrite that receptor's colaboración.
				colaboracionDTO.setId(null);
				// this.save runs beforeSave, the insert, the judge rows and afterSave, so each
				// receptor gets its own folio number and ECM folder. Because it is called through
				// this, it does not pass through the Spring proxy and runs in the transaction
				// already open.
				colaboracionGuardada= this.save(colaboracionDTO);
				// The id stays on the DTO so the documents, transfer and movement below point to
				// this row.
				colaboracionDTO.setId(colaboracionGuardada.getId());
				if (colaboracionDTO.getIdColaboracionPadre() != null) {
					List<ColaboracionRelacionDocumento> docsCol = null;
					if (colaboracionDTO.getTodos()) {
						docsCol = colaboracionDocumentoRepository.findByColaboracionIdAndEsRespuestaFalse(colaboracionDTO.getIdColaboracionPadre());
					} else {
						docsCol = colaboracionDocumentoRepository.findByIdIn(colaboracionDTO.getDocumentos());
					}
					if (docsCol != null) {
						for (ColaboracionRelacionDocumento doc : docsCol) {
							// Each copy keeps the ECM path, name and uuid of its source; only a
							// metadata row is written, no ECM file is created here.
							this.generateColaboracionDocumento(doc, colaboracionGuardada.getId());
						}
					}
				} else {
					// Without a parent, the listed document ids are looked up, or with todos every
					// document of the relation's expediente and of its diligencias.
					if (!colaboracionDTO.getTodos()) {
						docs = documentoRepository.findByIdIn(colaboracionDTO.getDocumentos());
					} else {
						// A relation that is not found gives a null expediente id, which is passed
						// to both queries as it is.
						Long idExpediente = relacionExpedienteRepository.findById(colaboracionDTO.getIdRelacion())
								.map(RelacionExpediente::getIdExpediente).orElse(null);
						docsDil = docDiligenciaRepository.findByDiligenciaExpedienteId(idExpediente);
						docsExp = docExpedienteRepository.findByExpedienteId(idExpediente);
					}

					if (!colaboracionDTO.getTodos()) {
						if (docs != null) {
							for (Documento doc: docs) {
								this.generateColaboracionDocumento(doc, colaboracionGuardada.getId());
							}
						}
					} else {
						if (docsDil != null) {
							for (DocDiligencia docDiligencia : docsDil) {
								this.generateColaboracionDocumento(docDiligencia, colaboracionGuardada.getId());
							}
						}
						if (docsExp != null) {
							for (DocExpediente docExpediente : docsExp) {
								this.generateColaboracionDocumento(docExpediente, colaboracionGuardada.getId());
							}
						}
					}
				}
				// getAuthentication must not be null here; the anonymous principal is the plain
				// string anonymousUser.
				Object principal= SecurityContextHolder.getContext().getAuthentication().getPrincipal();
				transferenciaDTO.setIdUsuarioAnterior(null);
				transferenciaDTO.setComentarios(null);
				transferenciaDTO.setIdColaboracion(colaboracionGuardada.getId());
				try {
					// For the anonymous principal there is no assigning user, and
					// idAutorMovimiento keeps whatever the shared movement DTO held. Reflection
					// failures are only logged, and the loop goes on.
					if (!principal.equals("anonymousUser")) {
						Optional<Usuario> usuarioAsignacion= usuarioRepository.findByUsername(beanUtil.getPropertyValue(principal, "username").toString());
						if (usuarioAsignacion.isPresent()) {
							transferenciaDTO.setUserNameUsuarioAsignacion(usuarioAsignacion.get().getUsername());
							colaboracionMovimientoDTO.setIdAutorMovimiento(usuarioAsignacion.get().getId());
						} else {
							transferenciaDTO.setUserNameUsuarioAsignacion(null);
							colaboracionMovimientoDTO.setIdAutorMovimiento(null);
						}
					} else {
						transferenciaDTO.setUserNameUsuarioAsignacion(null);
					}
				} catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
					logger.error(e.getMessage(), e);
				}
				// The transfer's current user is the receptor, dated now and marked as a new
				// colaboración.
				transferenciaDTO.setIdUsuarioActual(usuarioActual.getId());
				transferenciaDTO.setFechaAsignacion(new Date());
				transferenciaDTO.setNuevaColaboracion(true);
				
				colaboracionTransferenciaCreateService.save(transferenciaDTO);
				colaboracionMovimientoDTO.setIdColaboracion(colaboracionGuardada.getId());
				colaboracionMovimientoDTO.setFecha(new Date());
				colaboracionMovimientoDTO.setTipo(null);
				colaboracionMovimientoCreateService.save(colaboracionMovimientoDTO);
				// An additional user gets a second transfer built from the same DTO.
				if (colaboracionDTO.getUsuarioAdicional() != null) {
					this.generaTransferencia(colaboracionDTO, transferenciaDTO);
				}

			} else {
				throw new TransaccionalException("500", "No se ha encontrado el usuario receptor con id " + receptor);
			}
		}

		return colaboracionDTO;
	}

	/**
	 * Copies a document's metadata into a new colaboración document row for idColaboracion. obj is
	 * cast to Documento, so any other type raises ClassCastException. The copy is marked as not a
	 * response, not shared and not attached, with no author and no status.
	 */
	@Override
	public ColaboracionRelacionDocumentoDTO generateColaboracionDocumento(Object obj, Long idColaboracion) throws GlobalException {
		ColaboracionRelacionDocumentoDTO documentoDTO= new ColaboracionRelacionDocumentoDTO();
		Documento documento= (Documento) obj;
		documentoDTO.setExtension(documento.getExtension());
		documentoDTO.setIdColaboracion(idColaboracion);
		documentoDTO.setContentType(documento.getContentType());
		documentoDTO.setPathEcm(documento.getPathEcm());
		documentoDTO.setNameEcm(documento.getNameEcm());
		documentoDTO.setUuidEcm(documento.getUuidEcm());
		documentoDTO.setTipo(documento.getTipo());
		documentoDTO.setEsRespuesta(false);
		documentoDTO.setIdAutorDocumento(null);
		documentoDTO.setCompartido(false);
		documentoDTO.setAdjunto(false);
		documentoDTO.setNombreColaboracionEstatus(null);
		colaboracionDocumentoCreateService.save(documentoDTO);
		return documentoDTO;
	}

	/**
	 * Reuses the transfer DTO just saved, switches the current user to usuarioAdicional and
	 * tieneAdicional to si, then saves it again. tieneAdicional is never reset in
	 * generaColaboracion, so it stays on the shared DTO for later receptors.
	 */
	public void generaTransferencia(ColaboracionStjDTO colaboracionDTO, ColaboracionRelacionTransferenciaDTO transferenciaDTO) throws GlobalException {
		transferenciaDTO.setIdUsuarioActual(colaboracionDTO.getUsuarioAdicional());
		transferenciaDTO.setTieneAdicional("si");
		colaboracionTransferenciaCreateService.save(transferenciaDTO);

	}

	/**
	 * Overrides the base save to run beforeSave, the insert, the judge rows and afterSave in that
	 * order. The agenda id and flags are read before mapping and put back on the DTO that
	 * entityToDto returns, so afterSave sees the caller's values; a null flag becomes false.
	 */
	@Override
	public ColaboracionStjDTO save(ColaboracionStjDTO dto)throws GlobalException{
		JpaRepository<ColaboracionStj, ?> repository= getJpaRepository();
		this.beforeSave(dto);
		Long idAgenda = null;
		Boolean actualizaLibro = false;
		Boolean turnadoEjecucion = false;
		if(dto.getIdAgenda() != null){
		  idAgenda = dto.getIdAgenda();
		}
		if(dto.getTurnadoEjecucion() != null){
			turnadoEjecucion = dto.getTurnadoEjecucion();
		}
		// actualizaLibro is true only when the DTO holds true; null and false both give false.
		if((dto.getActualizaLibroGob() != null) && (dto.getActualizaLibroGob())){
			actualizaLibro = dto.getActualizaLibroGob();
		}

		try {
			ColaboracionStj entity= colaboracionMapperService.dtoToEntity(dto);

			// An association mapped from a reference with no id is set to null, so the row gets no
			// link instead of an id-less one.
			if (entity.getEmisor() == null || entity.getEmisor().getId() == null){
				entity.setEmisor(null);
			}
			// When a relation is set, its expediente is attached as a reference obtained without
			// loading it; a relation id that is not found leaves the expediente null.
			if (entity.getRelacion() == null || entity.getRelacion().getId() == null){
				entity.setRelacion(null);
			} else {
				// The relation's expedient is stored with the colaboración for the searches that filter on it.
				entity.setExpediente(relacionExpedienteRepository.findById(entity.getRelacion().getId())
						.map(RelacionExpediente::getIdExpediente).map(expedienteRepository::getReferenceById).orElse(null));
			}
			if (entity.getReceptor() == null || entity.getReceptor().getId() == null){
				entity.setReceptor(null);
			}
			if (entity.getUnidad() == null || entity.getUnidad().getId() == null){
				entity.setUnidad(null);
			}

			// saveAndFlush writes at once, so the generated id is available for the judge rows and
			// for afterSave.
			entity = repository.saveAndFlush(entity);
			Long idRol = usuarioStjRepositor.findRol(dto.getUserNameEmisor());
			// For this role the judges are taken from the dto, through the same check that
			// generaColaboracion makes for the same emisor role.
			if((Long.valueOf(RolEnum.ADMINISTRADOR_JUDICIAL_DE_CAUSAS_PENALES.getId()).equals(idRol))) {
				// With edit false the judges are added without deleting earlier rows for this id.
				// A validation error is caught below and rethrown as a save error.
				this.guardacolaboracionJuezAgenda(entity, this.colaboracionJuecesAsigados(dto), false);
			}
			dto = colaboracionMapperService.entityToDto(entity);

		}catch (Exception e) {
			// Any exception is wrapped with the SAVE code. When the exception has a cause and that
			// cause has one too, the message shows the inner one; otherwise it shows the
			// exception's own toString.
			throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
					ErrorResponseEnum.SAVE.getMensaje() + ((e.getCause() != null && e.getCause().getCause() != null) ? e.getCause().getCause().toString() : e.toString()));
		}
		if(idAgenda != null){
			dto.setIdAgenda(idAgenda);
		}

			// afterSave unboxes this flag and turnadoEjecucion, so both are always set at this
			// point.
			dto.setActualizaLibroGob(actualizaLibro);

		dto.setTurnadoEjecucion(turnadoEjecucion);
		// afterSave runs outside the try, so its errors are not wrapped as save errors.
		this.afterSave(dto);
		return dto;
	}

	/**
	 * colaboracionJuecesAsigados
	 * Valida si se asignaron 1 ó 3 Jueces a la colaboracion y los añade a una lista
	 * @param dto : colaboracionStjDTO
	 * @return List<Long> : Lista con los ids de Usuarios de Jueces asignados
	 * @throws SeagedException SeagedException
	 */

	@Override
	public List<Long> colaboracionJuecesAsigados(ColaboracionStjDTO dto) throws SeagedException {
		List<Long> idJuezColaboracion= new ArrayList<>();
		/**VALIDA SI SE ASIGNO SOLO 1 Ó 3 JUECES*/
		if ((dto.getJuezAsignadoUno() != null) && dto.getJuezAsignadoDos() == null && dto.getJuezAsignadoTres() == null){
			idJuezColaboracion.add(dto.getJuezAsignadoUno());
		}
			else if((dto.getJuezAsignadoUno() != null) && dto.getJuezAsignadoDos() != null && dto.getJuezAsignadoTres() != null){
		/**VALIDA SI SE ASIGNO EL MISMO JUEZ DOS VECES*/
					if((dto.getJuezAsignadoUno().equals(dto.getJuezAsignadoDos()))||(dto.getJuezAsignadoUno().equals(dto.getJuezAsignadoTres()))||(dto.getJuezAsignadoDos().equals(dto.getJuezAsignadoTres()))){
						throw new SeagedException("500", "No se puede asignar un juez dos veces, verifique su selección");
					}
					idJuezColaboracion.add(dto.getJuezAsignadoUno());
					idJuezColaboracion.add(dto.getJuezAsignadoDos());
					idJuezColaboracion.add(dto.getJuezAsignadoTres());
		}
		else{
			throw new SeagedException("500", "Solo se pueden asignar uno ó tres jueces");
		}
		return idJuezColaboracion;
	}
	/**
	 * Returns the principal's username read by reflection, or an empty string for the anonymous
	 * principal or when reflection fails.
	 */
	private String getUserNameActual(){
		Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		String userName="";
		if (!principal.equals("anonymousUser")) {
			try {
				userName = beanUtil.getPropertyValue(principal, "username").toString();
			} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
				logger.error(e.getMessage());
			}
		}
		return userName;
	}
	/**
	 * guardacolaboracionJuezAgenda
	 * Guarda o actualiza los usuarios con rol de juez que fueron seleccionados en una colaboracion.
	 * @param  entity : colaboración guardada
	 * @param  list : id usuarios
	 * @param  edit : si es true elimina primero los jueces ya registrados
	 * @throws SeagedException SeagedException
	 * @throws GlobalException GlobalException
	 */
	@Override
	public void guardacolaboracionJuezAgenda(ColaboracionStj entity, List<Long> list, boolean edit) throws GlobalException {
		JuezAgendaDTO juezAgendaDTO =  new JuezAgendaDTO();
		// Despite its name, this holds the colaboración id, and the judge rows are keyed by it.
		Long idAgenda = entity.getId().longValue();

		// From save the list always has one or three ids, because colaboracionJuecesAsigados
		// throws otherwise, so the empty-list error comes only from a direct call with an empty
		// list.
		if (!list.isEmpty()) {
			if(edit){
				juezAgendaRepository.eliminaJuezdeAgenda(idAgenda);
			}
			// One DTO is reused: each pass sets only the judge id and maps it to an entity before
			// saving.
			for (int i = 0 ; i < list.size() ; i++){
				juezAgendaDTO.setIdUsuario((list.get(i)));
				juezAgendaDTO.setColaboracionJuezAgenda(idAgenda);
				JuezAgenda colaboracionAgenda = juezAgendaMapperService.dtoToEntity(juezAgendaDTO);
	            juezAgendaRepository.save(colaboracionAgenda);
			}
		}
		else{
			throw new SeagedException("500","Solo se pueden asignar uno ó tres jueces.");
		}
	}
}
