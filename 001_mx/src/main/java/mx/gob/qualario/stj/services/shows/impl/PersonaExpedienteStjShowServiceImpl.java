/*
 * Loads case-file persons as DTOs and attaches their places in afterShow. It also runs two checks
 * made before an interoperability request. validarDatosPersona loads the entity through
 * buscarPersona, which throws for a null or unknown id, and collects missing data as readable
 * messages. validaViabilidadTramiteDeDefensorAsesor chooses the victim or accused branch by
 * participant type. It asks RelacionExpedienteStjShowService whether a representative is already
 * related and DiligenciaStjRepository whether an active diligencia exists, then reports both in a
 * map.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import enumerations.TipoIntervinienteEnum;
import enumerations.TipoIntervinienteIOEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.PersonaExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Read service for the persons of STJ case files, with the checks made before asking for a public
 * defender (accused persons) or a public legal adviser (victims) through interoperability.
 */
@Service
public class PersonaExpedienteStjShowServiceImpl extends ShowBaseServiceImpl<PersonaExpedienteStjDTO, Long, PersonaExpedienteStj>
        implements PersonaExpedienteStjShowService {

    /**
     * Participant types of the victim side, who may ask for a legal adviser.
     */
    private static final List<Long> TIPOS_VICTIMA = Arrays.asList(
            TipoIntervinienteIOEnum.VICTIMA.getId().longValue(),
            TipoIntervinienteIOEnum.OFENDIDO.getId().longValue(),
            TipoIntervinienteIOEnum.APODERADO_LEGAL.getId().longValue(),
            TipoIntervinienteIOEnum.MENOR_EDAD_IDENTIDAD_RESGUARDADA.getId().longValue(),
            TipoIntervinienteIOEnum.REPRESENTANTE_LEGAL_OFENDIDO.getId().longValue(),
            TipoIntervinienteIOEnum.VICTIMA_IDENTIDAD_RESGUARDAD.getId().longValue(),
            TipoIntervinienteIOEnum.VICTIMA_DESCONOCIDA.getId().longValue());
    /**
     * Taken from TipoIntervinienteEnum, unlike the victim list, which comes from
     * TipoIntervinienteIOEnum. It is held as Long so that equals matches the Long type ids;
     * Long.equals against an Integer would always be false.
     */
    private static final Long TIPO_IMPUTADO = TipoIntervinienteEnum.IMPUTADO.getId().longValue();

    private PersonaExpedienteStjRepository personaExpedienteStjRepository;
    private PersonaExpedienteStjMapperService personaExpedienteStjMapperService;
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;
    private DiligenciaStjRepository diligenciaStjRepository;
    /**
     * Used only for the two existence checks of an adviser or defender relation.
     */
    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;

    @Autowired
    public void setPersonaExpedienteStjRepository(PersonaExpedienteStjRepository personaExpedienteStjRepository) {
        this.personaExpedienteStjRepository = personaExpedienteStjRepository;
    }

    @Autowired
    public void setPersonaExpedienteStjMapperService(PersonaExpedienteStjMapperService personaExpedienteStjMapperService) {
        this.personaExpedienteStjMapperService = personaExpedienteStjMapperService;
    }

    @Autowired
    public void setLugarExpedienteStjRepository(LugarExpedienteStjRepository lugarExpedienteStjRepository) {
        this.lugarExpedienteStjRepository = lugarExpedienteStjRepository;
    }

    @Autowired
    public void setLugarExpedienteStjMapperService(LugarExpedienteStjMapperService lugarExpedienteStjMapperService) {
        this.lugarExpedienteStjMapperService = lugarExpedienteStjMapperService;
    }

    @Autowired
    public void setDiligenciaStjRepository(DiligenciaStjRepository diligenciaStjRepository) {
        this.diligenciaStjRepository = diligenciaStjRepository;
    }

    @Autowired
    public void setRelacionExpedienteStjShowService(RelacionExpedienteStjShowService relacionExpedienteStjShowService) {
        this.relacionExpedienteStjShowService = relacionExpedienteStjShowService;
    }

    @Override
    public JpaRepository<PersonaExpedienteStj, Long> getJpaRepository() {
        return personaExpedienteStjRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> getMapperService() {
        return personaExpedienteStjMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * The person's places go with it; null when it has none.
     */
    @Override
    public void afterShow(PersonaExpedienteStjDTO personaExpedienteStjDTO) throws GlobalException {
        // A null DTO is left alone, so no repository call is made for it.
        if (personaExpedienteStjDTO != null) {
            // Places are matched on both the DTO's case file id and its own id.
            List<LugarExpedienteStj> lugares = lugarExpedienteStjRepository.findAllByIdExpedienteAndIdPersonaExpediente(
                    personaExpedienteStjDTO.getIdExpediente(), personaExpedienteStjDTO.getId());
            // The mapper is called only with a non-empty list.
            personaExpedienteStjDTO.setLugarExpedienteStj(lugares.isEmpty() ? null : lugarExpedienteStjMapperService.entityListToDtoList(lugares));
        }
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Messages for the data that an interoperability request for the person needs and the person
     * lacks: the name, the age at the time of the crime for an accused person, and a home address
     * with state and municipality (checked on the first active address). Empty when nothing is
     * missing.
     */
    @Override
    public ArrayList<String> validarDatosPersona(Long idPersona) throws GlobalException {
        // An unknown or null id throws here, so no message list is built for it.
        PersonaExpedienteStj persona = buscarPersona(idPersona);
        ArrayList<String> datosFaltantes = new ArrayList<>();
        // ObjectUtils.isEmpty treats null and empty strings alike. Either the personal name or the
        // business name is enough, so a legal entity with only razonSocial passes.
        if (ObjectUtils.isEmpty(persona.getNombre()) && ObjectUtils.isEmpty(persona.getRazonSocial())) {
            datosFaltantes.add("Nombre");
        }
        // Only accused persons need the age; esTipo is false for a person without a type, so such
        // a person is never asked for it.
        if (esTipo(persona, TIPO_IMPUTADO) && ObjectUtils.isEmpty(persona.getEdadComision())) {
            datosFaltantes.add("El imputado no cuenta con la edad comision delito");
        }
        // Inactive places are dropped before the address checks.
        List<LugarExpedienteStj> domicilios = new ArrayList<>();
        for (LugarExpedienteStj lugar : lugarExpedienteStjRepository.findAllByIdExpedienteAndIdPersonaExpediente(persona.getIdExpediente(), persona.getId())) {
            // Only an explicit false excludes a place. A place whose activo is null counts as
            // active, just like one set to true.
            if (!Boolean.FALSE.equals(lugar.getActivo())) {
                domicilios.add(lugar);
            }
        }
        if (domicilios.isEmpty()) {
            datosFaltantes.add("No contiene un domicilio");
        } else {
            // Only the first active place, in repository order, is checked. A later complete place
            // does not stop messages caused by an incomplete first one.
            LugarExpedienteStj domicilio = domicilios.get(0);
            // A state counts as given if there is either a catalogue entry with an id or free text
            // in estadoOtro. The message is added only when both are missing.
            if (domicilio.getEstado() == null || domicilio.getEstado().getId() == null) {
                if (ObjectUtils.isEmpty(domicilio.getEstadoOtro())) {
                    datosFaltantes.add("Domicilio: Estado");
                }
            }
            // Same rule for the municipality, with municipioOtro as the free-text fallback.
            if (domicilio.getMunicipio() == null || domicilio.getMunicipio().getId() == null) {
                if (ObjectUtils.isEmpty(domicilio.getMunicipioOtro())) {
                    datosFaltantes.add("Domicilio: Municipio");
                }
            }
        }
        // Messages keep check order. For example, an accused person with no name, no age and no
        // active place yields "Nombre", then the age message, then "No contiene un domicilio".
        return datosFaltantes;
    }

    /**
     * Whether a public legal adviser (victim side) or public defender (accused) may be asked for
     * the
     * person in the case file: "tieneAsesorPublico" or "tieneDefensorPublico" tells whether one is
     * already related, "tramiteActivo" whether a request is in progress, and "viable" is true when
     * neither holds. For other participant types nothing is viable.
     */
    @Override
    public Map<String, Object> validaViabilidadTramiteDeDefensorAsesor(Long idIdentificador, Integer idTipo_Identificador, Long tipoRelacion)
            throws GlobalException {
        // The parameters are used as follows: idIdentificador is the person id, tipoRelacion is
        // the case-file id, and idTipo_Identificador is the participant type.
        Long idPersona = idIdentificador;
        Long idExpediente = tipoRelacion;
        // Widened to Long so that contains and equals can match the Long constants; a null type
        // reaches the final branch.
        Long tipoInterviniente = idTipo_Identificador == null ? null : idTipo_Identificador.longValue();
        Map<String, Object> respuesta = new HashMap<>();
        respuesta.put("idPersona", idPersona);
        respuesta.put("idExpediente", idExpediente);
        boolean tieneRepresentante;
        boolean tramiteActivo;
        // Victim-side types are tested first, against every id in the victim list.
        if (tipoInterviniente != null && TIPOS_VICTIMA.contains(tipoInterviniente)) {
            tieneRepresentante = relacionExpedienteStjShowService.existeRelacionAsesorVictima(idPersona, idExpediente);
            // Active adviser diligencias are looked up by the person id as a string, with no
            // case-file filter.
            tramiteActivo = !diligenciaStjRepository.obtenerDiligenciasAsesorActivas(String.valueOf(idPersona)).isEmpty();
            respuesta.put("tieneAsesorPublico", tieneRepresentante);
        } else if (TIPO_IMPUTADO.equals(tipoInterviniente)) {
            tieneRepresentante = relacionExpedienteStjShowService.existeRelacionDefensorImputado(idPersona, idExpediente);
            // Same lookup as the victim branch, for active defender diligencias.
            tramiteActivo = !diligenciaStjRepository.obtenerDiligenciasDefensorActivas(String.valueOf(idPersona)).isEmpty();
            respuesta.put("tieneDefensorPublico", tieneRepresentante);
        } else {
            // Unsupported types return at once. They get tramiteActivo and viable both false plus
            // a mensaje, and carry no tieneAsesorPublico or tieneDefensorPublico key.
            respuesta.put("tramiteActivo", false);
            respuesta.put("viable", false);
            respuesta.put("mensaje", "El tipo de interviniente no admite trámite de defensor o asesor");
            return respuesta;
        }
        respuesta.put("tramiteActivo", tramiteActivo);
        // For a victim with no related adviser and no active diligencia, the map holds idPersona,
        // idExpediente, tieneAsesorPublico=false, tramiteActivo=false and viable=true. If either
        // check is true, viable becomes false.
        respuesta.put("viable", !tieneRepresentante && !tramiteActivo);
        return respuesta;
    }

    private PersonaExpedienteStj buscarPersona(Long idPersona) throws TransaccionalException {
        // A null id skips findById and is treated as not found.
        Optional<PersonaExpedienteStj> persona = idPersona == null ? Optional.empty() : personaExpedienteStjRepository.findById(idPersona);
        if (!persona.isPresent()) {
            // Both the not-found and the null cases throw with code "500", and the message ends in
            // the id ("null" when absent).
            throw new TransaccionalException("500", "No se ha encontrado la persona con id: " + idPersona);
        }
        return persona.get();
    }

    private boolean esTipo(PersonaExpedienteStj persona, Long tipo) {
        // Comparison is tipo.equals on the stored type's id, so a missing type relation gives
        // false instead of an exception.
        return persona.getTipoInterviniente() != null && tipo.equals(persona.getTipoInterviniente().getId());
    }
}
