/*
 * JPA entity for table sct_catalogo_valor: one entry of a catalogue, with a display name, a value
 * and an activity flag. Entries of the same catalogue share idCatalogo, which is a string code and
 * not a relation, so grouping works by comparing that text.
 */
package com.drarenor.seaged.entities.catalogos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Value of a catalogue (status, relation type, sex, ...), grouped by its catalogue id.
 */
@Entity
@Table(name = "sct_catalogo_valor")
public class CatalogoValor implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_catalogo_valor")
    private Long id;

    /**
     * Catalogue code held as plain text, not a mapped entity; no join is made and nothing checks
     * that the code exists.
     */
    @Column(name = "id_catalogo")
    private String idCatalogo;

    /**
     * Name and valor are separate columns, so an entry can show one text and store another.
     */
    @Column(name = "nombre")
    private String nombre;

    @Column(name = "valor")
    private String valor;

    /**
     * Nullable flag, returned as is.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdCatalogo() {
        return idCatalogo;
    }

    public void setIdCatalogo(String idCatalogo) {
        this.idCatalogo = idCatalogo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
