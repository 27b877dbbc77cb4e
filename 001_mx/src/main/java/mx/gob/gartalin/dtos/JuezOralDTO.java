/*
 * Carries only the Integer identifier of a JuezOral, enough to reference one.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of JuezOral.
 */
public class JuezOralDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Written with a lower-case d in Id, unlike most identifier fields in this package.
     */
    private Integer juezOralId;

    public Integer getJuezOralId() {
        return juezOralId;
    }

    public void setJuezOralId(Integer juezOralId) {
        this.juezOralId = juezOralId;
    }
}
