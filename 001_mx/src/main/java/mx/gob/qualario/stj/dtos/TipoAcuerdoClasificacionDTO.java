package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of an acuerdo type classification. The id is also read directly as a field.
 */
public class TipoAcuerdoClasificacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Public, so code can write it without the setter. Making it private breaks those direct reads
     * and writes.
     */
    public Long id;
    private String nombre;
    private Boolean activo;

    public TipoAcuerdoClasificacionDTO() {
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
