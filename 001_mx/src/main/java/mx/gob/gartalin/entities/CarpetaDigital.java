/*
 * Has the same shape as CarpetaAdministrativa but is mapped to its own table: a generated key, a
 * NUC string and a many-to-one DocumentoPadre link.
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
 * Digital folder, identified by its NUC, over a parent document. Table dbGartalin.CarpetaDigital.
 */
@Entity
@Table(name = "CarpetaDigital")
public class CarpetaDigital extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The database generates this key on insert, so it is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "CarpetaDigitalID")
    private Long carpetaDigitalID;

    @Column(name = "Nuc")
    private String nuc;

    /**
     * This link is eagerly fetched by JPA default, so reading a folder pulls its DocumentoPadre
     * and, through it, the further many-to-one links. With no cascade, the parent has to be
     * persisted first.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoPadreID")
    private DocumentoPadre documentoPadre;

    public Long getCarpetaDigitalID() {
        return carpetaDigitalID;
    }

    public void setCarpetaDigitalID(Long carpetaDigitalID) {
        this.carpetaDigitalID = carpetaDigitalID;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public DocumentoPadre getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadre documentoPadre) {
        this.documentoPadre = documentoPadre;
    }
}
