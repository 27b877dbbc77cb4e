/*
 * JPA entity for table sct_municipio: a municipality with its name and activity flag, linked to
 * its Estado through id_estado. Unlike the lazy links in Colonia and Localidad, this relation uses
 * the default eager fetch, so the state comes back with every municipality.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Municipality catalogue entry, belonging to a state.
 */
@Entity
@Table(name = "sct_municipio")
public class Municipio implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_municipio")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

    /**
     * No fetch type given, so the JPA default for many-to-one applies and the Estado is loaded
     * eagerly.
     */
    @ManyToOne
    @JoinColumn(name = "id_estado")
    private Estado estado;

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

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
