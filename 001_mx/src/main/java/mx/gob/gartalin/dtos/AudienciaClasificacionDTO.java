/*
 * Carries only the Long key of an audiencia classification, null until set. No other data travels
 * with it, so related data must be fetched by that key.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of AudienciaClasificacion.
 */
public class AudienciaClasificacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long audienciaClasificacionID;

    public Long getAudienciaClasificacionID() {
        return audienciaClasificacionID;
    }

    public void setAudienciaClasificacionID(Long audienciaClasificacionID) {
        this.audienciaClasificacionID = audienciaClasificacionID;
    }
}
