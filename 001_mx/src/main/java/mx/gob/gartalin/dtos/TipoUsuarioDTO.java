/*
 * Carries a user type's Long identifier and name, with only Java's default constructor.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoUsuario.
 */
public class TipoUsuarioDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Long, unlike the Integer ids of TipoSexoDTO and TipoPersonalidadDTO.
     */
    private Long tipoUsuarioID;
    private String nombre;

    public Long getTipoUsuarioID() {
        return tipoUsuarioID;
    }

    public void setTipoUsuarioID(Long tipoUsuarioID) {
        this.tipoUsuarioID = tipoUsuarioID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
