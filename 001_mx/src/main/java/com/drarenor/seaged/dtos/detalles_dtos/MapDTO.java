package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Map;

/**
 * Transfer object that carries free-form data as a map of names to values, such as the captured
 * fields of a diligencia keyed by screen attribute.
 */
public class MapDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Values are Object, so readers must cast them and check their type; null data and an empty
     * map are distinct.
     */
    private Map<String, Object> data;

    public MapDTO() {
    }

    /**
     * Keeps the given map itself, not a copy, so later changes to it show here.
     */
    public MapDTO(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
