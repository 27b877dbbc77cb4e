package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of the physical description (media filiación) of a person of a case.
 */
public class MediaFiliacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Boxed; null means unset rather than inactive.
     */
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
