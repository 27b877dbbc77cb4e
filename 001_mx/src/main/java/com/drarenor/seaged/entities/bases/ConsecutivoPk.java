/*
 * Embeddable composite key of the consecutivo table. Value equality over number, period and
 * classifier lets the persistence context and hash-based collections match keys that were built
 * separately.
 */
package com.drarenor.seaged.entities.bases;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a {@link Consecutivo}: the sequence number, the period (year) it belongs to and the
 * classifier of the sequence (one per type of carpeta and judicial district).
 */
@Embeddable
public class ConsecutivoPk implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "consecutivo")
    private Integer consecutivo;

    @Column(name = "periodo")
    private String periodo;

    @Column(name = "clasificador")
    private String clasificador;

    /**
     * No-argument constructor that JPA needs to instantiate the embeddable when it reads rows.
     */
    public ConsecutivoPk() {
    }

    /**
     * Convenience constructor filling all three key parts at once, for building a key to look up
     * or persist.
     */
    public ConsecutivoPk(Integer consecutivo, String periodo, String clasificador) {
        this.consecutivo = consecutivo;
        this.periodo = periodo;
        this.clasificador = clasificador;
    }

    public Integer getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(Integer consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getClasificador() {
        return clasificador;
    }

    public void setClasificador(String clasificador) {
        this.clasificador = clasificador;
    }

    /**
     * Compares all three fields with Objects.equals, so two null fields count as equal; the
     * instanceof test also makes a null argument return false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsecutivoPk)) {
            return false;
        }
        ConsecutivoPk that = (ConsecutivoPk) o;
        return Objects.equals(consecutivo, that.consecutivo)
                && Objects.equals(periodo, that.periodo)
                && Objects.equals(clasificador, that.clasificador);
    }

    /**
     * Hashes the same three fields that equals compares, so equal keys always share a hash; a key
     * built twice from number 5, period p and classifier c gives the same value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(consecutivo, periodo, clasificador);
    }
}
