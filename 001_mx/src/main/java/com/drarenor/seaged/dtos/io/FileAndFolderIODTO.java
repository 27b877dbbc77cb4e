package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Envelope of the answer to a folder or file sharing request: the message travels under data.
 */
public class FileAndFolderIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only field of the envelope. With bean-style JSON binding it travels under the
     * key data, after getData.
     */
    private MensajeCompartirCarpetaIODTO data;

    public MensajeCompartirCarpetaIODTO getData() {
        return data;
    }

    public void setData(MensajeCompartirCarpetaIODTO data) {
        this.data = data;
    }
}
