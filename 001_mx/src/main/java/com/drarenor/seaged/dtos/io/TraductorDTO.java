package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a translation between another institution's data and this system's: source
 * holds the JSON to translate and target the translated result.
 */
public class TraductorDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * source is raw JSON text, while target is an untyped Object, so readers must check the type
     * of target before using it.
     */
    private String source;
    private Object target;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }
}
