/*
 * Carries one neighbourhood entry as id, name and postal code, with no logic; the id-only
 * constructor leaves name and postal code null, which is enough where only the key is needed.
 */
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a neighbourhood (colonia) of the neighbourhoods catalogue, with its postal code.
 */
public class ColoniaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    /**
     * Stored as text rather than a number, so a postal code with leading zeros keeps them.
     */
    private String cp;

    public ColoniaDTO() {
    }

    public ColoniaDTO(Long id) {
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

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }
}
