/*
 * JPA entity for table sdt_consecutivo that records a reserved sequence number, the expediente
 * that took it and when. Its identity is entirely the embedded ConsecutivoPk, so rows with the
 * same number, period and classifier are one entity.
 */
package com.drarenor.seaged.entities.bases;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Reserved sequence number of a folio, keyed by number, period and classifier, with the expediente
 * that used it.
 */
@Entity
@Table(name = "sdt_consecutivo")
public class Consecutivo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key with no generation strategy, so a caller must fill it before persisting.
     */
    @EmbeddedId
    private ConsecutivoPk id;

    /**
     * Kept as a plain id value rather than a mapped relation, so loading a Consecutivo never
     * fetches an expediente.
     */
    @Column(name = "id_expediente")
    private Long idExpediente;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    public ConsecutivoPk getId() {
        return id;
    }

    public void setId(ConsecutivoPk id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
