/*
 * Holds three raw Long ids, for the accused party, the offended party and the offence, under a
 * generated Integer key, with none of them mapped as an association. DelitoClasificacion points
 * back at this row by its key, which is only known once this row has been inserted.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Record tying an accused and an offended party (personalidades) to an offence. Table
 * dbGartalin.DocumentoPersonalidadPenalDelito.
 */
@Entity
@Table(name = "DocumentoPersonalidadPenalDelito")
public class DocumentoPersonalidadPenalDelito extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * This key is an Integer while the three ids it groups are Longs; it stays null until the
     * identity column fills it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DocumentoPersonalidadPenalDelitoID")
    private Integer documentoPersonalidadPenalDelitoID;

    /**
     * The two party ids are separate columns, so nothing here forces them to differ or to belong
     * to the same DocumentoPersonalidad.
     */
    @Column(name = "InculpadoPersonalidadID")
    private Long inculpadoPersonalidadId;

    @Column(name = "OfendidoPersonalidadID")
    private Long ofendidoPersonalidadId;

    @Column(name = "DelitoID")
    private Long delitoId;

    public Integer getDocumentoPersonalidadPenalDelitoID() {
        return documentoPersonalidadPenalDelitoID;
    }

    public void setDocumentoPersonalidadPenalDelitoID(Integer documentoPersonalidadPenalDelitoID) {
        this.documentoPersonalidadPenalDelitoID = documentoPersonalidadPenalDelitoID;
    }

    public Long getInculpadoPersonalidadId() {
        return inculpadoPersonalidadId;
    }

    public void setInculpadoPersonalidadId(Long inculpadoPersonalidadId) {
        this.inculpadoPersonalidadId = inculpadoPersonalidadId;
    }

    public Long getOfendidoPersonalidadId() {
        return ofendidoPersonalidadId;
    }

    public void setOfendidoPersonalidadId(Long ofendidoPersonalidadId) {
        this.ofendidoPersonalidadId = ofendidoPersonalidadId;
    }

    public Long getDelitoId() {
        return delitoId;
    }

    public void setDelitoId(Long delitoId) {
        this.delitoId = delitoId;
    }
}
