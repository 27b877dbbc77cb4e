/*
 * Maps one crime id of the court's catalogue to a crime id kept in idDelitoGartalin. The court id
 * is the primary key, so each court crime has at most one row and therefore one counterpart. Both
 * ids are set by the caller, because nothing generates them.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Equivalence between a crime of the court's catalogue and the crime id used by the publication
 * system.
 */
@Entity
@Table(name = "tdt_delito_gartalin_stj")
public class DelitoGartalinStj extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_delito_stj")
    private Long idDelitoStj;

    @Column(name = "id_delito_gartalin")
    private Long idDelitoGartalin;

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
