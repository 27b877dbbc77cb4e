/*
 * Maps a classification row as three plain Long columns: its generated key, the agreement id and
 * the classification type id. JPQL queries use the default entity name
 * AcuerdoClasificacionGartalin, not the table name.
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
 * Classification of an agreement: links an Acuerdo to a type of agreement classification. Table
 * dbGartalin.AcuerdoClasificacion.
 */
@Entity
@Table(name = "AcuerdoClasificacion")
public class AcuerdoClasificacionGartalin extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY key that the database fills in on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AcuerdoClasificacionID")
    private Long acuerdoClasificacionID;

    /**
     * Same kind of value as Acuerdo.acuerdoID of the classified agreement, but stored as a plain
     * column with no join.
     */
    @Column(name = "AcuerdoID")
    private Long acuerdoID;

    /**
     * Plain Long with no relationship, so an unknown type id is written as given.
     */
    @Column(name = "TipoAcuerdoClasificacionID")
    private Long tipoAcuerdoClasificacionID;

    public Long getAcuerdoClasificacionID() {
        return acuerdoClasificacionID;
    }

    public void setAcuerdoClasificacionID(Long acuerdoClasificacionID) {
        this.acuerdoClasificacionID = acuerdoClasificacionID;
    }

    public Long getAcuerdoID() {
        return acuerdoID;
    }

    public void setAcuerdoID(Long acuerdoID) {
        this.acuerdoID = acuerdoID;
    }

    public Long getTipoAcuerdoClasificacionID() {
        return tipoAcuerdoClasificacionID;
    }

    public void setTipoAcuerdoClasificacionID(Long tipoAcuerdoClasificacionID) {
        this.tipoAcuerdoClasificacionID = tipoAcuerdoClasificacionID;
    }
}
