/*
 * Extends the shared person entity with court-specific columns stored in a second table keyed by
 * id_persona_expediente, the same key as the parent row, so each person is read and written as a
 * pair of joined rows. Every field is a plain column read and written through getters and setters,
 * with no checks or derived values. The custody dates keep only the calendar day, and each one's
 * time of day is kept in its own text column beside it.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person of the court's expedient: the shared person record extended with its own table
 * tdt_persona_expediente_stj (same id): interoperability id, validity, age at the offence,
 * special provisions, professional licence (for defenders and advisers) and custody dates.
 */
@Entity
@Table(name = "tdt_persona_expediente_stj")
@PrimaryKeyJoinColumn(name = "id_persona_expediente")
public class PersonaExpedienteStj extends PersonaExpediente {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the person in the interoperability messages of the other institutions.
     */
    @Column(name = "id_interoper")
    private String idInteroper;

    /**
     * Wrapper Boolean: null means the flag was never set, which callers must tell apart from
     * false.
     */
    @Column(name = "vigente")
    private Boolean vigente;

    /**
     * Age at the offence as a nullable Integer; nothing here checks its range or ties it to a
     * birth date.
     */
    @Column(name = "edad_comision")
    private Integer edadComision;

    @Column(name = "prevision_especial")
    private Boolean previsionEspecial;

    @Column(name = "prevision_especial_victima")
    private Boolean previsionEspecialVictima;

    /**
     * Free text of the special provision; length 4000 sets the column size used when the schema is
     * generated from this mapping.
     */
    @Column(name = "descripcion_prevision_especial", length = 4000)
    private String descripcionPrevisionEspecial;

    @Column(name = "representante_legal")
    private String representanteLegal;

    /**
     * Kept as text with no format check.
     */
    @Column(name = "cedula_profesional")
    private String cedulaProfesional;

    @Column(name = "alias")
    private String alias;

    @Column(name = "otro_nombre")
    private String otroNombre;

    /**
     * TemporalType.DATE drops the time part, so a value of 14:30 on a given day is read back as
     * the start of that day; the hour goes to horaPuestaDisposicion instead.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_puesta_disposicion")
    private Date fechaPuestaDisposicion;

    /**
     * Hour kept as free text with no parsing or format check, so the caller must combine it with
     * the date.
     */
    @Column(name = "hora_puesta_disposicion")
    private String horaPuestaDisposicion;

    /**
     * Same split as the custody date: only the day is kept here, and the hour goes to
     * horaDeLiberacion.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "fecha_liberacion")
    private Date fechaDeLiberacion;

    @Column(name = "hora_liberacion")
    private String horaDeLiberacion;

    public String getIdInteroper() {
        return idInteroper;
    }

    public void setIdInteroper(String idInteroper) {
        this.idInteroper = idInteroper;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
    }

    public Integer getEdadComision() {
        return edadComision;
    }

    public void setEdadComision(Integer edadComision) {
        this.edadComision = edadComision;
    }

    public Boolean getPrevisionEspecial() {
        return previsionEspecial;
    }

    public void setPrevisionEspecial(Boolean previsionEspecial) {
        this.previsionEspecial = previsionEspecial;
    }

    public Boolean getPrevisionEspecialVictima() {
        return previsionEspecialVictima;
    }

    public void setPrevisionEspecialVictima(Boolean previsionEspecialVictima) {
        this.previsionEspecialVictima = previsionEspecialVictima;
    }

    public String getDescripcionPrevisionEspecial() {
        return descripcionPrevisionEspecial;
    }

    public void setDescripcionPrevisionEspecial(String descripcionPrevisionEspecial) {
        this.descripcionPrevisionEspecial = descripcionPrevisionEspecial;
    }

    public String getRepresentanteLegal() {
        return representanteLegal;
    }

    public void setRepresentanteLegal(String representanteLegal) {
        this.representanteLegal = representanteLegal;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOtroNombre() {
        return otroNombre;
    }

    public void setOtroNombre(String otroNombre) {
        this.otroNombre = otroNombre;
    }

    public Date getFechaPuestaDisposicion() {
        return fechaPuestaDisposicion;
    }

    public void setFechaPuestaDisposicion(Date fechaPuestaDisposicion) {
        this.fechaPuestaDisposicion = fechaPuestaDisposicion;
    }

    public String getHoraPuestaDisposicion() {
        return horaPuestaDisposicion;
    }

    public void setHoraPuestaDisposicion(String horaPuestaDisposicion) {
        this.horaPuestaDisposicion = horaPuestaDisposicion;
    }

    public Date getFechaDeLiberacion() {
        return fechaDeLiberacion;
    }

    public void setFechaDeLiberacion(Date fechaDeLiberacion) {
        this.fechaDeLiberacion = fechaDeLiberacion;
    }

    public String getHoraDeLiberacion() {
        return horaDeLiberacion;
    }

    public void setHoraDeLiberacion(String horaDeLiberacion) {
        this.horaDeLiberacion = horaDeLiberacion;
    }
}
