/*
 * Maps one row of sct_ruta_notificacion, an identity key, a name and a ruta string; the class only
 * stores and returns these values.
 */
package com.drarenor.seaged.entities.notificaciones;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Route (screen address) a notification leads to.
 */
@Entity
@Table(name = "sct_ruta_notificacion")
public class RutaNotificacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY: the database sets the id on insert, so it is null on a new instance until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_ruta_notificacion")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "ruta")
    private String ruta;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
}
