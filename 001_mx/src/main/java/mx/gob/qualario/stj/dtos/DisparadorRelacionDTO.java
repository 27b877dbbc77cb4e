/*
 * Describes a trigger through String ids and text fields plus a nested status object, each stored
 * and returned as given by its accessors with no validation.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a colaboración trigger: the status it fires on, its type and flow.
 */
public class DisparadorRelacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * A String id, unlike the Long id fields of DelitoReclasificadoDTO and DocumentoStjDTO.
     */
    private String id;
    private String tipoDisparador;
    private String flujo;
    /**
     * Kept apart from colaboracionEstatus: setting the id does not fill or change the nested
     * object, nor the reverse, so the two can disagree unless the caller sets both.
     */
    private String idColaboracionEstatus;
    private ColaboracionRelacionEstatusDTO colaboracionEstatus;
    /**
     * Boolean wrapper; null means the flag was never set, not false.
     */
    private Boolean activo;

    public DisparadorRelacionDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipoDisparador() {
        return tipoDisparador;
    }

    public void setTipoDisparador(String tipoDisparador) {
        this.tipoDisparador = tipoDisparador;
    }

    public String getFlujo() {
        return flujo;
    }

    public void setFlujo(String flujo) {
        this.flujo = flujo;
    }

    public String getIdColaboracionEstatus() {
        return idColaboracionEstatus;
    }

    public void setIdColaboracionEstatus(String idColaboracionEstatus) {
        this.idColaboracionEstatus = idColaboracionEstatus;
    }

    public ColaboracionRelacionEstatusDTO getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatusDTO colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
