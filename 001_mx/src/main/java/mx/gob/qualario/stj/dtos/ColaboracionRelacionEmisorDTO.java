/*
 * Holds a sender configuration for colaboraciones keyed by a text id, with two integer settings
 * and an active flag, all stored and returned unchanged.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a colaboración sender configuration.
 */
public class ColaboracionRelacionEmisorDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Integer wrappers, so cardinalidadGlobal and profundidad can be null, and no range is
     * enforced here, so zero or negative values pass through as given.
     */
    private Integer cardinalidadGlobal;
    private Integer profundidad;
    private Boolean activo;

    public ColaboracionRelacionEmisorDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCardinalidadGlobal() {
        return cardinalidadGlobal;
    }

    public void setCardinalidadGlobal(Integer cardinalidadGlobal) {
        this.cardinalidadGlobal = cardinalidadGlobal;
    }

    public Integer getProfundidad() {
        return profundidad;
    }

    public void setProfundidad(Integer profundidad) {
        this.profundidad = profundidad;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
