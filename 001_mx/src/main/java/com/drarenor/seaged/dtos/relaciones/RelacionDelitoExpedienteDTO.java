/*
 * Links one relation to one offence of the case as mutable fields with no logic. The offence comes
 * both as idDelitoExpediente and as the nested delitoExpediente, and the class does not keep them
 * in step.
 */
package com.drarenor.seaged.dtos.relaciones;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;

/**
 * Transfer object of an offence of the case that a relation concerns; idRelDelitoExpediente is
 * the víctima record of the relation that the offence belongs to.
 */
public class RelacionDelitoExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * The relation that this offence row belongs to. RelacionExpedienteDTO holds a list of these,
     * and nothing here checks that this id matches the id of the owning relation.
     */
    private Long idRelacionExpediente;
    private Long idDelitoExpediente;
    private DelitoExpedienteDTO delitoExpediente;
    /**
     * Independent of idRelacionExpediente. The two ids are set separately, and either may be null.
     */
    private Long idRelDelitoExpediente;
    /**
     * Boxed flag, so null is neither true nor false and callers decide how to read it.
     */
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    public Long getIdDelitoExpediente() {
        return idDelitoExpediente;
    }

    public void setIdDelitoExpediente(Long idDelitoExpediente) {
        this.idDelitoExpediente = idDelitoExpediente;
    }

    public DelitoExpedienteDTO getDelitoExpediente() {
        return delitoExpediente;
    }

    public void setDelitoExpediente(DelitoExpedienteDTO delitoExpediente) {
        this.delitoExpediente = delitoExpediente;
    }

    public Long getIdRelDelitoExpediente() {
        return idRelDelitoExpediente;
    }

    public void setIdRelDelitoExpediente(Long idRelDelitoExpediente) {
        this.idRelDelitoExpediente = idRelDelitoExpediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
