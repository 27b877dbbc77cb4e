/*
 * Carries only the Long identifier of an agreement classification type, the same kind of value
 * AcuerdoClasificacionGartalin stores in TipoAcuerdoClasificacionID.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoAcuerdoClasificacionGartalin.
 */
public class TipoAcuerdoClasificacionGartalinDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The field name drops the Gartalin suffix that the class name carries.
     */
    private Long tipoAcuerdoClasificacionID;

    public Long getTipoAcuerdoClasificacionID() {
        return tipoAcuerdoClasificacionID;
    }

    public void setTipoAcuerdoClasificacionID(Long tipoAcuerdoClasificacionID) {
        this.tipoAcuerdoClasificacionID = tipoAcuerdoClasificacionID;
    }
}
