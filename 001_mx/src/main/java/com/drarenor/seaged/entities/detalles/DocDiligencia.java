/*
 * Maps sdt_doc_diligencia as a subclass table of Documento, whose id_documento column is both its
 * primary key and the join to the parent Documento row; its one extra column, id_diligencia, ties
 * the document to one Diligencia, which is fetched eagerly by default.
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
 * Document attached to a diligencia.
 */
@Entity
@Table(name = "sdt_doc_diligencia")
@PrimaryKeyJoinColumn(name = "id_documento")
public class DocDiligencia extends Documento {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "id_diligencia")
    private Diligencia diligencia;

    public Diligencia getDiligencia() {
        return diligencia;
    }

    public void setDiligencia(Diligencia diligencia) {
        this.diligencia = diligencia;
    }
}
