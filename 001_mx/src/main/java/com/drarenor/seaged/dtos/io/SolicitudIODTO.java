package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Envelope of an interoperability request: the message travels under data.
 */
public class SolicitudIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only field of the envelope. With bean-style JSON binding the message is read
     * from the key data.
     */
    private MensajeIODTO data;

    public MensajeIODTO getData() {
        return data;
    }

    public void setData(MensajeIODTO data) {
        this.data = data;
    }
}
