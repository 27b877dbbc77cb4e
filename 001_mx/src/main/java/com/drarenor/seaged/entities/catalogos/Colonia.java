/*
 * JPA entity for table sct_colonia: a neighbourhood with its name and postal code, linked to its
 * Municipio through id_municipio. The municipality is loaded lazily, so reading it outside an open
 * persistence context may fail.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Neighbourhood (colonia) catalogue entry.
 */
@Entity
@Table(name = "sct_colonia")
public class Colonia implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_colonia")
    private Long id;

    @Column(name = "nombre")
    private String nombre;

    /**
     * Postal code kept as a String, which keeps leading zeros that a numeric column would drop.
     */
    @Column(name = "cp")
    private String cp;

    /**
     * Lazy many-to-one: getMunicipio may return a proxy whose fields are fetched on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_municipio")
    private Municipio municipio;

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

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }
}
