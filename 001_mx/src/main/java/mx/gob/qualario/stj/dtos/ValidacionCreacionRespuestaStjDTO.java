package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Answer to the check of whether a diligencia may be created, with the reason when it may not.
 */
public class ValidacionCreacionRespuestaStjDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it stays null when the no-argument constructor is used and nothing sets it;
     * unboxing it unchecked can throw.
     */
    private Boolean respuesta;
    private String mensajeRespuesta;

    public ValidacionCreacionRespuestaStjDTO() {
    }

    /**
     * Sets only the answer; the message stays null.
     */
    public ValidacionCreacionRespuestaStjDTO(Boolean respuesta) {
        this.respuesta = respuesta;
    }

    public Boolean getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(Boolean respuesta) {
        this.respuesta = respuesta;
    }

    public String getMensajeRespuesta() {
        return mensajeRespuesta;
    }

    public void setMensajeRespuesta(String mensajeRespuesta) {
        this.mensajeRespuesta = mensajeRespuesta;
    }
}
