/*
 * Carries one appeal entry of the execution libro de gobierno on top of BaseDTO's fields: the act
 * appealed, three Date milestones (reception, remission to appeal, resolution) and the resolution
 * outcome. The outcome is held twice, as a catalogue id and as its text value, and the class does
 * not keep the two in step. The class has no id field of its own.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Transfer object of an appeal recorded in the execution libro de gobierno.
 */
public class ApelacionLibroGobiernoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private String acto;
    /**
     * Each of the three dates may be null, and no order among them is checked here.
     */
    private Date fechaRecepcion;
    private Date fechaRemisionApelacion;
    private Date fechaResolucion;
    /**
     * This id is filled independently of sentidoResolucionValor, so a caller that sets only the id
     * gets null text back.
     */
    private Long idSentidoResolucion;
    private String sentidoResolucionValor;
    private Boolean activo;

    public ApelacionLibroGobiernoDTO() {
    }

    public String getActo() {
        return acto;
    }

    public void setActo(String acto) {
        this.acto = acto;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public Date getFechaRemisionApelacion() {
        return fechaRemisionApelacion;
    }

    public void setFechaRemisionApelacion(Date fechaRemisionApelacion) {
        this.fechaRemisionApelacion = fechaRemisionApelacion;
    }

    public Date getFechaResolucion() {
        return fechaResolucion;
    }

    public void setFechaResolucion(Date fechaResolucion) {
        this.fechaResolucion = fechaResolucion;
    }

    public Long getIdSentidoResolucion() {
        return idSentidoResolucion;
    }

    public void setIdSentidoResolucion(Long idSentidoResolucion) {
        this.idSentidoResolucion = idSentidoResolucion;
    }

    public String getSentidoResolucionValor() {
        return sentidoResolucionValor;
    }

    public void setSentidoResolucionValor(String sentidoResolucionValor) {
        this.sentidoResolucionValor = sentidoResolucionValor;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
