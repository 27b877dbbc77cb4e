package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the diligence pages: the creating user, screen and expedient, and the pair of date
 * attributes (precautionary measure and arrest request) whose "completada" value must match.
 */
public class DiligenciaStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private String creadoPor;
    private String pantallaId;
    /**
     * Written through setExpedienteId and read through getExpedietneId. JavaBeans introspection
     * sees these as two one-way properties, and renaming either breaks callers that use that
     * spelling.
     */
    private Long expedienteId;
    private String valorAtributo;
    /**
     * Screen attribute holding the date of the precautionary-measure diligence.
     */
    private String cFechaMc;
    /**
     * Screen attribute holding the date of the arrest-request diligence.
     */
    private String cFechaSAp;
    /**
     * Text, not Boolean, so it is matched as the string the caller sends.
     */
    private String completada;

    public String getCreadoPor() {
        return creadoPor;
    }

    public void setCreadoPor(String creadoPor) {
        this.creadoPor = creadoPor;
    }

    public String getPantallaId() {
        return pantallaId;
    }

    public void setPantallaId(String pantallaId) {
        this.pantallaId = pantallaId;
    }

    public String getValorAtributo() {
        return valorAtributo;
    }

    public void setValorAtributo(String valorAtributo) {
        this.valorAtributo = valorAtributo;
    }

    public String getCompletada() {
        return completada;
    }

    public void setCompletada(String completada) {
        this.completada = completada;
    }

    /**
     * The expedient id (the spelling is the one the page services call).
     */
    public Long getExpedietneId() {
        return expedienteId;
    }

    public void setExpedienteId(Long expedienteId) {
        this.expedienteId = expedienteId;
    }

    /**
     * The lower-case c after get and set makes the bean property cFechaMc. A getter named
     * getCFechaMc would be read as CFechaMc instead.
     */
    public String getcFechaMc() {
        return cFechaMc;
    }

    public void setcFechaMc(String cFechaMc) {
        this.cFechaMc = cFechaMc;
    }

    public String getcFechaSAp() {
        return cFechaSAp;
    }

    public void setcFechaSAp(String cFechaSAp) {
        this.cFechaSAp = cFechaSAp;
    }

}
