/*
 * Carries an element's numeric identifier, its display name and a separate text value stored under
 * the name elementoNombrePrimaryKey.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Elemento.
 */
public class ElementoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer elementoID;
    /**
     * Text key held beside the numeric elementoID; both are set and read independently, so nothing
     * keeps them consistent.
     */
    private String elementoNombrePrimaryKey;
    private String nombre;

    public Integer getElementoID() {
        return elementoID;
    }

    public void setElementoID(Integer elementoID) {
        this.elementoID = elementoID;
    }

    public String getElementoNombrePrimaryKey() {
        return elementoNombrePrimaryKey;
    }

    public void setElementoNombrePrimaryKey(String elementoNombrePrimaryKey) {
        this.elementoNombrePrimaryKey = elementoNombrePrimaryKey;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
