/*
 * Carries one offence entry as id, name and a boxed active flag, with no logic beyond getters and
 * setters.
 */
package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of an offence of the offences catalogue.
 */
public class DelitoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    private Boolean activo;

    public DelitoDTO() {
    }

    /**
     * Fills only the id and leaves name and flag null; DelitoExpedienteDTO can point at an offence
     * this way.
     */
    public DelitoDTO(Long id) {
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

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
