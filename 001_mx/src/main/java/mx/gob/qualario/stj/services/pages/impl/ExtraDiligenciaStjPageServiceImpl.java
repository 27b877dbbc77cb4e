/*
 * Serves paged queries over Diligencia records: it picks filter constraints from an
 * ExtraDiligenciaFiltro and enriches each row of a fetched page with data from IO request
 * messages. getJpaRepository and getMapperService give the base page service its repository and
 * mapper, and customConstraints adds criteria to the parent's list. For the defender and adviser
 * assignment, reassignment and revocation screens, afterPage reads the child MensajeIO messages
 * whose JSON status is RESPONDIDA. It writes name, cedula, date and motivo keys into the row's
 * MapDTO data. Rows of any other screen only get their value map loaded.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.constraints.DiligenciaExpedienteByExpedienteIdConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.enumerations.EstatusRespuestaIOEnum;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.drarenor.services.impl.PageBaseServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.icu.util.Calendar;

import enumerations.PantallasEnum;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.DilgenciaByValorAtributoConstraint;
import mx.gob.qualario.stj.constraints.DiligenciaByUsuarioPropietario;
import mx.gob.qualario.stj.constraints.DiligenciaConcluidaStjConstraint;
import mx.gob.qualario.stj.constraints.HistoricoAsesorStjConstraint;
import mx.gob.qualario.stj.constraints.HistoricoDefensorStjConstraint;
import mx.gob.qualario.stj.constraints.MultiplesDiligenciasByPantallaIdConstraint;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.filters.ExtraDiligenciaFiltro;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.pages.ExtraDiligenciaStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Clase de implementación para el envió de los atributos para el servicio Page de DiligenciaDTO
 * </p>
 *
 */
@Service
public class ExtraDiligenciaStjPageServiceImpl extends PageBaseServiceImpl<DiligenciaDTO, ExtraDiligenciaFiltro, Diligencia>
implements ExtraDiligenciaStjPageService {
	 @Autowired
	  private DiligenciaMapperService diligenciaMapperService;

	  @Autowired
	  private DiligenciaRepository diligenciaRepository;

	/**
	 * Filled by the autowired setter below rather than by field injection; afterPage needs it set
	 * before any row is processed.
	 */
	private DiligenciaValorShowService diligenciaValorShowService;


	@Autowired
	private RelacionExpedienteRepository relacionRepository;

	@Autowired
	private PersonaExpedienteStjRepository personaStjRepository;


	/**
	 * Source of MensajeIO records, used both for the child messages of a request and for the
	 * parent request itself by id.
	 */
	@Autowired
	SolicitudIORepository repository;

	@Autowired
	  private void setDiligenciaValorShowService(DiligenciaValorShowService diligenciaValorShowService) {
	    this.diligenciaValorShowService = diligenciaValorShowService;
	  }


	@Override
	public JpaSpecificationExecutor<Diligencia> getJpaRepository() {
		return diligenciaRepository;
	}

	@Override
	public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
		return diligenciaMapperService;
	}

	/**
	 * No preparation is needed before the query runs.
	 */
	@Override
	public void beforePage() throws GlobalException {

	}

	/**
	 * Rows are changed in place, one at a time. A GlobalException is caught per row and an
	 * IOException per message, so processing goes on. An empty Optional on any get() call throws
	 * NoSuchElementException, which is not caught and leaves this method.
	 */
	@Override
	public void afterPage(Page<Diligencia> page) throws GlobalException {
	      page.getContent().stream().forEach(diligencia -> {
	          try {
	              // Must run first, since every later step writes into the data map of the MapDTO
	              // set here.
	              MapDTO diligenciaValores = diligenciaValorShowService.getMapDiligenciaValor(diligencia.getId(), true);
	              diligencia.setDiligenciasValores(diligenciaValores);

	              // Each flag compares the row's screen id with one PantallasEnum id; a screen
	              // matching none of the six skips both blocks below.
	              boolean isAsignacionDefensor = diligencia.getPantalla().getId().equals(PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla());
	              boolean isReasignacionDefensor = diligencia.getPantalla().getId().equals(PantallasEnum.REASIGNACION_DEFENSOR.getIdPantalla());
	              boolean isRevocacionDefensor= diligencia.getPantalla().getId().equals(PantallasEnum.REVOCACION_DEFENSOR.getIdPantalla());
	              boolean isAsignacionAsesor = diligencia.getPantalla().getId().equals(PantallasEnum.SOLICITUD_ASESOR.getIdPantalla());
	              boolean isReasignacionAsesor= diligencia.getPantalla().getId().equals(PantallasEnum.REASIGNACION_ASESOR.getIdPantalla());
	              boolean isRevocacionAsesor = diligencia.getPantalla().getId().equals(PantallasEnum.REVOCACION_ASESOR.getIdPantalla());

	              if(isAsignacionDefensor || isReasignacionDefensor || isRevocacionDefensor) {
	            	  // Children are handled in list order, so a later responded message
	            	  // overwrites the keys written by an earlier one.
	            	  List<MensajeIO> solicitudesHijas = repository.findByMensajeIOId(diligencia.getIdSolicitudIO());

	                  for (MensajeIO mensaje : solicitudesHijas){
	                	  ObjectMapper mapper = new ObjectMapper();

	                	  try {
	                		  // A JSON parse failure jumps to the catch below and skips only this
	                		  // message.
	                		  Map<String, Object> map =  (Map<String, Object>)
	                				  mapper.readValue(mensaje.getJsonMensaje(), Map.class);

	                		  // Messages whose estatus differs from the RESPONDIDA value are
	                		  // ignored entirely, including the revocation part below.
	                		  if (map != null
		                              && map.containsKey("estatus")
		                              && map.get("estatus").equals(EstatusRespuestaIOEnum.RESPONDIDA.getValue())) {

	                			  if(isAsignacionDefensor || isReasignacionDefensor){
		                			// Nombre del nuevo defensor
				                	StringBuffer nombreDefensorNuevo = new StringBuffer();
				                	  //conversion de fecha
				                  	Calendar calendar = Calendar.getInstance();
				                  	calendar.setTimeInMillis(!ObjectUtils.isEmpty(map.get("fechaAsignacion")) ? (Long) map.get("fechaAsignacion")
			                  			: Calendar.getInstance().getTimeInMillis());
				                  	Date fechaAsignacion = calendar.getTime();
				                  DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

		                		  // The name is "nombre primerApellido" with one space: values X
		                		  // and Y give "X Y", and a missing key appends the text "null".
		                		  if (map.containsKey("defensor")) {

			                 			Map<String, Object> defensor = (Map<String, Object>) map.get("defensor");
			                 			nombreDefensorNuevo.append(defensor.get("nombre"))
			                 					.append(" ")
			                 					.append(defensor.get("primerApellido"));

			                 			//guardar dentro del nombre del defensor Nuevo
			                 			diligencia.getDiligenciasValores().getData().put("defensorNuevo", nombreDefensorNuevo);
			                 			// The same StringBuffer object is stored under both keys.
			                 			// The date is stored exactly as it came in the message
			                 			// JSON.
			                 			diligencia.getDiligenciasValores().getData().put("nombrePersona", nombreDefensorNuevo);
			                 			diligencia.getDiligenciasValores().getData().put("cedula", defensor.get("cedulaProfesional"));
			                 			diligencia.getDiligenciasValores().getData().put("fechaAsignacion", map.get("fechaAsignacion")
					                        );

		                		  }
		                		  // The reassignment motivo comes from the parent request's JSON
		                		  // (idSolicitudIO), not from the child message.
		                		  if(isReasignacionDefensor) {
				                 	if(!ObjectUtils.isEmpty(diligencia.getIdSolicitudIO())) {
				                 		//recupera la solicitud de reasignación
				                 		Optional<MensajeIO> solicitudReasignacion= repository.findById(diligencia.getIdSolicitudIO());
				                 		ObjectMapper mapperRevocacion= new ObjectMapper();
				                 		Map<String, Object> mapReasignacion= (Map<String, Object>)
				                 				mapperRevocacion.readValue(solicitudReasignacion.get().getJsonMensaje(),
				                 						Map.class);

				                 		//Motivo de la reasignación de defensor
				                 	    diligencia.getDiligenciasValores().getData().put("motivo", mapReasignacion.get("motivo"));
				                 	}
				               }
		                	  }


	                		  if(isRevocacionDefensor) {

		                		  // STJPAT01934 must hold a RelacionExpediente id as a numeric
		                		  // String, since it is cast to String and parsed with
		                		  // Long.valueOf; other text throws NumberFormatException.
		                		  if(diligencia.getIdSolicitudIO() != null
		                				  && !ObjectUtils.isEmpty(diligencia.getDiligenciasValores().getData().get("STJPAT01934"))) {
			                         Optional<MensajeIO> solicitudRevocacion= repository.findById(diligencia.getIdSolicitudIO());
			                         ObjectMapper mapperRevocacion= new ObjectMapper();
			                         Map<String, Object> mapRevocacion= (Map<String, Object>)
			                        		 mapperRevocacion.readValue(solicitudRevocacion.get().getJsonMensaje(),
			                        				 Map.class);
						                // Relación del imputado con el defensor
			                        	Long idRelacionImputadoDefensor= Long.valueOf((String)
			                        			diligencia.getDiligenciasValores().getData().get("STJPAT01934"));
						                 //conversion de fecha
					                  	Calendar calendar = Calendar.getInstance();
					                  	calendar.setTimeInMillis(!ObjectUtils.isEmpty(map.get("fechaAsignacion")) ? (Long) map.get("fechaAsignacion")
				                  			: Calendar.getInstance().getTimeInMillis());
					                  	Date fechaDeshabilitacion = calendar.getTime();
					                  DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

						                // Nombre del defensor
						                StringBuffer nombreDefensorNuevo = new StringBuffer();
						                // The revoked defender is the relation's
						                // personaRelacionada; the cedula comes from the
						                // PersonaExpedienteStj with that same id.
						                Optional<RelacionExpediente> r= relacionRepository.findById(idRelacionImputadoDefensor);
						                PersonaExpediente pe= r.get().getPersonaRelacionada();
						                Optional<PersonaExpedienteStj> pestj= personaStjRepository.findById(r.get().
						                		getPersonaRelacionada().getId());

						                // The paternal surname is appended once when not empty;
						                // with an empty surname the name ends in "nombre " plus
						                // the empty text.
						                nombreDefensorNuevo.append(pe.getNombre())
						                				   .append(" ")
						                				   .append(!StringUtils.isEmpty(pe.getPaterno())
						                								   ? pe.getPaterno() : "");

						                //guardar dentro del nombre del defensor Nuevo
						                diligencia.getDiligenciasValores().getData().put("defensorNuevo", nombreDefensorNuevo);
						                diligencia.getDiligenciasValores().getData().put("nombrePersona", nombreDefensorNuevo);
						                diligencia.getDiligenciasValores().getData().put("cedula", pestj.get().getCedulaProfesional());
						                // Stores the child message's fechaDeshabilitacion value
						                // unformatted under the fechaAsignacion key; it is null
						                // when the key is absent.
						                diligencia.getDiligenciasValores().getData().put("fechaAsignacion", map.get("fechaDeshabilitacion"));
						                 //Motivo de la revocación del defensor
						                diligencia.getDiligenciasValores().getData().put("motivo", mapRevocacion.get("motivo"));
		                		  }
	                		  }

		                	  }
	                	  } catch (IOException e) {
	                		  // Only this message is skipped; the loop moves on to the next child.
	                		  e.printStackTrace();
	                	  }

	                  }
	              }
	              // Mirrors the defender block, reading the "asesor" object and the STJPAT01943
	              // relation instead.
	              if(isAsignacionAsesor || isReasignacionAsesor ||isRevocacionAsesor ) {
	            	  List<MensajeIO> solicitudesHijas = repository.findByMensajeIOId(diligencia.getIdSolicitudIO());

	                  for (MensajeIO mensaje : solicitudesHijas){
	                	  ObjectMapper mapper = new ObjectMapper();

	                	  try {
	                		  Map<String, Object> map =  (Map<String, Object>)
	                				  mapper.readValue(mensaje.getJsonMensaje(), Map.class);

	                		  if (map != null
		                              && map.containsKey("estatus")
		                              && map.get("estatus").equals(EstatusRespuestaIOEnum.RESPONDIDA.getValue())) {

	                			  if(isAsignacionAsesor || isReasignacionAsesor) {

		                			// Nombre del nuevo asesor
				                	StringBuffer nombreAsesorNuevo = new StringBuffer();
				                	  //conversion de fecha
				                  	Calendar calendar = Calendar.getInstance();
				                  	// fechaAsignacion is read as epoch milliseconds; if missing or
				                  	// empty, the current time is used instead.
				                  	calendar.setTimeInMillis(!ObjectUtils.isEmpty(map.get("fechaAsignacion")) ? (Long) map.get("fechaAsignacion")
			                  			: Calendar.getInstance().getTimeInMillis());
				                  	Date fechaAsignacion = calendar.getTime();
				                  DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		                		  if (map.containsKey("asesor")) {

			                 			Map<String, Object> asesor = (Map<String, Object>) map.get("asesor");

			                 			// Unlike the defender name, this one ends with a space: X
			                 			// and Y give "X Y ".
			                 			nombreAsesorNuevo.append(asesor.get("nombre"))
			                 					.append(" ")
			                 					.append(asesor.get("primerApellido"))
			                 					.append(" ");
			                 			//guardar dentro del nombre del asesor Nuevo
			                 			diligencia.getDiligenciasValores().getData().put("asesorNuevo", nombreAsesorNuevo);
			                 			diligencia.getDiligenciasValores().getData().put("nombrePersona", nombreAsesorNuevo);
			                 			diligencia.getDiligenciasValores().getData().put("cedula", asesor.get("cedulaProfesional"));
			                 			// Here the date is stored as text in the dd-MM-yyyy
			                 			// HH:mm:ss pattern, not as the raw JSON value.
			                 			diligencia.getDiligenciasValores().getData().put("fechaAsignacion", df.format(fechaAsignacion));

		                		  }
		                		  if(isReasignacionAsesor) {
				                 	if(!ObjectUtils.isEmpty(diligencia.getIdSolicitudIO())) {

				                 		Optional<MensajeIO> solicitudReasignacion= repository.findById(diligencia.getIdSolicitudIO());
				                 		ObjectMapper mapperReasignacion= new ObjectMapper();
				                 		Map<String, Object> mapReasignacion= (Map<String, Object>)
				                 				mapperReasignacion.readValue(solicitudReasignacion.get().getJsonMensaje(),
				                 						Map.class);
				                 	    diligencia.getDiligenciasValores().getData().put("motivo", mapReasignacion.get("motivo"));
				                 	}
				               }
		                	  }


	                		  if(isRevocacionAsesor) {
	                			  // Only the parent id is checked; STJPAT01943 must still hold a
	                			  // numeric String for Long.valueOf to succeed.
	                			  if(diligencia.getIdSolicitudIO() != null) {
	                				 Optional<MensajeIO> solicitudRevocacion= repository.findById(diligencia.getIdSolicitudIO());
				                 	 ObjectMapper mapperRevocacion= new ObjectMapper();
				                 	 Map<String, Object> mapRevocacion= (Map<String, Object>)
				                 			 mapperRevocacion.readValue(solicitudRevocacion.get().getJsonMensaje(),
				                 					 Map.class);
					                 //conversion de fecha
				                  	 Calendar calendar = Calendar.getInstance();
				                  	 calendar.setTimeInMillis(!ObjectUtils.isEmpty(map.get("fechaAsignacion")) ? (Long) map.get("fechaAsignacion")
				                  			 : Calendar.getInstance().getTimeInMillis());
				                  	 Date fechaDeshabilitacion = calendar.getTime();
					                  DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
					                 // Relación de la víctima con el asesor
					                  Long idRelacionVictimaAsesor= Long.valueOf((String)
					                		  diligencia.getDiligenciasValores().getData().get("STJPAT01943"));
					                    StringBuffer nombreAsesorNuevo = new StringBuffer();
					                    Optional<RelacionExpediente> r= relacionRepository.findById(idRelacionVictimaAsesor);
					                    PersonaExpediente pe= r.get().getPersonaRelacionada();
					                    Optional<PersonaExpedienteStj> pestj = personaStjRepository.findById(pe.getId());
					                    // Takes the name from PersonaExpedienteStj rather than
					                    // PersonaExpediente; a null paterno yields the text "null"
					                    // after the space.
					                    nombreAsesorNuevo.append(pestj.get().getNombre() + " " +pestj.get().getPaterno());
					                    //guardar el nombre del asesor revocado
					                    diligencia.getDiligenciasValores().getData().put("AsesorRevocado", nombreAsesorNuevo);
					                    // The revoked adviser's name goes under "AsesorRevocado",
					                    // so nombrePersona keeps whatever an earlier step put
					                    // there.
					                    diligencia.getDiligenciasValores().getData().put("cedula", pestj.get().getCedulaProfesional());
					                    // DateFormat.format accepts a Date or Number; a missing
					                    // value is stored as null.
					                    diligencia.getDiligenciasValores().getData().put("fechaAsignacion",
					                    		 !ObjectUtils.isEmpty(map.get("fechaDeshabilitacion"))
					                    		 ? df.format(map.get("fechaDeshabilitacion")) : null);
					                    //motivo de la revocación
					                    diligencia.getDiligenciasValores().getData().put("motivo", mapRevocacion.get("motivo"));
	                			  }
		                	  }
		                	  }
	                	  } catch (IOException e) {
	                		  e.printStackTrace();
	                	  }

	                  }
	              }

	          } catch (GlobalException e) {
	              // The row keeps any values already written before the failure, and the next row
	              // is still processed.
	              e.printStackTrace();
	          }
	      });

	}

	/**
	 * Starts from the parent's constraint list and adds one entry for each filter field that is
	 * set.
	 */
	@Override
	public List<BaseConstraint<Diligencia>> customConstraints(ExtraDiligenciaFiltro filtros) {
		List<BaseConstraint<Diligencia>> constraints = super.customConstraints(filtros);

        // All three of cFechaMc, cFechaSAp and valorAtributo must be non-null; if any one is
        // missing, the attribute filter is dropped.
        if (filtros.getcFechaMc() != null && filtros.getcFechaSAp() != null && filtros.getValorAtributo() != null) {
          constraints.add(new DilgenciaByValorAtributoConstraint(filtros));
        }

        if (filtros.getCreadoPor() != null )constraints.add(new DiligenciaByUsuarioPropietario(filtros.getCreadoPor()));

        if( !ObjectUtils.isEmpty(filtros.getPantallaId()) && !ObjectUtils.isEmpty(filtros.getExpedietneId()))
        {
        }

        if (!ObjectUtils.isEmpty(filtros.getPantallas())) {
			constraints.add(new MultiplesDiligenciasByPantallaIdConstraint(filtros.getDiligencias()));
		}

        if (!ObjectUtils.isEmpty(filtros.getExpedienteId()))
        	constraints.add(new DiligenciaExpedienteByExpedienteIdConstraint(filtros.getExpedienteId()));

        // If both idVictima and idImputado are set, DiligenciaConcluidaStjConstraint is added
        // twice.
        if (!ObjectUtils.isEmpty(filtros.getIdVictima())) {
        	constraints.add(new HistoricoAsesorStjConstraint(filtros.getIdVictima()));
        	constraints.add(new DiligenciaConcluidaStjConstraint());
        }


        if (!ObjectUtils.isEmpty(filtros.getIdImputado())) {
        	constraints.add(new HistoricoDefensorStjConstraint(filtros.getIdImputado()));
	    	constraints.add(new DiligenciaConcluidaStjConstraint());
        }


		return constraints;
	}


}
