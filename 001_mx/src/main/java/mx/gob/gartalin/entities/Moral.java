/*
 * Represents the legal-person side of a Persona through a single many-to-one link, with no columns
 * of its own beyond the key. The name is read from the linked Persona.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A legal person over a Persona. Table dbGartalin.Moral.
 */
@Entity
@Table(name = "Moral")
public class Moral extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MoralID")
    private Long moralID;

    /**
     * Joined through PersonaID; the mapping lets several Moral rows, or a Moral and a Fisica,
     * point at one Persona.
     */
    @ManyToOne
    @JoinColumn(name = "PersonaID")
    private Persona persona;

    public Long getMoralID() {
        return moralID;
    }

    public void setMoralID(Long moralID) {
        this.moralID = moralID;
    }

    public Persona getPersona() {
        return persona;
    }

    public void setPersona(Persona persona) {
        this.persona = persona;
    }
}
