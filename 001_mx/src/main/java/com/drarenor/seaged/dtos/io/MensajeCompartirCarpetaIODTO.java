/*
 * Holds a sharing message as mutable fields with no logic. The origin, the destination and the
 * message type are bare numeric ids with no catalog objects beside them.
 */
package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

import java.util.List;
import java.util.Map;

/**
 * Interoperability message that shares folders or files of a case: the lists go in mensaje.
 */
public class MensajeCompartirCarpetaIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long idOrigen;
    private Long idDestino;
    private Long idTipoMensaje;
    /**
     * Values are List<?>, so this class does not fix the element type of any list and readers must
     * cast or convert each one. The getter returns this same map, not a copy.
     */
    private Map<String, List<?>> mensaje;

    public Long getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(Long idOrigen) {
        this.idOrigen = idOrigen;
    }

    public Long getIdDestino() {
        return idDestino;
    }

    public void setIdDestino(Long idDestino) {
        this.idDestino = idDestino;
    }

    public Long getIdTipoMensaje() {
        return idTipoMensaje;
    }

    public void setIdTipoMensaje(Long idTipoMensaje) {
        this.idTipoMensaje = idTipoMensaje;
    }

    public Map<String, List<?>> getMensaje() {
        return mensaje;
    }

    public void setMensaje(Map<String, List<?>> mensaje) {
        this.mensaje = mensaje;
    }
}
