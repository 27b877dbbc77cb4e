/*
 * Maps the parent document of a folder: a year and a consecutive number stored as text, plus a
 * many-to-one link to a DocumentoPersonalidad. CarpetaAdministrativa and CarpetaDigital link to
 * it, so the chain runs from the folder to DocumentoPadre, then to DocumentoPersonalidad, then to
 * Documento.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Parent document of a folder: consecutive number and year over a DocumentoPersonalidad. Table
 * dbGartalin.DocumentoPadre.
 */
@Entity
@Table(name = "DocumentoPadre")
public class DocumentoPadre extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DocumentoPadreID")
    private Integer documentoPadreID;

    /**
     * Year and consecutive are strings, so comparing or ordering them is textual: "9" sorts after
     * "10" unless the caller pads them.
     */
    @Column(name = "Anio")
    private String anio;

    @Column(name = "Consecutivo")
    private String consecutivo;

    /**
     * With no cascade declared, the DocumentoPersonalidad must already be persisted when this row
     * is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoPersonalidadID")
    private DocumentoPersonalidad documentoPersonalidad;

    public Integer getDocumentoPadreID() {
        return documentoPadreID;
    }

    public void setDocumentoPadreID(Integer documentoPadreID) {
        this.documentoPadreID = documentoPadreID;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public DocumentoPersonalidad getDocumentoPersonalidad() {
        return documentoPersonalidad;
    }

    public void setDocumentoPersonalidad(DocumentoPersonalidad documentoPersonalidad) {
        this.documentoPersonalidad = documentoPersonalidad;
    }
}
