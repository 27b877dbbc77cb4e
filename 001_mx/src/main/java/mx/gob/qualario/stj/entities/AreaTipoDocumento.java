/*
 * Holds an area and a document type as two many-to-one joins inside an embeddable, so it has no id
 * or table of its own: its id_area and id_tipo_documento columns live in the row of whatever
 * embeds it.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Pair of court area and folder kind for which an agreement classification applies; one row of
 * tdt_area_tipo_documento_tipo_acuerdo_clasificacion.
 */
@Embeddable
public class AreaTipoDocumento implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "id_area")
    private Area area;

    /**
     * Like area, this is fetched eagerly by default and must already be stored.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_documento")
    private TipoDocumento tipoDocumento;

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public TipoDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(TipoDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
}
