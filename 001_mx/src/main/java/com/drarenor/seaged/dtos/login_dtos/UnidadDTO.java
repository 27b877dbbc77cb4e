/*
 * Holds the id and name of a unit as mutable fields with no logic.
 */
package com.drarenor.seaged.dtos.login_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of an organisational unit (unidad), such as a judicial district.
 */
public class UnidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;

    public UnidadDTO() {
    }

    /**
     * Builds a reference that holds only the id and leaves nombre null.
     */
    public UnidadDTO(Long id) {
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
