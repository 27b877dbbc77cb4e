/*
 * Helpers for interoperability messages (MensajeTsjIODTO) exchanged with external operators.
 * Jackson converts a message's payload to MensajeMensajeIO or to plain maps, and
 * getSubMapByProperty and getSubListByProperty pull nested parts out of those maps. Other methods
 * fill derived fields on the message in place: internal folio from matching expedientes, reception
 * and sending status, origin and request type from catalog values. The class also creates the
 * single status record of a request, resolves translators and the logged-in user, and builds
 * operator-prefixed interop ids. Each method reads the injected repositories and services and
 * keeps no state of its own between calls.
 */
package mx.gob.qualario.stj.utils;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;
import com.drarenor.seaged.services.io.shows.TraductorShowService;
import com.drarenor.utilities.BeanUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import enumerations.io.EstatusSolicitudIOEnum;
import enumerations.io.OrigenIOEnum;
import enumerations.io.SolicitudIOErrorEnum;
import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.io.dtos.MensajeMensajeIO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.io.creates.EstatusSolicitudIOCreateService;
import mx.gob.qualario.stj.services.io.shows.EstatusSolicitudIOShowService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

@Component
public class IOUtils {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    private ExpedienteStjRepository expedienteStjRepository;
    private EstatusSolicitudIOShowService estatusSolicitudIOShowService;
    private CatalogoValorShowService catalogoValorShowService;
    private EstatusSolicitudIOCreateService estatusSolicitudIOCreateService;
    private TraductorShowService traductorShowService;
    private BeanUtil beanUtil;
    private UsuarioRepository usuarioRepository;
    private ObjectMapper objectMapper;

    private final Long [] SOLICITUDES_DIGITAL = {1L,3L,4L};
    /**
     * Request-type ids that isSolicitudAdministrativa treats as administrative.
     */
    private final Long [] SOLICITUDES_ADMVA = {2789L,2792L,2793L,2812L, 2816L, 2817L, 2818L, 2819L, 2820L, 2821L, 2822L};
    /**
     * Carpeta type id used both in the expediente query and in the filter of
     * findFolioByTipoCarpeta.
     */
    private final Long ID_TIPO_CARPETA_DIGITAL = 1L;
    private final Long ID_TIPO_CARPETA_ADMINISTRATIVA = 2L;

    @Autowired
    public IOUtils(ExpedienteStjRepository expedienteStjRepository, EstatusSolicitudIOShowService estatusSolicitudIOShowService,
                   CatalogoValorShowService catalogoValorShowService, EstatusSolicitudIOCreateService estatusSolicitudIOCreateService,
                   TraductorShowService traductorShowService, BeanUtil beanUtil, UsuarioRepository usuarioRepository, ObjectMapper objectMapper) {
        this.expedienteStjRepository = expedienteStjRepository;
        this.estatusSolicitudIOShowService = estatusSolicitudIOShowService;
        this.catalogoValorShowService = catalogoValorShowService;
        this.estatusSolicitudIOCreateService = estatusSolicitudIOCreateService;
        this.traductorShowService = traductorShowService;
        this.beanUtil = beanUtil;
        this.usuarioRepository = usuarioRepository;
        this.objectMapper = objectMapper;
    }

    /**
     * Convierte un mensaje de TSJ a un mensaje de IO
     * @param dto
     * @return MensajeMensajeIO
     * @throws IOException
     * @throws GlobalException
     */
    public MensajeMensajeIO jsonToDto(MensajeTsjIODTO dto) throws IOException, GlobalException {
        if (dto != null) {
            // Round trip through a JSON string: whatever object getMensaje holds is serialized and
            // read back as MensajeMensajeIO, so a payload whose fields do not fit that class fails
            // with a Jackson exception.
            String mensaje = objectMapper.writeValueAsString(dto.getMensaje());
            return objectMapper.readValue(mensaje, MensajeMensajeIO.class);
        } else {
            throw new GlobalException("500","No se puede convertir un mensaje nulo");
        }
    }

    /**
     * Convierte un mensaje de IO a JSON
     * @param dto
     * @return String
     * @throws GlobalException
     * @throws JsonProcessingException
     */
    @Deprecated
    public String dtoToJson(MensajeMensajeIO dto) throws GlobalException, JsonProcessingException {
        if (dto != null) {
            return objectMapper.writeValueAsString(dto);
        } else {
            throw new GlobalException("500","No se puede convertir un mensaje nulo");
        }
    }

    /**
     * Setea el folio interno de un expediente a un mensaje de IO
     * @param dto
     * @throws IOException
     * @throws GlobalException
     */
    public void setFolioInterno(MensajeTsjIODTO dto) throws IOException, GlobalException {
        // Parsing the payload first means a null dto or an unreadable payload fails before any
        // repository access.
        MensajeMensajeIO mensajeMensajeIO = jsonToDto(dto);
        if (mensajeMensajeIO.getExpediente() != null){
            // Expedientes are matched by the payload's NUC as external folio, limited to the
            // digital carpeta type.
            List<ExpedienteStj> expedientesStj = expedienteStjRepository.findExpedienteStjByFolioExternoAndTipoCarpetaIdEquals(mensajeMensajeIO.getExpediente().getNuc(), ID_TIPO_CARPETA_DIGITAL);
            // When nothing matches, the dto keeps its current folio and only a debug line is
            // logged; the request-type check below runs only when at least one expediente was
            // found.
            if (!expedientesStj.isEmpty()){
                if (dto.getTipoSolicitud() == null){
                    throw new GlobalException(SolicitudIOErrorEnum.TIPO_SOLICITUD_NOT_FOUND.getCodigo(), SolicitudIOErrorEnum.TIPO_SOLICITUD_NOT_FOUND.getMensaje());
                }
                findFolioByTipoCarpeta(dto, expedientesStj);
            }
            else
                logger.debug("No se han encontrado expedientes registrados con el NUC: " + mensajeMensajeIO.getExpediente().getNuc());
        }
        else{
            throw new GlobalException(SolicitudIOErrorEnum.EXPEDIENTE_NOT_FOUND.getCodigo(), SolicitudIOErrorEnum.EXPEDIENTE_NOT_FOUND.getMensaje());
        }
    }

    /**
     * Takes the folio of the first expediente whose carpeta type is digital; with several matches
     * the list order decides, and with none the dto is left unchanged.
     */
    private void findFolioByTipoCarpeta(MensajeTsjIODTO dto, List<ExpedienteStj> expedientesStj) {
        List<ExpedienteStj> exp =expedientesStj.stream().filter(e -> e.getTipoCarpeta().getId().equals(ID_TIPO_CARPETA_DIGITAL)).collect(Collectors.toList());
        if (!exp.isEmpty()){
            dto.setFolioInterno(exp.get(0).getFolioInterno());
        }
    }

    /**
     * Verifica si una solicitud es administrativa
     * @param id
     * @return Boolean
     */
    public Boolean isSolicitudAdministrativa(Long id){
        // Membership test on the fixed list, e.g. 2812L gives true and 1L gives false; null also
        // gives false, since the list holds no null.
        return Arrays.asList(SOLICITUDES_ADMVA).contains(id);
    }

    public void setEstatus(MensajeTsjIODTO dto){
        // A stored status is copied as is; without one, both reception and sending default to
        // POR_ATENDER.
        EstatusSolicitudIODTO estatusSolicitudIODTO = estatusSolicitudIOShowService.findByIdSolicitudIo(dto.getId());
        if (estatusSolicitudIODTO != null){
            dto.setEstatusRecepcion(estatusSolicitudIODTO.getEstatusRecepcion());
            dto.setEstatusEnvio(estatusSolicitudIODTO.getEstatusEnvio());
        }
        else {
            dto.setEstatusRecepcion(EstatusSolicitudIOEnum.POR_ATENDER.getValor());
            dto.setEstatusEnvio(EstatusSolicitudIOEnum.POR_ATENDER.getValor());
        }
    }

    /**
     * Setea el origen de un mensaje (MensajeTsjIODTO) si es un origen IO valido
     * @param mensajeTsjIODTO
     * @throws GlobalException
     */
    public void setOrigen (MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException {
        // An origin id with no enum mapping leaves the message's origin untouched.
        OrigenIOEnum origenIOEnum = OrigenIOEnum.getByIoId(mensajeTsjIODTO.getIdOrigen());
        if (origenIOEnum != null) {
            CatalogoValorDTO origen =  catalogoValorShowService.findById(origenIOEnum.getIdCatalogoTsj());
            mensajeTsjIODTO.setOrigen(origen);
        }
    }

    /**
     * Setea el tipo de solicitud de un mensaje (MensajeTsjIODTO) si es un tipo de solicitud IO valido
     * @param mensajeTsjIODTO
     * @throws GlobalException
     */
    public void setTipoSolicitud (MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException {
        // Reads the current request type's id as an IO id and replaces it with the matching court
        // catalog value; the message must already carry a non-null tipoSolicitud, and a null or
        // UNKNOWN mapping leaves it unchanged.
        TipoSolicituIOToCatalogoTSJEnum solicitudEnum = TipoSolicituIOToCatalogoTSJEnum.getByIoId(mensajeTsjIODTO.getTipoSolicitud().getId());
        if (solicitudEnum != null && !solicitudEnum.equals(TipoSolicituIOToCatalogoTSJEnum.UNKNOWN)) {
            CatalogoValorDTO tipoSolicitud =  catalogoValorShowService.findById(solicitudEnum.getIdCatalogoTsj());
            mensajeTsjIODTO.setTipoSolicitud(tipoSolicitud);
        }
    }

    public void setTipoSolicitudByIdTsjCatalogo (MensajeTsjIODTO mensajeTsjIODTO) throws GlobalException {
        // Same replacement as setTipoSolicitud, but the current id is read as a court catalog id
        // instead of an IO id.
        TipoSolicituIOToCatalogoTSJEnum solicitudEnumById = TipoSolicituIOToCatalogoTSJEnum.getByIdTsjCatalogo(mensajeTsjIODTO.getTipoSolicitud().getId());
        if (solicitudEnumById != null && !solicitudEnumById.equals(TipoSolicituIOToCatalogoTSJEnum.UNKNOWN)) {
            CatalogoValorDTO tipoSolicitud =  catalogoValorShowService.findById(solicitudEnumById.getIdCatalogoTsj());
            mensajeTsjIODTO.setTipoSolicitud(tipoSolicitud);
        }
    }

    public Map<String,Object> stringToMap(String jsonMensaje) throws IOException{
        // Unchecked cast: Jackson's untyped read yields nested objects as maps and lists, which
        // the two getSub methods below cast further.
        return (Map<String, Object>) objectMapper.readValue(jsonMensaje, Map.class);
    }

    /**
     * Crea un objeto con el estatus de la recepcion Y el envio de una solicitud IO
     * @param idSolicitudIO
     * @param estatusRecepcion
     * @param estatusEnvio
     * @throws GlobalException
     */
    public void createEstatus(String idSolicitudIO, String estatusRecepcion, String estatusEnvio) throws GlobalException {
        // At most one status record may exist per request id; a second call for the same id fails
        // with ESTATUS_YA_EXISTE before anything is saved.
        EstatusSolicitudIODTO found = estatusSolicitudIOShowService.findByIdSolicitudIo(idSolicitudIO);
        if (found != null){
            throw new GlobalException(SolicitudIOErrorEnum.ESTATUS_YA_EXISTE.getCodigo(), SolicitudIOErrorEnum.ESTATUS_YA_EXISTE.getMensaje());
        }
        EstatusSolicitudIODTO estatusSolicitudIODTO = new EstatusSolicitudIODTO(idSolicitudIO,estatusRecepcion,estatusEnvio);
        estatusSolicitudIODTO = estatusSolicitudIOCreateService.save(estatusSolicitudIODTO);
        // Checked only when the JVM runs with assertions enabled.
        assert estatusSolicitudIODTO.getId() != null;
    }
    public TraductorDTO getTraductor(Long id) throws GlobalException {
        // A missing translator becomes a GlobalException, so callers never receive null.
        TraductorDTO traductor = traductorShowService.findById(id);
        if (traductor == null)
            throw new GlobalException("500","No se ha encontrado un traductor para la solicitud");
        return traductor;
    }

    /**
     * Encuentra y retorna un Map de la lista principal del Map general de la resolucion
     * @param mapMensaje
     * @param property
     * @return Map<String,Object>
     * @throws TransaccionalException
     */
    public Map<String, Object> getSubMapByProperty(Map<String, Object> mapMensaje, String property) throws TransaccionalException {
        // Only the key's presence is tested: a key mapped to null returns null, and a value that
        // is not a map fails at the cast when it is used.
        if (mapMensaje.containsKey(property)){
            return (Map<String,Object>) mapMensaje.get(property);
        }
        throw new TransaccionalException("500","El mapa del mensaje no contiene un mapa de la solicitud");
    }
    public List<Map<String,Object>> getSubListByProperty(Map<String,Object> mapMensaje, String property) throws TransaccionalException {
        // Like getSubMapByProperty, but for a list of maps; the error message names the missing
        // property.
        if (mapMensaje.containsKey(property)){
            return (List<Map<String, Object>>) mapMensaje.get(property);
        }
        throw new TransaccionalException("500","El mapa del mensaje no contiene una lista de " + property);
    }

    /**
     * Obtiene el usuario de la sesion actual
     * @return Usuario
     */
    public Usuario getLoggedUser(){
        // Requires an Authentication in the current security context. The principal is compared
        // with the literal "anonymousUser", which marks unauthenticated requests.
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();

        String userName = "";
        if (!principal.equals("anonymousUser")) {
            try {
                // The username is read reflectively, so any principal type exposing a username
                // property works; a reflection failure is logged and the name stays empty.
                userName = beanUtil.getPropertyValue(principal, "username").toString();
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                logger.error(e.getMessage(), e);
            }
        }
        // Returns null rather than throwing when no user has that name.
        Optional<Usuario> user = usuarioRepository.findByUsername(userName);
        return user.orElse(null);
    }
    /**
     * Asigna un idInteroper de acuerdo al idEmisor
     * @param idEmisor
     * @param idPersona
     * @return String
     */
    public String asignarIdInteroper(Long idEmisor, Long idPersona){
        // The first operator whose id equals idEmisor supplies its enum name as prefix, e.g. the
        // FGE id with idPersona 42 gives "FGE42"; an unlisted emitter returns null, and idEmisor
        // must be non-null since equals is called on it.
        if (idEmisor.equals(OperadoresEnum.FGE.getId()) ){
            return OperadoresEnum.FGE.name() + idPersona;
        }
        if (idEmisor.equals(OperadoresEnum.IDAPEA.getId())){
            return OperadoresEnum.IDAPEA.name() + idPersona;
        }
        if (idEmisor.equals(OperadoresEnum.ODAJAVOD.getId())){
            return OperadoresEnum.ODAJAVOD.name() + idPersona;
        }
        if (idEmisor.equals(OperadoresEnum.PJEA.getId())){
            return OperadoresEnum.PJEA.name() + idPersona;
        }
        if (idEmisor.equals(OperadoresEnum.UMECAS.getId())){
            return OperadoresEnum.UMECAS.name() + idPersona;
        }
        return null;
    }
}
