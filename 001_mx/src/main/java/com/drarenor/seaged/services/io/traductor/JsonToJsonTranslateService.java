package com.drarenor.seaged.services.io.traductor;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.TraductorDTO;

/**
 * Turns one JSON document into another after a template.
 */
public interface JsonToJsonTranslateService {

    /**
     * Applies the template held in the translator's target to its source and leaves the resulting
     * JSON text in target.
     */
    void translate(TraductorDTO traductor) throws GlobalException;
}
