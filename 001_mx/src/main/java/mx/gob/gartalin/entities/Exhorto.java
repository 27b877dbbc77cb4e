/*
 * Ties an Exhorto row to its DocumentoPadre through a real many-to-one association, so loading an
 * Exhorto gives the parent object rather than a bare id.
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
 * Letter rogatory (exhorto) folder over a parent document. Table dbGartalin.Exhorto.
 */
@Entity
@Table(name = "Exhorto")
public class Exhorto extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ExhortoID")
    private Long exhortoID;

    /**
     * Several exhortos may share one parent. The DocumentoPadreID column holds the parent's key,
     * and under JPA defaults a many-to-one is fetched eagerly. A null value leaves the column
     * null.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoPadreID")
    private DocumentoPadre documentoPadre;

    public Long getExhortoID() {
        return exhortoID;
    }

    public void setExhortoID(Long exhortoID) {
        this.exhortoID = exhortoID;
    }

    public DocumentoPadre getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadre documentoPadre) {
        this.documentoPadre = documentoPadre;
    }
}
