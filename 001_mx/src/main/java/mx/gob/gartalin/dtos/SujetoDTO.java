package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Sujeto; fisica or moral carries the person data used to build the Persona
 * rows.
 */
public class SujetoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer sujetoID;
    /**
     * Both fisica and moral can be set, or both null; nothing in this DTO enforces that exactly
     * one is present.
     */
    private FisicaDTO fisica;
    private MoralDTO moral;

    public Integer getSujetoID() {
        return sujetoID;
    }

    public void setSujetoID(Integer sujetoID) {
        this.sujetoID = sujetoID;
    }

    public FisicaDTO getFisica() {
        return fisica;
    }

    public void setFisica(FisicaDTO fisica) {
        this.fisica = fisica;
    }

    public MoralDTO getMoral() {
        return moral;
    }

    public void setMoral(MoralDTO moral) {
        this.moral = moral;
    }
}
