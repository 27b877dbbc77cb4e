/*
 * Carries only the Integer identifier of an OrganoJurisdiccional, the DTO side of the entity that
 * Amparo references through OrganoJurisdiccionalID.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of OrganoJurisdiccional.
 */
public class OrganoJurisdiccionalDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer organoJurisdiccionalID;

    public Integer getOrganoJurisdiccionalID() {
        return organoJurisdiccionalID;
    }

    public void setOrganoJurisdiccionalID(Integer organoJurisdiccionalID) {
        this.organoJurisdiccionalID = organoJurisdiccionalID;
    }
}
