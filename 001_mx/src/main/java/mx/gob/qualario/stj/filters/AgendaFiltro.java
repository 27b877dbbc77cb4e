package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Filter of the hearing agenda pages: expedient, judicial district, date (yyyy-MM-dd), hearing
 * status to leave out (0 for none), the clerk or on-duty user and up to three judges.
 */
public class AgendaFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idExpediente;
    private Long idPartidoJudicial;
    /**
     * Kept as the text received; getFechaAsDate converts it when a Date is needed.
     */
    private String fecha;
    /**
     * Hearing status id left out of the listings; 0, the default, leaves none out.
     */
    private Long estatus = 0L;
    private String usernameAuxiliar;
    /**
     * Set when the on-duty user of the district asks, to list the district's hearings.
     */
    private Boolean usuarioGuardia;
    private Long idJuezUno;
    private Long idJuezDos;
    private Long idJuezTres;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdPartidoJudicial() {
        return idPartidoJudicial;
    }

    public void setIdPartidoJudicial(Long idPartidoJudicial) {
        this.idPartidoJudicial = idPartidoJudicial;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Long getEstatus() {
        return estatus;
    }

    public void setEstatus(Long estatus) {
        this.estatus = estatus;
    }

    public String getUsernameAuxiliar() {
        return usernameAuxiliar;
    }

    public void setUsernameAuxiliar(String usernameAuxiliar) {
        this.usernameAuxiliar = usernameAuxiliar;
    }

    public Boolean getUsuarioGuardia() {
        return usuarioGuardia;
    }

    public void setUsuarioGuardia(Boolean usuarioGuardia) {
        this.usuarioGuardia = usuarioGuardia;
    }

    public Long getIdJuezUno() {
        return idJuezUno;
    }

    public void setIdJuezUno(Long idJuezUno) {
        this.idJuezUno = idJuezUno;
    }

    public Long getIdJuezDos() {
        return idJuezDos;
    }

    public void setIdJuezDos(Long idJuezDos) {
        this.idJuezDos = idJuezDos;
    }

    public Long getIdJuezTres() {
        return idJuezTres;
    }

    public void setIdJuezTres(Long idJuezTres) {
        this.idJuezTres = idJuezTres;
    }

    /**
     * The date as a Date, or null when it is missing or not in the yyyy-MM-dd form.
     */
    public Date getFechaAsDate() {
        if (fecha == null || fecha.trim().isEmpty()) {
            return null;
        }
        try {
            // SimpleDateFormat is not thread-safe, so this formatter must not become a shared
            // static field. Parsing is lenient, so a day 30 in February rolls over into March.
            // Text after a valid date is ignored. The result is midnight in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd").parse(fecha.trim());
        } catch (ParseException e) {
            // Malformed text gives null, just like a missing date, so callers cannot tell the two
            // apart.
            return null;
        }
    }

}
