/*
 * Carries one country entry as id and name only, with no logic beyond getters and setters.
 */
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a country of the countries catalogue.
 */
public class PaisDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;

    public PaisDTO() {
    }

    /**
     * Fills only the id; the name stays null until set.
     */
    public PaisDTO(Long id) {
        this.id = id;
    }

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
