/*
 * Carries the options for a diligence history query: case file, assigned role and user, whether
 * concluded items are shown, a user id and idPartido. Each field is a wrapper type, so null can
 * mean not set. The class applies no defaults or checks, which leaves their meaning to the code
 * that reads them.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

public class DiligenciaHistoricoStjFiltro extends Filtro {

    Long idExpediente;
    String idRolAsignado;
    String userAsignado;
    Boolean showConcluidas;
    Long idUsuario;
    Long idPartido;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getIdRolAsignado() {
        return idRolAsignado;
    }

    public void setIdRolAsignado(String idRolAsignado) {
        this.idRolAsignado = idRolAsignado;
    }

    public String getUserAsignado() {
        return userAsignado;
    }

    public void setUserAsignado(String userAsignado) {
        this.userAsignado = userAsignado;
    }

    public Boolean getShowConcluidas() {
        return showConcluidas;
    }

    public void setShowConcluidas(Boolean showConcluidas) {
        this.showConcluidas = showConcluidas;
    }

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

    public Long getIdPartido() {
        return idPartido;
    }

    public void setIdPartido(Long idPartido) {
        this.idPartido = idPartido;
    }
}
