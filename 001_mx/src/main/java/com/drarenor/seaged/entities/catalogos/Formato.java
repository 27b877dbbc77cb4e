/*
 * JPA entity for table sct_formato: a document format named by a string code that serves as its
 * primary key.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Document format (template) catalogue entry, identified by a code.
 */
@Entity
@Table(name = "sct_formato")
public class Formato implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned key with no generation strategy, so the code must be set before persisting.
     */
    @Id
    @Column(name = "id_formato")
    private String id;

    @Column(name = "nombre")
    private String nombre;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
