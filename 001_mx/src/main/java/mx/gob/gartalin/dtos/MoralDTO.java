/*
 * Carries a Moral's Long identifier and the shared PersonaDTO that holds its name, with no
 * surnames or sex type, unlike FisicaDTO.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Moral.
 */
public class MoralDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long moralID;
    /**
     * Null unless set.
     */
    private PersonaDTO persona;

    public Long getMoralID() {
        return moralID;
    }

    public void setMoralID(Long moralID) {
        this.moralID = moralID;
    }

    public PersonaDTO getPersona() {
        return persona;
    }

    public void setPersona(PersonaDTO persona) {
        this.persona = persona;
    }
}
