/*
 * Join row between a parent document and an oral judge, kept as two plain Integer id columns under
 * its own generated key. Neither side is a JPA association, so reading the row yields ids only,
 * and the caller matches JuezOralID against JuezOral.juezOralID.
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
 * Assignment of an oral-proceedings judge to a parent document. Table
 * dbGartalin.JuezOralDocumentoPadre.
 */
@Entity
@Table(name = "JuezOralDocumentoPadre")
public class JuezOralDocumentoPadre extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "JuezOralDocumentoPadreID")
    private Integer juezOralDocumentoPadreID;

    /**
     * Both link fields are nullable Integers, and nothing in this mapping prevents the same
     * document and judge pair from being stored twice.
     */
    @Column(name = "DocumentoPadreID")
    private Integer documentoPadreId;

    @Column(name = "JuezOralID")
    private Integer juezOralId;

    public Integer getJuezOralDocumentoPadreID() {
        return juezOralDocumentoPadreID;
    }

    public void setJuezOralDocumentoPadreID(Integer juezOralDocumentoPadreID) {
        this.juezOralDocumentoPadreID = juezOralDocumentoPadreID;
    }

    public Integer getDocumentoPadreId() {
        return documentoPadreId;
    }

    public void setDocumentoPadreId(Integer documentoPadreId) {
        this.documentoPadreId = documentoPadreId;
    }

    public Integer getJuezOralId() {
        return juezOralId;
    }

    public void setJuezOralId(Integer juezOralId) {
        this.juezOralId = juezOralId;
    }
}
