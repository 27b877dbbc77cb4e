/*
 * Maps a JPA entity holding only a database-generated Integer key, which Amparo joins to through
 * its actoReclamado field.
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
 * Catalogue of the acts challenged in an amparo, referenced by Amparo. Table
 * dbGartalin.ActoReclamado.
 */
@Entity
@Table(name = "ActoReclamado")
public class ActoReclamado extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation means the database assigns this value on insert, so it stays null on a
     * new instance until it is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ActoReclamadoID")
    private Integer actoReclamadoID;

    public Integer getActoReclamadoID() {
        return actoReclamadoID;
    }

    public void setActoReclamadoID(Integer actoReclamadoID) {
        this.actoReclamadoID = actoReclamadoID;
    }
}
