/*
 * Carries one state entry as id and name only, with no logic beyond getters and setters.
 */
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a state of the states catalogue.
 */
public class EstadoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;

    public EstadoDTO() {
    }

    /**
     * Fills only the id; the name stays null until set.
     */
    public EstadoDTO(Long id) {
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
