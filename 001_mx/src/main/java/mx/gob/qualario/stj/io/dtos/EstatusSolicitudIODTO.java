/*
 * Records a reception status and a sending status, both free text, for one interoperability
 * request identified by a string id, together with a numeric id and an active flag.
 */
package mx.gob.qualario.stj.io.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Reception and sending status of an interoperability request.
 */
public class EstatusSolicitudIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String idSolicitudIo;
    private String estatusRecepcion;
    private String estatusEnvio;
    /**
     * Boolean wrapper, so it has three states: true, false, and null when never set; unboxing null
     * throws NullPointerException.
     */
    private Boolean activo;

    public EstatusSolicitudIODTO() {
    }

    /**
     * Convenience constructor that sets the request id and both statuses; id and activo stay null,
     * so a caller that needs them must set them afterwards.
     */
    public EstatusSolicitudIODTO(String idSolicitudIo, String estatusRecepcion, String estatusEnvio) {
        this.idSolicitudIo = idSolicitudIo;
        this.estatusRecepcion = estatusRecepcion;
        this.estatusEnvio = estatusEnvio;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdSolicitudIo() {
        return idSolicitudIo;
    }

    public void setIdSolicitudIo(String idSolicitudIo) {
        this.idSolicitudIo = idSolicitudIo;
    }

    public String getEstatusRecepcion() {
        return estatusRecepcion;
    }

    public void setEstatusRecepcion(String estatusRecepcion) {
        this.estatusRecepcion = estatusRecepcion;
    }

    public String getEstatusEnvio() {
        return estatusEnvio;
    }

    public void setEstatusEnvio(String estatusEnvio) {
        this.estatusEnvio = estatusEnvio;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
