/*
 * Carries only the Integer key of an acto reclamado, null until set. AmparoDTO nests it as its
 * actoReclamado.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of ActoReclamado.
 */
public class ActoReclamadoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer actoReclamadoID;

    public Integer getActoReclamadoID() {
        return actoReclamadoID;
    }

    public void setActoReclamadoID(Integer actoReclamadoID) {
        this.actoReclamadoID = actoReclamadoID;
    }
}
