/*
 * Maps only the generated key of the Audiencia table; no other column of that table is read or
 * written through this entity.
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
 * A hearing. Table dbGartalin.Audiencia.
 */
@Entity
@Table(name = "Audiencia")
public class Audiencia extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The Long key is null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AudienciaID")
    private Long audienciaID;

    public Long getAudienciaID() {
        return audienciaID;
    }

    public void setAudienciaID(Long audienciaID) {
        this.audienciaID = audienciaID;
    }
}
