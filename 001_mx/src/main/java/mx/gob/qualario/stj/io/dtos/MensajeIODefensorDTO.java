package mx.gob.qualario.stj.io.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Body of the defence institution's answer to a defender request; only the defender it assigns
 * is read from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MensajeIODefensorDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the answer has no "defensor" object; every other field of the answer is skipped.
     */
    private DefensorIODTO defensor;

    public MensajeIODefensorDTO() {
    }

    public DefensorIODTO getDefensor() {
        return defensor;
    }

    public void setDefensor(DefensorIODTO defensor) {
        this.defensor = defensor;
    }
}
