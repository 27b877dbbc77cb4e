/*
 * Adds court-specific place data to the shared place entity through a second table. Its
 * id_lugar_expediente column holds the same key as the parent row, so one place is read and
 * written as a pair of joined rows. The two catalogue links and the two plain columns live only in
 * this table and are reached through plain getters and setters.
 */
package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.LugarExpediente;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A place of the court's expedient: the shared place record extended with its own table
 * tdt_lugar_expediente_stj (same id): residence type, cohabitation, whether the address is
 * reserved and the interoperability id.
 */
@Entity
@Table(name = "tdt_lugar_expediente_stj")
@PrimaryKeyJoinColumn(name = "id_lugar_expediente")
public class LugarExpedienteStj extends LugarExpediente {

    private static final long serialVersionUID = 1L;

    /**
     * Residence type is a catalogue value; as a many-to-one with default fetching, it is loaded
     * together with the place.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_residencia_stj")
    private CatalogoValor tipoResidenciaStj;

    @ManyToOne
    @JoinColumn(name = "id_convivencia")
    private CatalogoValor convivencia;

    /**
     * Boolean wrapper, so null stays distinct from false when the flag was never set.
     */
    @Column(name = "domicilio_reservado")
    private Boolean domicilioReservado;

    @Column(name = "id_interoper")
    private String idInteroper;

    public CatalogoValor getTipoResidenciaStj() {
        return tipoResidenciaStj;
    }

    public void setTipoResidenciaStj(CatalogoValor tipoResidenciaStj) {
        this.tipoResidenciaStj = tipoResidenciaStj;
    }

    public CatalogoValor getConvivencia() {
        return convivencia;
    }

    public void setConvivencia(CatalogoValor convivencia) {
        this.convivencia = convivencia;
    }

    public Boolean getDomicilioReservado() {
        return domicilioReservado;
    }

    public void setDomicilioReservado(Boolean domicilioReservado) {
        this.domicilioReservado = domicilioReservado;
    }

    public String getIdInteroper() {
        return idInteroper;
    }

    public void setIdInteroper(String idInteroper) {
        this.idInteroper = idInteroper;
    }
}
