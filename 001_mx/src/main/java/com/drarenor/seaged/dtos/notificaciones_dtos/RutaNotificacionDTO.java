package com.drarenor.seaged.dtos.notificaciones_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of the route (screen path) that a notification takes the user to.
 */
public class RutaNotificacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    /**
     * Nothing here checks the format of the path or that the screen exists.
     */
    private String ruta;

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

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
}
