/*
 * Asks to move several expedientes from one owner to one assigned user, identified by their ids.
 * The class only carries these values; the transfer happens elsewhere.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Request to transfer several expedientes from their owner user to another user.
 */
public class TransferirCarpetaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's array, so later changes to its elements show through here; it
     * can be null or empty.
     */
    private Long[] expedientes;
    /**
     * The owner and the assignee are single Long ids, so this request always has exactly one
     * target.
     */
    private Long idRolPropietario;
    private Long idRolAsignado;

    public TransferirCarpetaDTO() {
    }

    public Long[] getExpedientes() {
        return expedientes;
    }

    public void setExpedientes(Long[] expedientes) {
        this.expedientes = expedientes;
    }

    public Long getIdRolPropietario() {
        return idRolPropietario;
    }

    public void setIdRolPropietario(Long idRolPropietario) {
        this.idRolPropietario = idRolPropietario;
    }

    public Long getIdRolAsignado() {
        return idRolAsignado;
    }

    public void setIdRolAsignado(Long idRolAsignado) {
        this.idRolAsignado = idRolAsignado;
    }
}
