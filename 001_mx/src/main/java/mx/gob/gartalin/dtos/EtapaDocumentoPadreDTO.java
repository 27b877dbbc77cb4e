/*
 * Records that a parent document entered a stage at a given moment. It holds the parent and the
 * stage as Integer identifiers and the registration time as a java.util.Date.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Transfer object of EtapasDocumentoPadre.
 */
public class EtapaDocumentoPadreDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The field and its accessors use the plural Etapas, unlike the class name, so anything
     * binding by property name needs etapasDocumentoPadreID.
     */
    private Integer etapasDocumentoPadreID;
    private Integer documentoPadreId;
    private Integer etapaId;
    /**
     * The Date reference is stored and returned as is, so changing the object the getter returns
     * also changes this DTO.
     */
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
