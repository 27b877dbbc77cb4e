/*
 * Carries one result row of a query and is not a persisted table. The three-argument constructor
 * receives the folio, name and liberation date. The remaining audit fields stay null unless they
 * are set through their setters.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the liberation book by sentenced person (built with constructor expressions in
 * LibroLibertadSentenciadoRepository, not a table): execution folder folio, name and liberation
 * date.
 */
public class Sentenciado implements Serializable {

    private static final long serialVersionUID = 1L;

    private String carpetaEjecucion;

    private String nombre;

    private Date fechaLibertad;

    /**
     * Neither constructor fills these audit fields, so they stay null for rows built by a query.
     */
    private Date created;

    private Date updated;

    private String createdBy;

    private String updatedBy;

    /**
     * Leaves every field null; values then arrive through the setters.
     */
    public Sentenciado() {
    }

    /**
     * The parameter order and types must match the select list of any constructor expression that
     * builds this row, so changing them breaks those queries.
     */
    public Sentenciado(String carpetaEjecucion, String nombre, Date fechaLibertad) {
        this.carpetaEjecucion = carpetaEjecucion;
        this.nombre = nombre;
        this.fechaLibertad = fechaLibertad;
    }

    public String getCarpetaEjecucion() {
        return carpetaEjecucion;
    }

    public void setCarpetaEjecucion(String carpetaEjecucion) {
        this.carpetaEjecucion = carpetaEjecucion;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Date getFechaLibertad() {
        return fechaLibertad;
    }

    public void setFechaLibertad(Date fechaLibertad) {
        this.fechaLibertad = fechaLibertad;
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
}
