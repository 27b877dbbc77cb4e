/*
 * Holds only the generated Integer key of an OrganoJurisdiccional row, so other records can refer
 * to a court by id; no descriptive column is mapped.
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
 * Catalogue of the courts that an amparo comes from. Table dbGartalin.OrganoJurisdiccional.
 */
@Entity
@Table(name = "OrganoJurisdiccional")
public class OrganoJurisdiccional extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Integer, so it is null on a new instance until the IDENTITY column assigns it at insert
     * time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "OrganoJurisdiccionalID")
    private Integer organoJurisdiccionalID;

    public Integer getOrganoJurisdiccionalID() {
        return organoJurisdiccionalID;
    }

    public void setOrganoJurisdiccionalID(Integer organoJurisdiccionalID) {
        this.organoJurisdiccionalID = organoJurisdiccionalID;
    }
}
