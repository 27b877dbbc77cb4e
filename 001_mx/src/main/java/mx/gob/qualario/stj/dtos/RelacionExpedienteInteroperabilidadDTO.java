/*
 * Holds the link between a relation of an expediente and its id in an interoperability message, as
 * a bean with plain getters and setters. The relation appears both as an id and as a full DTO, and
 * these two are not kept in step.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

/**
 * Link between a relation of an expediente and the id it has in an interoperability message.
 */
public class RelacionExpedienteInteroperabilidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The external id is a String and is not parsed or checked here.
     */
    private String idInteroper;
    /**
     * Setting this id does not load the relation below, and setting the relation does not update
     * this id.
     */
    private Long idRelacionExpediente;
    private RelacionExpedienteDTO relacionExpediente;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; callers that unbox it must
     * handle null.
     */
    private Boolean activo;

    public RelacionExpedienteInteroperabilidadDTO() {
    }

    public String getIdInteroper() {
        return idInteroper;
    }

    public void setIdInteroper(String idInteroper) {
        this.idInteroper = idInteroper;
    }

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
