/*
 * Applies a defender response message to an expediente: depending on the request type, it either
 * revokes the imputado's current public defender or assigns or reassigns one, then marks the
 * originating diligencia FINALIZADA and stores the response documents in it. Both paths first load
 * the original request by the parent request id to find the imputado's person id and, through that
 * request's diligencia, the ExpedienteStj whose relations are edited. Defender-to-imputado links
 * are RelacionExpediente rows of type DEFENSOR_IMPUTADO. A defender's PersonaExpediente is
 * deactivated only when, by the count each path makes, no other imputado in that expediente is
 * still linked to them.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.PersonaExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.fasterxml.jackson.databind.ObjectMapper;

import enumerations.EstatusDiligencia;
import enumerations.TipoIntervinienteEnum;
import enumerations.TipoOperacionSolicitadaEnum;
import enumerations.TipoRelacionEnum;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.io.dtos.MensajeIODefensorDTO;
import mx.gob.qualario.stj.mappers.io.DefensorIOMapperService;
import mx.gob.qualario.stj.mappers.io.DomicilioDefensorIOMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaDefensorService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;

import org.jfree.util.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ProcesarRespuestaDefensorServiceImpl implements ProcesarRespuestaDefensorService{

    @Autowired
    ExpedienteStjShowService expedienteShowService;
    @Autowired
    DomicilioDefensorIOMapperService domicilioMapper;
    @Autowired
    DefensorIOMapperService defensorMapper;
    @Autowired
    PersonaExpedienteStjCreateService intervinienteCreateService;
    @Autowired
    ExpedienteStjRepository expedienteStjRepository;
    @Autowired
    PersonaExpedienteRepository personaExpedienteRepository;
    @Autowired
    CatalogoValorRepository catalogoRepository;
    @Autowired
    RelacionExpedienteRepository relacionRepository;
    @Autowired
    SolicitudIOShowService solicitudIOService;
    @Autowired
    DiligenciaRepository diligenciaRepository;
    @Autowired
    PersonaExpedienteStjRepository personaExpedienteStjRepository;
    @Autowired
    PersonaExpedienteStjShowService personaExpedienteStjShowService;

    CarpetaIOCreateService carpetaIOCreateService;

    /**
     * The field is filled through this setter, and getCarpetaService reads it back when response
     * documents are stored.
     */
    @Autowired
    public void setCarpetaIOCreateService(CarpetaIOCreateService carpetaIOCreateService) {
        this.carpetaIOCreateService = carpetaIOCreateService;
    }

    /**
     * Dispatches on the request type id. Only REVOCAR_DEFENSOR takes the removal path;
     * SOLICITUD_DE_DEFENSOR, REASIGNAR_DEFENSOR and every other type take the assignment path. The
     * same message object is returned.
     */
    @Override
    public MensajeIODTO processBusiness(MensajeIODTO businessObject) throws GlobalException {
        TipoSolicituIOToCatalogoTSJEnum tipoSolicitud = TipoSolicituIOToCatalogoTSJEnum.getById(businessObject.getIdTipoSolicitud());
        switch (tipoSolicitud){
            case SOLICITUD_DE_DEFENSOR:
                realizarAsignacionReasignacionDefensor(businessObject);
                break;
            case REASIGNAR_DEFENSOR:
                realizarAsignacionReasignacionDefensor(businessObject);
                break;
            case REVOCAR_DEFENSOR:
                realizaBajaDefensor(businessObject);
                break;
            default:
                realizarAsignacionReasignacionDefensor(businessObject);
                break;
        }
        return businessObject;
    }

    /**
     * Revokes the public defender of the imputado named under the imputado key of the original
     * request. It deactivates the first active DEFENSOR_IMPUTADO link whose defender is a
     * DEFENSOR_PUBLICO and whose persona is that imputado. The defender is deactivated as well
     * when no other imputado has an active or unset link to them. If no such link exists, only the
     * diligencia is finished.
     */
    private void realizaBajaDefensor(MensajeIODTO businessObject) throws GlobalException {
        String idSolicitudPadre = businessObject.getIdSolicitudPadre();
        MensajeIODTO solicitudOriginal = solicitudIOService.findById(idSolicitudPadre);

        Map<String ,Object> mensajeOriginal = solicitudOriginal.getMensaje();
        Map<String ,Object> imputado = (Map<String, Object>) mensajeOriginal.get("imputado");
        // The cast requires idPersonaIo to be held as an Integer in the map, and Long.valueOf
        // widens it so it can be compared with entity ids. A missing imputado entry or id fails
        // here.
        Long idPersonaImputado = Long.valueOf((Integer) imputado.get("idPersonaIo"));

        DiligenciaDTO diligencia = solicitudIOService.obtenerDiligenciaPorIdIO(idSolicitudPadre);
        Optional<ExpedienteStj> expediente = expedienteStjRepository.findById(diligencia.getExpediente().getId());
        // Optional.get throws NoSuchElementException when the diligencia's expediente id has no
        // ExpedienteStj, so the diligencia must point to an existing one.
        ExpedienteStj expedienteStj = expediente.get();
        List<RelacionExpediente> relaciones = expedienteStj.getRelacionesExpediente();
        for (RelacionExpediente r: relaciones) {
            // Here a link whose activo is null counts as inactive and is skipped. The counting
            // loop below counts a null activo as still active.
            if ( r.getTipoRelacion().getId().equals(TipoRelacionEnum.DEFENSOR_IMPUTADO.getId()) &&
                    r.getPersonaRelacionada().getTipoInterviniente().getId().equals(TipoIntervinienteEnum.DEFENSOR_PUBLICO.getId().longValue())
                    && r.getActivo() != null && r.getActivo()){
                if(r.getPersona().getId().equals(idPersonaImputado)){
                    PersonaExpediente defensorAsigando = r.getPersonaRelacionada();
                    RelacionExpediente relacionDefensorImputadoActiva = r;
                    relacionDefensorImputadoActiva.setActivo(false);
                    // The defender is deactivated only when they defend no other imputado in the
                    // same expediente, as assignment does.
                    int otrasPersonasDefendidas = 0;
                    List<RelacionExpediente> relacionesDelDefensor = relacionRepository.findByPersonaRelacionadaIdAndTipoRelacionIdAndIdExpediente(defensorAsigando.getId(), TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(), expedienteStj.getId());
                    if(!CollectionUtils.isEmpty(relacionesDelDefensor)){
                        for (RelacionExpediente rPrevia: relacionesDelDefensor) {
                            // Example: the defender has active links to imputados A and B, and A
                            // is revoked. A's link is skipped by id and B's is counted, so
                            // otrasPersonasDefendidas is 1 and the defender stays active. With
                            // only A, the count is 0 and the defender is deactivated.
                            if(!rPrevia.getPersona().getId().equals(idPersonaImputado)
                                    && (rPrevia.getActivo() == null || rPrevia.getActivo())){
                                otrasPersonasDefendidas++;
                            }
                        }
                    }
                    relacionRepository.save(relacionDefensorImputadoActiva);
                    if(otrasPersonasDefendidas == 0){
                        defensorAsigando.setActivo(false);
                        personaExpedienteRepository.save(defensorAsigando);
                    }
                    // Stops at the first matching link, so at most one relation is revoked per
                    // message.
                    break;
                }
            }
        }
        Optional<Diligencia> entityOpt = diligenciaRepository.findById(diligencia.getId());
        Diligencia entity = entityOpt.get();
        // The diligencia is finished whether or not a link was found. The status is stored as the
        // string form of the enum id.
        entity.setEstatusDiligencia(EstatusDiligencia.FINALIZADA.getId().toString());
        diligenciaRepository.save(entity);
        try {
            // Documents are stored after the status save. An IOException is rethrown as a
            // GlobalException with code 800.
            getCarpetaService().saveDiligenciaIODocuments(businessObject, diligencia.getId());
        } catch (IOException e) {
            throw new GlobalException("800","No se pudieron guardar los documento de la respuesta en la diligencia: "+e.getMessage());
        }
    }

    /**
     * Assigns the defender carried in the response to the imputado of the original request. The
     * response body is converted into a MensajeIODefensorDTO, and the defender is looked up by
     * cédula profesional within the expediente. An existing defender is reused and reactivated if
     * inactive; otherwise a new one is created with its address.
     * actualizarRelacionDefensorImputado then points the imputado's link to that defender, the
     * diligencia is finished and the response documents are stored.
     */
    private MensajeIODTO realizarAsignacionReasignacionDefensor(MensajeIODTO businessObject) throws GlobalException {
        //Recuperar mensaje de solicitud
        ObjectMapper mapper = new ObjectMapper();
        MensajeIODefensorDTO solicitudDefensor = (MensajeIODefensorDTO) mapper.convertValue(businessObject.getMensaje(), MensajeIODefensorDTO.class);

        //Recupear id para imputado
        String idSolicitudPadre = businessObject.getIdSolicitudPadre();
        MensajeIODTO solicitudOriginal = solicitudIOService.findById(idSolicitudPadre);

        Map<String ,Object> mensajeOriginal = solicitudOriginal.getMensaje();

        Map<String ,Object> imputado = new HashMap<>();
        // For a reassignment request the person is found under the imputado key. Any other
        // original request, including one without a solicitud key, names the person under
        // peticionario.
        if(mensajeOriginal.containsKey("solicitud") && mensajeOriginal.get("solicitud").equals(TipoOperacionSolicitadaEnum.Reasignacion.getLabel())){
            imputado = (Map<String, Object>) mensajeOriginal.get("imputado");
        } else {
            imputado = (Map<String, Object>) mensajeOriginal.get("peticionario");
        }

        Long idPersonaImputado = Long.valueOf((Integer) imputado.get("idPersonaIo"));

        //Recuperar expediente
        DiligenciaDTO diligencia = solicitudIOService.obtenerDiligenciaPorIdIO(idSolicitudPadre);
        Optional<ExpedienteStj> expediente = expedienteStjRepository.findById(diligencia.getExpediente().getId());
        ExpedienteStj expedienteStj = expediente.get();

        //Verificamos si el asesor existe
        Optional<PersonaExpedienteStj> defensorActual = personaExpedienteStjRepository.findByCedulaProfesionalAndIdExpediente(solicitudDefensor.getDefensor().getCedulaProfesional(),expedienteStj.getId() );
        PersonaExpedienteStjDTO defensor = null;

        // The match uses both cédula profesional and expediente id, so a defender already recorded
        // in another expediente is not found here and is created again.
        if(defensorActual.isPresent()){
            defensor = personaExpedienteStjShowService.findById(defensorActual.get().getId());
            Log.info("Se almacenará la nueva relacion con el asesor previo");
            //Habilitar Asesor en caso de estar deshabilitado
            PersonaExpedienteStj asesorExistente = defensorActual.get();
            // The response's message id is set as the interoperation id on the reused defender.
            asesorExistente.setIdInteroper(businessObject.getId());
            if(!asesorExistente.getActivo()){
                Log.info("El asesor estaba inactivo, se activa");
                asesorExistente.setActivo(true);
                personaExpedienteStjRepository.save(asesorExistente);
            }

        } else {
            //Creación de Defensor
            defensor = defensorMapper.fromDefensorIOToPersonaExpedienteDTO(solicitudDefensor.getDefensor());
            // A new defender is built from the response data and tied to this expediente. It gets
            // the response's address, with that address's telephone as the private phone, and is
            // saved. The DTO returned by save supplies the id used for the relation below.
            defensor.setIdExpediente(expedienteStj.getId());
            //Generar Domicilio para el asesor
            LugarExpedienteStjDTO domicilioDefensor = domicilioMapper.fromDomicilioIOToLugarExpediente(solicitudDefensor.getDefensor().getDomicilio());
            domicilioDefensor.setTelParticular(solicitudDefensor.getDefensor().getDomicilio().getTelefono());
            //Guardar Domicilio para el asesor
            defensor.setLugarExpedienteStj(new ArrayList<>());
            defensor.getLugarExpedienteStj().add(domicilioDefensor);
            defensor.setIdInteroper(businessObject.getId());
            defensor = intervinienteCreateService.save(defensor);
        }
        //Terminar relación defensor - imputado
        actualizarRelacionDefensorImputado(idPersonaImputado,defensor.getId(),expedienteStj);

        //Finalizar la diligencia de respuesta
        Optional<Diligencia> entityOpt = diligenciaRepository.findById(diligencia.getId());
        Diligencia entity = entityOpt.get();
        entity.setEstatusDiligencia(EstatusDiligencia.FINALIZADA.getId().toString());
        diligenciaRepository.save(entity);
        try {
            // Uses the same document storage and error code 800 as the revocation path.
            getCarpetaService().saveDiligenciaIODocuments(businessObject, diligencia.getId());
            return businessObject;
        } catch (IOException e) {
            throw new GlobalException("800","No se pudieron guardar los documento de la respuesta en la diligencia: "+e.getMessage());
        }
    }

    /**
     * Replaces the imputado's active public-defender link with one to idDefensor, or only creates
     * that link when none exists. For each matching active link, it counts the previous defender's
     * links in the expediente that are active or unset. When that count is at most 1, this
     * imputado was their only one and the previous defender is deactivated. It then creates the
     * new link and deactivates the old one. Returns the previous defender, or null when there was
     * none.
     */
    private PersonaExpediente actualizarRelacionDefensorImputado(Long idImputado, Long idDefensor, ExpedienteStj expedientesStj) {
        PersonaExpediente defensorPrevio = null;
        Long idExpediente = expedientesStj.getId();
        List<RelacionExpediente> relaciones = expedientesStj.getRelacionesExpediente();
        boolean existeDefensorJuridico = false;
        int numeroPersonasDefendidas = 0;
        Long idDefensorPrevio = null;

        for (RelacionExpediente r: relaciones) {
            if ( r.getTipoRelacion().getId().equals(TipoRelacionEnum.DEFENSOR_IMPUTADO.getId()) &&
                    r.getPersonaRelacionada().getTipoInterviniente().getId().equals(TipoIntervinienteEnum.DEFENSOR_PUBLICO.getId().longValue())
            && r.getActivo() != null && r.getActivo()){
                if(r.getPersona().getId().equals(idImputado)){//Verificando Imputado
                    defensorPrevio = r.getPersonaRelacionada();
                    idDefensorPrevio = defensorPrevio.getId();
                    existeDefensorJuridico = true;

                    //Verificar el número de personas defendidas
                    List<RelacionExpediente> relacionesDelDefensorPrevio = relacionRepository.findByPersonaRelacionadaIdAndTipoRelacionIdAndIdExpediente(idDefensorPrevio, TipoRelacionEnum.DEFENSOR_IMPUTADO.getId(), idExpediente);
                    if(!CollectionUtils.isEmpty(relacionesDelDefensorPrevio)){
                        for (RelacionExpediente rPrevia: relacionesDelDefensorPrevio ) {
                            // Example: the previous defender is linked to A (active) and B (activo
                            // null). The count is 2, so they stay active after A moves to the new
                            // defender. If they are linked only to A, the count is 1 and they are
                            // deactivated.
                            if(rPrevia.getActivo() == null || (rPrevia.getActivo() != null && rPrevia.getActivo())){
                                numeroPersonasDefendidas++;
                            }
                        }
                    }
                    if(numeroPersonasDefendidas <= 1){//Validando cuantas relaciones tiene con los imputados
                        //Deshabilitar defensor en relación a Expediente y persona
                        defensorPrevio.setActivo(false);
                        personaExpedienteRepository.save(defensorPrevio);
                    }
                    //Crear relación persona expediente entre el nuevo defensor y la imputada
                    crearNuevaRelacionDefensorImputado(idDefensor, idImputado, idExpediente);
                    //Deshabilitar relación con defensor previo
                    r.setActivo(false);
                    relacionRepository.save(r);
                }
            }
        }
        // No active public-defender link for this imputado was found, so this is a first
        // assignment.
        if(!existeDefensorJuridico){
            //Crear relación persona expediente entre el nuevo defensor y la imputada
            crearNuevaRelacionDefensorImputado(idDefensor, idImputado, idExpediente);
        }


        return defensorPrevio;
    }

    /**
     * Builds and saves an active DEFENSOR_IMPUTADO link from the imputado (persona) to the
     * defender (personaRelacionada) in the given expediente. Both persons and the relation-type
     * catalogue value must exist, since each Optional.get throws NoSuchElementException otherwise.
     */
    private void crearNuevaRelacionDefensorImputado(Long idDefensor, Long idImputado, Long idExpediente) {
        RelacionExpediente nuevaRelacion = new RelacionExpediente();
        Optional<PersonaExpediente> nuevoDefensor = personaExpedienteRepository.findById(idDefensor);
        nuevaRelacion.setPersonaRelacionada(nuevoDefensor.get());
        Optional<PersonaExpediente> imputado = personaExpedienteRepository.findById(idImputado);
        nuevaRelacion.setPersona(imputado.get());
        nuevaRelacion.setIdExpediente(idExpediente);
        Optional<CatalogoValor> tipoRelacion = catalogoRepository.findById(TipoRelacionEnum.DEFENSOR_IMPUTADO.getId());
        nuevaRelacion.setTipoRelacion(tipoRelacion.get());
        nuevaRelacion.setActivo(true);
        relacionRepository.save(nuevaRelacion);
    }

    /**
     * Returns the setter-injected service used to store response documents in a diligencia.
     */
    public CarpetaIOCreateService getCarpetaService(){
        return this.carpetaIOCreateService;
    }
}
