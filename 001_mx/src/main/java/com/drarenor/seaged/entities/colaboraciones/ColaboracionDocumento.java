/*
 * JPA entity for table sdt_colaboracion_documento: a Documento attached to a Colaboracion, stored
 * as a joined subclass whose row shares its id with the base document row.
 */
package com.drarenor.seaged.entities.colaboraciones;

import com.drarenor.seaged.entities.bases.Documento;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Document shared within a collaboration.
 */
@Entity
@Table(name = "sdt_colaboracion_documento")
@PrimaryKeyJoinColumn(name = "id_documento")
public class ColaboracionDocumento extends Documento {

    private static final long serialVersionUID = 1L;

    /**
     * Lazy many-to-one: the collaboration is fetched only when first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_colaboracion")
    private Colaboracion colaboracion;

    public Colaboracion getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(Colaboracion colaboracion) {
        this.colaboracion = colaboracion;
    }
}
