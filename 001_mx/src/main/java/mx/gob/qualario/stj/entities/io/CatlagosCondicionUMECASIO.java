package mx.gob.qualario.stj.entities.io;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Equivalence between a condition of the court's catalogue (its catalogue value id) and the
 * condition id used by the precautionary-measures agency (UMECAS) in the interoperability
 * messages.
 */
@Entity
@Table(name = "tdt_catalogo_condicion_umecas_io")
public class CatlagosCondicionUMECASIO extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The court's catalogue value is the primary key, so each court condition maps to at most one
     * agency id, while several court values may share one agency value.
     */
    @Id
    @Column(name = "stj_valor")
    private Long stjValor;

    @Column(name = "umecas_valor")
    private Long umecasValor;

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
