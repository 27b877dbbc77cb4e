package mx.gob.qualario.stj.filters.colaboraciones;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the collaboration documents page: collaboration, request or answer documents, whether
 * uploaded attachments are included, and the expedient.
 */
public class ColaboracionRelacionDocumentoFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idColaboracion;
    /**
     * Picks request (false) or answer (true) documents. Unlike adjuntos it has no default and may
     * stay null.
     */
    private Boolean esRespuesta;
    /**
     * When true uploaded attachments are listed too; by default they are left out.
     */
    private Boolean adjuntos = false;
    private Long idExpediente;

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public Boolean getEsRespuesta() {
        return esRespuesta;
    }

    public void setEsRespuesta(Boolean esRespuesta) {
        this.esRespuesta = esRespuesta;
    }

    public Boolean getAdjuntos() {
        return adjuntos;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public void setAdjuntos(Boolean adjuntos) {
        this.adjuntos = adjuntos;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

}
