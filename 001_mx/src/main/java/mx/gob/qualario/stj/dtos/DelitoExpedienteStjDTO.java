package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;

/**
 * Body item of the STJ delito registration: a delito of the expediente, whether it is the principal
 * one, and a flag that forces it to be registered as non-principal.
 */
public class DelitoExpedienteStjDTO extends BaseDTO {

    /**
     * Declared explicitly so the serialized form keeps the same id when fields are added or
     * removed. Change it only to reject older streams.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idExpediente;
    private DelitoDTO delito;
    /**
     * Both flags are wrappers, so null means not sent and is not the same as false. Unboxing a
     * null here throws NullPointerException.
     */
    private Boolean principal;
    private Boolean bandera;

    public DelitoExpedienteStjDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public DelitoDTO getDelito() {
        return delito;
    }

    public void setDelito(DelitoDTO delito) {
        this.delito = delito;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public Boolean getBandera() {
        return bandera;
    }

    public void setBandera(Boolean bandera) {
        this.bandera = bandera;
    }
}
