/*
 * Exposes just the generated key of the AudienciaClasificacion table, so a row can be found or
 * referenced by id but carries no other data here.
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
 * Classification of a hearing. Table dbGartalin.AudienciaClasificacion.
 */
@Entity
@Table(name = "AudienciaClasificacion")
public class AudienciaClasificacion extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation means the database fills this Long on insert; a freshly built instance
     * reports null here.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AudienciaClasificacionID")
    private Long audienciaClasificacionID;

    public Long getAudienciaClasificacionID() {
        return audienciaClasificacionID;
    }

    public void setAudienciaClasificacionID(Long audienciaClasificacionID) {
        this.audienciaClasificacionID = audienciaClasificacionID;
    }
}
