package com.drarenor.seaged.dtos.colaboraciones_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a collaboration between users or units about a case.
 */
public class ColaboracionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Boxed; null means the flag was not sent, as opposed to false.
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
