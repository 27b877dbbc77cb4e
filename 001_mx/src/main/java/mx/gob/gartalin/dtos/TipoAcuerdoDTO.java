/*
 * Carries only the Integer identifier of an agreement type, the DTO side of the tipoAcuerdo
 * reference in Acuerdo.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoAcuerdo.
 */
public class TipoAcuerdoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Null when unset.
     */
    private Integer tipoAcuerdoID;

    public Integer getTipoAcuerdoID() {
        return tipoAcuerdoID;
    }

    public void setTipoAcuerdoID(Integer tipoAcuerdoID) {
        this.tipoAcuerdoID = tipoAcuerdoID;
    }
}
