/*
 * Holds a mapping pair as two nullable Long fields behind plain getters and setters, with no check
 * that either id is set or that the pair belongs together.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Pair of equivalent delito ids: the STJ catalogue id and the GARTALIN one.
 */
public class DelitoGartalinStjDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing in this class ties this id to idDelitoGartalin, so each side is
     * filled on its own.
     */
    private Long idDelitoStj;
    private Long idDelitoGartalin;

    public DelitoGartalinStjDTO() {
    }

    public Long getIdDelitoStj() {
        return idDelitoStj;
    }

    public void setIdDelitoStj(Long idDelitoStj) {
        this.idDelitoStj = idDelitoStj;
    }

    public Long getIdDelitoGartalin() {
        return idDelitoGartalin;
    }

    public void setIdDelitoGartalin(Long idDelitoGartalin) {
        this.idDelitoGartalin = idDelitoGartalin;
    }
}
