package com.drarenor.seaged.dtos.configuraciones_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.entities.bases.DiligenciaValorPk;

import java.util.Date;

/**
 * Transfer object of one captured value of a diligencia: the key (diligencia and screen attribute)
 * and the value as text (datoC), as number written as text (datoN) or as date (datoF).
 */
public class DiligenciaValorDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The composite key names both the diligencia and the screen attribute, so one value exists
     * per pair.
     */
    private DiligenciaValorPk diligenciaValorPk;
    private String datoC;
    /**
     * The number is held as text; it must be parsed before any arithmetic, and an unparsable
     * string can arrive.
     */
    private String datoN;
    /**
     * java.util.Date is mutable, and the getter returns the held instance, so a caller's changes
     * reach this object.
     */
    private Date datoF;
    private Boolean activo;

    public DiligenciaValorPk getDiligenciaValorPk() {
        return diligenciaValorPk;
    }

    public void setDiligenciaValorPk(DiligenciaValorPk diligenciaValorPk) {
        this.diligenciaValorPk = diligenciaValorPk;
    }

    public String getDatoC() {
        return datoC;
    }

    public void setDatoC(String datoC) {
        this.datoC = datoC;
    }

    public String getDatoN() {
        return datoN;
    }

    public void setDatoN(String datoN) {
        this.datoN = datoN;
    }

    public Date getDatoF() {
        return datoF;
    }

    public void setDatoF(Date datoF) {
        this.datoF = datoF;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
