/*
 * Holds the expedient id and the active flag for the persons listing, next to what it inherits
 * from Filtro.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the persons page: expedient and active flag.
 */
public class PersonaExpedienteStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;
    /**
     * A boxed Boolean, so besides true and false it can be left null.
     */
    private Boolean activo;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

}
