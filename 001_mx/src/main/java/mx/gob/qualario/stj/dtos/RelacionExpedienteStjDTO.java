/*
 * Carries one relation of an STJ expediente, linking a persona to a related persona by a relation
 * type, together with its delitos, places, judicial status and the observations of the expediente.
 * Each link is kept both as a numeric id and as an optional loaded DTO, and the class never syncs
 * the two; a caller may fill either one or both. All fields are mutable, nullable and have no
 * checks, and the lists are stored by reference.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;

import java.util.List;

/**
 * Transfer object of a relation of an STJ expediente (persona, related persona and relation type)
 * with its delitos, places, judicial status and the observations of the expediente.
 */
public class RelacionExpedienteStjDTO extends BaseDTO {

    /**
     * The fixed value keeps the serialized form of this class stable; changing it makes data
     * written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id of the relation row itself, separate from the expediente id below.
     */
    private Long id;
    private Long idExpediente;
    /**
     * The persona appears both as an id and as a full DTO; the setters change only their own
     * field.
     */
    private Long idPersona;
    private PersonaExpedienteDTO persona;
    /**
     * The related persona follows the same id-plus-DTO pattern as the persona above.
     */
    private Long idPersonaRelacionada;
    private PersonaExpedienteDTO personaRelacionada;
    /**
     * The relation type id and the catalog value are independent fields with no lookup between
     * them.
     */
    private Long idTipoRelacion;
    private CatalogoValorDTO tipoRelacion;
    /**
     * The setter stores the caller's list, so adding to or removing from it afterwards changes
     * this DTO; the field can be null as well as empty.
     */
    private List<RelacionDelitoExpedienteDTO> relacionDelitoExpediente;
    /**
     * The place list follows the same rules as the delito list: stored by reference and possibly
     * null.
     */
    private List<RelacionLugarExpedienteDTO> relacionLugarExpediente;
    /**
     * The status and sub-status are free Strings, with no catalog check in this class.
     */
    private String estatusJudicial;
    private String subEstatus;
    private Long idDiligencia;
    /**
     * Although it sits on a relation, this field holds observations of the expediente, so several
     * relations of one expediente can carry their own copies.
     */
    private String observacionesExpedienteStj;
    /**
     * A Boolean wrapper, so null is a third state apart from true and false.
     */
    private Boolean activo;

    public RelacionExpedienteStjDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public PersonaExpedienteDTO getPersona() {
        return persona;
    }

    public void setPersona(PersonaExpedienteDTO persona) {
        this.persona = persona;
    }

    public Long getIdPersonaRelacionada() {
        return idPersonaRelacionada;
    }

    public void setIdPersonaRelacionada(Long idPersonaRelacionada) {
        this.idPersonaRelacionada = idPersonaRelacionada;
    }

    public PersonaExpedienteDTO getPersonaRelacionada() {
        return personaRelacionada;
    }

    public void setPersonaRelacionada(PersonaExpedienteDTO personaRelacionada) {
        this.personaRelacionada = personaRelacionada;
    }

    public Long getIdTipoRelacion() {
        return idTipoRelacion;
    }

    public void setIdTipoRelacion(Long idTipoRelacion) {
        this.idTipoRelacion = idTipoRelacion;
    }

    public CatalogoValorDTO getTipoRelacion() {
        return tipoRelacion;
    }

    public void setTipoRelacion(CatalogoValorDTO tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }

    public List<RelacionDelitoExpedienteDTO> getRelacionDelitoExpediente() {
        return relacionDelitoExpediente;
    }

    public void setRelacionDelitoExpediente(List<RelacionDelitoExpedienteDTO> relacionDelitoExpediente) {
        this.relacionDelitoExpediente = relacionDelitoExpediente;
    }

    public List<RelacionLugarExpedienteDTO> getRelacionLugarExpediente() {
        return relacionLugarExpediente;
    }

    public void setRelacionLugarExpediente(List<RelacionLugarExpedienteDTO> relacionLugarExpediente) {
        this.relacionLugarExpediente = relacionLugarExpediente;
    }

    public String getEstatusJudicial() {
        return estatusJudicial;
    }

    public void setEstatusJudicial(String estatusJudicial) {
        this.estatusJudicial = estatusJudicial;
    }

    public String getSubEstatus() {
        return subEstatus;
    }

    public void setSubEstatus(String subEstatus) {
        this.subEstatus = subEstatus;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public String getObservacionesExpedienteStj() {
        return observacionesExpedienteStj;
    }

    public void setObservacionesExpedienteStj(String observacionesExpedienteStj) {
        this.observacionesExpedienteStj = observacionesExpedienteStj;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
