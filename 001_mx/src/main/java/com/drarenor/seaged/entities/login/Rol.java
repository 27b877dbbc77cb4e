/*
 * Maps a role row of smt_rol, a string code used as the key plus a display name; Usuario links to
 * it through the smt_rol_user join table.
 */
package com.drarenor.seaged.entities.login;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Role of a user (juez, administrador de causa, ...), identified by a code.
 */
@Entity
@Table(name = "smt_rol")
public class Rol implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not generated, so the code must be assigned before persisting.
     */
    @Id
    @Column(name = "id_rol")
    private String id;

    @Column(name = "name")
    private String name;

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
