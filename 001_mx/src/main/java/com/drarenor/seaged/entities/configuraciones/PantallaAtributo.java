/*
 * Maps smt_pantalla_atributo, a named attribute tied to one Pantalla through id_pantalla.
 */
package com.drarenor.seaged.entities.configuraciones;

import com.drarenor.seaged.entities.catalogos.Pantalla;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Attribute (field) of a screen, identified by a code such as STJPAT01727; diligencia values refer
 * to it.
 */
@Entity
@Table(name = "smt_pantalla_atributo")
public class PantallaAtributo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The String key has no generator, so the caller must assign it before persisting. Persisting
     * two entities with the same code fails on the primary key.
     */
    @Id
    @Column(name = "id_pantalla_atributo")
    private String id;

    /**
     * Many-to-one and eager by JPA default, so loading an attribute also loads its Pantalla.
     */
    @ManyToOne
    @JoinColumn(name = "id_pantalla")
    private Pantalla pantalla;

    @Column(name = "nombre")
    private String nombre;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Pantalla getPantalla() {
        return pantalla;
    }

    public void setPantalla(Pantalla pantalla) {
        this.pantalla = pantalla;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
