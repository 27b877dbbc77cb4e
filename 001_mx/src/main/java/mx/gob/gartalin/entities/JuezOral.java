/*
 * Wraps a Juez for oral proceedings. Beyond its own key, its only data is a many-to-one link to
 * the judge, so the name is read through getJuez().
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
 * A judge acting in oral proceedings. Table dbGartalin.JuezOral.
 */
@Entity
@Table(name = "JuezOral")
public class JuezOral extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "JuezOralID")
    private Integer juezOralID;

    /**
     * Several JuezOral rows may reference one Juez. A null juez leaves JuezID empty, and getJuez()
     * then returns null.
     */
    @ManyToOne
    @JoinColumn(name = "JuezID")
    private Juez juez;

    public Integer getJuezOralID() {
        return juezOralID;
    }

    public void setJuezOralID(Integer juezOralID) {
        this.juezOralID = juezOralID;
    }

    public Juez getJuez() {
        return juez;
    }

    public void setJuez(Juez juez) {
        this.juez = juez;
    }
}
