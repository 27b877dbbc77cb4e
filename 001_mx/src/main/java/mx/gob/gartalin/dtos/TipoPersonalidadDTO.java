/*
 * Carries a personality type's Integer id and name, with a constructor for building a reference
 * from the id alone.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoPersonalidad.
 */
public class TipoPersonalidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer tipoPersonalidadID;
    private String nombre;

    /**
     * Needed explicitly because declaring the id constructor removes Java's default one.
     */
    public TipoPersonalidadDTO() {
    }

    /**
     * Leaves nombre null; for example, new TipoPersonalidadDTO(2) has id 2 and no name.
     */
    public TipoPersonalidadDTO(Integer tipoPersonalidadID) {
        this.tipoPersonalidadID = tipoPersonalidadID;
    }

    public Integer getTipoPersonalidadID() {
        return tipoPersonalidadID;
    }

    public void setTipoPersonalidadID(Integer tipoPersonalidadID) {
        this.tipoPersonalidadID = tipoPersonalidadID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
