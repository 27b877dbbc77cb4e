/*
 * Stores one name string and a many-to-one link to Sujeto. Fisica and Moral in turn point at
 * Persona, so the chain runs from Fisica or Moral to Persona and then to Sujeto.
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
 * A person (natural or legal) by name, over a Sujeto. Table dbGartalin.Persona.
 */
@Entity
@Table(name = "Persona")
public class Persona extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "PersonaID")
    private Long personaID;

    /**
     * Single Nombre column; for a natural person the surnames are kept on the Fisica row, not
     * here.
     */
    @Column(name = "Nombre")
    private String nombre;

    /**
     * Resolved through SujetoID; a null sujeto leaves that column empty.
     */
    @ManyToOne
    @JoinColumn(name = "SujetoID")
    private Sujeto sujeto;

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

    public Sujeto getSujeto() {
        return sujeto;
    }

    public void setSujeto(Sujeto sujeto) {
        this.sujeto = sujeto;
    }
}
