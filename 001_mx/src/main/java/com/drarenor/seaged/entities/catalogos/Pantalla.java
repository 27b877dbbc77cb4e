/*
 * JPA entity for table sct_pantalla: a screen identified by a string code, with its name and url.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Screen (form) of the system; each diligencia is captured on one, identified by a code such as
 * STJPAN00007.
 */
@Entity
@Table(name = "sct_pantalla")
public class Pantalla implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned string key with no generator; it must be set before persisting.
     */
    @Id
    @Column(name = "id_pantalla")
    private String id;

    @Column(name = "nombre")
    private String nombre;

    /**
     * Address of the screen kept as plain text.
     */
    @Column(name = "url")
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
