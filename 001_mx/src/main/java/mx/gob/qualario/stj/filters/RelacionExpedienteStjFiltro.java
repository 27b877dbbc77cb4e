/*
 * Holds the expedient id and the relation type id for the relations listing, each a Long that
 * starts unset.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the relations page: expedient and relation type.
 */
public class RelacionExpedienteStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;
    /**
     * Boxed, so a caller can leave the relation type null and send only the expedient.
     */
    private Long idTipoRelacion;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdTipoRelacion() {
        return idTipoRelacion;
    }

    public void setIdTipoRelacion(Long idTipoRelacion) {
        this.idTipoRelacion = idTipoRelacion;
    }

}
