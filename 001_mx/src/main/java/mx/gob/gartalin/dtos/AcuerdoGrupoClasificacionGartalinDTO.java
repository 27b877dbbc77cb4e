package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of AcuerdoGrupoClasificacionGartalin.
 */
public class AcuerdoGrupoClasificacionGartalinDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Only the Long id travels; the DTO holds no other field.
     */
    private Long acuerdoGrupoClasificacionID;

    public Long getAcuerdoGrupoClasificacionID() {
        return acuerdoGrupoClasificacionID;
    }

    public void setAcuerdoGrupoClasificacionID(Long acuerdoGrupoClasificacionID) {
        this.acuerdoGrupoClasificacionID = acuerdoGrupoClasificacionID;
    }
}
