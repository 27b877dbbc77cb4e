package mx.gob.qualario.stj.io.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Body of the legal aid institution's answer to an adviser request; only the adviser it assigns
 * is read from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MensajeIOAsesorDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the answer has no "asesor" object; every other field of the answer is skipped.
     */
    private AsesorIODTO asesor;

    public MensajeIOAsesorDTO() {
    }

    public AsesorIODTO getAsesor() {
        return asesor;
    }

    public void setAsesor(AsesorIODTO asesor) {
        this.asesor = asesor;
    }
}
