package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the places of a relation, or of the places a user registered in an expedient.
 */
public class LugarExpedienteRelacionStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * Set idRelacion for a relation's places. For the places a user registered, set idExpediente
     * with userName instead.
     */
    private Long idRelacion;
    private Long idExpediente;
    /**
     * Spelled userName, unlike the username used by the other filters, so the request property
     * must match this spelling.
     */
    private String userName;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
