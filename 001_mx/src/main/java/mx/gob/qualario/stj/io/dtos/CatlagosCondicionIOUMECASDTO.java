package mx.gob.qualario.stj.io.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Pair of equivalent catalogue values: the STJ value and the one UEMCSA uses.
 */
public class CatlagosCondicionIOUMECASDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * One row of the mapping, e.g. (3, 7) means STJ value 3 corresponds to UEMCSA value 7; either
     * side may be null.
     */
    private Long stjValor;
    private Long umecasValor;

    public CatlagosCondicionIOUMECASDTO() {
    }

    public Long getStjValor() {
        return stjValor;
    }

    public void setStjValor(Long stjValor) {
        this.stjValor = stjValor;
    }

    public Long getUmecasValor() {
        return umecasValor;
    }

    public void setUmecasValor(Long umecasValor) {
        this.umecasValor = umecasValor;
    }
}
