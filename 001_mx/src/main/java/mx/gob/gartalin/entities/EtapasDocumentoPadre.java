/*
 * Records that a stage was registered for a parent document at a given moment. Both links are
 * plain Integer columns rather than JPA associations, so loading a row fetches no DocumentoPadre
 * or stage object, and callers resolve the ids themselves.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A procedural stage registered for a parent document. Table dbGartalin.EtapasDocumentoPadre.
 */
@Entity
@Table(name = "EtapasDocumentoPadre")
public class EtapasDocumentoPadre extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EtapasDocumentoPadreID")
    private Integer etapasDocumentoPadreID;

    /**
     * Raw foreign-key value: setting it writes the column directly, with no associated entity to
     * keep in step.
     */
    @Column(name = "DocumentoPadreID")
    private Integer documentoPadreId;

    @Column(name = "EtapaID")
    private Integer etapaId;

    /**
     * TIMESTAMP keeps both the date and the time of day, so stages registered on the same day can
     * still be told apart by moment.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaHoraRegistroEtapa")
    private Date fechaHoraRegistroEtapa;

    public Integer getEtapasDocumentoPadreID() {
        return etapasDocumentoPadreID;
    }

    public void setEtapasDocumentoPadreID(Integer etapasDocumentoPadreID) {
        this.etapasDocumentoPadreID = etapasDocumentoPadreID;
    }

    public Integer getDocumentoPadreId() {
        return documentoPadreId;
    }

    public void setDocumentoPadreId(Integer documentoPadreId) {
        this.documentoPadreId = documentoPadreId;
    }

    public Integer getEtapaId() {
        return etapaId;
    }

    public void setEtapaId(Integer etapaId) {
        this.etapaId = etapaId;
    }

    public Date getFechaHoraRegistroEtapa() {
        return fechaHoraRegistroEtapa;
    }

    public void setFechaHoraRegistroEtapa(Date fechaHoraRegistroEtapa) {
        this.fechaHoraRegistroEtapa = fechaHoraRegistroEtapa;
    }
}
