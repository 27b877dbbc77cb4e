package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Usuario.
 */
public class UsuarioGartalinDTO extends BaseDTO {

    /**
     * No fields of its own; it differs from BaseDTO only in type.
     */
    private static final long serialVersionUID = 1L;

}
