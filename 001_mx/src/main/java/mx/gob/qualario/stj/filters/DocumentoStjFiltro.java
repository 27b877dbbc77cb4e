/*
 * Carries the single expedient id that narrows the document listing, alongside whatever it
 * inherits from Filtro.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the expedient documents page: the expedient.
 */
public class DocumentoStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long expedienteId;

    public Long getExpedienteId() {
        return expedienteId;
    }

    public void setExpedienteId(Long expedienteId) {
        this.expedienteId = expedienteId;
    }

}
