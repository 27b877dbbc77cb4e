package com.drarenor.seaged.dtos.login_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a user role; its id is the role code (for example "15").
 */
public class RolDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The role code is text, so comparisons must use equals on the string, e.g. "15", not a
     * numeric compare.
     */
    private String id;
    private String name;

    public RolDTO() {
    }

    public RolDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
