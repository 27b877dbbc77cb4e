/*
 * Describes one hearing room with an id, a room number, a description and an active flag.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a hearing room.
 */
public class SalaAudienciaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an unset room id reads as 0, not null; callers cannot tell "not set"
     * from a real id of 0.
     */
    private int idSala;
    /**
     * The room number is an Integer, unlike the id, so it can be null when unknown.
     */
    private Integer numeroSala;
    private String descripcion;
    private Boolean activo;

    public SalaAudienciaDTO() {
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public Integer getNumeroSala() {
        return numeroSala;
    }

    public void setNumeroSala(Integer numeroSala) {
        this.numeroSala = numeroSala;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
