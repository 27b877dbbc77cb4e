/*
 * Holds one four-value result row, filled through its four-argument constructor and exposed
 * through plain accessors. It carries no JPA mapping, so JPA never persists it.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the initial-hearing queries of AgendaRepository (built with a constructor expression,
 * not a table): the diligence, the hearing type name and its scheduled date and time.
 */
public class AgendaInicial implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idDiligencia;

    private String nombreAudiencia;

    private Date fechaProgramada;

    private String horaProgramada;

    /**
     * Lets tools that create the object empty and then call the setters build it; every field
     * starts null.
     */
    public AgendaInicial() {
    }

    /**
     * A JPQL constructor expression matches this signature by position and type, so the select
     * list must give the id, hearing name, date and hour in this order. Swapping the two String
     * arguments would still run and silently exchange the name and the hour.
     */
    public AgendaInicial(Long idDiligencia, String nombreAudiencia, Date fechaProgramada,
            String horaProgramada) {
        this.idDiligencia = idDiligencia;
        this.nombreAudiencia = nombreAudiencia;
        this.fechaProgramada = fechaProgramada;
        this.horaProgramada = horaProgramada;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public String getNombreAudiencia() {
        return nombreAudiencia;
    }

    public void setNombreAudiencia(String nombreAudiencia) {
        this.nombreAudiencia = nombreAudiencia;
    }

    public Date getFechaProgramada() {
        return fechaProgramada;
    }

    public void setFechaProgramada(Date fechaProgramada) {
        this.fechaProgramada = fechaProgramada;
    }

    public String getHoraProgramada() {
        return horaProgramada;
    }

    public void setHoraProgramada(String horaProgramada) {
        this.horaProgramada = horaProgramada;
    }
}
