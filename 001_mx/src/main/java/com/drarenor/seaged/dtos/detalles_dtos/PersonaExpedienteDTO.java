/*
 * Models one participant of a case as a flat set of identity fields plus catalogue references,
 * where sex, marital status, occupation and participant type each appear as a bare id and as a
 * nested CatalogoValorDTO that no code here keeps in step. Addresses, aliases and physical
 * description hang off it as nested objects, while the case is only an id. getNombreCompleto is
 * the one computed value and is rebuilt from the stored parts on every call; the class annotation
 * makes JSON input that carries it be ignored rather than treated as an unknown property.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.AliasNombrePersonaDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of a person that takes part in a case (imputado, víctima, defensor, asesor...),
 * natural (física) or legal (moral), with the catalogue values that describe it and its addresses.
 */
@JsonIgnoreProperties(value = {"nombreCompleto"}, allowGetters = true)
public class PersonaExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idExpediente;
    // Natural or legal kind, kept as text with no check against a fixed set.
    private String tipoPersona;
    private String nombre;
    private String paterno;
    private String materno;
    // Company name of a legal person; getNombreCompleto uses it only when no name part is present.
    private String razonSocial;
    // CURP and RFC are stored as given, with no format checks here.
    private String curp;
    private String rfc;
    // Age and birth date are separate fields; edad is not derived from fechaNacimiento, so the two
    // can disagree.
    private Integer edad;
    private Date fechaNacimiento;
    // Each id below has a matching nested catalogue object; setting one leaves the other
    // unchanged.
    private Long idSexo;
    private CatalogoValorDTO sexo;
    private Long idEstadoCivil;
    private CatalogoValorDTO estadoCivil;
    private Long idOcupacion;
    private CatalogoValorDTO ocupacion;
    private Long idTipoInterviniente;
    private CatalogoValorDTO tipoInterviniente;
    // Boxed flag, so null means not stated, distinct from false.
    private Boolean detenido;
    // The list setters keep the caller's list itself, not a copy.
    private List<LugarExpedienteDTO> lugarExpediente;
    private List<AliasNombrePersonaDTO> aliasNombrePersona;
    private MediaFiliacionDTO mediaFiliacion;
    private Boolean activo;

    public PersonaExpedienteDTO() {
    }

    // Fills only the id; all other fields and lists stay null.
    public PersonaExpedienteDTO(Long id) {
        this.id = id;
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

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String paterno) {
        this.paterno = paterno;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String materno) {
        this.materno = materno;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public Integer getEdad() {
        return edad;
    }

    public void setEdad(Integer edad) {
        this.edad = edad;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public Long getIdSexo() {
        return idSexo;
    }

    public void setIdSexo(Long idSexo) {
        this.idSexo = idSexo;
    }

    public CatalogoValorDTO getSexo() {
        return sexo;
    }

    public void setSexo(CatalogoValorDTO sexo) {
        this.sexo = sexo;
    }

    public Long getIdEstadoCivil() {
        return idEstadoCivil;
    }

    public void setIdEstadoCivil(Long idEstadoCivil) {
        this.idEstadoCivil = idEstadoCivil;
    }

    public CatalogoValorDTO getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(CatalogoValorDTO estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public Long getIdOcupacion() {
        return idOcupacion;
    }

    public void setIdOcupacion(Long idOcupacion) {
        this.idOcupacion = idOcupacion;
    }

    public CatalogoValorDTO getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(CatalogoValorDTO ocupacion) {
        this.ocupacion = ocupacion;
    }

    public Long getIdTipoInterviniente() {
        return idTipoInterviniente;
    }

    public void setIdTipoInterviniente(Long idTipoInterviniente) {
        this.idTipoInterviniente = idTipoInterviniente;
    }

    public CatalogoValorDTO getTipoInterviniente() {
        return tipoInterviniente;
    }

    public void setTipoInterviniente(CatalogoValorDTO tipoInterviniente) {
        this.tipoInterviniente = tipoInterviniente;
    }

    public Boolean getDetenido() {
        return detenido;
    }

    public void setDetenido(Boolean detenido) {
        this.detenido = detenido;
    }

    public List<LugarExpedienteDTO> getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(List<LugarExpedienteDTO> lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }

    public List<AliasNombrePersonaDTO> getAliasNombrePersona() {
        return aliasNombrePersona;
    }

    public void setAliasNombrePersona(List<AliasNombrePersonaDTO> aliasNombrePersona) {
        this.aliasNombrePersona = aliasNombrePersona;
    }

    public MediaFiliacionDTO getMediaFiliacion() {
        return mediaFiliacion;
    }

    public void setMediaFiliacion(MediaFiliacionDTO mediaFiliacion) {
        this.mediaFiliacion = mediaFiliacion;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    /**
     * Name, paternal and maternal surname joined by single spaces, leaving out the missing parts; a
     * legal person (no name given) shows its razon social. Shown in JSON, never read from it.
     */
    public String getNombreCompleto() {
        // Example: nombre " X ", paterno null and materno "Y" give "X Y", because the null part is
        // skipped and each kept part is trimmed.
        StringBuilder sb = new StringBuilder();
        for (String parte : new String[] {nombre, paterno, materno}) {
            // Null and all-blank parts are skipped, so no doubled or trailing spaces appear.
            if (parte != null && !parte.trim().isEmpty()) {
                // A space goes in only before a second or later part, never at the start.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                // Trim removes only outer spaces; spaces inside a part, as in a two-word name,
                // stay.
                sb.append(parte.trim());
            }
        }
        // The fallback runs only when no name part contributed; if any part is present,
        // razonSocial is ignored even for a legal person.
        if (sb.length() == 0 && razonSocial != null) {
            // Example: all three parts null and razonSocial "  R " give "R"; a blank razonSocial
            // gives an empty string.
            return razonSocial.trim();
        }
        // Returns an empty string, never null, when there is no name part and razonSocial is null.
        return sb.toString();
    }
}
