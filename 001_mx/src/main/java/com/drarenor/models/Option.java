package com.drarenor.models;

import java.io.Serializable;

/**
 * One entry of a combo box: the label shown, the value sent back (an id of type T) and whether
 * the entry is active.
 */
public class Option<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    /**
     * T is the type of the id of whatever the combo box lists.
     */
    private T value;
    /**
     * Boxed, so it may be null when no state is recorded.
     */
    private Boolean active;

    public Option() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
