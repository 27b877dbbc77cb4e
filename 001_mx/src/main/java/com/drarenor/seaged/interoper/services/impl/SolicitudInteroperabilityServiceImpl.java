package com.drarenor.seaged.interoper.services.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.dtos.io.SolicitudIODTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.io.DocumentoIO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.core.env.Environment;
import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Sends interoperability messages over HTTP: each message goes as JSON, in a SolicitudIODTO
 * envelope ({"data": message}), by POST to the address that the setting
 * interoperabilidad.url.&lt;operador&gt; gives for its destination (operador being the lower-case
 * OperadoresEnum name). A message sent is recorded in sdt_mensaje_io (MensajeIO), where answers
 * that arrive later find the request they answer. A message without id gets one here: the codes
 * of its origin and destination and a sequence number (PJEODA00001).
 */
@Service
public class SolicitudInteroperabilityServiceImpl implements SolicitudInteroperabilityService {

    /**
     * Prefix of the settings that give each operator's address.
     */
    public static final String URL_KEY = "interoperabilidad.url.";

    /**
     * Setting with the connect and read timeout, in milliseconds.
     */
    public static final String TIMEOUT_KEY = "interoperabilidad.timeout";

    /**
     * When an operator has no address setting, its lower-case name is appended to this, so FGE
     * goes to this address followed by fge.
     */
    private static final String DEFAULT_URL = "http://127.0.0.1:9090/interoperabilidad/";
    /**
     * Ten seconds, applied separately to connecting and to reading.
     */
    private static final long DEFAULT_TIMEOUT = 10000L;

    /**
     * Three-letter code of each operator that leads the ids of its messages (IAD..., ODA...).
     */
    private static final Map<OperadoresEnum, String> CODIGOS = new HashMap<>();

    static {
        // Every OperadoresEnum constant needs an entry here; getCodigo otherwise falls back to the
        // first three letters of the name.
        CODIGOS.put(OperadoresEnum.FGE, "FGE");
        CODIGOS.put(OperadoresEnum.PJEA, "PJE");
        CODIGOS.put(OperadoresEnum.IDAPEA, "IAD");
        CODIGOS.put(OperadoresEnum.ODAJAVOD, "ODA");
        CODIGOS.put(OperadoresEnum.UMECAS, "UME");
    }

    /**
     * Built from getClass(), so a subclass logs under its own name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    private Environment environment;
    private RestTemplate restTemplate;
    private ObjectMapper objectMapper;
    private SolicitudIORepository solicitudIORepository;
    private CatalogoValorRepository catalogoValorRepository;
    private DiligenciaRepository diligenciaRepository;

    /**
     * Last sequence number given to a message id; -1 until read from the stored messages.
     */
    private long consecutivo = -1;

    /**
     * consecutivo is one counter for every origin and destination pair, so the numbers under one
     * prefix are not consecutive.
     */
    @Autowired
    public SolicitudInteroperabilityServiceImpl(Environment environment, RestTemplateBuilder restTemplateBuilder,
            ObjectMapper objectMapper, SolicitudIORepository solicitudIORepository,
            CatalogoValorRepository catalogoValorRepository, DiligenciaRepository diligenciaRepository) {
        this.environment = environment;
        this.objectMapper = objectMapper;
        this.solicitudIORepository = solicitudIORepository;
        this.catalogoValorRepository = catalogoValorRepository;
        this.diligenciaRepository = diligenciaRepository;
        // The timeout setting is read once, here, so a change takes effect only on restart. A send
        // may wait the full timeout to connect and then again to read.
        Duration timeout = Duration.ofMillis(environment.getProperty(TIMEOUT_KEY, Long.class, DEFAULT_TIMEOUT));
        this.restTemplate = restTemplateBuilder.setConnectTimeout(timeout).setReadTimeout(timeout).build();
    }

    /**
     * Runs in the caller's transaction (or its own). A failed send is a checked exception and does
     * not mark that transaction for rollback: callers that only log it keep their own work.
     */
    @Override
    @Transactional
    public MensajeIODTO enviar(MensajeIODTO mensaje) throws SeagedException {
        if (mensaje == null) {
            throw new SeagedException("400", "No se puede enviar un mensaje nulo");
        }
        // The destination is checked first because it picks both the address and the id code;
        // without it nothing is sent or recorded.
        OperadoresEnum destino = getOperador(mensaje.getIdDestino());
        if (destino == null) {
            throw new SeagedException("400", "El destino del mensaje no es un operador de interoperabilidad: "
                    + mensaje.getIdDestino());
        }
        // This system is the sender of whatever it sends without a stated origin.
        if (mensaje.getIdOrigen() == null) {
            // This must come before the id is built, since the origin's code leads the id.
            mensaje.setIdOrigen(OperadoresEnum.PJEA.getId());
        }
        // An id set by the caller is kept, and registrar then updates the row stored under it
        // instead of adding one.
        if (StringUtils.isEmpty(mensaje.getId())) {
            // An origin id that matches no operator gives a null operator, and the id then starts
            // with PJE.
            mensaje.setId(nuevoId(getOperador(mensaje.getIdOrigen()), destino));
        }
        if (mensaje.getCreated() == null) {
            mensaje.setCreated(new Date());
        }

        // Posting comes before recording: a failed post throws, so nothing is stored for a message
        // that never left. A failed record after a good post is reported as sent but not
        // registered.
        MensajeIODTO recibido = post(destino, mensaje);
        // The destination may register the message under its own id or status.
        if (recibido != null) {
            // An empty id in the answer keeps ours; the message is recorded under whichever id
            // results.
            if (!StringUtils.isEmpty(recibido.getId())) {
                mensaje.setId(recibido.getId());
            }
            if (recibido.getIdEstatus() != null) {
                mensaje.setIdEstatus(recibido.getIdEstatus());
            }
        }
        registrar(mensaje);
        return mensaje;
    }

    @Override
    @Transactional
    public MensajeIODTO rechazarSolicitud(MensajeIODTO rechazo) throws SeagedException {
        // Without a parent id there is nothing to answer, so this fails before any lookup.
        if (rechazo == null || StringUtils.isEmpty(rechazo.getIdSolicitudPadre())) {
            throw new SeagedException("400", "El rechazo no indica la solicitud que rechaza");
        }
        // When the request is not recorded, nothing is filled in, and the rejection needs its own
        // destination or enviar refuses it.
        Optional<MensajeIO> solicitud = solicitudIORepository.findById(rechazo.getIdSolicitudPadre());
        if (solicitud.isPresent()) {
            // The rejection goes back where the request came from, under the request's type.
            MensajeIO original = solicitud.get();
            // Origin and destination are swapped: the request's sender receives the rejection, and
            // its receiver sends it.
            if (rechazo.getIdDestino() == null && original.getOrigen() != null) {
                rechazo.setIdDestino(original.getOrigen().getId());
            }
            if (rechazo.getIdOrigen() == null && original.getDestino() != null) {
                rechazo.setIdOrigen(original.getDestino().getId());
            }
            if (rechazo.getIdTipoSolicitud() == null && original.getTipoSolicitud() != null) {
                rechazo.setIdTipoSolicitud(original.getTipoSolicitud().getId());
            }
        }
        // A rejection is sent as an answer unless the caller set another message type.
        if (rechazo.getIdTipoMensaje() == null) {
            rechazo.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        }
        return enviar(rechazo);
    }

    @Override
    public Boolean verifyResponseByIdDiligencia(Long idDiligencia) throws SeagedException {
        // An unknown diligencia is an error, not a false.
        Diligencia diligencia = diligenciaRepository.findById(idDiligencia)
                .orElseThrow(() -> new SeagedException(ErrorResponseEnum.NOT_FOUND.getCodigo(),
                        ErrorResponseEnum.NOT_FOUND.getMensaje() + idDiligencia));
        // A diligencia that sent no request has no answer, so no query is run.
        if (StringUtils.isEmpty(diligencia.getIdSolicitudIO())) {
            return false;
        }
        // Only messages linked to the request as its child count. Acceptance notices are stored
        // unlinked, so they never make this true.
        return !solicitudIORepository.findByMensajeIOId(diligencia.getIdSolicitudIO()).isEmpty();
    }

    /**
     * Address of the operator: the setting interoperabilidad.url.&lt;operador&gt;, or a loopback
     * address when it is not set.
     */
    public String getUrl(OperadoresEnum operador) {
        // For example, ODAJAVOD reads interoperabilidad.url.odajavod.
        String nombre = operador.name().toLowerCase();
        return environment.getProperty(URL_KEY + nombre, DEFAULT_URL + nombre);
    }

    /**
     * Posts the message in its envelope and returns the message of the answer's envelope (null
     * when the answer has none). An unreachable destination gives code 503; an error answer or an
     * unreadable one gives code 502.
     */
    private MensajeIODTO post(OperadoresEnum destino, MensajeIODTO mensaje) throws SeagedException {
        String url = getUrl(destino);
        SolicitudIODTO solicitud = new SolicitudIODTO();
        solicitud.setData(mensaje);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        logger.info("Enviando mensaje {} a {} ({})", mensaje.getId(), destino.name(), url);
        try {
            // RestTemplate's default error handling throws HttpStatusCodeException on a 4xx or 5xx
            // answer, which lands in the first catch.
            ResponseEntity<SolicitudIODTO> respuesta = restTemplate.postForEntity(url,
                    new HttpEntity<>(solicitud, headers), SolicitudIODTO.class);
            // An empty body is not an error; enviar then keeps its own id and status.
            return respuesta.getBody() == null ? null : respuesta.getBody().getData();
        } catch (HttpStatusCodeException e) {
            // HttpStatusCodeException and ResourceAccessException both extend RestClientException,
            // so their catches must stay above the last one.
            throw new SeagedException("502", "El operador " + destino.name() + " no recibió el mensaje "
                    + mensaje.getId() + " (" + e.getRawStatusCode() + "): " + e.getResponseBodyAsString());
        } catch (ResourceAccessException e) {
            throw new SeagedException("503", "No se pudo enviar el mensaje " + mensaje.getId() + " al operador "
                    + destino.name() + " (" + url + "): " + e.getMessage());
        } catch (RestClientException e) {
            // Errors that are neither an HTTP status nor a connection failure land here, such as a
            // body that cannot be read as SolicitudIODTO.
            throw new SeagedException("502", "Respuesta no válida del operador " + destino.name()
                    + " al mensaje " + mensaje.getId() + ": " + e.getMessage());
        }
    }

    /**
     * Records the message sent in sdt_mensaje_io, linked to the request it answers when that is
     * recorded too. An acceptance notice ("estatus" Aceptada) answers nothing and is kept unlinked:
     * a request's one child is its answer. Document content is not kept, only its ECM data.
     */
    private void registrar(MensajeIODTO dto) throws SeagedException {
        try {
            // A resend under the same id overwrites the stored row, documents included.
            MensajeIO entity = solicitudIORepository.findById(dto.getId()).orElseGet(MensajeIO::new);
            Date ahora = new Date();
            String usuario = getUsuario();
            entity.setId(dto.getId());
            // The link stays null when there is no parent, when the message is an acceptance
            // notice, or when the parent is not recorded.
            entity.setMensajeIO(StringUtils.isEmpty(dto.getIdSolicitudPadre())
                    || (dto.getMensaje() != null && "Aceptada".equals(dto.getMensaje().get("estatus"))) ? null
                    : solicitudIORepository.findById(dto.getIdSolicitudPadre()).orElse(null));
            entity.setOrigen(getCatalogo(dto.getIdOrigen()));
            entity.setDestino(getCatalogo(dto.getIdDestino()));
            entity.setTipoSolicitud(getCatalogo(dto.getIdTipoSolicitud()));
            // The message map is stored as JSON text; a null map stores null.
            entity.setJsonMensaje(dto.getMensaje() == null ? null : objectMapper.writeValueAsString(dto.getMensaje()));
            entity.setPathEcm(dto.getPathEcm());
            entity.setActivo(dto.getActivo() == null ? Boolean.TRUE : dto.getActivo());
            // Audit fields set by the caller are kept; missing ones take the current time and
            // user.
            entity.setCreated(dto.getCreated() != null ? dto.getCreated() : ahora);
            entity.setCreatedBy(dto.getCreatedBy() != null ? dto.getCreatedBy() : usuario);
            entity.setUpdated(dto.getUpdated() != null ? dto.getUpdated() : ahora);
            entity.setUpdatedBy(dto.getUpdatedBy() != null ? dto.getUpdatedBy() : usuario);
            // This relies on getDocumentosIO never being null, even on a new MensajeIO. The list
            // is replaced, not merged, so a resend keeps only the documents it carries.
            entity.getDocumentosIO().clear();
            if (dto.getDocumentosIO() != null) {
                for (DocumentoIODTO documentoDTO : dto.getDocumentosIO()) {
                    DocumentoIO documento = new DocumentoIO();
                    documento.setUuidEcm(documentoDTO.getUuidEcm());
                    documento.setPathEcm(documentoDTO.getPathEcm());
                    documento.setNameEcm(documentoDTO.getNameEcm());
                    documento.setContentType(documentoDTO.getContentType());
                    documento.setExtension(documentoDTO.getExtension());
                    documento.setActivo(documentoDTO.getActivo() == null ? Boolean.TRUE : documentoDTO.getActivo());
                    // Documents always take the time and user of this save, not those of the DTO.
                    documento.setCreated(ahora);
                    documento.setCreatedBy(usuario);
                    entity.getDocumentosIO().add(documento);
                }
            }
            // Flushed here so that constraint errors become a DataAccessException inside this try,
            // rather than surfacing at commit.
            solicitudIORepository.saveAndFlush(entity);
        } catch (JsonProcessingException | DataAccessException e) {
            throw new SeagedException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje()
                    + "mensaje de interoperabilidad " + dto.getId() + " enviado pero no registrado: " + e.getMessage());
        }
    }

    /**
     * A new id: code of the origin, code of the destination and the next sequence number, skipping
     * numbers already taken.
     */
    private synchronized String nuevoId(OperadoresEnum origen, OperadoresEnum destino) {
        // Seeded from the row count on first use: with 40 stored messages, the first candidate is
        // 41. The method is synchronized so two sends in this bean cannot take the same number.
        if (consecutivo < 0) {
            consecutivo = solicitudIORepository.count();
        }
        String prefijo = getCodigo(origen) + getCodigo(destino);
        String id;
        do {
            consecutivo++;
            // The number is zero-padded to five digits; past 99999 it grows to six digits and does
            // not wrap.
            id = prefijo + String.format("%05d", consecutivo);
        } while (solicitudIORepository.existsById(id));
        return id;
    }

    private String getCodigo(OperadoresEnum operador) {
        if (operador == null) {
            // A null operator takes the PJEA code, this system's own.
            return CODIGOS.get(OperadoresEnum.PJEA);
        }
        String codigo = CODIGOS.get(operador);
        // Only a constant missing from CODIGOS reaches this fallback; all five constants have
        // entries now.
        return codigo != null ? codigo : operador.name().substring(0, Math.min(3, operador.name().length()));
    }

    /**
     * The operator with the given id, or null.
     */
    private OperadoresEnum getOperador(Long id) {
        if (id == null) {
            return null;
        }
        for (OperadoresEnum operador : OperadoresEnum.values()) {
            if (id.equals(operador.getId())) {
                return operador;
            }
        }
        return null;
    }

    /**
     * Reference to the catalogue value with the given id (the id is what the message carries).
     */
    private CatalogoValor getCatalogo(Long id) {
        // getReferenceById runs no query, so an id with no catalogue row fails only at
        // saveAndFlush, inside registrar's try.
        return id == null ? null : catalogoValorRepository.getReferenceById(id);
    }

    private String getUsuario() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // With no signed-in user, the audit user is null.
        return authentication == null ? null : authentication.getName();
    }
}
