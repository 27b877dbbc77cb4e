/*
 * JPA entity for table sct_delito: an offence catalogue entry with a name and an activity flag,
 * keyed by a database-generated id.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Offence (delito) catalogue entry.
 */
@Entity
@Table(name = "sct_delito")
public class Delito implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_delito")
    private Long id;

    /**
     * Name column declared 500 characters long, wider than the default 255.
     */
    @Column(name = "nombre", length = 500)
    private String nombre;

    /**
     * Nullable activity flag, returned as is.
     */
    @Column(name = "activo")
    private Boolean activo;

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

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
