/*
 * Links one relation to one place of the case as mutable fields with no logic. The place comes
 * both as idLugarExpediente and as the nested lugarExpediente, and the class does not keep them in
 * step.
 */
package com.drarenor.seaged.dtos.relaciones;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;

/**
 * Transfer object of a place of the case that a relation concerns; idRelLugarExpediente is the
 * víctima record of the relation that the place belongs to.
 */
public class RelacionLugarExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * The relation that this place row belongs to. RelacionExpedienteDTO holds a list of these,
     * and nothing here checks that this id matches the id of the owning relation.
     */
    private Long idRelacionExpediente;
    private Long idLugarExpediente;
    private LugarExpedienteDTO lugarExpediente;
    /**
     * Independent of idRelacionExpediente. The two ids are set separately, and either may be null.
     */
    private Long idRelLugarExpediente;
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

    public Long getIdLugarExpediente() {
        return idLugarExpediente;
    }

    public void setIdLugarExpediente(Long idLugarExpediente) {
        this.idLugarExpediente = idLugarExpediente;
    }

    public LugarExpedienteDTO getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(LugarExpedienteDTO lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }

    public Long getIdRelLugarExpediente() {
        return idRelLugarExpediente;
    }

    public void setIdRelLugarExpediente(Long idRelLugarExpediente) {
        this.idRelLugarExpediente = idRelLugarExpediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
