package com.drarenor.seaged.entities.bases;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a diligencia value: the diligencia, the screen attribute the value belongs to, and the
 * record number, which tells apart the rows of an attribute captured more than once (a table on
 * the screen); a single value has record 0.
 */
@Embeddable
public class DiligenciaValorPk implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "id_diligencia")
    private Long idDiligencia;

    @Column(name = "id_pantalla_atributo")
    private String idPantallaAtributo;

    /**
     * Defaults to 0, so a key built with the no-argument constructor names the single-value
     * record. The three-argument constructor overwrites it, even with null.
     */
    @Column(name = "registro")
    private Integer registro = 0;

    public DiligenciaValorPk() {
    }

    public DiligenciaValorPk(Long idDiligencia, String idPantallaAtributo, Integer registro) {
        this.idDiligencia = idDiligencia;
        this.idPantallaAtributo = idPantallaAtributo;
        this.registro = registro;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public String getIdPantallaAtributo() {
        return idPantallaAtributo;
    }

    public void setIdPantallaAtributo(String idPantallaAtributo) {
        this.idPantallaAtributo = idPantallaAtributo;
    }

    public Integer getRegistro() {
        return registro;
    }

    public void setRegistro(Integer registro) {
        this.registro = registro;
    }

    /**
     * A null registro does not equal 0, so a key built with null and one built with 0 name
     * different rows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiligenciaValorPk)) {
            return false;
        }
        DiligenciaValorPk that = (DiligenciaValorPk) o;
        return Objects.equals(idDiligencia, that.idDiligencia)
                && Objects.equals(idPantallaAtributo, that.idPantallaAtributo)
                && Objects.equals(registro, that.registro);
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(idDiligencia, idPantallaAtributo, registro);
    }
}
