/*
 * Maps smt_formato_pantalla, a link row that pairs one Formato with one Pantalla through two
 * foreign keys. Each pairing gets its own generated id instead of a composite key, so the mapping
 * does not stop the same pair from being stored twice.
 */
package com.drarenor.seaged.entities.configuraciones;

import com.drarenor.seaged.entities.catalogos.Formato;
import com.drarenor.seaged.entities.catalogos.Pantalla;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Format (template) available on a screen.
 */
@Entity
@Table(name = "smt_formato_pantalla")
public class FormatoPantalla implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With IDENTITY the database assigns the id on insert, so it is null on a new, unsaved entity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_formato_pantalla")
    private Long id;

    /**
     * Both references are many-to-one and eager by JPA default, so loading a row also loads its
     * Formato and its Pantalla.
     */
    @ManyToOne
    @JoinColumn(name = "id_formato")
    private Formato formato;

    @ManyToOne
    @JoinColumn(name = "id_pantalla")
    private Pantalla pantalla;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Formato getFormato() {
        return formato;
    }

    public void setFormato(Formato formato) {
        this.formato = formato;
    }

    public Pantalla getPantalla() {
        return pantalla;
    }

    public void setPantalla(Pantalla pantalla) {
        this.pantalla = pantalla;
    }
}
