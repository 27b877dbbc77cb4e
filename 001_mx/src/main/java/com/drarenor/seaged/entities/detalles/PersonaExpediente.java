/*
 * Maps a person taking part in an expediente to sdt_persona_expediente, combining free-text
 * fields, dates, references to shared catalogue rows and owned child records. With JOINED
 * inheritance any subclass keeps its own columns in a separate table that shares this primary key,
 * so loading through this type can join those tables. The media filiación and the aliases follow
 * this entity through cascade, while places are only read through a non-writable join column and
 * must be saved on their own. Catalogue, country, state and municipality references are never
 * cascaded, and the expediente is held as a bare id, not an association.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.catalogos.Estado;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.catalogos.Pais;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Person involved in an expediente (imputado, víctima, defensor, asesor, ...), with identity,
 * personal data and its places. Base of the court's own person record.
 */
@Entity
@Table(name = "sdt_persona_expediente")
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaExpediente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database on insert (IDENTITY), so it is null for a new person until
     * persisted; under JOINED inheritance a subclass table reuses this value as its own key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_persona_expediente")
    private Long id;

    /**
     * Boolean wrapper: null means the flag was never set, which a query testing true or false
     * treats differently from false.
     */
    @Column(name = "detenido")
    private Boolean detenido;

    /**
     * DATE keeps only the calendar day; the time of detention is held separately as text in
     * horaDetencion, so an exact instant needs both fields.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_detencion")
    private Date fechaDetencion;

    /**
     * Plain text with no format check here, so comparing or sorting it is textual: "9:00" sorts
     * after "10:00".
     */
    @Column(name = "hora_detencion")
    private String horaDetencion;

    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_declaracion")
    private Date fechaDeclaracion;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "paterno")
    private String paterno;

    @Column(name = "materno")
    private String materno;

    /**
     * Stored apart from fechaNacimiento, and nothing in this class derives one from the other, so
     * the two can disagree if only one is updated.
     */
    @Column(name = "edad")
    private Integer edad;

    @Column(name = "curp")
    private String curp;

    @Column(name = "razon_social")
    private String razonSocial;

    @Column(name = "rfc")
    private String rfc;

    @Column(name = "num_hijos")
    private Integer numHijos;

    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_nacimiento")
    private Date fechaNacimiento;

    @Column(name = "lugar_trabajo")
    private String lugarTrabajo;

    /**
     * Income is kept as text, so no numeric range is enforced and summing or comparing values
     * needs parsing first.
     */
    @Column(name = "ingreso_mensual")
    private String ingresoMensual;

    @Column(name = "tipo_persona")
    private String tipoPersona;

    @Column(name = "autoridad_emisora")
    private String autoridadEmisora;

    @Column(name = "folio_identificacion")
    private String folioIdentificacion;

    /**
     * Free-text companions to the estadoNacimiento and municipioNacimiento references below; the
     * mapping allows text and reference to be set together, and nothing here picks one over the
     * other.
     */
    @Column(name = "estado_nacimiento_otro")
    private String estadoNacimientoOtro;

    @Column(name = "municipio_nacimiento_otro")
    private String municipioNacimientoOtro;

    /**
     * The 4000 only shapes generated DDL; the setter does not check length, so text longer than
     * the column fails only when the row is flushed.
     */
    @Column(name = "mapa_localizacion", length = 4000)
    private String mapaLocalizacion;

    /**
     * Cascade ALL makes persist, merge, remove, refresh and detach of the person apply to its
     * MediaFiliacion too; the key id_media_filiacion sits in this table, so the media row is
     * inserted first and its generated id copied here.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "id_media_filiacion")
    private MediaFiliacion mediaFiliacion;

    /**
     * Unidirectional one-to-many whose key column lives in the alias table: Hibernate inserts each
     * alias and then sets id_persona_expediente to this person's id. Without orphanRemoval, taking
     * an alias out of the list clears that column instead of deleting the row.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "id_persona_expediente")
    private List<AliasNombrePersona> aliasNombrePersona = new ArrayList<>();

    /**
     * All 22 single references below use the JPA default of eager fetching and no cascade: loading
     * a person also loads every referenced row that is set, and each referenced value must already
     * be saved, since an unsaved one makes the flush fail.
     */
    @ManyToOne
    @JoinColumn(name = "id_religion")
    private CatalogoValor religion;

    @ManyToOne
    @JoinColumn(name = "id_familia_linguistica")
    private CatalogoValor familiaLinguistica;

    @ManyToOne
    @JoinColumn(name = "id_lengua_indigena")
    private CatalogoValor lenguaIndigena;

    /**
     * The column only records the id of a CatalogoValor; which catalogue the value comes from is
     * not checked by this mapping.
     */
    @ManyToOne
    @JoinColumn(name = "id_habla_espaniol")
    private CatalogoValor hablaEspaniol;

    @ManyToOne
    @JoinColumn(name = "id_identificacion")
    private CatalogoValor identificacion;

    /**
     * nacionalidad and paisNacimiento point to Pais through separate columns, so the same country
     * row may be referenced by both.
     */
    @ManyToOne
    @JoinColumn(name = "id_nacionalidad")
    private Pais nacionalidad;

    @ManyToOne
    @JoinColumn(name = "id_pais_nacimiento")
    private Pais paisNacimiento;

    /**
     * estadoNacimiento, municipioNacimiento and paisNacimiento are independent columns; nothing
     * here checks that the municipality lies in the state or the state in the country.
     */
    @ManyToOne
    @JoinColumn(name = "id_estado_nacimiento")
    private Estado estadoNacimiento;

    @ManyToOne
    @JoinColumn(name = "id_municipio_nacimiento")
    private Municipio municipioNacimiento;

    @ManyToOne
    @JoinColumn(name = "id_interprete")
    private CatalogoValor interprete;

    @ManyToOne
    @JoinColumn(name = "id_sexo")
    private CatalogoValor sexo;

    @ManyToOne
    @JoinColumn(name = "id_escolaridad")
    private CatalogoValor escolaridad;

    @ManyToOne
    @JoinColumn(name = "id_ocupacion")
    private CatalogoValor ocupacion;

    @ManyToOne
    @JoinColumn(name = "id_estado_civil")
    private CatalogoValor estadoCivil;

    @ManyToOne
    @JoinColumn(name = "id_grupo_etnico")
    private CatalogoValor grupoEtnico;

    @ManyToOne
    @JoinColumn(name = "id_alfabetismo")
    private CatalogoValor alfabetismo;

    @ManyToOne
    @JoinColumn(name = "id_adiccion")
    private CatalogoValor adiccion;

    @ManyToOne
    @JoinColumn(name = "id_estado_psicofisico")
    private CatalogoValor estadoPsicofisico;

    @ManyToOne
    @JoinColumn(name = "id_tipo_interviniente")
    private CatalogoValor tipoInterviniente;

    @ManyToOne
    @JoinColumn(name = "id_tipo_detencion")
    private CatalogoValor tipoDetencion;

    @ManyToOne
    @JoinColumn(name = "id_tipo_reincidencia")
    private CatalogoValor tipoReincidencia;

    @ManyToOne
    @JoinColumn(name = "id_cereso")
    private CatalogoValor cereso;

    /**
     * A bare column rather than a relation, so JPA adds no join or foreign-key check; queries
     * filter on this value directly and the caller must set it.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    /**
     * insertable and updatable false mean Hibernate never writes id_persona_expediente from this
     * side, and with no cascade, adding a LugarExpediente here neither saves it nor links it. The
     * list is lazy by default and needs an open session on first access.
     */
    @OneToMany
    @JoinColumn(name = "id_persona_expediente", insertable = false, updatable = false)
    private List<LugarExpediente> lugarExpediente = new ArrayList<>();

    /**
     * Audit columns: nothing in this class stamps them, so callers set the times and user names.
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

    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    /**
     * IDENTITY keys come from the database: with an id already set, persist rejects the person as
     * detached, while merge looks up the row with that id. Leave it null for a new person.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * May return null; unboxing it into a boolean without a check throws a NullPointerException.
     */
    public Boolean getDetenido() {
        return detenido;
    }

    public void setDetenido(Boolean detenido) {
        this.detenido = detenido;
    }

    public Date getFechaDetencion() {
        return fechaDetencion;
    }

    public void setFechaDetencion(Date fechaDetencion) {
        this.fechaDetencion = fechaDetencion;
    }

    public String getHoraDetencion() {
        return horaDetencion;
    }

    public void setHoraDetencion(String horaDetencion) {
        this.horaDetencion = horaDetencion;
    }

    public Date getFechaDeclaracion() {
        return fechaDeclaracion;
    }

    public void setFechaDeclaracion(Date fechaDeclaracion) {
        this.fechaDeclaracion = fechaDeclaracion;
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

    public Integer getEdad() {
        return edad;
    }

    public void setEdad(Integer edad) {
        this.edad = edad;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public Integer getNumHijos() {
        return numHijos;
    }

    public void setNumHijos(Integer numHijos) {
        this.numHijos = numHijos;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getLugarTrabajo() {
        return lugarTrabajo;
    }

    public void setLugarTrabajo(String lugarTrabajo) {
        this.lugarTrabajo = lugarTrabajo;
    }

    public String getIngresoMensual() {
        return ingresoMensual;
    }

    public void setIngresoMensual(String ingresoMensual) {
        this.ingresoMensual = ingresoMensual;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getAutoridadEmisora() {
        return autoridadEmisora;
    }

    public void setAutoridadEmisora(String autoridadEmisora) {
        this.autoridadEmisora = autoridadEmisora;
    }

    public String getFolioIdentificacion() {
        return folioIdentificacion;
    }

    public void setFolioIdentificacion(String folioIdentificacion) {
        this.folioIdentificacion = folioIdentificacion;
    }

    public String getEstadoNacimientoOtro() {
        return estadoNacimientoOtro;
    }

    public void setEstadoNacimientoOtro(String estadoNacimientoOtro) {
        this.estadoNacimientoOtro = estadoNacimientoOtro;
    }

    public String getMunicipioNacimientoOtro() {
        return municipioNacimientoOtro;
    }

    public void setMunicipioNacimientoOtro(String municipioNacimientoOtro) {
        this.municipioNacimientoOtro = municipioNacimientoOtro;
    }

    public String getMapaLocalizacion() {
        return mapaLocalizacion;
    }

    public void setMapaLocalizacion(String mapaLocalizacion) {
        this.mapaLocalizacion = mapaLocalizacion;
    }

    public MediaFiliacion getMediaFiliacion() {
        return mediaFiliacion;
    }

    /**
     * Without orphanRemoval, replacing or nulling the reference leaves the previous row in
     * sdt_media_filiacion; only the key in this table changes.
     */
    public void setMediaFiliacion(MediaFiliacion mediaFiliacion) {
        this.mediaFiliacion = mediaFiliacion;
    }

    /**
     * Returns the live list, not a copy; on a managed person, additions and removals made through
     * it are written on flush.
     */
    public List<AliasNombrePersona> getAliasNombrePersona() {
        return aliasNombrePersona;
    }

    /**
     * Hibernate treats a swapped list as a new collection, clearing the key on the old alias rows
     * before linking the new ones; passing null leaves getAliasNombrePersona returning null.
     */
    public void setAliasNombrePersona(List<AliasNombrePersona> aliasNombrePersona) {
        this.aliasNombrePersona = aliasNombrePersona;
    }

    public CatalogoValor getReligion() {
        return religion;
    }

    public void setReligion(CatalogoValor religion) {
        this.religion = religion;
    }

    public CatalogoValor getFamiliaLinguistica() {
        return familiaLinguistica;
    }

    public void setFamiliaLinguistica(CatalogoValor familiaLinguistica) {
        this.familiaLinguistica = familiaLinguistica;
    }

    public CatalogoValor getLenguaIndigena() {
        return lenguaIndigena;
    }

    public void setLenguaIndigena(CatalogoValor lenguaIndigena) {
        this.lenguaIndigena = lenguaIndigena;
    }

    public CatalogoValor getHablaEspaniol() {
        return hablaEspaniol;
    }

    public void setHablaEspaniol(CatalogoValor hablaEspaniol) {
        this.hablaEspaniol = hablaEspaniol;
    }

    public CatalogoValor getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(CatalogoValor identificacion) {
        this.identificacion = identificacion;
    }

    public Pais getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(Pais nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public Pais getPaisNacimiento() {
        return paisNacimiento;
    }

    public void setPaisNacimiento(Pais paisNacimiento) {
        this.paisNacimiento = paisNacimiento;
    }

    public Estado getEstadoNacimiento() {
        return estadoNacimiento;
    }

    public void setEstadoNacimiento(Estado estadoNacimiento) {
        this.estadoNacimiento = estadoNacimiento;
    }

    public Municipio getMunicipioNacimiento() {
        return municipioNacimiento;
    }

    public void setMunicipioNacimiento(Municipio municipioNacimiento) {
        this.municipioNacimiento = municipioNacimiento;
    }

    public CatalogoValor getInterprete() {
        return interprete;
    }

    public void setInterprete(CatalogoValor interprete) {
        this.interprete = interprete;
    }

    public CatalogoValor getSexo() {
        return sexo;
    }

    public void setSexo(CatalogoValor sexo) {
        this.sexo = sexo;
    }

    public CatalogoValor getEscolaridad() {
        return escolaridad;
    }

    public void setEscolaridad(CatalogoValor escolaridad) {
        this.escolaridad = escolaridad;
    }

    public CatalogoValor getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(CatalogoValor ocupacion) {
        this.ocupacion = ocupacion;
    }

    public CatalogoValor getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(CatalogoValor estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public CatalogoValor getGrupoEtnico() {
        return grupoEtnico;
    }

    public void setGrupoEtnico(CatalogoValor grupoEtnico) {
        this.grupoEtnico = grupoEtnico;
    }

    public CatalogoValor getAlfabetismo() {
        return alfabetismo;
    }

    public void setAlfabetismo(CatalogoValor alfabetismo) {
        this.alfabetismo = alfabetismo;
    }

    public CatalogoValor getAdiccion() {
        return adiccion;
    }

    public void setAdiccion(CatalogoValor adiccion) {
        this.adiccion = adiccion;
    }

    public CatalogoValor getEstadoPsicofisico() {
        return estadoPsicofisico;
    }

    public void setEstadoPsicofisico(CatalogoValor estadoPsicofisico) {
        this.estadoPsicofisico = estadoPsicofisico;
    }

    public CatalogoValor getTipoInterviniente() {
        return tipoInterviniente;
    }

    public void setTipoInterviniente(CatalogoValor tipoInterviniente) {
        this.tipoInterviniente = tipoInterviniente;
    }

    public CatalogoValor getTipoDetencion() {
        return tipoDetencion;
    }

    public void setTipoDetencion(CatalogoValor tipoDetencion) {
        this.tipoDetencion = tipoDetencion;
    }

    public CatalogoValor getTipoReincidencia() {
        return tipoReincidencia;
    }

    public void setTipoReincidencia(CatalogoValor tipoReincidencia) {
        this.tipoReincidencia = tipoReincidencia;
    }

    public CatalogoValor getCereso() {
        return cereso;
    }

    public void setCereso(CatalogoValor cereso) {
        this.cereso = cereso;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    /**
     * Returns the list as loaded; changes to it are never stored, because the join column is
     * read-only from this side.
     */
    public List<LugarExpediente> getLugarExpediente() {
        return lugarExpediente;
    }

    /**
     * Replaces only the in-memory view; no LugarExpediente row is linked or unlinked in the
     * database.
     */
    public void setLugarExpediente(List<LugarExpediente> lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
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

    /**
     * PersonaExpediente_.activo refers to this field in criteria queries; a null value keeps the
     * row out of both a true and a false filter.
     */
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
