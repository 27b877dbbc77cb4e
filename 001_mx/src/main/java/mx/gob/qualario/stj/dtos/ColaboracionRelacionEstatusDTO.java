/*
 * Catalogue entry for a colaboración status, keyed by text, whose values are stored and returned
 * unchanged.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a colaboración status (catalogue keyed by a text id).
 */
public class ColaboracionRelacionEstatusDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private String id;
    private String nombre;
    private Boolean activo;

    public ColaboracionRelacionEstatusDTO() {
    }

    /**
     * Builds a reference that carries only the id, leaving nombre and activo null, which is enough
     * to name a status by its key.
     */
    public ColaboracionRelacionEstatusDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
