package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a screen (pantalla): the form definition that a diligencia is captured with.
 * Its id is the screen code, such as STJPAN00056.
 */
public class PantallaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a text code, not a number; compare it with equals, and note that letter case
     * counts.
     */
    private String id;
    private String nombre;

    public PantallaDTO() {
    }

    public PantallaDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
