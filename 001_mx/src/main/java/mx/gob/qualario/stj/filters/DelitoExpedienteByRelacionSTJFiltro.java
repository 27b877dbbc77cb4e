/*
 * Holds the parameters for filtering by relation: relation id, active flag, case file id and user
 * name. Each is a nullable wrapper with a getter and a setter.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

public class DelitoExpedienteByRelacionSTJFiltro extends Filtro {
    private Long idRelacion;
    private Boolean activo;
    private Long idExpediente;
    private String userName;

    public Long getIdRelacion() {
        return idRelacion;
    }
    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }
    public Boolean getActivo() {
        return activo;
    }
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
    /**
     * Callers read the case file id through getIdExpedeinte, which returns the value stored by
     * setIdExpediente.
     */
    public Long getIdExpedeinte() {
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
