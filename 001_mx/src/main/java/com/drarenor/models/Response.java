package com.drarenor.models;

import com.drarenor.enumerations.SuccessResponseEnum;

import java.io.Serializable;

/**
 * Body of every answer: a code and a message (from a SuccessResponseEnum on success, from the
 * exception on error), the data, and the id of the request it answers ("NA" when there is none).
 */
public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigo;
    private String mensaje;
    private T data;
    private String id;

    public Response() {
    }

    /**
     * Success answer; id may be any value identifying the request (kept as its text).
     */
    public Response(SuccessResponseEnum success, T data, Object id) {
        this.codigo = success.getCodigo();
        this.mensaje = success.getMensaje();
        this.data = data;
        // Kept as text so that any id type fits: 15L becomes "15", and a null id stays null.
        this.id = id == null ? null : String.valueOf(id);
    }

    /**
     * Error answer with its code, message and the data that go with it (may be null).
     */
    public Response(String codigo, String mensaje, T data) {
        this.codigo = codigo;
        this.mensaje = mensaje;
        this.data = data;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
