/*
 * Describes one place as street data plus geographic references: country, state, municipality and
 * neighbourhood are each held twice, as a bare id and as a nested catalogue object, with a
 * free-text Otro field beside them. The two forms are independent fields, and each setter writes
 * only its own, so nothing keeps idEstado equal to the id inside estado; a caller that changes one
 * must update the other. The place is tied to its case, and optionally to a person, by id alone.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.EstadoDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.LocalidadDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.MunicipioDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;

import java.util.Date;

/**
 * Transfer object of a place of a case: the address of a person or the place where the facts
 * happened, with its catalogue references both as ids and as nested objects, and contact data.
 */
public class LugarExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Case and person are referenced by id, not nested, so a person's list of places does not hold
     * the person again.
     */
    private Long idExpediente;
    private Long idPersonaExpediente;
    /**
     * Only a nested value, with no bare id beside it, unlike the geographic references below.
     */
    private CatalogoValorDTO tipoLugar;
    private String calle;
    /**
     * House numbers are text, so values with letters fit.
     */
    private String noExterior;
    private String noInterior;
    /**
     * Postal code typed here as text, separate from the cp of the nested colonia; no code here
     * keeps the two equal.
     */
    private String cp;
    private String referencias;
    /**
     * Bare id and nested object for the same country; either may be filled without the other.
     */
    private Long idPais;
    private PaisDTO pais;
    /**
     * Same id-and-object pair, for the state.
     */
    private Long idEstado;
    private EstadoDTO estado;
    /**
     * Free text for a state absent from the catalogue; no rule here makes it exclusive of idEstado
     * or estado.
     */
    private String estadoOtro;
    /**
     * Same pairing again: a bare id and a nested MunicipioDTO, with municipioOtro for free text.
     */
    private Long idMunicipio;
    private MunicipioDTO municipio;
    private String municipioOtro;
    private Long idColonia;
    private ColoniaDTO colonia;
    private String coloniaOtro;
    /**
     * Locality exists only as a nested object; code that expects a bare id here, as with the
     * others, will find none.
     */
    private LocalidadDTO localidad;
    private String localidadOtro;
    private Date fecha;
    /**
     * Contact data travel with the place rather than the person, so a person with several places
     * can carry different phones and mail for each.
     */
    private String telParticular;
    private String telMovil;
    private String correo;
    /**
     * Boxed, so null is distinct from false.
     */
    private Boolean activo;

    public LugarExpedienteDTO() {
    }

    /**
     * Fills only the id; every reference, pair and contact field stays null.
     */
    public LugarExpedienteDTO(Long id) {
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

    public Long getIdPersonaExpediente() {
        return idPersonaExpediente;
    }

    public void setIdPersonaExpediente(Long idPersonaExpediente) {
        this.idPersonaExpediente = idPersonaExpediente;
    }

    public CatalogoValorDTO getTipoLugar() {
        return tipoLugar;
    }

    public void setTipoLugar(CatalogoValorDTO tipoLugar) {
        this.tipoLugar = tipoLugar;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNoExterior() {
        return noExterior;
    }

    public void setNoExterior(String noExterior) {
        this.noExterior = noExterior;
    }

    public String getNoInterior() {
        return noInterior;
    }

    public void setNoInterior(String noInterior) {
        this.noInterior = noInterior;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getReferencias() {
        return referencias;
    }

    public void setReferencias(String referencias) {
        this.referencias = referencias;
    }

    public Long getIdPais() {
        return idPais;
    }

    public void setIdPais(Long idPais) {
        this.idPais = idPais;
    }

    public PaisDTO getPais() {
        return pais;
    }

    public void setPais(PaisDTO pais) {
        this.pais = pais;
    }

    public Long getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(Long idEstado) {
        this.idEstado = idEstado;
    }

    public EstadoDTO getEstado() {
        return estado;
    }

    public void setEstado(EstadoDTO estado) {
        this.estado = estado;
    }

    public String getEstadoOtro() {
        return estadoOtro;
    }

    public void setEstadoOtro(String estadoOtro) {
        this.estadoOtro = estadoOtro;
    }

    public Long getIdMunicipio() {
        return idMunicipio;
    }

    public void setIdMunicipio(Long idMunicipio) {
        this.idMunicipio = idMunicipio;
    }

    public MunicipioDTO getMunicipio() {
        return municipio;
    }

    public void setMunicipio(MunicipioDTO municipio) {
        this.municipio = municipio;
    }

    public String getMunicipioOtro() {
        return municipioOtro;
    }

    public void setMunicipioOtro(String municipioOtro) {
        this.municipioOtro = municipioOtro;
    }

    public Long getIdColonia() {
        return idColonia;
    }

    public void setIdColonia(Long idColonia) {
        this.idColonia = idColonia;
    }

    public ColoniaDTO getColonia() {
        return colonia;
    }

    public void setColonia(ColoniaDTO colonia) {
        this.colonia = colonia;
    }

    public String getColoniaOtro() {
        return coloniaOtro;
    }

    public void setColoniaOtro(String coloniaOtro) {
        this.coloniaOtro = coloniaOtro;
    }

    public LocalidadDTO getLocalidad() {
        return localidad;
    }

    public void setLocalidad(LocalidadDTO localidad) {
        this.localidad = localidad;
    }

    public String getLocalidadOtro() {
        return localidadOtro;
    }

    public void setLocalidadOtro(String localidadOtro) {
        this.localidadOtro = localidadOtro;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getTelParticular() {
        return telParticular;
    }

    public void setTelParticular(String telParticular) {
        this.telParticular = telParticular;
    }

    public String getTelMovil() {
        return telMovil;
    }

    public void setTelMovil(String telMovil) {
        this.telMovil = telMovil;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
