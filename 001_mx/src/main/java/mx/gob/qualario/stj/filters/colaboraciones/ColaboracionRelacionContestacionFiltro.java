package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

import java.util.List;

/**
 * Filter of the documents that can answer a collaboration: the relation and the user asking; the
 * page service keeps the candidate document ids here.
 */
public class ColaboracionRelacionContestacionFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * The caller sets idRelacion and createdBy. The two id lists below are filled afterwards.
     */
    private Long idRelacion;
    private String createdBy;
    /**
     * Ids of the answer documents of the relation's collaborations.
     */
    private List<Long> colaboraciones;
    /**
     * Ids of the documents of the relation's diligences created by the user.
     */
    private List<Long> diligencias;

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public List<Long> getColaboraciones() {
        return colaboraciones;
    }

    /**
     * Stores the given list itself rather than a copy. A null list and an empty list stay
     * distinct.
     */
    public void setColaboraciones(List<Long> colaboraciones) {
        this.colaboraciones = colaboraciones;
    }

    public List<Long> getDiligencias() {
        return diligencias;
    }

    public void setDiligencias(List<Long> diligencias) {
        this.diligencias = diligencias;
    }

}
