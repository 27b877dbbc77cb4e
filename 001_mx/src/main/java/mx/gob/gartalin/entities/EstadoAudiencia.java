/*
 * Holds only the key of an EstadoAudiencia row, so other records can refer to a hearing state by
 * id. JPA accesses the fields directly because @Id is placed on a field.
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
 * Hearing state catalogue. Table dbGartalin.EstadoAudiencia.
 */
@Entity
@Table(name = "EstadoAudiencia")
public class EstadoAudiencia extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Long key that stays null until insert, when the IDENTITY column generates it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EstadoAudienciaID")
    private Long estadoAudienciaID;

    public Long getEstadoAudienciaID() {
        return estadoAudienciaID;
    }

    public void setEstadoAudienciaID(Long estadoAudienciaID) {
        this.estadoAudienciaID = estadoAudienciaID;
    }
}
