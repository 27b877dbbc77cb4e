/*
 * Entity for the TipoAcuerdoClasificacion table under a different class name. JPQL queries must
 * therefore use TipoAcuerdoClasificacionGartalin as the entity name, while native SQL uses the
 * table name.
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
 * Agreement classification type catalogue. Table dbGartalin.TipoAcuerdoClasificacion.
 */
@Entity
@Table(name = "TipoAcuerdoClasificacion")
public class TipoAcuerdoClasificacionGartalin extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Long key, null until inserted; it is the only column mapped.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoAcuerdoClasificacionID")
    private Long tipoAcuerdoClasificacionID;

    public Long getTipoAcuerdoClasificacionID() {
        return tipoAcuerdoClasificacionID;
    }

    public void setTipoAcuerdoClasificacionID(Long tipoAcuerdoClasificacionID) {
        this.tipoAcuerdoClasificacionID = tipoAcuerdoClasificacionID;
    }
}
