/*
 * Pairs one format with one screen under a numeric id of its own and holds both ends as nested
 * transfer objects; there is no logic, only getters and setters.
 */
package com.drarenor.seaged.dtos.configuraciones_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.FormatoDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;

/**
 * Transfer object of the link between a document format and a screen.
 */
public class FormatoPantallaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Both ends are keyed by text codes, while the link itself uses a Long id.
     */
    private FormatoDTO formato;
    private PantallaDTO pantalla;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FormatoDTO getFormato() {
        return formato;
    }

    public void setFormato(FormatoDTO formato) {
        this.formato = formato;
    }

    public PantallaDTO getPantalla() {
        return pantalla;
    }

    public void setPantalla(PantallaDTO pantalla) {
        this.pantalla = pantalla;
    }
}
