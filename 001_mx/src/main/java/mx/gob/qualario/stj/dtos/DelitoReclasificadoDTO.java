/*
 * Carries reclassification data as nullable fields with plain accessors; the class does no
 * validation, so every field starts null and a maintainer can rely only on values a caller has
 * set.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a delito reclassification recorded for a relation.
 */
public class DelitoReclasificadoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idRelacion;
    private Long idDelitoExpediente;
    /**
     * Stored as separate text next to idDelitoExpediente; setting one does not update the other,
     * so the caller keeps them consistent.
     */
    private String nombreDelito;
    /**
     * Boolean wrapper, so null (never set) is distinct from false.
     */
    private Boolean delitoReclasificacion;

    public DelitoReclasificadoDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdDelitoExpediente() {
        return idDelitoExpediente;
    }

    public void setIdDelitoExpediente(Long idDelitoExpediente) {
        this.idDelitoExpediente = idDelitoExpediente;
    }

    public String getNombreDelito() {
        return nombreDelito;
    }

    public void setNombreDelito(String nombreDelito) {
        this.nombreDelito = nombreDelito;
    }

    public Boolean getDelitoReclasificacion() {
        return delitoReclasificacion;
    }

    public void setDelitoReclasificacion(Boolean delitoReclasificacion) {
        this.delitoReclasificacion = delitoReclasificacion;
    }
}
