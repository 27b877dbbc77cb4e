/*
 * Carries a federal entity's numeric identifier and name, the DTO side of the EntidadFederativa
 * that Amparo references.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of EntidadFederativa.
 */
public class EntidadFederativaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so null means the identifier has not been set.
     */
    private Integer entidadFederativaID;
    private String nombre;

    public Integer getEntidadFederativaID() {
        return entidadFederativaID;
    }

    public void setEntidadFederativaID(Integer entidadFederativaID) {
        this.entidadFederativaID = entidadFederativaID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
