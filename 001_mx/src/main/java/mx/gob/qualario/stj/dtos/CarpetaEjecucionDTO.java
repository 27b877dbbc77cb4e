/*
 * Carries an execution carpeta between layers as a plain bean: an id, an internal folio and the
 * relation it belongs to, each set and read through its own accessor with no checks.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

/**
 * Transfer object of an execution carpeta opened for a relation.
 */
public class CarpetaEjecucionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String folioInterno;
    /**
     * Holds the whole relation object, not just its key, and a new instance leaves it null until
     * setRelacionExpedienteDTO is called.
     */
    private RelacionExpedienteDTO relacionExpedienteDTO;

    public CarpetaEjecucionDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public RelacionExpedienteDTO getRelacionExpedienteDTO() {
        return relacionExpedienteDTO;
    }

    public void setRelacionExpedienteDTO(RelacionExpedienteDTO relacionExpedienteDTO) {
        this.relacionExpedienteDTO = relacionExpedienteDTO;
    }
}
