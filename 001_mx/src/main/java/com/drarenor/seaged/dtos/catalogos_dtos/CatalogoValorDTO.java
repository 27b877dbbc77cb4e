package com.drarenor.seaged.dtos.catalogos_dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a catalogue value (an entry of one of the generic catalogues: sexo,
 * tipo de relación, tipo de audiencia...), with its display name and its coded value.
 */
public class CatalogoValorDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String nombre;
    /**
     * The coded value is text, so compare it with equals, not as a number.
     */
    private String valor;
    private Boolean activo;

    public CatalogoValorDTO() {
    }

    /**
     * Sets only the id and leaves nombre, valor and activo null, which is enough to reference an
     * entry by its id.
     */
    public CatalogoValorDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
