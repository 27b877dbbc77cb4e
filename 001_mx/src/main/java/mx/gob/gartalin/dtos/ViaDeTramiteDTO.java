/*
 * Carries a ViaDeTramite's Integer identifier and name as plain fields, with no nested objects or
 * extra constructors.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of ViaDeTramite.
 */
public class ViaDeTramiteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The default constructor leaves both fields null until they are set.
     */
    private Integer viaDeTramiteID;
    private String nombre;

    public Integer getViaDeTramiteID() {
        return viaDeTramiteID;
    }

    public void setViaDeTramiteID(Integer viaDeTramiteID) {
        this.viaDeTramiteID = viaDeTramiteID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
