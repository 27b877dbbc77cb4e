package com.drarenor.seaged.services.updates;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Moves the procedural status of the relations and the register book forward after a diligencia is
 * saved.
 */
public interface ManejarCambioEstatusProcesoService {

    /**
     * Receives the saved diligencia as a BaseDTO; the implementation decides its concrete type.
     */
    void procesar(BaseDTO baseDTO);
}
