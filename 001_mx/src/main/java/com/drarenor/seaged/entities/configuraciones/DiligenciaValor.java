/*
 * Maps one row of smt_diligencia_valor, which holds one captured value along with audit columns
 * and an active flag. An embedded composite key identifies the row. Diligencia reads its list of
 * values from this table through an id_diligencia column that the Diligencia side never writes, so
 * each value's own columns decide which diligencia it belongs to.
 */
package com.drarenor.seaged.entities.configuraciones;

import com.drarenor.seaged.entities.bases.DiligenciaValorPk;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Value captured for one attribute of a diligencia screen: numeric/catalogue (datoN), text (datoC)
 * or date (datoF).
 */
@Entity
@Table(name = "smt_diligencia_valor")
public class DiligenciaValor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key embedded in the row. It is never generated, so callers must build and set it
     * before the entity is persisted.
     */
    @EmbeddedId
    private DiligenciaValorPk diligenciaValorPk;

    /**
     * Kept as a String even for numeric or catalogue data, so callers parse it themselves. No
     * length is given, so JPA uses its default of 255.
     */
    @Column(name = "dato_n")
    private String datoN;

    /**
     * Widened to 4000 characters for long free text, unlike datoN, which keeps the default 255.
     */
    @Column(name = "dato_c", length = 4000)
    private String datoC;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dato_f")
    private Date datoF;

    /**
     * Audit timestamps and users. No lifecycle callback in this class fills them, so the code that
     * saves the value must set them.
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
     * A Boolean wrapper, so null is a third state besides true and false.
     */
    @Column(name = "activo")
    private Boolean activo;

    public DiligenciaValorPk getDiligenciaValorPk() {
        return diligenciaValorPk;
    }

    public void setDiligenciaValorPk(DiligenciaValorPk diligenciaValorPk) {
        this.diligenciaValorPk = diligenciaValorPk;
    }

    public String getDatoN() {
        return datoN;
    }

    public void setDatoN(String datoN) {
        this.datoN = datoN;
    }

    public String getDatoC() {
        return datoC;
    }

    public void setDatoC(String datoC) {
        this.datoC = datoC;
    }

    public Date getDatoF() {
        return datoF;
    }

    public void setDatoF(Date datoF) {
        this.datoF = datoF;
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
