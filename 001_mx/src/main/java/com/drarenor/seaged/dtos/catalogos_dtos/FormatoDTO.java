package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a document format (formato) of the formats catalogue; its id is a code.
 */
public class FormatoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a String, unlike the Long ids of most catalogues, so compare it with equals,
     * never ==.
     */
    private String id;
    private String nombre;

    public FormatoDTO() {
    }

    public FormatoDTO(String id) {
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
