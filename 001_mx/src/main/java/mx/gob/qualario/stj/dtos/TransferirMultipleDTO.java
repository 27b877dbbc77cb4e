/*
 * Asks to move a single expediente from its owner to several assigned users, the reverse shape of
 * TransferirCarpetaDTO. It only carries the ids.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.List;

/**
 * Request to transfer one expediente from its owner user to several users.
 */
public class TransferirMultipleDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;
    private Long idRolPropietario;
    /**
     * Despite its singular name, this is a list of assignee ids; it is stored by reference and may
     * be null, empty or contain repeats, since nothing here checks it.
     */
    private List<Long> idRolAsignado;

    public TransferirMultipleDTO() {
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdRolPropietario() {
        return idRolPropietario;
    }

    public void setIdRolPropietario(Long idRolPropietario) {
        this.idRolPropietario = idRolPropietario;
    }

    public List<Long> getIdRolAsignado() {
        return idRolAsignado;
    }

    public void setIdRolAsignado(List<Long> idRolAsignado) {
        this.idRolAsignado = idRolAsignado;
    }
}
