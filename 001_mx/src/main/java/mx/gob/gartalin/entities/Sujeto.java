/*
 * Holds only an Integer key. Persona and Personalidad point at it through SujetoID, so a Sujeto
 * supplies identity and nothing else.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A subject: the identity that Persona and Personalidad rows hang from. Table dbGartalin.Sujeto.
 */
@Entity
@Table(name = "Sujeto")
public class Sujeto extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null for a new instance; the database generates the value on insert via IDENTITY.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SujetoID")
    private Integer sujetoID;

    public Integer getSujetoID() {
        return sujetoID;
    }

    public void setSujetoID(Integer sujetoID) {
        this.sujetoID = sujetoID;
    }
}
