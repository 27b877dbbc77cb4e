/*
 * Maps one row of smt_unidad, an identity key and a name, which Usuario references through
 * id_unidad.
 */
package com.drarenor.seaged.entities.login;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Organisational unit a user belongs to (judicial district / court).
 */
@Entity
@Table(name = "smt_unidad")
public class Unidad implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY: the database assigns the id on insert, so a new Unidad has a null id until it is
     * persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_unidad")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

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
}
