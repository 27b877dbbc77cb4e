/*
 * Carries only the generated Integer key of a TipoAcuerdo row. No name column is mapped, so an
 * instance tells nothing but which type it is.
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
 * Agreement type catalogue. Table dbGartalin.TipoAcuerdo.
 */
@Entity
@Table(name = "TipoAcuerdo")
public class TipoAcuerdo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the IDENTITY column assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoAcuerdoID")
    private Integer tipoAcuerdoID;

    public Integer getTipoAcuerdoID() {
        return tipoAcuerdoID;
    }

    public void setTipoAcuerdoID(Integer tipoAcuerdoID) {
        this.tipoAcuerdoID = tipoAcuerdoID;
    }
}
