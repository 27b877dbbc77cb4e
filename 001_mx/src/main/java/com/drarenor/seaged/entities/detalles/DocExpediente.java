/*
 * Maps sdt_doc_expediente as a subclass table of Documento, where id_documento is both its primary
 * key and the join to the parent Documento row, and its single added column, id_expediente, links
 * the document to one Expediente, which is loaded eagerly by default.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.bases.Documento;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Document attached directly to an expediente.
 */
@Entity
@Table(name = "sdt_doc_expediente")
@PrimaryKeyJoinColumn(name = "id_documento")
public class DocExpediente extends Documento {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }
}
