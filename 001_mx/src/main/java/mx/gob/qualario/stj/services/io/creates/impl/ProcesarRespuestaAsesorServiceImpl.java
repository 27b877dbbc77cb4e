/*
 * Applies an adviser response message to a case file (expediente): it reads the parent request's
 * original message to find the victim, then either assigns or reassigns a public adviser or
 * revokes one. Assignment runs crearActualizaAsesor, which finds the adviser by cedula profesional
 * within the expediente or creates it, then actualizarRelacionAsesorVictima, which swaps the
 * victim's active ASESOR_VICTIMA relations for a new active one. Revocation deactivates the
 * victim's first matching relation, and the adviser too when that was their only active relation.
 * Every path ends by marking the linked diligencia FINALIZADA and storing the response documents
 * through the carpeta service. The parent request, diligencia, expediente and persons must exist,
 * since their Optionals are unwrapped with get.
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
import enumerations.TipoRelacionEnum;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.io.dtos.MensajeIOAsesorDTO;
import mx.gob.qualario.stj.mappers.io.AsesorIOMapperService;
import mx.gob.qualario.stj.mappers.io.DomicilioAsesorIOMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaAsesorService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;

import org.jfree.util.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ProcesarRespuestaAsesorServiceImpl implements  ProcesarRespuestaAsesorService{

    @Autowired
    ExpedienteStjShowService expedienteShowService;

    @Autowired
    DomicilioAsesorIOMapperService domicilioMapper;

    @Autowired
    AsesorIOMapperService asesorMapper;

    @Autowired
    PersonaExpedienteStjCreateService intervinienteCreateService;

    @Autowired
    ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    PersonaExpedienteRepository personaExpedienteRepository;

    @Autowired
    PersonaExpedienteStjRepository personaExpedienteStjRepository;

    @Autowired
    CatalogoValorRepository catalogoRepository;

    @Autowired
    RelacionExpedienteRepository relacionRepository;

    @Autowired
    SolicitudIOShowService solicitudIOService;

    @Autowired
    DiligenciaRepository diligenciaRepository;

    @Autowired
    PersonaExpedienteStjShowService personaExpedienteStjShowService;

    /**
     * Setter-injected and read only through getCarpetaService by the two finalizing paths.
     */
    CarpetaIOCreateService carpetaIOCreateService;

    @Autowired
    public void setCarpetaIOCreateService(CarpetaIOCreateService carpetaIOCreateService) {
        this.carpetaIOCreateService = carpetaIOCreateService;
    }

    @Override
    public MensajeIODTO processBusiness(MensajeIODTO businessObject) throws GlobalException {
        TipoSolicituIOToCatalogoTSJEnum tipoSolicitud = TipoSolicituIOToCatalogoTSJEnum.getById(businessObject.getIdTipoSolicitud());
        // SOLICITUD_DE_ASESOR_JURIDICO, REASIGNAR_ASESOR and every other type share the assignment
        // path; only REVOCAR_ASESOR takes the revocation path.
        switch(tipoSolicitud){
            case SOLICITUD_DE_ASESOR_JURIDICO:
                realizarAsignacionReasignacionAsesor(businessObject);
                break;
            case REASIGNAR_ASESOR:
                realizarAsignacionReasignacionAsesor(businessObject);
                break;
            case REVOCAR_ASESOR:
                realizaBajaDeAsesor(businessObject);
                break;
            default:
                realizarAsignacionReasignacionAsesor(businessObject);
                break;
        }

        // The incoming message is returned to the caller; the results of processing live in the
        // repository saves.
        return businessObject;
    }

    private void realizaBajaDeAsesor(MensajeIODTO businessObject) throws GlobalException {
        String idSolicitudPadre = businessObject.getIdSolicitudPadre();
        MensajeIODTO solicitudOriginal = solicitudIOService.findById(idSolicitudPadre);
        Map<String, Object> mensajeOriginal = solicitudOriginal.getMensaje();
        // The victim comes from the parent request's message, not from this response; idPersonaIo
        // must hold an Integer, so for example 42 becomes 42L and is compared with relation person
        // ids.
        Map<String, Object> victima = (Map<String, Object>) mensajeOriginal.get("victima");
        Long idPersonaVictima =Long.valueOf(((Integer)victima.get("idPersonaIo")).intValue());

        // The diligencia tied to the parent request links this response to its expediente.
        DiligenciaDTO diligencia = solicitudIOService.obtenerDiligenciaPorIdIO(idSolicitudPadre);
        Optional<ExpedienteStj> expediente = expedienteStjRepository.findById(diligencia.getExpediente().getId());
        ExpedienteStj expedienteStj = expediente.get();
        Long idExpediente = expedienteStj.getId();
        List<RelacionExpediente> relaciones = expedienteStj.getRelacionesExpediente();
        int numeroPersonasAsesoradas = 0;
        Long idAsesorPrevio = null;

        // A relation qualifies when it is ASESOR_VICTIMA, its related person is an ASESOR_PUBLICO
        // interviniente, and it is active or has no status.
        for (RelacionExpediente r : relaciones) {
            if (r.getTipoRelacion().getId().equals(TipoRelacionEnum.ASESOR_VICTIMA.getId())
                    && r.getPersonaRelacionada().getTipoInterviniente().getId().equals(Long.valueOf(TipoIntervinienteEnum.ASESOR_PUBLICO.getId().intValue()))
                    && (r.getActivo() == null || r.getActivo())) {
                // Only the relation for this victim is revoked, and the break below stops at the
                // first one found.
                if(r.getPersona().getId().equals(idPersonaVictima)){
                    PersonaExpediente asesorAsigando = r.getPersonaRelacionada();
                    RelacionExpediente relacionAsesorVictimaActiva = r;
                    idAsesorPrevio = asesorAsigando.getId();
                    // Counts every active relation the same adviser holds in this expediente,
                    // including the one being revoked.
                    List<RelacionExpediente> relacionesDelAsesorPrevio = relacionRepository.findByPersonaRelacionadaIdAndTipoRelacionIdAndIdExpediente(idAsesorPrevio,
                            TipoRelacionEnum.ASESOR_VICTIMA.getId(),
                            idExpediente);
                    // Relaciones sin estatus se cuentan como activas
                    if (!CollectionUtils.isEmpty(relacionesDelAsesorPrevio)) {
                        for (RelacionExpediente rPrevia : relacionesDelAsesorPrevio) {
                            if (rPrevia.getActivo() == null || (rPrevia.getActivo() != null && rPrevia.getActivo())) {
                                numeroPersonasAsesoradas++;
                            }
                        }

                    }

                    // Example: an adviser serving victims A and B gives a count of 2, so revoking
                    // A keeps the adviser active; serving only A gives 1 and the adviser is
                    // deactivated.
                    if (numeroPersonasAsesoradas <= 1) {
                        asesorAsigando.setActivo(false);
                        personaExpedienteRepository.save(asesorAsigando);
                    }
                    // The victim's relation is deactivated whether or not the adviser stays
                    // active.
                    relacionAsesorVictimaActiva.setActivo(false);
                    relacionRepository.save(relacionAsesorVictimaActiva);
                    break;
                }
            }
        }
        // The diligencia is finalized even when no matching relation was found for the victim.
        Optional<Diligencia> entityOpt = diligenciaRepository.findById(diligencia.getId());
        Diligencia entity = entityOpt.get();
        entity.setEstatusDiligencia(EstatusDiligencia.FINALIZADA.getId().toString());
        diligenciaRepository.save(entity);

        // The FINALIZADA status is saved before this step, so a failure here leaves it saved while
        // the IOException is rethrown as GlobalException code 800.
        try {
            getCarpetaService().saveDiligenciaIODocuments(businessObject, diligencia.getId());
        } catch (IOException e) {
            throw new GlobalException("800", "No se pudieron guardar los documento de la respuesta en la diligencia: " + e.getMessage());
        }
    }

    /**
     * The adviser and relation are processed before the diligencia is finalized.
     */
    private MensajeIODTO realizarAsignacionReasignacionAsesor(MensajeIODTO businessObject) throws GlobalException {
        String idSolicitudPadre = businessObject.getIdSolicitudPadre();
        DiligenciaDTO diligencia = solicitudIOService.obtenerDiligenciaPorIdIO(idSolicitudPadre);
        procesarAsesorYVictima(businessObject, diligencia.getExpediente().getId());
        actualizarEstatusDiligencia(businessObject, diligencia);

        return businessObject;
    }

    /**
     * Same steps as the end of realizaBajaDeAsesor: save the FINALIZADA status, then store the
     * documents, wrapping an IOException as GlobalException code 800.
     */
    private void actualizarEstatusDiligencia(MensajeIODTO businessObject, DiligenciaDTO diligencia) throws GlobalException {
        Optional<Diligencia> entityOpt = diligenciaRepository.findById(diligencia.getId());
        Diligencia entity = entityOpt.get();
        entity.setEstatusDiligencia(EstatusDiligencia.FINALIZADA.getId().toString());
        diligenciaRepository.save(entity);

        try {
            getCarpetaService().saveDiligenciaIODocuments(businessObject, diligencia.getId());
        } catch (IOException e) {
            throw new GlobalException("800", "No se pudieron guardar los documento de la respuesta en la diligencia: " + e.getMessage());
        }
    }

    /**
     * The victim id is taken from the parent request's message in the same way as in the
     * revocation path.
     */
    private void procesarAsesorYVictima(MensajeIODTO businessObject, Long idExpediente) throws GlobalException {
        String idSolicitudPadre = businessObject.getIdSolicitudPadre();
        Optional<ExpedienteStj> expediente = expedienteStjRepository.findById(idExpediente);
        ExpedienteStj expedienteStj = expediente.get();
        MensajeIODTO solicitudOriginal = solicitudIOService.findById(idSolicitudPadre);
        Map<String, Object> mensajeOriginal = solicitudOriginal.getMensaje();
        Map<String, Object> victima = (Map<String, Object>) mensajeOriginal.get("victima");
        Long idPersonaVictima =Long.valueOf(((Integer)victima.get("idPersonaIo")).intValue());

        // The adviser is created or reactivated first so that its id exists when the new relation
        // refers to it.
        PersonaExpedienteStjDTO asesor = crearActualizaAsesor(businessObject, idExpediente);
        actualizarRelacionAsesorVictima(idPersonaVictima, asesor, expedienteStj);
    }

    private PersonaExpedienteStjDTO crearActualizaAsesor(MensajeIODTO businessObject, Long idExpediente) throws GlobalException {
        ObjectMapper mapper = new ObjectMapper();
        // A fresh Jackson ObjectMapper converts the message map into MensajeIOAsesorDTO so the
        // adviser and its address can be read as typed fields.
        MensajeIOAsesorDTO solicitudAsesor = mapper.convertValue(businessObject.getMensaje(), MensajeIOAsesorDTO.class);
        Optional<PersonaExpedienteStj> asesorActual = personaExpedienteStjRepository
                .findByCedulaProfesionalAndIdExpediente(solicitudAsesor.getAsesor().getCedulaProfesional(), idExpediente);

        PersonaExpedienteStjDTO asesor = null;
        if (asesorActual.isPresent()) {
            // The returned DTO is loaded before the entity below is changed, and the search is
            // scoped to one expediente, so the same cedula in another expediente is a separate
            // person.
            asesor = personaExpedienteStjShowService.findById(asesorActual.get().getId());
            Log.info("Se almacenará la nueva relacion con el asesor previo");
            PersonaExpedienteStj asesorExistente = asesorActual.get();
            asesorExistente.setIdInteroper(businessObject.getId());
            if (!asesorExistente.getActivo()) {
                Log.info("El asesor estaba inactivo, se activa");
                asesorExistente.setActivo(true);
                personaExpedienteStjRepository.save(asesorExistente);
            }

        } else {
            // A new adviser is built from the message, marked active, tied to the expediente and
            // given one place from its address, with the address phone copied into telParticular;
            // the saved DTO carries the id used by the relation.
            asesor = asesorMapper.fromAsesorIOToPersonaExpedienteDTO(solicitudAsesor.getAsesor());
            asesor.setActivo(true);
            asesor.setIdExpediente(idExpediente);

            LugarExpedienteStjDTO domicilioAsesor = domicilioMapper.fromDomilioIOToLugarExpediente(solicitudAsesor.getAsesor().getDomicilio());
            domicilioAsesor.setTelParticular(solicitudAsesor.getAsesor().getDomicilio().getTelefono());
            asesor.setLugarExpedienteStj(new ArrayList<LugarExpedienteStjDTO>());
            asesor.getLugarExpedienteStj().add(domicilioAsesor);

            asesor.setIdInteroper(businessObject.getId());
            asesor = intervinienteCreateService.save(asesor);
        }
        return asesor;
    }


    /**
     * Unlike revocation, the loop does not break, so each active adviser relation of this victim
     * is replaced; the last replaced adviser, or null, is returned.
     */
    private PersonaExpediente actualizarRelacionAsesorVictima(Long idVictima, PersonaExpedienteStjDTO asesor, ExpedienteStj expedientesStj) {
        PersonaExpediente asesorPrevio = null;
        Long idExpediente = expedientesStj.getId();
        List<RelacionExpediente> relaciones = expedientesStj.getRelacionesExpediente();
        boolean existeAsesorJuridico = false;
        int numeroPersonasAsesoradas = 0;
        Long idAsesorPrevio = null;
        for (RelacionExpediente r : relaciones) {
            if (r.getTipoRelacion().getId().equals(TipoRelacionEnum.ASESOR_VICTIMA.getId())
                    && r.getPersonaRelacionada().getTipoInterviniente().getId().equals(Long.valueOf(TipoIntervinienteEnum.ASESOR_PUBLICO.getId().intValue()))
                    && (r.getActivo() == null || r.getActivo())
                    && r.getPersona().getId().equals(idVictima)) {
                asesorPrevio = r.getPersonaRelacionada();
                idAsesorPrevio = asesorPrevio.getId();
                existeAsesorJuridico = true;
                // Active or status-less relations of the previous adviser in this expediente are
                // counted to decide whether that adviser keeps other victims.
                List<RelacionExpediente> relacionesDelAsesorPrevio = relacionRepository.findByPersonaRelacionadaIdAndTipoRelacionIdAndIdExpediente(idAsesorPrevio,
                        TipoRelacionEnum.ASESOR_VICTIMA.getId(),
                        idExpediente);
                if (!CollectionUtils.isEmpty(relacionesDelAsesorPrevio)) {
                    for (RelacionExpediente rPrevia : relacionesDelAsesorPrevio) {
                        if (rPrevia.getActivo() == null || (rPrevia.getActivo() != null && rPrevia.getActivo())) {
                            numeroPersonasAsesoradas++;
                        }
                    }
                }

                // The previous adviser is deactivated only if this victim was their sole active
                // relation and the new adviser is a different person.
                if (numeroPersonasAsesoradas <= 1 && !idAsesorPrevio.equals(asesor.getId())) {
                    asesorPrevio.setActivo(false);
                    personaExpedienteRepository.save(asesorPrevio);
                }

                // The new relation is saved first, then the old one is marked inactive, so the
                // relation history is kept rather than overwritten.
                crearNuevaRelacionAsesorVictima(asesor.getId(), idVictima, idExpediente);
                r.setActivo(false);
                relacionRepository.save(r);
            }
        }
        // A victim with no active adviser relation simply gets one new active relation.
        if (!existeAsesorJuridico) {
            crearNuevaRelacionAsesorVictima(asesor.getId(), idVictima, idExpediente);
        }
        return asesorPrevio;
    }

    /**
     * The adviser id from the Stj DTO is looked up as a PersonaExpediente, and the ASESOR_VICTIMA
     * catalogue value must exist; the relation starts active.
     */
    private void crearNuevaRelacionAsesorVictima(Long idAsesor, Long idVictima, Long idExpediente) {
        RelacionExpediente nuevaRelacion = new RelacionExpediente();
        Optional<PersonaExpediente> nuevoAsesor = personaExpedienteRepository.findById(idAsesor);
        nuevaRelacion.setPersonaRelacionada(nuevoAsesor.get());
        Optional<PersonaExpediente> victima = personaExpedienteRepository.findById(idVictima);
        nuevaRelacion.setPersona(victima.get());
        nuevaRelacion.setIdExpediente(idExpediente);
        Optional<CatalogoValor> tipoRelacion = catalogoRepository.findById(TipoRelacionEnum.ASESOR_VICTIMA.getId());
        nuevaRelacion.setTipoRelacion(tipoRelacion.get());
        nuevaRelacion.setActivo(true);
        relacionRepository.save(nuevaRelacion);
    }

    /**
     * Used by both finalizing paths to store the response documents on the diligencia.
     */
    public CarpetaIOCreateService getCarpetaService() {
        return carpetaIOCreateService;
    }
}
