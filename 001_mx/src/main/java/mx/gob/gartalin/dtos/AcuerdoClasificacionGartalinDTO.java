/*
 * Carries three Long ids: its own key, an acuerdo id and a classification type id, all null until
 * set.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of AcuerdoClasificacionGartalin.
 */
public class AcuerdoClasificacionGartalinDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long acuerdoClasificacionID;
    private Long acuerdoID;
    /**
     * A plain id rather than a nested object, so whoever reads it must look up the type's name or
     * other data separately by this value.
     */
    private Long tipoAcuerdoClasificacionID;

    public Long getAcuerdoClasificacionID() {
        return acuerdoClasificacionID;
    }

    public void setAcuerdoClasificacionID(Long acuerdoClasificacionID) {
        this.acuerdoClasificacionID = acuerdoClasificacionID;
    }

    public Long getAcuerdoID() {
        return acuerdoID;
    }

    public void setAcuerdoID(Long acuerdoID) {
        this.acuerdoID = acuerdoID;
    }

    public Long getTipoAcuerdoClasificacionID() {
        return tipoAcuerdoClasificacionID;
    }

    public void setTipoAcuerdoClasificacionID(Long tipoAcuerdoClasificacionID) {
        this.tipoAcuerdoClasificacionID = tipoAcuerdoClasificacionID;
    }
}
