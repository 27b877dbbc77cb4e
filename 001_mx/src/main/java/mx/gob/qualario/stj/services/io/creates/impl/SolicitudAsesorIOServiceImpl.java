/*
 * Builds and sends a victim's legal-advisor requests (initial request, reassignment and
 * revocation) to an interoperability service, using diligence data held in a map that is changed
 * in place along the way. enviarSolicitud is the entry point: when the map's "enviarSolicitud"
 * flag is true it may first block the request for two screen ids that still have requests in
 * process, then hands off to procesarSolicitudesAsesor; when false it only adds victim and advisor
 * fields and saves the diligence. procesarSolicitudesAsesor chooses a path by the "pantalla" key.
 * For the initial request it checks the victim's address, fills the victim and accused maps
 * through generarMapa, saves the diligence, sends the message and marks the diligence as in
 * process with the returned id. For reassignment and revocation it saves the diligence and then
 * sends through enviaSolicitudReasignacionAsesor, which links the new message to the victim's
 * earlier request found by obtenerSolicitudPadreIO.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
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
import enumerations.TipoIntervinienteEnum;
import enumerations.TipoIntervinienteIOEnum;
import enumerations.TipoOperacionSolicitadaEnum;
import enumerations.TipoPersonaFiscalEnum;
import enumerations.TipoRelacionEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.io.creates.SolicitudAsesorIOService;
import mx.gob.qualario.stj.services.pages.DocumentoStjPageService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.impl.RelacionShowServiceImpl;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class SolicitudAsesorIOServiceImpl implements SolicitudAsesorIOService {

    /**
     * Used only by enviarSolicitud, to count the requests still in process for a screen and record
     * before a new one may be sent.
     */
    @Autowired
    private CatalogoValorStjRepository catalogoValorStjRepository;

    @Autowired
    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    @Autowired
    private DiligenciasCreateStjServices diligenciaCreateStjService;

    @Autowired
    private SolicitudInteroperabilityService solicitudInteroperabilityService;

    @Autowired
    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;

    /**
     * Returns RelacionExpediente entities, used where the active flag is needed;
     * relacionExpedienteStjShowService returns DTOs of the same relations.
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
    private RelacionShowServiceImpl relacionShowService;

    @Autowired
    private IOUtils ioUtils;

    /**
     * Returns mapRespuesta, which gets entries only on the initial-request path through
     * procesarSolicitudesAsesor; the other paths return an empty map. The "enviarSolicitud" key
     * must be present, because a missing value fails when the Boolean is unboxed in the if test.
     */
    @Override
    public Map<String, Object> enviarSolicitud(Map<String, Object> mapDiligencia) throws GlobalException {
        List<String> camposValidados = new ArrayList<>();
        Map<String, Object> mapRespuesta = new HashMap<>();
        Boolean enviar = (Boolean) mapDiligencia.get("enviarSolicitud");

        if (enviar) {
            MapDTO mapa = new MapDTO();
            mapa.setData(mapDiligencia);

            // For these two screen ids the request is checked first; "pantalla" must be present,
            // since equals is called on the value taken from the map.
            if (mapa.getData().get("pantalla").equals("STJPAN00064") || mapa.getData().get("pantalla").equals("STJPAN00063")) {
                // The record id must be stored as an Integer; the cast to int fails for a Long or
                // a String.
                int id = (int) mapa.getData().get("id");
                String pantalla = (String) mapa.getData().get("pantalla");
                String valor = catalogoValorStjRepository.findRevocarAsesor(pantalla,id);
                // The repository answers with a count as text, and any value other than "0" stops
                // the request; for example "2" produces the message "...cuenta con 2 solicitud(es)
                // en proceso" and nothing is saved.
                if(!valor.equals("0")){
                    throw new TransaccionalException("Error ", "No se puede realizar la solicitud, debido a que la víctima cuenta con " + valor + " solicitud(es) en proceso");
                }
                else{
                    mapa = procesarSolicitudesAsesor(mapa, mapRespuesta);
                }
            } else {
                mapa = procesarSolicitudesAsesor(mapa, mapRespuesta);
            }
        } else {
            MapDTO mapa = new MapDTO();
            mapa.setData(mapDiligencia);
            Long idVictima = null;
            if(mapa.getData().get("idPersonaIO") instanceof Integer) {
                idVictima = (long) (int) mapa.getData().get("idPersonaIO");
            } else if(mapa.getData().get("idPersonaIO") instanceof String) {
                idVictima = Long.valueOf((String) mapa.getData().get("idPersonaIO"));
            }
            // No message is sent on this branch: the victim and advisor display fields are added
            // for the screen, and the diligence is then saved.
            String pantalla = (String) mapa.getData().get("pantalla");
            agregarDatosVictimaAsesor(mapa, PantallasEnum.getByIdPantalla(pantalla));

            // These three keys steer this service and are dropped before the map reaches the
            // update service.
            mapa.getData().remove("solicitudIo");
            mapa.getData().remove("enviarSolicitud");
            mapa.getData().remove("idPersonaIO");

            this.diligenciaUpdateStjService.update(mapa);

        }



        return mapRespuesta;
    }

    /**
     * Marks a diligence as in process and stores the id of the interoperability message sent for
     * it. The diligence must exist, because Optional.get throws NoSuchElementException on an empty
     * result.
     */
    private void actualizarSolicitudIOEnDiligencia(Long idDiligencia, String idSolicitudIO) {
        Optional<Diligencia> entityDiligencia = diligenciaRepository.findById(idDiligencia);
        Diligencia entity = entityDiligencia.get();
        entity.setEstatusDiligencia(EstatusDiligencia.EN_PROCESO.getId().toString());
        entity.setIdSolicitudIO(idSolicitudIO);
        diligenciaRepository.save(entity);
    }

    /**
     * Returns the labels of the missing address fields; an empty list means the request may be
     * sent. For the intervening types named in the condition no address is required, and the list
     * stays empty. Only the first address entry is checked. For example, an address with state and
     * municipality but no colonia, street or outside number gives ["Domicilio: Colonia",
     * "Domicilio: Calle", "Domicilio: No.Exterior"].
     */
    private List<String> validarDatosPersonas(RelacionExpedienteDTO relacionExpedienteDTO, List<LugarExpedienteDTO> lugarExpedienteDTO){
        List<String> datosFaltantes = new ArrayList<>();
        Integer tipoInterviniente = relacionExpedienteDTO.getPersonaRelacionada().getIdTipoInterviniente().intValue();
        if (!tipoInterviniente.equals(TipoIntervinienteEnum.VICTIMA_DESCONOCIDA.getId()) &&
                !tipoInterviniente.equals(TipoIntervinienteEnum.VICTIMA_IDENTIDAD_RESGUARDAD.getId())&&
                !tipoInterviniente.equals(TipoIntervinienteEnum.APODERADO_LEGAL.getId())&&
                !tipoInterviniente.equals(TipoIntervinienteEnum.MENOR_EDAD_IDENTIDAD_RESGUARDADA.getId()) &&
                !tipoInterviniente.equals(TipoIntervinienteEnum.REPRESENTANTE_LEGAL_OFENDIDO.getId()) &&
                !tipoInterviniente.equals(TipoIntervinienteEnum.APODERADO_LEGAL.getId())){
            // CollectionUtils.isEmpty is true for a null list and for an empty one, and either
            // case gives the single "No contiene un domicilio" entry.
            if(CollectionUtils.isEmpty(lugarExpedienteDTO)){
                datosFaltantes.add("No contiene un domicilio");
            }else{
                // ObjectUtils.isEmpty counts null and an empty string as missing, so a blank
                // street or number is reported the same as an absent one.
                if(ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getIdEstado())){
                    datosFaltantes.add("Domicilio: Estado");
                }
                if(ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getIdMunicipio())){
                    datosFaltantes.add("Domicilio: Municipio");
                }
                if(ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getIdColonia())){
                    datosFaltantes.add("Domicilio: Colonia");
                }
                if(ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getCalle())){
                    datosFaltantes.add("Domicilio: Calle");
                }
                if(ObjectUtils.isEmpty(lugarExpedienteDTO.get(0).getNoExterior())){
                    datosFaltantes.add("Domicilio: No.Exterior");
                }
            }
        }
        return datosFaltantes;
    }

    /**
     * Fills the maps already held in solicitudIo in place and returns nothing. The caller must
     * supply maps under "delito", "victima" and "imputado". The victim side comes from the
     * relation's personaRelacionada and the accused side from its persona.
     */
    public void generarMapa(Map<String, Object> solicitudIo, RelacionExpedienteDTO relacionExpedienteDTO, List<LugarExpedienteDTO> lugarExpedienteDTO) throws GlobalException {
        ((Map<String, Object>) solicitudIo.get("delito"))
                .put("idDelito", ((RelacionDelitoExpedienteDTO) relacionExpedienteDTO.getRelacionDelitoExpediente().get(0)).getDelitoExpediente().getDelito().getId());

        Map<String, Object> victimaMap = (Map<String, Object>) solicitudIo.get("victima");
        Map<String, Object> imputadoMap = (Map<String, Object>) solicitudIo.get("imputado");

        // The STJ person records are looked up only to read representanteLegal, which the
        // relation's persons do not supply here.
        PersonaExpedienteStjDTO personaVictima = personaExpedienteStjShowService
                .findById(relacionExpedienteDTO.getIdPersonaRelacionada());

        PersonaExpedienteStjDTO personaImputado = personaExpedienteStjShowService
                .findById(relacionExpedienteDTO.getIdPersona());

        victimaMap.put("idPersonaIo", relacionExpedienteDTO.getPersonaRelacionada().getId());
        victimaMap.put("tipoInterviniente", relacionExpedienteDTO.getPersonaRelacionada().getIdTipoInterviniente());
        // Only the exact text "Física" maps to 1; any other tipoPersona value, such as "Moral",
        // maps to 2.
        victimaMap.put("idTipoPersona", relacionExpedienteDTO.getPersonaRelacionada().getTipoPersona().equals("Física") ? 1 : 2);
        victimaMap.put("nombre", relacionExpedienteDTO.getPersonaRelacionada().getNombre());
        victimaMap.put("primerApellido", relacionExpedienteDTO.getPersonaRelacionada().getPaterno());
        victimaMap.put("segundoApellido", relacionExpedienteDTO.getPersonaRelacionada().getMaterno());
        victimaMap.put("razonSocial", relacionExpedienteDTO.getPersonaRelacionada().getRazonSocial());
        victimaMap.put("rfc", relacionExpedienteDTO.getPersonaRelacionada().getRfc());
        // A missing legal representative is sent as an empty string rather than null, and the same
        // holds for the accused.
        victimaMap.put("representanteLegal",personaVictima.getRepresentanteLegal() == null ? "" : personaVictima.getRepresentanteLegal());
        victimaMap.put("curp", relacionExpedienteDTO.getPersonaRelacionada().getCurp());
        victimaMap.put("idSexo", relacionExpedienteDTO.getPersonaRelacionada().getIdSexo());
        victimaMap.put("edad", relacionExpedienteDTO.getPersonaRelacionada().getEdad());
        victimaMap.put("idOcupacion", relacionExpedienteDTO.getPersonaRelacionada().getIdOcupacion());
        victimaMap.put("fechaNacimiento", relacionExpedienteDTO.getPersonaRelacionada().getFechaNacimiento());
        // Address and contact fields come from the first address entry. With no entries each is
        // sent as null, a case the initial-request path has already rejected through
        // validarDatosPersonas.
        victimaMap.put("idEstado", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getIdEstado() : null);
        victimaMap.put("idMunicipio", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getIdMunicipio() : null );
        victimaMap.put("idColonia", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getIdColonia() : null);
        victimaMap.put("calle", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getCalle() : null);
        victimaMap.put("numeroExterior", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getNoExterior() : null);
        victimaMap.put("numeroInterior", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getNoInterior() : null);
        victimaMap.put("telefono", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getTelParticular() : null);
        victimaMap.put("telefonoMovil", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getTelMovil() : null);
        victimaMap.put("correoElectronico", !lugarExpedienteDTO.isEmpty() ? lugarExpedienteDTO.get(0).getCorreo() : null);

        // The accused's intervening type is read through getTipoInterviniente().getId(), while the
        // victim's comes from getIdTipoInterviniente().
        imputadoMap.put("idPersonaIo", relacionExpedienteDTO.getPersona().getId());
        imputadoMap.put("tipoInterviniente", relacionExpedienteDTO.getPersona().getTipoInterviniente().getId());
        imputadoMap.put("nombre", relacionExpedienteDTO.getPersona().getNombre());
        imputadoMap.put("primerApellido", relacionExpedienteDTO.getPersona().getPaterno());
        imputadoMap.put("segundoApellido", relacionExpedienteDTO.getPersona().getMaterno());
        imputadoMap.put("razonSocial", relacionExpedienteDTO.getPersona().getRazonSocial());
        imputadoMap.put("rfc", relacionExpedienteDTO.getPersona().getRfc());
        imputadoMap.put("representanteLegal",personaImputado.getRepresentanteLegal() == null ? "" : personaImputado.getRepresentanteLegal());
        imputadoMap.put("curp", relacionExpedienteDTO.getPersona().getCurp());
        imputadoMap.put("idSexo", relacionExpedienteDTO.getPersona().getIdSexo());
        imputadoMap.put("edad", relacionExpedienteDTO.getPersona().getEdad());
        imputadoMap.put("idOcupacion", relacionExpedienteDTO.getPersona().getIdOcupacion());
        // The accused gets no address or contact fields, only identity data.
        imputadoMap.put("idTipoPersona", relacionExpedienteDTO.getPersona().getTipoPersona().equals("Física") ? 1 : 2);
    }

    /**
     * Saves the map as a new diligence through the create service and returns the same map that
     * was passed in; the value returned by save is not read.
     */
    public Map<String, Object> enviarSolicituReasignacion(Map<String, Object> mapDiligencia) throws GlobalException {
        MapDTO mapa = new MapDTO();
        mapa.setData(mapDiligencia);
        diligenciaCreateStjService.save(mapa);
        return mapDiligencia;
    }

    /**
     * Envía una solicitud de reasignación o revocación de asesor
     *
     * @param input
     * @throws GlobalException
     */
    private void enviaSolicitudReasignacionAsesor(MapDTO input, Long idExpediente, TipoSolicitudIOEnum tipoSolicitud) throws GlobalException {
        // The cast needs a Long; procesarSolicitudesAsesor puts idPersonaIO back as a Long after
        // the update for this reason.
        Long idVictima = (Long) input.getData().get("idPersonaIO");
        // The parent is searched among the diligences of the initial-request screen, so a
        // reassignment or revocation needs an earlier initial request for the same victim in this
        // expediente, or GlobalException "700" is thrown.
        String idSolicitudPadreIO = obtenerSolicitudPadreIO(idExpediente, idVictima, PantallasEnum.SOLICITUD_ASESOR.getIdPantalla());
        String tipoOperacion = "";
        String motivo = "";

        // The reason is read from a field key that depends on the request type. The callers in
        // this class pass only REASIGNAR_ASESOR or REVOCAR_ASESOR, and the default leaves motivo
        // empty.
        switch (tipoSolicitud) {
            case REASIGNAR_ASESOR:
                tipoOperacion = TipoOperacionSolicitadaEnum.Reasignacion.getLabel();
                motivo = (String) input.getData().get("STJPAT01906");
                break;
            case REVOCAR_ASESOR:
                tipoOperacion = TipoOperacionSolicitadaEnum.Revocacion.getLabel();
                motivo = (String) input.getData().get("STJPAT01911");
                break;
            default:
                tipoOperacion = TipoOperacionSolicitadaEnum.Unknown.getLabel();
        }

        // Among the victim's advisor relations in this expediente, the last one in list order
        // wins. It qualifies if it is linked to a public advisor and its active flag is unset or
        // true. An unset flag is treated as active.
        List<RelacionExpediente> relacionesAsesor = relacionRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idVictima, TipoRelacionEnum.ASESOR_VICTIMA.getId(), idExpediente);
        RelacionExpediente relacionActual = null;
        if (!CollectionUtils.isEmpty(relacionesAsesor)) {
            for (RelacionExpediente r : relacionesAsesor) {
                if ((r.getActivo() == null || r.getActivo()) && r.getPersonaRelacionada().getTipoInterviniente().getId().equals(Long.valueOf(TipoIntervinienteEnum.ASESOR_PUBLICO.getId()))) {
                    relacionActual = r;
                }
            }
        }
        // ObjectUtils.isEmpty is true for null, so this throws GlobalException "990" when no
        // relation qualified.
        if(ObjectUtils.isEmpty(relacionActual))
            throw new GlobalException("990", "No se encuentró una relación de tipo Asesor-Victima activa en la cual se relacione un asesor público dentro la carpeta digital");
        ExpedienteDTO expediente = expedienteShowService.findById(idExpediente);
        MensajeIODTO solicitud = new MensajeIODTO();
        // Unlike the initial request, this message carries only the victim id, both folios of the
        // expediente, the reason and the id of the chosen advisor relation.
        Map<String, Object> mensaje = new HashMap<>();
        Map<String, Object> victima = new HashMap<>();

        victima.put("idPersonaIo", idVictima);
        mensaje.put("victima", victima);
        mensaje.put("carpetaDigital", expediente.getFolioInterno());
        mensaje.put("carpetaInvestigacion", expediente.getFolioExterno());
        mensaje.put("motivo", motivo);
        mensaje.put("idRelacion", relacionActual.getId());

        // Origin, destination and message type match the initial request; the parent id chains
        // this message to that earlier request.
        solicitud.setIdOrigen(OperadoresEnum.PJEA.getId());
        solicitud.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
        solicitud.setIdSolicitudPadre(idSolicitudPadreIO);
        solicitud.setIdTipoSolicitud(tipoSolicitud.getIdTipoSolicitud());
        solicitud.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
        solicitud.setActivo(true);
        solicitud.setUpdated(Calendar.getInstance().getTime());
        solicitud.setCreated(Calendar.getInstance().getTime());
        solicitud.setMensaje(mensaje);
        // The documents come from the diligence whose id is in the map returned by the update, and
        // that id is read as a Long.
        solicitud.setDocumentosIO(this.documentoStjPageService.obtenerDocumentosDeDiligenciaIO((Long)  input.getData().get("id"), false));
        // enviar returns the stored message, and its id is then written into the diligence with
        // actualizarSolicitudIOEnDiligencia.
        solicitud = solicitudInteroperabilityService.enviar(solicitud);

        Long idDiligencia = (Long) input.getData().get("id");
        actualizarSolicitudIOEnDiligencia(idDiligencia, solicitud.getId());
    }

    /**
     * Busca la solicitud padre para ingresarla dentro del mensaje en interoperabilidad
     *
     * @param idExpediente,   identificador del expediente que se utilizó en la solicitud
     * @param idVictima,      identificador de la victima que se utilizó en la solicitud
     * @param pantalla,       pantalla que originó la solicitud
     * @return identificador de solicitud padre en interoperabilidad
     * @throws GlobalException, si la víctima no cuenta con una solicitud previa
     */
    private String obtenerSolicitudPadreIO(Long idExpediente, Long idVictima, String pantalla) throws GlobalException {
        // Diligences are scanned in repository order, and the first one whose stored message names
        // this victim wins. For example, if the first has a message for victim 9 and the second
        // for victim 15, a search for 15 returns the second's id. Diligences with a null or empty
        // IO id are skipped without a lookup.
        List<Diligencia> diligencias = diligenciaRepository.findByExpedienteIdAndPantallaId(idExpediente, pantalla);
        for (Diligencia d : diligencias) {
            String solicitudIO = d.getIdSolicitudIO();
            if (!StringUtils.isEmpty(solicitudIO)) {
                // OBTENER SOLICITUD IO
                MensajeIODTO solicitudIODTO = solicitudIOShowService.findById(solicitudIO);

                Map<String, Object> mapaVictima = (Map<String, Object>) solicitudIODTO.getMensaje().get("victima");
                // The victim id inside a stored message is cast to int, so it must be held as an
                // Integer; it is then widened to Long so equals can match the Long argument.
                Long idVictimaSolicitudIO = Long.valueOf((int) mapaVictima.get("idPersonaIo"));

                if (idVictimaSolicitudIO.equals(idVictima)) {
                    return solicitudIO;
                }
            }
        }
        throw new GlobalException("700",
                "Esta victima no cuenta con una asignación previa de asesor");
    }

    /**
     * Runs the send path for the three advisor screens; for any other screen no branch runs and
     * the input comes back unchanged, with mapRespuesta left empty.
     */
    private MapDTO procesarSolicitudesAsesor(MapDTO input, Map<String, Object> mapRespuesta) throws GlobalException {
        String pantalla = (String) input.getData().get("pantalla");
        List<String> diligenciasAsesor = new ArrayList<>();
        diligenciasAsesor.add(PantallasEnum.SOLICITUD_ASESOR.getIdPantalla());
        diligenciasAsesor.add(PantallasEnum.REASIGNACION_ASESOR.getIdPantalla());
        diligenciasAsesor.add(PantallasEnum.REVOCACION_ASESOR.getIdPantalla());

        Long idVictima = null;
        // idPersonaIO may arrive as an Integer or as digits in a String, for example "42" becoming
        // 42L; any other type leaves idVictima null.
        if(input.getData().get("idPersonaIO") instanceof Integer) {
            idVictima = (long) (int) input.getData().get("idPersonaIO");
        } else if(input.getData().get("idPersonaIO") instanceof String) {
            idVictima = Long.valueOf((String) input.getData().get("idPersonaIO"));
        }

        Long idDiligencia = null;
        // The diligence id may arrive as an Integer, which is widened, or else it is cast to Long.
        if(input.getData().get("id") instanceof Integer) {
            idDiligencia = (long) (int) input.getData().get("id");
        } else {
            idDiligencia = (Long) input.getData().get("id");
        }

        Long idExpediente = null;

        // The contains test limits the switch to the three advisor screen ids, so
        // PantallasEnum.getByIdPantalla is called only on a known id.
        if (diligenciasAsesor.contains(pantalla)) {
            switch (PantallasEnum.getByIdPantalla(pantalla)) {
                case SOLICITUD_ASESOR:
                    // The victim fields are added first; the relation is then loaded by
                    // "idRelacionExpediente", which must be an Integer, and the victim's addresses
                    // are listed by the related person's id.
                    agregarDatosVictimaAsesor(input, PantallasEnum.SOLICITUD_ASESOR);
                    RelacionExpedienteDTO relacionExpedienteDTO = (RelacionExpedienteDTO) relacionExpedienteStjShowService
                            .findById((long) (int) input.getData().get("idRelacionExpediente"));
                    List<LugarExpedienteDTO> lugarExpedienteDTO = lugarExpedienteListService
                            .listByPersonaExpediente(relacionExpedienteDTO.getPersonaRelacionada().
                                    getId());

                    List<String> camposValidados = new ArrayList<>();
                    Map<String, Object> solicitudIo = (Map<String, Object>) input.getData().get("solicitudIo");
                    camposValidados = validarDatosPersonas(relacionExpedienteDTO, lugarExpedienteDTO);
                    // These four entries are always set on this path, so the caller gets the
                    // victim's data together with any missing fields.
                    mapRespuesta.put("datosFaltantes",camposValidados);
                    mapRespuesta.put("idVictima", relacionExpedienteDTO.getPersonaRelacionada().getId());
                    mapRespuesta.put("idExpediente", relacionExpedienteDTO.getIdExpediente());
                    mapRespuesta.put("nombreVictima", relacionExpedienteDTO.getPersonaRelacionada().getNombreCompleto());

                    // The request is saved and sent only when nothing is missing. For example, a
                    // victim whose address lacks only the street returns datosFaltantes
                    // ["Domicilio: Calle"], and the diligence is neither updated nor sent.
                    if(ObjectUtils.isEmpty(camposValidados)){
                        generarMapa(solicitudIo, relacionExpedienteDTO, lugarExpedienteDTO);
                        MensajeIODTO mensajeIODTO = new MensajeIODTO();
                        mensajeIODTO.setMensaje(solicitudIo);
                        mensajeIODTO.setIdOrigen(OperadoresEnum.PJEA.getId());
                        mensajeIODTO.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
                        mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
                        mensajeIODTO.setIdEstatus(EstatusMensajeIOEnum.POR_ENVIAR.getId());
                        mensajeIODTO.setDocumentosIO(this.documentoStjPageService.obtenerDocumentosDeDiligenciaIO(idDiligencia, false));
                        mensajeIODTO.setIdTipoSolicitud(TipoSolicitudIOEnum.SOLICITUD_DE_ASESOR_JURIDICO.getIdTipoSolicitud());
                        mensajeIODTO.setCreated(Calendar.getInstance().getTime());
                        mensajeIODTO.setUpdated(Calendar.getInstance().getTime());

                        // The message's creator and last updater are both the logged-in user's
                        // username.
                        String loggedUser = ioUtils.getLoggedUser().getUsername();
                        mensajeIODTO.setCreatedBy(loggedUser);
                        mensajeIODTO.setUpdatedBy(loggedUser);

                        // The diligence is saved before the message is sent, and the IO id is
                        // recorded only after enviar returns.
                        input.getData().remove("solicitudIo");
                        input.getData().remove("enviarSolicitud");
                        input.getData().remove("idPersonaIO");

                        diligenciaUpdateStjService.update(input);

                        mensajeIODTO = solicitudInteroperabilityService.enviar(mensajeIODTO);

                        actualizarSolicitudIOEnDiligencia(idDiligencia, mensajeIODTO.getId());
                    }
                    break;
                case REASIGNACION_ASESOR:
                    agregarDatosVictimaAsesor(input, PantallasEnum.REASIGNACION_ASESOR);
                    // "expediente" must be an Integer for this cast; agregarDatosVictimaAsesor
                    // applies the same cast.
                    idExpediente = (long) (int) input.getData().get("expediente");
                    input.getData().remove("solicitudIo");
                    input.getData().remove("enviarSolicitud");
                    input.getData().remove("idPersonaIO");

                    // The update returns the map that is used from here on. idPersonaIO was
                    // removed before saving and is put back as a Long, because
                    // enviaSolicitudReasignacionAsesor casts it to Long.
                    input = this.diligenciaUpdateStjService.update(input);
                    input.getData().put("idPersonaIO", idVictima);

                    enviaSolicitudReasignacionAsesor(input, idExpediente, TipoSolicitudIOEnum.REASIGNAR_ASESOR);
                    break;
                case REVOCACION_ASESOR:
                    // Same steps as reassignment; only the screen-specific fields and the request
                    // type differ.
                    agregarDatosVictimaAsesor(input, PantallasEnum.REVOCACION_ASESOR);
                    idExpediente = (long) (int) input.getData().get("expediente");
                    input.getData().remove("solicitudIo");
                    input.getData().remove("enviarSolicitud");
                    input.getData().remove("idPersonaIO");

                    input = this.diligenciaUpdateStjService.update(input);
                    input.getData().put("idPersonaIO", idVictima);

                    enviaSolicitudReasignacionAsesor(input, idExpediente, TipoSolicitudIOEnum.REVOCAR_ASESOR);
                    break;
                default:
                    break;
            }
        }
        return input;
    }

    /**
     * Agrega a los datos de la diligencia el nombre e identificador de la víctima y, en reasignación
     * y revocación, el nombre del asesor relacionado
     *
     * @param data, datos de la diligencia
     * @param diligencia, pantalla de la diligencia de asesor
     */
    @Override
    public MapDTO agregarDatosVictimaAsesor(MapDTO data, PantallasEnum diligencia) throws GlobalException {
        Long idVictima = null;
        if(data.getData().get("idPersonaIO") instanceof Integer) {
            idVictima = (long) (int) data.getData().get("idPersonaIO");
        } else if(data.getData().get("idPersonaIO") instanceof String) {
            idVictima = Long.valueOf((String) data.getData().get("idPersonaIO"));
        }
        Long idExpediente = (long) (int) data.getData().get("expediente");
        RelacionExpedienteDTO rel = null;
        StringBuffer nombreAsesor = new StringBuffer();
        StringBuffer nombreVictima = new StringBuffer();

        switch (diligencia) {
            case SOLICITUD_ASESOR:
                // For the initial request the victim is looked up directly by id, since no advisor
                // relation is needed yet.
                PersonaExpedienteDTO persona = personaExpedienteStjShowService.findById(idVictima);

                nombreVictima = (!persona.getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue()) && !persona.getTipoPersona().equals("1"))
                        ? nombreVictima.append(persona.getNombreCompleto()) :
                        nombreVictima.append(persona.getNombreCompleto());
                data.getData().put("STJPAT01919", nombreVictima);
                data.getData().put("STJPAT01918", idVictima);
                break;

            case REASIGNACION_ASESOR:
                // For reassignment the relation's personaRelacionada is the advisor and its
                // persona is the victim.
                rel = obtenerDatosRelacionVictimaAsesor(idVictima, idExpediente);
                nombreAsesor.append(rel.getPersonaRelacionada().getNombreCompleto());
                nombreVictima = (!rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue()) && !rel.getPersona().getTipoPersona().equals("1"))
                        ? nombreVictima.append(rel.getPersona().getNombreCompleto()) :
                        nombreVictima.append(rel.getPersona().getNombreCompleto());

                data.getData().put("STJPAT01912", nombreAsesor);
                data.getData().put("STJPAT01913", nombreVictima);
                data.getData().put("STJPAT01914", idVictima);

                break;
            case REVOCACION_ASESOR:
                // Revocation also stores the id of the advisor relation alongside the names and
                // the victim id.
                rel = obtenerDatosRelacionVictimaAsesor(idVictima, idExpediente);
                nombreAsesor.append(rel.getPersonaRelacionada().getNombreCompleto());
                nombreVictima = (!rel.getPersona().getTipoPersona().equals(TipoPersonaFiscalEnum.FISICA.getValue()) && !rel.getPersona().getTipoPersona().equals("1"))
                        ? nombreVictima.append(rel.getPersona().getNombreCompleto()) :
                        nombreVictima.append(rel.getPersona().getNombreCompleto());
                data.getData().put("STJPAT01943", rel.getId());
                data.getData().put("STJPAT01915", nombreAsesor);
                data.getData().put("STJPAT01916", nombreVictima);
                data.getData().put("STJPAT01917", idVictima);
                break;
            default:
                break;
        }
        return data;
    }

    /**
     * Returns the first of the victim's advisor relations in this expediente, in list order, whose
     * related person is a public advisor, or null when none matches. Unlike
     * enviaSolicitudReasignacionAsesor, it does not check the active flag, takes the first match
     * rather than the last, and compares against TipoIntervinienteIOEnum.
     */
    private RelacionExpedienteDTO obtenerDatosRelacionVictimaAsesor(Long idVictima, Long idExpediente) {
        List<RelacionExpedienteDTO> relacionesVictima = relacionExpedienteStjShowService.findByPersonaIdAndTipoRelacionIdAndIdExpediente(idVictima, TipoRelacionEnum.ASESOR_VICTIMA.getId(), idExpediente);
        Long idTipoIntervinienteAsesorPublico = Long.valueOf(TipoIntervinienteIOEnum.ASESOR_PUBLICO.getId());
        for (RelacionExpedienteDTO rel : relacionesVictima) {
            if (rel.getPersonaRelacionada().getTipoInterviniente().getId().equals(idTipoIntervinienteAsesorPublico)) {
                return rel;
            }
        }
        return null;
    }

}
