/*
 * Maps a registered document, keyed by the database. Every catalogue reference (reception area,
 * area, state, subject, type and route) is a plain Long column, not an association, so loading a
 * Documento issues no joins and callers work with the raw ids. DocumentoPersonalidad holds a
 * many-to-one link to this entity.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A registered document (folder or agreement document) with its area, state, subject, type and
 * route ids. Table dbGartalin.Documento.
 */
@Entity
@Table(name = "Documento")
public class Documento extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The Long key is null until the identity column assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DocumentoID")
    private Long documentoID;

    /**
     * This field is typed as java.sql.Timestamp, which JPA maps to a timestamp column directly, so
     * it needs no Temporal annotation, unlike fechaRecepcion below.
     */
    @Column(name = "FechaHoraRegistro")
    private Timestamp fechaHoraRegistro;

    /**
     * TemporalType.TIMESTAMP keeps the time of day together with the reception date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaRecepcion")
    private Date fechaRecepcion;

    /**
     * This is kept as free text; nothing in this class checks or produces its content.
     */
    @Column(name = "Firma")
    private String firma;

    @Column(name = "Observaciones")
    private String observaciones;

    @Column(name = "Presenta")
    private String presenta;

    /**
     * This bare id sits next to area, so a document can carry one area in AreaRecepcionID and
     * another in AreaID; this class does not tie the two together.
     */
    @Column(name = "AreaRecepcionID")
    private Long areaRecepcion;

    /**
     * Like the other Long fields from here on, the name drops the column's ID suffix: getArea
     * returns an id number, not an Area entity.
     */
    @Column(name = "AreaID")
    private Long area;

    @Column(name = "EstadoDocumentoID")
    private Long estadoDocumento;

    @Column(name = "MateriaID")
    private Long materia;

    @Column(name = "TipoDocumentoID")
    private Long tipoDocumento;

    @Column(name = "ViaDeTramiteID")
    private Long viaDeTramite;

    public Long getDocumentoID() {
        return documentoID;
    }

    public void setDocumentoID(Long documentoID) {
        this.documentoID = documentoID;
    }

    public Timestamp getFechaHoraRegistro() {
        return fechaHoraRegistro;
    }

    public void setFechaHoraRegistro(Timestamp fechaHoraRegistro) {
        this.fechaHoraRegistro = fechaHoraRegistro;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPresenta() {
        return presenta;
    }

    public void setPresenta(String presenta) {
        this.presenta = presenta;
    }

    public Long getAreaRecepcion() {
        return areaRecepcion;
    }

    public void setAreaRecepcion(Long areaRecepcion) {
        this.areaRecepcion = areaRecepcion;
    }

    public Long getArea() {
        return area;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    public Long getEstadoDocumento() {
        return estadoDocumento;
    }

    public void setEstadoDocumento(Long estadoDocumento) {
        this.estadoDocumento = estadoDocumento;
    }

    public Long getMateria() {
        return materia;
    }

    public void setMateria(Long materia) {
        this.materia = materia;
    }

    public Long getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Long tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Long getViaDeTramite() {
        return viaDeTramite;
    }

    public void setViaDeTramite(Long viaDeTramite) {
        this.viaDeTramite = viaDeTramite;
    }
}
