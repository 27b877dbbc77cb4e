/*
 * Carries one classification catalogue entry: its id, its name and an active flag, on top of what
 * BaseDTO holds. It is a plain bean with a no-argument constructor and a getter and setter for
 * each field.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of an acuerdo group classification (catalogue entry with a name).
 */
public class AcuerdoGrupoClasificacionDTO extends BaseDTO {

    /**
     * With a fixed value, Java serialization does not derive a version number from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    private Boolean activo;

    public AcuerdoGrupoClasificacionDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
