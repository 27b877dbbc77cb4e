package com.drarenor.models.dtos;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class of the transfer objects: serializable, with the audit fields (creation and last
 * update date and user) that every record carries.
 */
public abstract class BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date created;
    private Date updated;
    /**
     * createdBy and updatedBy match the property names that AuditoriaListener fills on entities.
     */
    private String createdBy;
    private String updatedBy;

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
