/*
 * Holds a relation id and an expedient id as two separate criteria, with anything else inherited
 * from Filtro.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the relations linked to a relation of an expedient.
 */
public class RelacionExpedienteByRelacionStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids are boxed Longs and start as null until a caller sets them.
     */
    private Long idRelacion;
    private Long idExpediente;

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

}
