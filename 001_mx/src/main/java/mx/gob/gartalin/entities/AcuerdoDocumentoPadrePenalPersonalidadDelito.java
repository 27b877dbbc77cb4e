/*
 * Maps a row linking an agreement to one offence record, with both held as Long values rather than
 * relationships. JPQL must use the class name, which differs from the mapped table name.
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
 * Link between an agreement and the accused/offended/offence record it rules on. Table
 * dbGartalin.AcuerdoDocumentoPersonalidadPenalDelito.
 */
@Entity
@Table(name = "AcuerdoDocumentoPersonalidadPenalDelito")
public class AcuerdoDocumentoPadrePenalPersonalidadDelito extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database on insert through IDENTITY.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AcuerdoDocumentoPersonalidadPenalDelitoID")
    private Long acuerdoDocumentoPersonalidadPenalDelitoID;

    /**
     * Plain AcuerdoID value of the same kind as Acuerdo.acuerdoID; no join is declared.
     */
    @Column(name = "AcuerdoID")
    private Long acuerdoId;

    /**
     * Holds an id, not an object, although the field lacks the ID suffix its column has. It is a
     * Long like DocumentoPersonalidadPenalDelitoDTO's id, so values copy across without
     * conversion, and JPQL refers to it as documentoPersonalidadPenalDelito.
     */
    @Column(name = "DocumentoPersonalidadPenalDelitoID")
    private Long documentoPersonalidadPenalDelito;

    public Long getAcuerdoDocumentoPersonalidadPenalDelitoID() {
        return acuerdoDocumentoPersonalidadPenalDelitoID;
    }

    public void setAcuerdoDocumentoPersonalidadPenalDelitoID(Long acuerdoDocumentoPersonalidadPenalDelitoID) {
        this.acuerdoDocumentoPersonalidadPenalDelitoID = acuerdoDocumentoPersonalidadPenalDelitoID;
    }

    public Long getAcuerdoId() {
        return acuerdoId;
    }

    public void setAcuerdoId(Long acuerdoId) {
        this.acuerdoId = acuerdoId;
    }

    public Long getDocumentoPersonalidadPenalDelito() {
        return documentoPersonalidadPenalDelito;
    }

    public void setDocumentoPersonalidadPenalDelito(Long documentoPersonalidadPenalDelito) {
        this.documentoPersonalidadPenalDelito = documentoPersonalidadPenalDelito;
    }
}
