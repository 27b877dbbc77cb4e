/*
 * Carries only the Long key of an audiencia, null until set, for passing a hearing by reference.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Audiencia.
 */
public class AudienciaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long audienciaID;

    public Long getAudienciaID() {
        return audienciaID;
    }

    public void setAudienciaID(Long audienciaID) {
        this.audienciaID = audienciaID;
    }
}
