/*
 * Holds one area: its Integer key, abbreviation, name and two flags.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Area.
 */
public class AreaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer areaID;
    private String abreviatura;
    private String nombre;
    /**
     * Primitive booleans default to false and can never be null. A new AreaDTO therefore reads as
     * not public and without active reception until they are set.
     */
    private boolean publica;
    private boolean recepcionActiva;

    public Integer getAreaID() {
        return areaID;
    }

    public void setAreaID(Integer areaID) {
        this.areaID = areaID;
    }

    public String getAbreviatura() {
        return abreviatura;
    }

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isPublica() {
        return publica;
    }

    public void setPublica(boolean publica) {
        this.publica = publica;
    }

    /**
     * Named isRecepcionActiva under the JavaBeans rule for booleans, so bean tools see the
     * property recepcionActiva.
     */
    public boolean isRecepcionActiva() {
        return recepcionActiva;
    }

    public void setRecepcionActiva(boolean recepcionActiva) {
        this.recepcionActiva = recepcionActiva;
    }
}
