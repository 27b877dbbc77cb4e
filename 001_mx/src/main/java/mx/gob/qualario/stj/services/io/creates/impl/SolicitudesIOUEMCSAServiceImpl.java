/*
 * Builds an interoperability request message from a diligencia's form data, keyed by field codes
 * such as STJPAT01946, and sends it from PJEA to UMECAS, or only saves the diligencia when sending
 * is not requested. enviarSolicitudUEMCSA branches on the enviarSolicitud flag.
 * procesarSolicitudes then picks a flow by the pantalla value, fills a message map through
 * generarMapa and its helpers, wraps it in a MensajeIODTO, saves the diligencia, sends the message
 * and writes the returned message id back onto the diligencia. For the UEMCSA screen, the accused,
 * victim and defender are loaded and checked by validarDatos first, and any missing fields are
 * returned under datosFaltantes instead of sending. The personas list order (accused, victim,
 * defender) is shared between procesarSolicitudes and validarDatos, which reads it by index.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.enumerations.EstatusMensajeIOEnum;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.fasterxml.jackson.databind.ObjectMapper;

import enumerations.CatalogoValorEnum;
import enumerations.PantallasEnum;
import enumerations.SolicitudUMECASEnum;
import enumerations.TipoRelacionEnum;
import enumerations.io.OrigenSolicitudUEMSAEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.io.dtos.PersonaIOUEMCSADTO;
import mx.gob.qualario.stj.repositories.DiligenciaHistoricoStjPageRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.RelacionDelitoStjRepository;
import mx.gob.qualario.stj.repositories.io.MensajeIOSTJRepository;
import mx.gob.qualario.stj.services.io.creates.SolicitudesIOUEMCSAService;
import mx.gob.qualario.stj.services.io.shows.CatalogosCondicionIOUMECASShowService;
import mx.gob.qualario.stj.services.pages.DocumentoStjPageService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Spring singleton whose fields are all injected collaborators, so per-call working data lives
 * only in locals and in the maps passed between methods.
 */
@Service
public class SolicitudesIOUEMCSAServiceImpl implements SolicitudesIOUEMCSAService {

    /**
     * Saves the diligencia form map and links a sent message id back to it; it is used on both
     * branches of enviarSolicitudUEMCSA.
     */
    @Autowired
    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    @Autowired
    private DocumentoStjPageService documentoStjPageService;

    /**
     * Sends the assembled MensajeIODTO; the DTO it returns supplies the id that is stored on the
     * diligencia.
     */
    @Autowired
    private SolicitudInteroperabilityService solicitudInteroperabilityService;

    @Autowired
    private PersonaExpedienteStjShowService personaExpedienteStjShowService;

    @Autowired
    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;

    /**
     * Translates local catalogue ids, passed as strings, into the values placed in the outgoing
     * message: obligation type, interview type, marital status, schooling, occupation and
     * conditions.
     */
    @Autowired
    private CatalogosCondicionIOUMECASShowService catalogosCondicionIOUMECASShowService;

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private RelacionDelitoStjRepository relacionDelitoStjRepository;

    @Autowired
    private MensajeIOSTJRepository mensajeIOSTJRepository;
    /**
     * Used together with mensajeIOSTJRepository only by getIdExpedienteUEMCSA, to reach the stored
     * message of a parent request.
     */
    @Autowired
    private DiligenciaHistoricoStjPageRepository diligenciaHistoricoStjPageRepository;

    /**
     * Supplies the logged user's name written to createdBy and updatedBy.
     */
    @Autowired
    private IOUtils ioUtils;

    @Override
    public Map<String, Object> enviarSolicitudUEMCSA(Map<String, Object> mapDiligencia) throws GlobalException {
        Map<String, Object> mapRespuesta = new HashMap<>();
        // Precondition: the map must carry enviarSolicitud as a Boolean, because the value is
        // unboxed by the if.
        Boolean enviar = (Boolean) mapDiligencia.get("enviarSolicitud");
        if(enviar) {
            MapDTO mapa = new MapDTO();
            mapa.setData(mapDiligencia);
            // procesarSolicitudes reports its outcome by writing into mapRespuesta, the same map
            // this method returns.
            mapa = procesarSolicitudes(mapa, mapRespuesta);
        }else {
            MapDTO mapa = new MapDTO();
            mapa.setData(mapDiligencia);
            String pantalla = (String) mapa.getData().get("pantalla");
            // The flag is removed so it is not stored with the diligencia data;
            // procesarSolicitudes does the same removal before each of its updates.
            mapa.getData().remove("enviarSolicitud");
            // Save only: on this branch no message is built or sent.
            diligenciaUpdateStjService.update(mapa);
        }
        return mapRespuesta;
    }
    
    /**
     * Runs the flow that matches pantalla. The two checks are separate ifs, so a pantalla matching
     * neither does nothing and returns input untouched. Both flows fill the same solicitudIo map,
     * but only the UEMCSA flow loads the relation and the persons. The general flow therefore
     * passes an empty RelacionExpedienteDTO and an empty personas list to generarMapa.
     */
    private MapDTO procesarSolicitudes(MapDTO input, Map<String, Object> mapRespuesta) throws GlobalException {
    
    Map<String, Object> solicitudIo = new HashMap<>();
    
    List<PersonaExpedienteStjDTO> personasDTO = new ArrayList<>();
    
    RelacionExpedienteDTO relacionExpedienteVIDDTO = new RelacionExpedienteDTO();
    
    String pantalla = (String) input.getData().get("pantalla");
    // STJPAT01946 is read as an Integer, whereas STJPAT01955 arrives as a String and is parsed.
    // Each stays null when absent, and both feed tipoSolicitud.
    Integer idSolicitud = input.getData().get("STJPAT01946") != null ? (Integer) input.getData().get("STJPAT01946") : null;
    Integer idEntrevista =  input.getData().get("STJPAT01955")!= null ? Integer.parseInt((String)input.getData().get("STJPAT01955")) : null;
    
        if(pantalla.equals(PantallasEnum.UEMCSA.getIdPantalla())) {
            // The relation's persona is treated as the accused and its related persona as the
            // victim.
            Long idRelacionVDI = Long.valueOf((Integer) input.getData().get("idRelacionExpediente"));
            relacionExpedienteVIDDTO = relacionExpedienteStjShowService.findById(idRelacionVDI);
            // Finds relations of the same persona within the same expediente that have the
            // DEFENSOR_IMPUTADO type; the related persona of such a relation is the defender.
            List<RelacionExpedienteDTO> relacionExpedienteVADTO =
            relacionExpedienteStjShowService.findByPersonaIdAndTipoRelacionIdAndIdExpediente(relacionExpedienteVIDDTO.getIdPersona(),
            TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(), relacionExpedienteVIDDTO.getIdExpediente());
            
            PersonaExpedienteStjDTO imputadoDTO = personaExpedienteStjShowService.findById(relacionExpedienteVIDDTO.getIdPersona());
            PersonaExpedienteStjDTO victimaDTO = personaExpedienteStjShowService.findById(relacionExpedienteVIDDTO.getIdPersonaRelacionada());
            // This takes the first defender relation found for the accused in the same case. An
            // empty result is returned as missing data and nothing is sent.
            if (relacionExpedienteVADTO.isEmpty()) {
                List<String> sinDefensor = new ArrayList<>();
                sinDefensor.add("El imputado no cuenta con defensor");
                mapRespuesta.put("datosFaltantes", sinDefensor);
                return input;
            }
            PersonaExpedienteStjDTO defensorDTO =  personaExpedienteStjShowService.findById(relacionExpedienteVADTO.get(0).getIdPersonaRelacionada());
            // Order matters: validarDatos reads index 0 as the accused, 1 as the victim and 2 as
            // the defender.
            personasDTO.add(imputadoDTO);
            personasDTO.add(victimaDTO);
            personasDTO.add(defensorDTO);
            List<String> camposValidados = new ArrayList<>();
            camposValidados = validarDatos(personasDTO);
            // The list is stored even when empty, so after a UEMCSA attempt datosFaltantes is
            // always present; an empty list means the send path was taken.
            mapRespuesta.put("datosFaltantes", camposValidados); 
            
    
            // ObjectUtils.isEmpty is true for a null or zero-size list, so any single message
            // blocks the send.
            if (ObjectUtils.isEmpty(camposValidados)) {
                generarMapa(solicitudIo,relacionExpedienteVIDDTO,input,personasDTO);
                MensajeIODTO mensajeIODTO = new MensajeIODTO();
                mensajeIODTO.setMensaje(solicitudIo);
                mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                mensajeIODTO.setIdDestino(OperadoresEnum.UMECAS.getId());
                mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
                mensajeIODTO.setIdEstatus(EstatusMensajeIOEnum.POR_ENVIAR.getId());
                // The diligencia id comes from the id key as an Integer; this flow passes true as
                // the second argument, while the general flow passes false.
                mensajeIODTO.setDocumentosIO(documentoStjPageService.obtenerDocumentosDeDiligenciaIO(Long.valueOf((Integer) input.getData().get("id")), true));
                // The message type depends on the request id and, for evaluations, on the
                // interview id; see tipoSolicitud.
                mensajeIODTO.setIdTipoSolicitud(tipoSolicitud(idSolicitud,idEntrevista));
                mensajeIODTO.setCreated(Calendar.getInstance().getTime());
                mensajeIODTO.setUpdated(Calendar.getInstance().getTime());
                String loggedUser = ioUtils.getLoggedUser().getUsername();
                mensajeIODTO.setCreatedBy(loggedUser);
                mensajeIODTO.setUpdatedBy(loggedUser);
                input.getData().remove("enviarSolicitud");
                // The diligencia is saved before enviar runs, and the link to the message is
                // written only after enviar returns the message's id.
                diligenciaUpdateStjService.update(input);
                mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);
                Long idDiligencia = (Long) input.getData().get("id");
                // Links the diligencia to the id of the message just sent, so the request can be
                // traced from the diligencia.
                diligenciaUpdateStjService.actualizarSolicitudIOEnDiligencia(idDiligencia, mensajeIODTO.getId());
            }
        }
        // The general request flow runs no validation, and its message type is fixed to
        // OTRAS_SOLICITUDES_UMECAS_PJEA instead of being derived.
        if(pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla())) {
                
                // relacionExpedienteVIDDTO and personasDTO are still the empty defaults here;
                // generarMapa reads them only for the UEMCSA pantalla.
                generarMapa(solicitudIo,relacionExpedienteVIDDTO,input,personasDTO);
                MensajeIODTO mensajeIODTO = new MensajeIODTO();
                mensajeIODTO.setMensaje(solicitudIo);
                mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                mensajeIODTO.setIdDestino(OperadoresEnum.UMECAS.getId());
                mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
                mensajeIODTO.setIdEstatus(EstatusMensajeIOEnum.POR_ENVIAR.getId());
                mensajeIODTO.setDocumentosIO(documentoStjPageService.obtenerDocumentosDeDiligenciaIO(Long.valueOf((Integer) input.getData().get("id")), false));
                mensajeIODTO.setIdTipoSolicitud(TipoSolicitudIOEnum.OTRAS_SOLICITUDES_UMECAS_PJEA.getIdTipoSolicitud());
                mensajeIODTO.setCreated(Calendar.getInstance().getTime());
                mensajeIODTO.setUpdated(Calendar.getInstance().getTime());
                String loggedUser = ioUtils.getLoggedUser().getUsername();
                mensajeIODTO.setCreatedBy(loggedUser);
                mensajeIODTO.setUpdatedBy(loggedUser);
                input.getData().remove("enviarSolicitud");
                diligenciaUpdateStjService.update(input);
                mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);
                Long idDiligencia = (Long) input.getData().get("id");
                diligenciaUpdateStjService.actualizarSolicitudIOEnDiligencia(idDiligencia, mensajeIODTO.getId());
            
        }
        return input;
    }
    
    /**
     * Returns one message per missing field, and an empty list when every checked field is
     * present. It expects at least three entries, ordered accused, victim, defender. The accused
     * and victim checks apply only when tipoPersona equals "Física", while the defender is always
     * checked. Only the first lugarExpedienteStj entry is consulted for phones, and a null lugar
     * list is reported the same way as a missing phone.
     */
    private List<String> validarDatos(List<PersonaExpedienteStjDTO> personas) {
        List<String> datosFaltantes = new ArrayList<>();
        
        if(personas.get(0).getTipoPersona().equals("Física")){
            if(ObjectUtils.isEmpty(personas.get(0).getFechaNacimiento())) {
                datosFaltantes.add("El imputado no cuenta con fecha de nacimiento");
            }
            if(ObjectUtils.isEmpty(personas.get(0).getNacionalidad())) {
                datosFaltantes.add("El imputado no cuenta con nacionalidad");
            }
            if(ObjectUtils.isEmpty(personas.get(0).getIdPaisNacimiento())) {
                datosFaltantes.add("El imputado no cuenta con país de nacimiento");
            }
            // Either the catalogue id or the free-text other value is enough; the message is added
            // only when both are empty, and the municipality check below follows the same rule.
            if(ObjectUtils.isEmpty(personas.get(0).getIdEstadoNacimiento()) && ObjectUtils.isEmpty(personas.get(0).getEstadoNacimientoOtro()) ) {
                datosFaltantes.add("El imputado no cuenta con estado de nacimiento");
            }
            if(ObjectUtils.isEmpty(personas.get(0).getIdMunicipioNacimiento()) && ObjectUtils.isEmpty(personas.get(0).getMunicipioNacimientoOtro())) {
                datosFaltantes.add("El imputado no cuenta con municipio de nacimiento");
            }
            if(ObjectUtils.isEmpty(personas.get(0).getEscolaridad())) {
                datosFaltantes.add("El imputado no cuenta con escolaridad");
            }
            if(ObjectUtils.isEmpty(personas.get(0).getEstadoCivil())) {
                datosFaltantes.add("El imputado no cuenta con estado civil");
            }
            
        }
        
        if(personas.get(1).getTipoPersona().equals("Física")) {
            // For a physical victim, a null lugar list and an empty phone in the first entry
            // produce the same message.
            if(personas.get(1).getLugarExpedienteStj() != null) {
                if(ObjectUtils.isEmpty(personas.get(1).getLugarExpedienteStj().get(0).getTelParticular())){
                    datosFaltantes.add("La víctima no cuenta con teléfono particular");
                }
            }else {
                datosFaltantes.add("La víctima no cuenta con teléfono particular");
                
            }
        }
        // The defender's checks do not depend on tipoPersona, so a missing cédula or phone always
        // blocks sending.
        if(ObjectUtils.isEmpty(personas.get(2).getCedulaProfesional())) {
            datosFaltantes.add("El defensor no cuenta con cédula profesional");
        }
        
        if(personas.get(2).getLugarExpedienteStj() != null) {
            if(ObjectUtils.isEmpty(personas.get(2).getLugarExpedienteStj().get(0).getTelParticular())){
                datosFaltantes.add("El defensor no cuenta con teléfono particular");
            }
        }else {
            datosFaltantes.add("El defensor no cuenta con teléfono particular");
        }
        return datosFaltantes;
    }

    /**
     * Fills solicitudIo in place according to pantalla. The two key sets do not overlap, and a
     * pantalla matching neither leaves the map unchanged. Several values fall back across two form
     * fields; for example, fechaImposicion takes STJPAT01947, else STJPAT01950, else null.
     */
    public void generarMapa(Map<String, Object> solicitudIo, RelacionExpedienteDTO relacionExpedienteDTO, MapDTO input, List<PersonaExpedienteStjDTO> personasDTO) throws GlobalException{
        
        Integer idSolicitud = input.getData().get("STJPAT01946") != null ? (Integer) input.getData().get("STJPAT01946") : null;
        String pantalla = (String) input.getData().get("pantalla");
        
        if(PantallasEnum.UEMCSA.getIdPantalla().equals(pantalla)) {
        // The Optional is read with get and no presence check, so the expediente must exist.
        Optional<ExpedienteStj> exp = expedienteStjRepository.findById(relacionExpedienteDTO.getIdExpediente());
        // Loads the crimes recorded for the relation's persona in this expediente; delitosList
        // turns them into message entries.
        List<Delito> delitos = relacionDelitoStjRepository.findByDelitosImputado(relacionExpedienteDTO.getPersona().getId(), relacionExpedienteDTO.getIdExpediente());
        
        
        solicitudIo.put("folioExterno", exp.get().getFolioExterno());
        solicitudIo.put("folioExterno", exp.get().getFolioExterno());
        solicitudIo.put("carpetaDigital", exp.get().getFolioInterno());
        solicitudIo.put("partidoJudicial", exp.get().getPartidoJudicial().getId());
        solicitudIo.put("fechaRecepcion", input.getData().get("STJPAT01947") != null ? input.getData().get("STJPAT01947") : null);
        // STJPAT01946 must be present here because toString is called on it. The comparison is
        // done on strings, so an Integer 12 and a Long catalogue id 12 both give "12" and match. A
        // match means an evaluation request and yields a null tipoObligacion; any other id is
        // translated by the catalogue service.
        solicitudIo.put("tipoObligacion", input.getData().get("STJPAT01946").toString().equals(CatalogoValorEnum.SOLICITUD_DE_EVALUACION_UEMCSA.getId().toString()) ? null: catalogosCondicionIOUMECASShowService.recuperaValor(input.getData().get("STJPAT01946").toString()) );
        solicitudIo.put("fechaImposicion", input.getData().get("STJPAT01947") != null ? input.getData().get("STJPAT01947") : input.getData().get("STJPAT01950") != null ? input.getData().get("STJPAT01950") :  null);
        // Same two-step fallback: STJPAT01952 if set, otherwise STJPAT01956, otherwise null.
        solicitudIo.put("fechaFenece", input.getData().get("STJPAT01952") != null ? input.getData().get("STJPAT01952") : input.getData().get("STJPAT01956") != null ? input.getData().get("STJPAT01956") : null);
        solicitudIo.put("vigencia", input.getData().get("STJPAT01951") != null ? input.getData().get("STJPAT01951") : null);
        solicitudIo.put("activo", true);
        solicitudIo.put("tipoExpediente",tipoExpediente(idSolicitud));
        solicitudIo.put("estatus_transferir", "Por asignar");
        solicitudIo.put("estatus", "Vigente");
        // True only when getDetenido is non-null and not false, so a null value is sent as false.
        solicitudIo.put("detenido", relacionExpedienteDTO.getPersona().getDetenido() != null && !relacionExpedienteDTO.getPersona().getDetenido().equals(false) ? true : false);
        // These keys are put explicitly as null so they are present in the message without a
        // value.
        solicitudIo.put("fechaDisposicion", null);
        solicitudIo.put("horaDisposicion", null);
        solicitudIo.put("horaFenece", input.getData().get("STJPAT01957") != null ? input.getData().get("STJPAT01957") : null);
        solicitudIo.put("instanciaPolicial", null);
        solicitudIo.put("nombreRemitente", input.getData().get("STJPAT01960") != null ? input.getData().get("STJPAT01960") : null);
        // Marks this system as the request's origin, independent of the form data.
        solicitudIo.put("origenSolicitud", OrigenSolicitudUEMSAEnum.STJ.getId());
        // The interview id is translated through the catalogue, unlike the dates and hours here,
        // which are copied raw from the form.
        solicitudIo.put("tipoEntrevista", input.getData().get("STJPAT01955") != null ? catalogosCondicionIOUMECASShowService.recuperaValor(input.getData().get("STJPAT01955").toString()) : null);
        
        solicitudIo.put("fechaAudiencia", input.getData().get("STJPAT01958") != null ? input.getData().get("STJPAT01958") : null);
        solicitudIo.put("horaAudiencia", input.getData().get("STJPAT01959") != null ? input.getData().get("STJPAT01959") : null);
        
        
        
        // The nested parts are the persons list, a null asignacion, the conditions built from the
        // grupos sub-map and the crime entries.
        solicitudIo.put("personasExpediente", seteoPersonas(personasDTO));
        solicitudIo.put("asignacion", asignacion());
        // The grupos value is cast unchecked to a map; a null value is accepted and makes
        // seteoCondicion return one empty condition.
        solicitudIo.put("condicionExpedientes", seteoCondicion((Map<String, Object>) input.getData().get("grupos")));
        solicitudIo.put("delitoExpedientes", delitosList(delitos));
        }
        if(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla().equals(pantalla)) {
            solicitudIo.put("descripcionSolicitud", input.getData().get("STJPAT01968") != null  ? input.getData().get("STJPAT01968") : null);
            solicitudIo.put("municipio", input.getData().get("STJPAT01965") != null  ? input.getData().get("STJPAT01965") : null);
            solicitudIo.put("asunto", input.getData().get("STJPAT01964") != null  ? input.getData().get("STJPAT01964") : null);
            solicitudIo.put("fundamentacion", input.getData().get("STJPAT01969") != null  ? input.getData().get("STJPAT01969") : null);
            solicitudIo.put("nombreSolicitante", input.getData().get("STJPAT01966") != null  ? input.getData().get("STJPAT01966") : null);
            solicitudIo.put("cargoSolicitante", input.getData().get("STJPAT01967") != null  ? input.getData().get("STJPAT01967") : null);
            // The carpeta number comes from the stored message of the parent request, found
            // through the diligencia history, not from the form.
            solicitudIo.put("numeroCarpetaUEMCSA", getIdExpedienteUEMCSA(Long.valueOf(input.getData().get("id").toString())));

        }
        
        
    }
    
    /**
     * Each Delito becomes a map in which only delito is set, to its id; principal, id and
     * idExpediente are sent as null. An empty input gives an empty list.
     */
    public List<Map<String, Object>> delitosList(List<Delito> delitos){
        List<Map<String,Object>> delitoList = new ArrayList<>();
        delitos.forEach(delito ->{
            Map<String,Object> delitoMap = new HashMap<>();
            Object obj = delito.getId();
            delitoMap.put("principal", null);
            delitoMap.put("id", null);
            delitoMap.put("idExpediente", null);
            delitoMap.put("delito", obj);
            delitoList.add(delitoMap);
            
        });
        return delitoList;
    }
    
    /**
     * Always returns null, so asignacion goes out empty.
     */
    public Object asignacion(){
        return null;
    }
    
        /**
         * Converts each person into a PersonaIOUEMCSADTO, one output for each input in the same
         * order. Each person gets exactly one lugar. Its address fields are copied from the first
         * lugarExpedienteStj entry only when that list is non-null and idTipoInterviniente is 9;
         * every other person gets an entry with all address fields null. An empty input list gives
         * an empty result.
         */
        public Object seteoPersonas(List<PersonaExpedienteStjDTO> personasDTO) {
        List<PersonaIOUEMCSADTO> personas = new ArrayList<>();
        
        if(!personasDTO.isEmpty()) {
            for (PersonaExpedienteStjDTO aux : personasDTO) {
                
                PersonaIOUEMCSADTO persona = new PersonaIOUEMCSADTO();
                PersonaIOUEMCSADTO.DomicilioPersonaIO lugar = new PersonaIOUEMCSADTO.DomicilioPersonaIO();
                List<PersonaIOUEMCSADTO.DomicilioPersonaIO> lugares = new ArrayList<>();
                
                if(aux.getLugarExpedienteStj() != null && aux.getIdTipoInterviniente() == 9) {
                lugar.setCalle(aux.getLugarExpedienteStj().get(0).getCalle() == null ? null : aux.getLugarExpedienteStj().get(0).getCalle());
                lugar.setColonia(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getIdColonia() != null ? aux.getLugarExpedienteStj().get(0).getIdColonia() : null) :
                        null );
                lugar.setCp(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getCp() != null ? aux.getLugarExpedienteStj().get(0).getCp() : null) :
                        null );
                lugar.setEstado(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getIdEstado() != null ? aux.getLugarExpedienteStj().get(0).getIdEstado() : null) :
                        null );
                lugar.setMunicipio(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getIdMunicipio() != null ? aux.getLugarExpedienteStj().get(0).getIdMunicipio() : null) :
                        null );
                // id and idExpediente are set to empty strings in both branches, so the receiver
                // never gets null for them.
                lugar.setIdExpediente("");
                lugar.setId("");
                lugar.setNoExterior(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getNoExterior() != null ? aux.getLugarExpedienteStj().get(0).getNoExterior() : null) :
                        null );
                lugar.setNoInterior(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getNoInterior() != null ? aux.getLugarExpedienteStj().get(0).getNoInterior() : null) :
                        null );
                lugar.setColoniaOtro(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getColoniaOtro() != null ? aux.getLugarExpedienteStj().get(0).getColoniaOtro() : null) :
                        null );
                lugar.setEstadoOtro(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getEstadoOtro() != null ? aux.getLugarExpedienteStj().get(0).getEstadoOtro() : null) :
                        null );
                lugar.setMunicipioOtro(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getMunicipioOtro() != null ? aux.getLugarExpedienteStj().get(0).getMunicipioOtro() : null) :
                        null );
                lugares.add(lugar);
                    
                }else {
                    
                    lugar.setCalle(null);
                    lugar.setColonia(null);
                    lugar.setCp(null);
                    lugar.setEstado(null);
                    lugar.setMunicipio(null);
                    lugar.setIdExpediente("");
                    lugar.setId("");
                    lugar.setNoExterior(null);
                    lugar.setNoInterior(null);
                    lugar.setColoniaOtro(null);
                    lugar.setEstadoOtro(null);
                    lugar.setMunicipioOtro(null);
                    lugares.add(lugar);
                }
                
                // Most fields are copied as they are, nulls included; the catalogue-backed ones
                // (marital status, schooling, occupation) are translated from their id strings
                // through recuperaValor.
                persona.setIdTipoInterviniente(aux.getIdTipoInterviniente());
                persona.setRazonSocial(aux.getRazonSocial() != null ? aux.getRazonSocial() : null);
                persona.setTipoPersona(aux.getTipoPersona() != null ? aux.getTipoPersona() : null);
                persona.setNombre(aux.getNombre() != null ? aux.getNombre() : null);
                // paterno becomes "Sin información" only when razonSocial is set and paterno is
                // null; otherwise paterno passes through, null included.
                persona.setPaterno(aux.getRazonSocial() != null && aux.getPaterno() == null ? "Sin información" : aux.getPaterno());
                persona.setMaterno(aux.getMaterno() != null ? aux.getMaterno() : null);
                // The phones are taken from the first lugar entry for every person, whatever the
                // intervention type, and are null when the list is null.
                persona.setTelefonoFijo(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getTelParticular() != null ? aux.getLugarExpedienteStj().get(0).getTelParticular() : null) :
                        null);
                persona.setTelefonoMovil(aux.getLugarExpedienteStj() != null ?
                        (aux.getLugarExpedienteStj().get(0).getTelMovil() != null ? aux.getLugarExpedienteStj().get(0).getTelMovil() : null) :
                        null);
                persona.setCurp(aux.getCurp() != null ? aux.getCurp() : null);
                persona.setFechaNacimiento(aux.getFechaNacimiento() != null ? aux.getFechaNacimiento() : null);
                persona.setEdad(aux.getEdad() != null ? aux.getEdad() : null);
                persona.setIdSexo(aux.getIdSexo() != null ? aux.getIdSexo() : null);
                persona.setIdEstadoCivil(aux.getIdEstadoCivil() != null ? catalogosCondicionIOUMECASShowService.recuperaValor(aux.getIdEstadoCivil().toString()) : null);
                persona.setIdPaisNacimiento(aux.getIdPaisNacimiento() != null ? aux.getIdPaisNacimiento() : null);
                persona.setIdEstadoNacimiento(aux.getIdEstadoNacimiento() != null ? aux.getIdEstadoNacimiento() : null);
                persona.setIdMunicipioNacimiento(aux.getIdMunicipioNacimiento() != null ? aux.getIdMunicipioNacimiento() : null);
                persona.setNacionalidad(aux.getIdNacionalidad() != null ? aux.getIdNacionalidad() : null);
                // estadoNacimiento, municipioNacimiento and idOcupacion are filled only for
                // idTipoInterviniente 9; other persons send them as null.
                persona.setEstadoNacimiento(aux.getEstadoNacimientoOtro() != null && aux.getIdTipoInterviniente() == 9 ? aux.getEstadoNacimientoOtro() : null);
                persona.setMunicipioNacimiento(aux.getMunicipioNacimientoOtro() != null && aux.getIdTipoInterviniente() == 9 ? aux.getMunicipioNacimientoOtro() : null);
                persona.setIdEscolaridad(aux.getIdEscolaridad() != null ? catalogosCondicionIOUMECASShowService.recuperaValor(aux.getIdEscolaridad().toString()) : null);
                persona.setIdOcupacion(aux.getIdOcupacion() != null && aux.getIdTipoInterviniente() == 9 ? catalogosCondicionIOUMECASShowService.recuperaValor(aux.getIdOcupacion().toString()) : null);
                persona.setRfc(aux.getRfc() != null ? aux.getRfc() : null);
                persona.setAlias(aux.getAlias() != null ? aux.getAlias() : null);
                persona.setRelacionImputado(null);
                persona.setCedulaProfesional(aux.getCedulaProfesional() != null ? aux.getCedulaProfesional() : null);
                persona.setLugarExpediente(lugares);
    
                personas.add(persona);
                
            }
        }
        
        return personas;
    }
        
    /**
     * Returns a list of condicion/lineamiento maps. When grupos is null, or both groups are empty,
     * the list holds a single map with both values null. Otherwise only one group is used:
     * STJCON00365 if it is non-empty, else STJCON00367, so when both have entries the second is
     * not read. When grupos is non-null, both keys must hold lists, because isEmpty is called on
     * each.
     */
    public Object seteoCondicion(Map<String, Object> grupos) {
        List<Map<String,Object>> condiciones = new ArrayList<>();
        if(grupos != null) {
            List grupMC = (List) (grupos.get("STJCON00365") != null ? grupos.get("STJCON00365") : null);
            List grupSCP = (List) (grupos.get("STJCON00367") != null ? grupos.get("STJCON00367") : null);
            if(grupMC.isEmpty() && grupSCP.isEmpty()) {
                Map<String,Object> condicion = new HashMap<>();
                condicion.put("condicion",null);
                condicion.put("lineamiento", null);
                condiciones.add(condicion);
            }else if(!grupMC.isEmpty()) {
                for(Object element : grupMC) {
                    Map<String,Object> condicion = new HashMap<>();
                    Map<String,Object> obj = (Map<String, Object>) element;
                    // condicion comes from STJPAT01948, else STJPAT01953, and is translated
                    // through the catalogue service; if neither is set, recuperaValor receives
                    // null.
                    condicion.put("condicion", catalogosCondicionIOUMECASShowService.recuperaValor(obj.get("STJPAT01948") != null ? (String) obj.get("STJPAT01948") : 
                        obj.get("STJPAT01953") != null ? (String) obj.get("STJPAT01953") : null));
                    // lineamiento is copied as text from STJPAT01949, else STJPAT01954, else null,
                    // with no catalogue translation.
                    condicion.put("lineamiento", obj.get("STJPAT01949") != null ? (String) obj.get("STJPAT01949") : obj.get("STJPAT01954") != null ? (String) obj.get("STJPAT01954") : null);
                    condiciones.add(condicion);
                }
            }else if(!grupSCP.isEmpty()) {
                
                // Reached only when the STJCON00365 group is empty; it applies the same key
                // fallbacks as the loop above.
                for(Object element : grupSCP) {
                    Map<String,Object> condicion = new HashMap<>();
                    Map<String,Object> obj = (Map<String, Object>) element;
                    condicion.put("condicion", catalogosCondicionIOUMECASShowService.recuperaValor(obj.get("STJPAT01948") != null ? (String) obj.get("STJPAT01948") : 
                        obj.get("STJPAT01953") != null ? (String) obj.get("STJPAT01953") : null));
                    condicion.put("lineamiento", obj.get("STJPAT01949") != null ? (String) obj.get("STJPAT01949") : obj.get("STJPAT01954") != null ? (String) obj.get("STJPAT01954") : null);
                    condiciones.add(condicion);
                }
                
            }
            
            
            
        }else {
            Map<String,Object> condicion = new HashMap<>();
            condicion.put("condicion",null);
            condicion.put("lineamiento", null);
            condiciones.add(condicion);
        }
        return condiciones;
    }
    
    /**
     * MEDIDA_CAUTELAR and SUSPENCION_CONDICIONAL map directly to their supervision types, and
     * EVALUACION defers to the interview id through tipoEntrevista. Any other value leaves 0,
     * which is then sent as idTipoSolicitud.
     */
    public Long tipoSolicitud(Integer idSolicitud, Integer idEntrevista) {
        Long tipoSolicitud  = 0l;
        
        switch (SolicitudUMECASEnum.getByIdSolicitud(idSolicitud)) {
        case MEDIDA_CAUTELAR:
            tipoSolicitud =  TipoSolicitudIOEnum.SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR.getIdTipoSolicitud();
            break;
        case SUSPENCION_CONDICIONAL:
            tipoSolicitud =  TipoSolicitudIOEnum.SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO.getIdTipoSolicitud();
            break;
        case EVALUACION:
            tipoSolicitud = tipoEntrevista(idEntrevista);
            break;
        default:
            break;
    }
    return tipoSolicitud;
        
    }
    
    /**
     * Resolves the interview id with the same SolicitudUMECASEnum lookup used for requests.
     * SUSPENCION_CONDICIONAL maps to the risk-evaluation type and ENTREVISTA_DE_EVALUACION_PREVIA
     * to the prior-evaluation type; anything else returns 0.
     */
    public Long tipoEntrevista(Integer idEntrevista) {
        Long tipoEntrevista  = 0l;
        
        switch (SolicitudUMECASEnum.getByIdSolicitud(idEntrevista)) {
        case SUSPENCION_CONDICIONAL:
            tipoEntrevista =  TipoSolicitudIOEnum.SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS.getIdTipoSolicitud();
            break;
        case ENTREVISTA_DE_EVALUACION_PREVIA:
            tipoEntrevista =  TipoSolicitudIOEnum.SOLICITUD_DE_EVALUACION_PREVIA.getIdTipoSolicitud();
            break;
        default:
            break;
    }
        return tipoEntrevista;
        
    }

    /**
     * Returns "Evaluacion" for EVALUACION and "Supervision" for every other enum value, so the
     * default branch always overwrites the empty initial string.
     */
    public String tipoExpediente(Integer idSolicitud) {
        String tipoExpediente = "";
        switch (SolicitudUMECASEnum.getByIdSolicitud(idSolicitud)) {
        case EVALUACION:
            tipoExpediente = "Evaluacion";
            break;
        default:
            tipoExpediente = "Supervision";
            break;
    }
        return tipoExpediente;
    }
    
    /**
     * Walks from the child diligencia to the parent request id in the history, loads that
     * request's message text, parses it as JSON with Jackson and reads numeroCarpetaUEMCSA. The
     * value is converted through toString, so both the JSON number 345 and the string "345" give
     * 345L. On a parse IOException the stack trace is printed and null is returned.
     */
    public Long getIdExpedienteUEMCSA(Long idDiligencia) {
        Long idExpedienteUEMCSA = null;
        ObjectMapper mapper = new ObjectMapper();
        String idSolicitudPadre = diligenciaHistoricoStjPageRepository.findIdSolicitudIOByIdDiligenciaHija(idDiligencia); 
        String mensaje =  mensajeIOSTJRepository.findMensajeByIdSolicitudPadre(idSolicitudPadre);
        Map<String,Object> map;
        try {
            map = mapper.readValue(mensaje, Map.class);
            // Jackson returns null when the message text is the JSON literal null; in that case
            // the result stays null.
            if(map != null) {
                idExpedienteUEMCSA = Long.valueOf(map.get("numeroCarpetaUEMCSA").toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        
        
        return idExpedienteUEMCSA;
        
    }

}
