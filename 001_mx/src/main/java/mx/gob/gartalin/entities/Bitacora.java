/*
 * Maps one audit-log row that ties an Elemento and a Credencial, through two many-to-one joins, to
 * the key of the affected record, the kind of movement, its time and a serialized copy of the
 * record. The caller fills every column except the key, which the database generates on insert.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Audit log row: which element was touched, how, by which credential, with the record as XML.
 * Table dbGartalin.Bitacora.
 */
@Entity
@Table(name = "Bitacora")
public class Bitacora extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "BitacoraID")
    private Long bitacoraID;

    /**
     * TIMESTAMP keeps both the date and the time of the movement, not only the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaHoraMovimiento")
    private Date fechaHoraMovimiento;

    /**
     * This is a primitive int, so it defaults to 0 and fits keys only up to 2147483647; read
     * together with elemento, it says which record of which element the row is about.
     */
    @Column(name = "PrimaryKeyRegistro")
    private int primaryKeyRegistro;

    /**
     * columnDefinition only affects schema generation, where it asks for an unbounded varchar so
     * large XML fits; it does not truncate or validate values at runtime.
     */
    @Column(name = "RegistroXML", columnDefinition = "varchar(max)")
    private String registroXML;

    @Column(name = "TipoMovimiento")
    private String tipoMovimiento;

    /**
     * Many-to-one joins default to eager fetching in JPA, so loading a Bitacora also loads its
     * Credencial and Elemento.
     */
    @ManyToOne
    @JoinColumn(name = "CredencialID")
    private Credencial credencial;

    @ManyToOne
    @JoinColumn(name = "ElementoID")
    private Elemento elemento;

    public Long getBitacoraID() {
        return bitacoraID;
    }

    public void setBitacoraID(Long bitacoraID) {
        this.bitacoraID = bitacoraID;
    }

    public Date getFechaHoraMovimiento() {
        return fechaHoraMovimiento;
    }

    public void setFechaHoraMovimiento(Date fechaHoraMovimiento) {
        this.fechaHoraMovimiento = fechaHoraMovimiento;
    }

    public int getPrimaryKeyRegistro() {
        return primaryKeyRegistro;
    }

    public void setPrimaryKeyRegistro(int primaryKeyRegistro) {
        this.primaryKeyRegistro = primaryKeyRegistro;
    }

    public String getRegistroXML() {
        return registroXML;
    }

    public void setRegistroXML(String registroXML) {
        this.registroXML = registroXML;
    }

    public String getTipoMovimiento() {
        return tipoMovimiento;
    }

    public void setTipoMovimiento(String tipoMovimiento) {
        this.tipoMovimiento = tipoMovimiento;
    }

    public Credencial getCredencial() {
        return credencial;
    }

    public void setCredencial(Credencial credencial) {
        this.credencial = credencial;
    }

    public Elemento getElemento() {
        return elemento;
    }

    public void setElemento(Elemento elemento) {
        this.elemento = elemento;
    }
}
