/*
 * JPA entity for table sct_aplicacion: an application with a name, an acronym and an activity
 * flag, keyed by a database-generated id.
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
 * Application registered in the system; its acronym prefixes generated folios.
 */
@Entity
@Table(name = "sct_aplicacion")
public class Aplicacion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation: the id stays null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_aplicacion")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

    /**
     * Acronym text as stored; this entity neither formats nor validates it.
     */
    @Column(name = "acronimo")
    private String acronimo;

    /**
     * Nullable activity flag, returned as is, so callers must handle null as well as true and
     * false.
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

    public String getAcronimo() {
        return acronimo;
    }

    public void setAcronimo(String acronimo) {
        this.acronimo = acronimo;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
