/*
 * Holds the ids of a diligencia link as nullable Longs, plus an optional list of relation DTOs,
 * all exposed through getters and setters that store and return what they receive without checks.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import java.util.List;

/**
 * Transfer object linking a diligencia to a relation (and the parent relation it was created from);
 * relaciones carries the relations of a diligencia when they are listed.
 */
public class DiligenciaRelacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idDiligencia;
    private Long idRelacion;
    /**
     * Independent of idRelacion; nothing here requires the parent to differ from the relation or
     * to be set at all.
     */
    private Long idRelacionPadre;
    private List<RelacionExpedienteDTO> relaciones;

    public DiligenciaRelacionDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdRelacionPadre() {
        return idRelacionPadre;
    }

    public void setIdRelacionPadre(Long idRelacionPadre) {
        this.idRelacionPadre = idRelacionPadre;
    }

    /**
     * Returns the list reference held by the field, not a copy, so changes made through it are
     * seen by every holder of this object; null until set.
     */
    public List<RelacionExpedienteDTO> getRelaciones() {
        return relaciones;
    }

    public void setRelaciones(List<RelacionExpedienteDTO> relaciones) {
        this.relaciones = relaciones;
    }
}
