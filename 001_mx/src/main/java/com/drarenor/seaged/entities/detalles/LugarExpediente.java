/*
 * Maps sdt_lugar_expediente as the root of a JOINED hierarchy. Each row holds an address, free
 * descriptions, coordinates, contact data and several catalogue references. The expediente and the
 * person are held as raw ids, not relations, while Pais, Estado, Municipio, Colonia, Localidad and
 * CatalogoValor are eager many-to-one references. Estado, Municipio, Colonia and Localidad each
 * also have a text column ending in Otro.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.catalogos.Colonia;
import com.drarenor.seaged.entities.catalogos.Estado;
import com.drarenor.seaged.entities.catalogos.Localidad;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.catalogos.Pais;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Place (address or location) registered in an expediente, optionally belonging to one of its
 * persons.
 */
@Entity
@Table(name = "sdt_lugar_expediente")
@Inheritance(strategy = InheritanceType.JOINED)
public class LugarExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identity key assigned on insert; subclass tables in the joined hierarchy reuse it as their
     * primary key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_lugar_expediente")
    private Long id;

    /**
     * Street and numbers are separate Strings with the default length of 255 and no required flag,
     * so a partial address can be saved.
     */
    @Column(name = "calle")
    private String calle;

    @Column(name = "no_interior")
    private String noInterior;

    @Column(name = "no_exterior")
    private String noExterior;

    /**
     * referencias, descripcionLugar, referenciasGeograficas and notas are each widened to 2000
     * characters, unlike the other text columns.
     */
    @Column(name = "referencias", length = 2000)
    private String referencias;

    /**
     * Stored as a String, so a code such as 01000 keeps its leading zero, which it would lose as a
     * number (1000).
     */
    @Column(name = "cp")
    private String cp;

    /**
     * Full timestamp. The dia reference below is a separate catalogue value and is not derived
     * from this date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha")
    private Date fecha;

    @Column(name = "descripcion_lugar", length = 2000)
    private String descripcionLugar;

    @Column(name = "referencias_geograficas", length = 2000)
    private String referenciasGeograficas;

    @Column(name = "notas", length = 2000)
    private String notas;

    /**
     * Free-text companions to localidad, estado, municipio and colonia. The mapping does not
     * require that only one of each pair be filled, so both may be set at once.
     */
    @Column(name = "localidad_otro")
    private String localidadOtro;

    @Column(name = "estado_otro")
    private String estadoOtro;

    @Column(name = "municipio_otro")
    private String municipioOtro;

    @Column(name = "colonia_otro")
    private String coloniaOtro;

    /**
     * Coordinates kept as Strings, so the mapping neither parses nor range-checks them. Callers
     * that convert them must handle values that are not numbers.
     */
    @Column(name = "longitud")
    private String longitud;

    @Column(name = "latitud")
    private String latitud;

    /**
     * Two separate Pais references: nacionalidad through id_nacionalidad and pais through id_pais
     * further down, so they can point to different countries.
     */
    @ManyToOne
    @JoinColumn(name = "id_nacionalidad")
    private Pais nacionalidad;

    /**
     * Estado, Municipio and Colonia are independent foreign keys. Nothing here checks that the
     * chosen municipio belongs to the chosen estado.
     */
    @ManyToOne
    @JoinColumn(name = "id_estado")
    private Estado estado;

    @ManyToOne
    @JoinColumn(name = "id_municipio")
    private Municipio municipio;

    @ManyToOne
    @JoinColumn(name = "id_colonia")
    private Colonia colonia;

    /**
     * tipoLugar, tipoZona, dia and tipoDomicilio all point to CatalogoValor through their own
     * columns. The type alone does not stop a value from an unrelated catalogue from being set.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_lugar")
    private CatalogoValor tipoLugar;

    @ManyToOne
    @JoinColumn(name = "id_tipo_zona")
    private CatalogoValor tipoZona;

    @ManyToOne
    @JoinColumn(name = "id_dia")
    private CatalogoValor dia;

    /**
     * Raw id, not a relation: no Expediente is loaded, and the value is stored exactly as set.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * Phone, fax and email fields are unvalidated Strings of default length.
     */
    @Column(name = "tel_particular")
    private String telParticular;

    @Column(name = "tel_trabajo")
    private String telTrabajo;

    @Column(name = "extension")
    private String extension;

    @Column(name = "tel_movil")
    private String telMovil;

    @Column(name = "fax")
    private String fax;

    @Column(name = "otro_medio_contacto")
    private String otroMedioContacto;

    @Column(name = "correo")
    private String correo;

    /**
     * Free String instead of a catalogue reference, unlike tipoDomicilio.
     */
    @Column(name = "tipo_residencia")
    private String tipoResidencia;

    /**
     * Null when the place is not tied to a person. Like idExpediente, it is a plain column that
     * JPA does not resolve to an entity.
     */
    @Column(name = "id_persona_expediente")
    private Long idPersonaExpediente;

    /**
     * Eager many-to-one like the other catalogue references, so each loaded place also brings its
     * Localidad row.
     */
    @ManyToOne
    @JoinColumn(name = "id_localidad")
    private Localidad localidad;

    /**
     * Domicile type as a catalogue value, while tipoResidencia stays free text.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_domicilio")
    private CatalogoValor tipoDomicilio;

    /**
     * Country of the address, separate from nacionalidad. Both join columns are nullable, so a
     * place can carry both, either or neither.
     */
    @ManyToOne
    @JoinColumn(name = "id_pais")
    private Pais pais;

    /**
     * Audit columns that no callback in this class fills; the code that saves the place must set
     * them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * Nullable Boolean, so besides true and false the flag can be unset.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNoInterior() {
        return noInterior;
    }

    public void setNoInterior(String noInterior) {
        this.noInterior = noInterior;
    }

    public String getNoExterior() {
        return noExterior;
    }

    public void setNoExterior(String noExterior) {
        this.noExterior = noExterior;
    }

    public String getReferencias() {
        return referencias;
    }

    public void setReferencias(String referencias) {
        this.referencias = referencias;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getDescripcionLugar() {
        return descripcionLugar;
    }

    public void setDescripcionLugar(String descripcionLugar) {
        this.descripcionLugar = descripcionLugar;
    }

    public String getReferenciasGeograficas() {
        return referenciasGeograficas;
    }

    public void setReferenciasGeograficas(String referenciasGeograficas) {
        this.referenciasGeograficas = referenciasGeograficas;
    }

    public String getNotas() {
        return notas;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public String getLocalidadOtro() {
        return localidadOtro;
    }

    public void setLocalidadOtro(String localidadOtro) {
        this.localidadOtro = localidadOtro;
    }

    public String getEstadoOtro() {
        return estadoOtro;
    }

    public void setEstadoOtro(String estadoOtro) {
        this.estadoOtro = estadoOtro;
    }

    public String getMunicipioOtro() {
        return municipioOtro;
    }

    public void setMunicipioOtro(String municipioOtro) {
        this.municipioOtro = municipioOtro;
    }

    public String getColoniaOtro() {
        return coloniaOtro;
    }

    public void setColoniaOtro(String coloniaOtro) {
        this.coloniaOtro = coloniaOtro;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public Pais getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(Pais nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    public Colonia getColonia() {
        return colonia;
    }

    public void setColonia(Colonia colonia) {
        this.colonia = colonia;
    }

    public CatalogoValor getTipoLugar() {
        return tipoLugar;
    }

    public void setTipoLugar(CatalogoValor tipoLugar) {
        this.tipoLugar = tipoLugar;
    }

    public CatalogoValor getTipoZona() {
        return tipoZona;
    }

    public void setTipoZona(CatalogoValor tipoZona) {
        this.tipoZona = tipoZona;
    }

    public CatalogoValor getDia() {
        return dia;
    }

    public void setDia(CatalogoValor dia) {
        this.dia = dia;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    /**
     * Rewrites id_expediente on the next flush without loading or checking any Expediente.
     */
    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getTelParticular() {
        return telParticular;
    }

    public void setTelParticular(String telParticular) {
        this.telParticular = telParticular;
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

    public String getTelMovil() {
        return telMovil;
    }

    public void setTelMovil(String telMovil) {
        this.telMovil = telMovil;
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

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getTipoResidencia() {
        return tipoResidencia;
    }

    public void setTipoResidencia(String tipoResidencia) {
        this.tipoResidencia = tipoResidencia;
    }

    public Long getIdPersonaExpediente() {
        return idPersonaExpediente;
    }

    /**
     * Setting null clears the person link in the stored row while idExpediente stays as it was.
     */
    public void setIdPersonaExpediente(Long idPersonaExpediente) {
        this.idPersonaExpediente = idPersonaExpediente;
    }

    public Localidad getLocalidad() {
        return localidad;
    }

    public void setLocalidad(Localidad localidad) {
        this.localidad = localidad;
    }

    public CatalogoValor getTipoDomicilio() {
        return tipoDomicilio;
    }

    public void setTipoDomicilio(CatalogoValor tipoDomicilio) {
        this.tipoDomicilio = tipoDomicilio;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
