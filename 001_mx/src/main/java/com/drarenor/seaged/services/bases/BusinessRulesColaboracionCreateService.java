package com.drarenor.seaged.services.bases;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.colaboraciones_dtos.ColaboracionDTO;

/**
 * Business rules that a collaboration must meet before it is created; each implementation applies
 * the rules of its court.
 */
public interface BusinessRulesColaboracionCreateService {

    /**
     * Throws TransaccionalException when the DTO breaks a rule of the court, before anything is
     * created.
     */
    void applyRules(ColaboracionDTO colaboracionDTO) throws TransaccionalException;
}
