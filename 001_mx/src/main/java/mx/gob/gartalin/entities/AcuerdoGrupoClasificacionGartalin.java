/*
 * Maps a group of agreement classifications as a JPA entity with only a generated Long key. JPQL
 * uses the class name, while the table has the shorter name without Gartalin.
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
 * Group of agreement classifications. Table dbGartalin.AcuerdoGrupoClasificacion.
 */
@Entity
@Table(name = "AcuerdoGrupoClasificacion")
public class AcuerdoGrupoClasificacionGartalin extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * With the IDENTITY strategy the database assigns this value at insert, so a new instance
     * holds null here until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AcuerdoGrupoClasificacionID")
    private Long acuerdoGrupoClasificacionID;

    public Long getAcuerdoGrupoClasificacionID() {
        return acuerdoGrupoClasificacionID;
    }

    public void setAcuerdoGrupoClasificacionID(Long acuerdoGrupoClasificacionID) {
        this.acuerdoGrupoClasificacionID = acuerdoGrupoClasificacionID;
    }
}
