/*
 * Reads case-file relations (RelacionExpediente) and answers yes/no questions about them for the
 * STJ module. Single lookups go through findById, which runs beforeShow, loads the entity from
 * relacionExpedienteRepository and maps it. It then lets afterShow attach the crimes and places of
 * imputado-victima relations. The existence checks run queries on RelacionExpedienteSTJRepository
 * and turn a non-empty list of ids into true. existeCarpetayEtapa first fetches an incoming
 * message through SolicitudTsjIOShowService, then checks its nuc and internal folio against stored
 * relations.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import enumerations.EstatusJudicialEnum;
import enumerations.TipoIntervinienteEnum;
import enumerations.TipoRelacionEnum;

import io.jsonwebtoken.lang.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.io.shows.SolicitudTsjIOShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteStjShowServiceImpl
		extends ShowBaseServiceImpl<RelacionExpedienteDTO, Long, RelacionExpediente>
		implements RelacionExpedienteStjShowService {
	// Id de la relacion Imputado-Victima
	private static final Long ID_TIPO_RELACION_IMPUTADO_VICTIMA = new Long(1486L);
	/**
	 * Status names are matched with equals in respuestaColaboracion, so the match is by content
	 * and case-sensitive.
	 */
	private static final String INICIAL = new String("Inicial");
	private static final String INTERMEDIA = new String("Intermedia");
	
	
	//Id del catalogo Tipo Audiencia
	private static final Long AUD_INICIAL = new Long(1875L);
	/**
	 * AUD_INICIAL pairs with INICIAL and AUD_INTERMEDIA pairs with INTERMEDIA in
	 * respuestaColaboracion.
	 */
	private static final Long AUD_INTERMEDIA = new Long(1881L);


	@Autowired
	private RelacionExpedienteRepository relacionExpedienteRepository;

	@Autowired
	private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

	@Autowired
	private RelacionExpedienteMapperService relacionExpedienteMapperService;

	@Autowired
	private RelacionExpedienteStjMapperService relacionExpedienteStjMapperService;

	@Autowired
	private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;

	private RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService;

	@Autowired
	private RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;

	/**
	 * Also injected through its setter below, like relacionDelitoExpedienteMapperService.
	 */
	private RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService;
	
	@Autowired
	private ExpedienteStjRepository expedienteStjRepository;
	
	@Autowired
	private SolicitudTsjIOShowService solicitudTsjIOShowService;
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JpaRepository<RelacionExpediente, Long> getJpaRepository() {
		// Repository that the inherited show logic and the findById override below read single
		// relations from.
		return relacionExpedienteRepository;
	}

	@Autowired
	public void setRelacionDelitoExpedienteMapperService(
			RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService) {
		this.relacionDelitoExpedienteMapperService = relacionDelitoExpedienteMapperService;
	}

	@Autowired
	public void setRelacionLugarExpedienteMapperService(
			RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService) {
		this.relacionLugarExpedienteMapperService = relacionLugarExpedienteMapperService;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
		return relacionExpedienteMapperService;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void beforeShow(Long id) throws GlobalException {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void afterShow(RelacionExpedienteDTO dto) throws GlobalException {
		// Delitos and lugares are loaded only for imputado-victima relations; no dto (no such
		// relation) is left for the caller, which answers not found.
		if (dto != null && ID_TIPO_RELACION_IMPUTADO_VICTIMA.equals(dto.getIdTipoRelacion())) {
			// setDelitos and setLugares both read the dto id, which is only safe here, after the
			// null check.
			this.setDelitos(dto);
			this.setLugares(dto);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RelacionExpedienteDTO findById(Long id) throws GlobalException {
		
		// data is assigned exactly once on each branch so it can stay final; an unknown id leaves
		// it null, and that null is what the mapper receives.
		final RelacionExpediente data;
		this.beforeShow(id);
		final Optional<RelacionExpediente> object = this.getJpaRepository().findById(id);
		if (object.isPresent()) {
			data = object.get();
		} else {
			data = null;
		}
		final RelacionExpedienteDTO dto = this.getMapperService().entityToDto(data);
		// afterShow works on the mapped dto, so the lists it attaches are DTOs, not entities.
		this.afterShow(dto);
		return dto;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OrderEnum getOrdenamiento() {
		return null;
	}

	/**
	 * Replaces the dto's delito list with the mapped rows whose relation id equals the dto id;
	 * afterShow calls it only after the null and type checks pass.
	 */
	public void setDelitos(RelacionExpedienteDTO relacionExpediente) {

		final List<RelacionDelitoExpediente> relacionDelitoExpedienteList = relacionDelitoExpedienteRepository
				.findAllByIdRelacionExpediente(relacionExpediente.getId());
		final List<RelacionDelitoExpedienteDTO> relacionDelitoExpedienteDTOList = relacionDelitoExpedienteMapperService
				.entityListToDtoList(relacionDelitoExpedienteList);
		relacionExpediente.setRelacionDelitoExpediente(relacionDelitoExpedienteDTOList);
	}

	/**
	 * Same pattern as setDelitos, for the places tied to the relation.
	 */
	public void setLugares(RelacionExpedienteDTO relacionExpediente) {

		final List<RelacionLugarExpediente> relacionLugarExpedienteList = relacionLugarExpedienteRepository
				.findAllByIdRelacionExpediente(relacionExpediente.getId());
		final List<RelacionLugarExpedienteDTO> relacionLugarExpedienteDTOList = relacionLugarExpedienteMapperService
				.entityListToDtoList(relacionLugarExpedienteList);
		relacionExpediente.setRelacionLugarExpediente(relacionLugarExpedienteDTOList);
	}
	
	/**
	 * Returns true on the first ASESOR_VICTIMA relation for this victim and case file that meets
	 * three conditions: the related person is a public advisor, the relation's activo flag is true
	 * (null counts as inactive), and the related person is active. It returns false otherwise,
	 * including when the query finds nothing.
	 */
	@Override
	public boolean existeRelacionAsesorVictima(Long idVictima, Long idExpediente) {
		List<RelacionExpediente> relaciones = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idVictima, 
				TipoRelacionEnum.ASESOR_VICTIMA.getId(), idExpediente);
		for (RelacionExpediente r : relaciones) {
			// The enum id is turned into a Long through intValue so that equals compares two
			// Longs; Long.equals returns false for an Integer argument.
			Long idTipoInterviniente = Long.valueOf((long)TipoIntervinienteEnum.ASESOR_PUBLICO.getId().intValue());
			if(r.getPersonaRelacionada().getTipoInterviniente().getId().equals(idTipoInterviniente) 
					&& r.getActivo() != null 
					&& r.getActivo() 
					&& r.getPersonaRelacionada().getActivo())
				return true;
		}
		return false;
	}
	
	/**
	 * Same rule as existeRelacionAsesorVictima, but with DEFENSOR_IMPUTADO relations and a public
	 * defender as the related person.
	 */
	@Override
	public boolean existeRelacionDefensorImputado(Long idImputado, Long idExpediente) {
		List<RelacionExpediente> relaciones = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idImputado, 
				TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(), idExpediente);
		for (RelacionExpediente r : relaciones) {
			Long idTipoInterviniente = Long.valueOf((long)TipoIntervinienteEnum.DEFENSOR_PUBLICO.getId().intValue());
			if(r.getPersonaRelacionada().getTipoInterviniente().getId().equals(idTipoInterviniente) 
					&& r.getActivo() != null 
					&& r.getActivo() 
					&& r.getPersonaRelacionada().getActivo())
				return true;
		}
		return false;
	}
	
	/**
	 * Maps the hearing status onto a hearing-type catalog id and asks whether an imputado-victima
	 * relation of the case file has a collaboration answer for that hearing. Example: estatus
	 * "Intermedia" queries with AUD_INTERMEDIA and returns true if any id comes back. Any other
	 * status returns false without a query. estatus must not be null, because equals is called on
	 * it.
	 */
	@Override
	public boolean respuestaColaboracion(Long idExpediente, String estatus) {
		boolean existe=false;
		List<Long> list=new ArrayList<>();
		
		if (estatus.equals(INTERMEDIA)) {
			list= relacionExpedienteSTJRepository.findAllExisteRespestaColaboracion(
					idExpediente,
					ID_TIPO_RELACION_IMPUTADO_VICTIMA, AUD_INTERMEDIA);
			
			if (!list.isEmpty()) {
				existe=true;
			}else {
				existe=false;
			}
		} 
		// The two constants differ, so at most one branch runs and existe reflects a single query.
		if (estatus.equals(INICIAL)) {
			
		list= relacionExpedienteSTJRepository.findAllExisteRespestaColaboracion(
				idExpediente,
				ID_TIPO_RELACION_IMPUTADO_VICTIMA, AUD_INICIAL);
		
		if (!list.isEmpty()) {
			existe=true;
		}else {
			existe=false;
		}
		}
		return existe;
		}

	/**
	 * Returns false without querying when any of the three ids is null; otherwise returns true
	 * when findRelacionImpVicDel yields at least one id.
	 */
	@Override
	public boolean existeRelacionImpVicDel(Long idPersona, Long idPersonaRelacionada, Long idDelito) {
		boolean existe=false;
		List<Long> list=new ArrayList<>();
		
		if (idPersona!=null && idPersonaRelacionada!=null && idDelito!=null) {
			list=relacionExpedienteSTJRepository.findRelacionImpVicDel(idPersona, idPersonaRelacionada, idDelito);
			if (!list.isEmpty()) {
				existe=true;
			}
		}
		return existe;
	}

	/**
	 * A null relation id yields false; otherwise returns true when findRespuestaColabRelacion
	 * finds an answer id for the relation.
	 */
	@Override
	public boolean existeColabContestada(Long idRelacion) {
		boolean existe=false;
		List<Long> list=new ArrayList<>();
		
		if (idRelacion!=null) {
			list= relacionExpedienteSTJRepository.findRespuestaColabRelacion(idRelacion);
			if (!list.isEmpty()) {
				existe=true;
			}
		}
		return existe;
	}

	/**
	 * Same as existeColabContestada, but uses the intermediate-stage query
	 * findRespuestaColabInterm.
	 */
	@Override
	public boolean existeColabContestadaInter(Long idRelacion) {
		boolean existe=false;
		List<Long> list=new ArrayList<>();
		
		if (idRelacion!=null) {
			list= relacionExpedienteSTJRepository.findRespuestaColabInterm(idRelacion);
			if (!list.isEmpty()) {
				existe=true;
			}
		}
		return existe;
	}
	
	@Override
	public List<RelacionExpedienteDTO> findByPersonaIdAndTipoRelacionIdAndIdExpediente(Long idPersona, Long idTipoRelacion, Long idExpediente){
		List<RelacionExpediente> relacionesXTipo = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idPersona, idTipoRelacion, idExpediente);
		// Collections here is the jjwt helper: a null or empty result becomes a new empty list, so
		// callers always get a list, never null.
		List<RelacionExpedienteDTO> relaciones = Collections.isEmpty(relacionesXTipo) ? new ArrayList<>() : relacionExpedienteMapperService.entityListToDtoList(relacionesXTipo);
		return relaciones;
	}
	
	@Override
	public String obtenerEstatusJudicialPorIdRelacion(Long idRelacion) {
		String estatusJudicial =  relacionExpedienteSTJRepository.obtenerEstatusJudicialPorIdRelacion(idRelacion);
		// A relation with no stored judicial status is treated as being in the initial status.
		if(estatusJudicial == null) {
			estatusJudicial = EstatusJudicialEnum.INICIAL.getNombre();
		}
		return estatusJudicial;
	}
	
	@Override
	public Long getRelacionPadre(Long idExpediente,Long tipoRelacion) {
		// findRelacion returns an Integer, which is converted to a Long; a relation must exist,
		// because intValue on a null result throws NullPointerException.
		return Long.valueOf(relacionExpedienteSTJRepository.
				findRelacion(idExpediente,tipoRelacion).intValue());
	}
	
	/**
	 * Loads the relation by id, maps it to the STJ DTO and adds the case-file observation, using
	 * an empty string when none is stored.
	 */
	@Override
	public RelacionExpedienteStjDTO relacionesIO(Long idRelacion) {
		RelacionExpedienteStjDTO dto = new RelacionExpedienteStjDTO();
		RelacionExpediente  relacionExpediente= relacionExpedienteSTJRepository.findByIdRelacion(idRelacion);
		dto=relacionExpedienteStjMapperService.entityToDto(relacionExpediente);
		dto.setObservacionesExpedienteStj( expedienteStjRepository.findObservacionByIdRelacion(idRelacion) != null?  expedienteStjRepository.findObservacionByIdRelacion(idRelacion) :"");
		return dto;
		 
	}

	/**
	 * Fetches the request message by folio, reads the nuc from its nested "expediente" map and the
	 * internal folio from the message itself. Returns true when findNucFolio matches any stored
	 * record for that pair.
	 */
	@Override
	public boolean existeCarpetayEtapa(String folio) throws IOException, GlobalException {
		MensajeTsjIODTO mensajeTsjIODTO= new MensajeTsjIODTO();
		mensajeTsjIODTO= solicitudTsjIOShowService.showIt(folio);
		String folioInterno=mensajeTsjIODTO.getFolioInterno();
		Map<String, Object> expediente = mensajeTsjIODTO.getMensaje();
		// Expects the message map to hold a map under "expediente"; the cast and the get rely on
		// that shape.
		Map<String, Object> valorexp = (Map<String, Object>) expediente.get("expediente");
		 String nuc=(String) valorexp.get("nuc");
		 boolean existe=false;
		 List<Long> list =relacionExpedienteSTJRepository.findNucFolio(nuc, folioInterno);
		 if (!list.isEmpty()) {
			 existe=true;
		 }
		return existe;
	}
}
