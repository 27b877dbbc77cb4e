/*
 * Carries only the Long identifier of a Materia.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Materia.
 */
public class MateriaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Null means no Materia is referenced.
     */
    private Long materiaID;

    public Long getMateriaID() {
        return materiaID;
    }

    public void setMateriaID(Long materiaID) {
        this.materiaID = materiaID;
    }
}
