/*
 * Holds one alias of a person as plain fields read and written through getters and setters, with
 * no checks or derived values; unlike the other catalogue objects of its package it has no id-only
 * constructor, so the id is set through setId.
 */
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of an alias (another name) that a person of a case is known by.
 */
public class AliasNombrePersonaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    /**
     * Surnames are kept as two separate fields, matching the layout of the person's own name.
     */
    private String paterno;
    private String materno;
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

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String paterno) {
        this.paterno = paterno;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String materno) {
        this.materno = materno;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
