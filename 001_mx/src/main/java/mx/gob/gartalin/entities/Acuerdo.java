/*
 * Maps an agreement row: a generated Long key, assignment and author ids kept as plain numbers,
 * two timestamps, free-text fields, and many-to-one links to Documento and TipoAcuerdo. Only those
 * two links are JPA relationships; every other id column is a raw value that callers keep
 * consistent.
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
 * An agreement (acuerdo) registered on a folder, with its own document, parties and type. Table
 * dbGartalin.Acuerdo.
 */
@Entity
@Table(name = "Acuerdo")
public class Acuerdo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert through IDENTITY, so it is null on a new instance until
     * the persist is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AcuerdoID")
    private Long acuerdoID;

    /**
     * A plain column, not a relationship: JPA writes whatever number is set without checking that
     * it exists.
     */
    @Column(name = "AsignadoPuestoID")
    private Integer asignadoPuestoID;

    @Column(name = "AsignadoUsuarioID")
    private Long asignadoUsuarioID;

    /**
     * UsuarioID is separate from AsignadoUsuarioID; the two can hold different users, and neither
     * is derived from the other here.
     */
    @Column(name = "UsuarioID")
    private Long usuarioID;

    /**
     * No fetch type is given, so JPA's eager default loads the Documento with each Acuerdo. No
     * cascade is declared, so the Documento must already be persisted before this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoID")
    private Documento documento;

    @Column(name = "Extracto")
    private String extracto;

    /**
     * TIMESTAMP keeps both the date and the time of day, unlike TemporalType.DATE, which would
     * drop the time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaHoraRegistro")
    private Date fechaHoraRegistro;

    /**
     * Same full date-and-time mapping; nothing here orders it relative to fechaHoraRegistro.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaPosiblePublicacion")
    private Date fechaPosiblePublicacion;

    @Column(name = "Naturaleza")
    private String naturaleza;

    @Column(name = "OrigenDeAcuerdoID")
    private Integer origenDeAcuerdoID;

    /**
     * Raw document id, distinct from the documento relationship above; JPA neither joins nor
     * validates it.
     */
    @Column(name = "ReferenciaDocumentoID")
    private Long referenciaDocumentoID;

    /**
     * partes and partesLista are two independent text columns, and nothing here keeps them in
     * step.
     */
    @Column(name = "Partes")
    private String partes;

    @Column(name = "PartesLista")
    private String partesLista;

    /**
     * Eager many-to-one like documento; the referenced TipoAcuerdo must already exist when this
     * row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "TipoAcuerdoID")
    private TipoAcuerdo tipoAcuerdo;

    public Long getAcuerdoID() {
        return acuerdoID;
    }

    public void setAcuerdoID(Long acuerdoID) {
        this.acuerdoID = acuerdoID;
    }

    public Integer getAsignadoPuestoID() {
        return asignadoPuestoID;
    }

    public void setAsignadoPuestoID(Integer asignadoPuestoID) {
        this.asignadoPuestoID = asignadoPuestoID;
    }

    public Long getAsignadoUsuarioID() {
        return asignadoUsuarioID;
    }

    public void setAsignadoUsuarioID(Long asignadoUsuarioID) {
        this.asignadoUsuarioID = asignadoUsuarioID;
    }

    public Long getUsuarioID() {
        return usuarioID;
    }

    public void setUsuarioID(Long usuarioID) {
        this.usuarioID = usuarioID;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public String getExtracto() {
        return extracto;
    }

    public void setExtracto(String extracto) {
        this.extracto = extracto;
    }

    public Date getFechaHoraRegistro() {
        return fechaHoraRegistro;
    }

    public void setFechaHoraRegistro(Date fechaHoraRegistro) {
        this.fechaHoraRegistro = fechaHoraRegistro;
    }

    public Date getFechaPosiblePublicacion() {
        return fechaPosiblePublicacion;
    }

    public void setFechaPosiblePublicacion(Date fechaPosiblePublicacion) {
        this.fechaPosiblePublicacion = fechaPosiblePublicacion;
    }

    public String getNaturaleza() {
        return naturaleza;
    }

    public void setNaturaleza(String naturaleza) {
        this.naturaleza = naturaleza;
    }

    public Integer getOrigenDeAcuerdoID() {
        return origenDeAcuerdoID;
    }

    public void setOrigenDeAcuerdoID(Integer origenDeAcuerdoID) {
        this.origenDeAcuerdoID = origenDeAcuerdoID;
    }

    public Long getReferenciaDocumentoID() {
        return referenciaDocumentoID;
    }

    public void setReferenciaDocumentoID(Long referenciaDocumentoID) {
        this.referenciaDocumentoID = referenciaDocumentoID;
    }

    public String getPartes() {
        return partes;
    }

    public void setPartes(String partes) {
        this.partes = partes;
    }

    public String getPartesLista() {
        return partesLista;
    }

    public void setPartesLista(String partesLista) {
        this.partesLista = partesLista;
    }

    public TipoAcuerdo getTipoAcuerdo() {
        return tipoAcuerdo;
    }

    public void setTipoAcuerdo(TipoAcuerdo tipoAcuerdo) {
        this.tipoAcuerdo = tipoAcuerdo;
    }
}
