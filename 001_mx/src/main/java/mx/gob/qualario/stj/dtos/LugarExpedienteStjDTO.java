/*
 * Extends the base place bean with STJ fields and adds no behaviour: each field is stored and
 * returned as given by its getter and setter pair, and the no-arg constructor leaves them null.
 * Several catalogue values come as a Long id next to a CatalogoValorDTO, and the setters keep the
 * two independently; zone, nationality and day come only as nested objects. Coordinates, phone
 * data and notes are plain Strings with no parsing or validation.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;

/**
 * Transfer object of a place of an STJ expediente: an address of a person (home, work, contact
 * data) or a place of the facts, with its catalogue ids and free-text alternatives.
 */
public class LugarExpedienteStjDTO extends LugarExpedienteDTO {

    private static final long serialVersionUID = 1L;

    private String idInteroper;
    private String descripcionLugar;
    private CatalogoValorDTO tipoZona;
    /**
     * Id and object of the domicile type are separate fields; setIdTipoDomicilio does not change
     * tipoDomicilio, so the two can disagree unless the caller fills both.
     */
    private Long idTipoDomicilio;
    private CatalogoValorDTO tipoDomicilio;
    /**
     * Residence type is held three ways (a catalogue id, its CatalogoValorDTO and the String
     * tipoResidencia), with no rule choosing among them or keeping them aligned.
     */
    private Long idTipoResidenciaStj;
    private CatalogoValorDTO tipoResidenciaStj;
    private String tipoResidencia;
    private Long idConvivencia;
    private CatalogoValorDTO convivencia;
    /**
     * Nationality is a PaisDTO, not a CatalogoValorDTO, and has no id field here.
     */
    private PaisDTO nacionalidad;
    private String referenciasGeograficas;
    /**
     * Latitude and longitude are Strings, so a value such as 19.5 is kept as typed text, and no
     * range or number format is checked.
     */
    private String latitud;
    private String longitud;
    /**
     * Boxed flag that can be null, false or true; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean domicilioReservado;
    /**
     * Work phone, extension and fax are separate texts, and nothing joins the extension to the
     * phone number.
     */
    private String telTrabajo;
    private String extension;
    private String fax;
    private String otroMedioContacto;
    private String notas;
    /**
     * The day is held only as a catalogue value object, with no separate id field.
     */
    private CatalogoValorDTO dia;

    public LugarExpedienteStjDTO() {
    }

    /**
     * idInteroper is a String, unlike the Long catalogue ids, so it can hold non-numeric keys.
     */
    public String getIdInteroper() {
        return idInteroper;
    }

    public void setIdInteroper(String idInteroper) {
        this.idInteroper = idInteroper;
    }

    public String getDescripcionLugar() {
        return descripcionLugar;
    }

    public void setDescripcionLugar(String descripcionLugar) {
        this.descripcionLugar = descripcionLugar;
    }

    public CatalogoValorDTO getTipoZona() {
        return tipoZona;
    }

    public void setTipoZona(CatalogoValorDTO tipoZona) {
        this.tipoZona = tipoZona;
    }

    public Long getIdTipoDomicilio() {
        return idTipoDomicilio;
    }

    public void setIdTipoDomicilio(Long idTipoDomicilio) {
        this.idTipoDomicilio = idTipoDomicilio;
    }

    public CatalogoValorDTO getTipoDomicilio() {
        return tipoDomicilio;
    }

    public void setTipoDomicilio(CatalogoValorDTO tipoDomicilio) {
        this.tipoDomicilio = tipoDomicilio;
    }

    public Long getIdTipoResidenciaStj() {
        return idTipoResidenciaStj;
    }

    public void setIdTipoResidenciaStj(Long idTipoResidenciaStj) {
        this.idTipoResidenciaStj = idTipoResidenciaStj;
    }

    public CatalogoValorDTO getTipoResidenciaStj() {
        return tipoResidenciaStj;
    }

    public void setTipoResidenciaStj(CatalogoValorDTO tipoResidenciaStj) {
        this.tipoResidenciaStj = tipoResidenciaStj;
    }

    public String getTipoResidencia() {
        return tipoResidencia;
    }

    public void setTipoResidencia(String tipoResidencia) {
        this.tipoResidencia = tipoResidencia;
    }

    public Long getIdConvivencia() {
        return idConvivencia;
    }

    public void setIdConvivencia(Long idConvivencia) {
        this.idConvivencia = idConvivencia;
    }

    public CatalogoValorDTO getConvivencia() {
        return convivencia;
    }

    public void setConvivencia(CatalogoValorDTO convivencia) {
        this.convivencia = convivencia;
    }

    public PaisDTO getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(PaisDTO nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public String getReferenciasGeograficas() {
        return referenciasGeograficas;
    }

    public void setReferenciasGeograficas(String referenciasGeograficas) {
        this.referenciasGeograficas = referenciasGeograficas;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public Boolean getDomicilioReservado() {
        return domicilioReservado;
    }

    public void setDomicilioReservado(Boolean domicilioReservado) {
        this.domicilioReservado = domicilioReservado;
    }

    public String getTelTrabajo() {
        return telTrabajo;
    }

    public void setTelTrabajo(String telTrabajo) {
        this.telTrabajo = telTrabajo;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getOtroMedioContacto() {
        return otroMedioContacto;
    }

    public void setOtroMedioContacto(String otroMedioContacto) {
        this.otroMedioContacto = otroMedioContacto;
    }

    public String getNotas() {
        return notas;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public CatalogoValorDTO getDia() {
        return dia;
    }

    public void setDia(CatalogoValorDTO dia) {
        this.dia = dia;
    }
}
