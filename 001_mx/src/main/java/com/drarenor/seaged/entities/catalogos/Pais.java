/*
 * JPA entity for table sct_pais: a country with its name, the top of the chain that Estado points
 * to.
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
 * Country catalogue entry.
 */
@Entity
@Table(name = "sct_pais")
public class Pais implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY generation: the id is null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_pais")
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
