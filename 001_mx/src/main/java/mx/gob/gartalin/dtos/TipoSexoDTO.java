/*
 * Carries a sex type's Integer id and name, with an id-only constructor like
 * TipoPersonalidadDTO's.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoSexo.
 */
public class TipoSexoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer tipoSexoID;
    private String nombre;

    /**
     * Explicit because the id constructor would otherwise remove Java's default no-argument
     * constructor.
     */
    public TipoSexoDTO() {
    }

    /**
     * Sets only the id; nombre stays null.
     */
    public TipoSexoDTO(Integer tipoSexoID) {
        this.tipoSexoID = tipoSexoID;
    }

    public Integer getTipoSexoID() {
        return tipoSexoID;
    }

    public void setTipoSexoID(Integer tipoSexoID) {
        this.tipoSexoID = tipoSexoID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
