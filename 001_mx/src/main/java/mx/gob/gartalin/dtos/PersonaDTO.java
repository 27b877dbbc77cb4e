/*
 * Carries a person's Long identifier, name and owning SujetoDTO; FisicaDTO and MoralDTO both use
 * it as their common part.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Persona.
 */
public class PersonaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long personaID;
    private String nombre;
    /**
     * Points back up to the SujetoDTO that holds the FisicaDTO or MoralDTO wrapping this object.
     */
    private SujetoDTO sujeto;

    public Long getPersonaID() {
        return personaID;
    }

    public void setPersonaID(Long personaID) {
        this.personaID = personaID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public SujetoDTO getSujeto() {
        return sujeto;
    }

    public void setSujeto(SujetoDTO sujeto) {
        this.sujeto = sujeto;
    }
}
