package com.drarenor.models;

import java.io.Serializable;

/**
 * Body of a write request: an id chosen by the client, echoed back in the Response, and the data.
 */
public class Request<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not a record id; it is only echoed in the Response so the client can pair the answer with
     * its request.
     */
    private String id;
    private T data;

    public Request() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
