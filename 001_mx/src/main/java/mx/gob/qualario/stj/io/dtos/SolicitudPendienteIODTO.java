/*
 * One row of the pending requests list, flattened across several records. It holds the request id,
 * text and operator, the creation date and screen, the diligencia and expediente ids, four folios,
 * the relation and its parent relation, the accused and victim ids, and the trial and execution
 * colaboración ids. Every field is a nullable wrapper, String or Date with no checks, so a row
 * lacking some of this data simply leaves those fields null.
 */
package mx.gob.qualario.stj.io.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Row of the pending interoperability requests list: the request, its diligencia, carpeta folios,
 * relation and the trial or execution colaboración it reached.
 */
public class SolicitudPendienteIODTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The request id is a String, matching idSolicitudIo in EstatusSolicitudIODTO, whereas every
     * other id in this row is a Long.
     */
    private String idSolicitud;
    private String solicitud;
    private String operador;
    /**
     * Mutable Date passed through by reference in both getter and setter, so outside changes to it
     * show up in this row.
     */
    private Date fechaCreacionSolicitud;
    /**
     * Free text with no fixed set of values checked here.
     */
    private String pantalla;
    private Long idDiligencia;
    private Long idExpediente;
    /**
     * Four folio strings sit side by side with no single folio field, so a caller that shows one
     * must choose which to use and handle any of them being null.
     */
    private String folioInterno;
    private String folioExterno;
    private String folioJO;
    private String folioEjecucion;
    /**
     * idRelacion and idRelacionPadre are separate nullable ids; nothing in this class links them
     * or checks that they differ.
     */
    private Long idRelacion;
    private Long idRelacionPadre;
    /**
     * Accused and victim ids are independent nullable Longs, and a row may carry either, both or
     * neither.
     */
    private Long idImputado;
    private Long idVictima;
    /**
     * Trial and execution colaboración ids are separate fields; each stays null unless set, so a
     * reader must check both.
     */
    private Long idColaboracionJO;
    private Long idColaboracionEje;

    public SolicitudPendienteIODTO() {
    }

    public String getIdSolicitud() {
        return idSolicitud;
    }

    public void setIdSolicitud(String idSolicitud) {
        this.idSolicitud = idSolicitud;
    }

    public String getSolicitud() {
        return solicitud;
    }

    public void setSolicitud(String solicitud) {
        this.solicitud = solicitud;
    }

    public String getOperador() {
        return operador;
    }

    public void setOperador(String operador) {
        this.operador = operador;
    }

    public Date getFechaCreacionSolicitud() {
        return fechaCreacionSolicitud;
    }

    public void setFechaCreacionSolicitud(Date fechaCreacionSolicitud) {
        this.fechaCreacionSolicitud = fechaCreacionSolicitud;
    }

    public String getPantalla() {
        return pantalla;
    }

    public void setPantalla(String pantalla) {
        this.pantalla = pantalla;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getFolioExterno() {
        return folioExterno;
    }

    public void setFolioExterno(String folioExterno) {
        this.folioExterno = folioExterno;
    }

    public String getFolioJO() {
        return folioJO;
    }

    public void setFolioJO(String folioJO) {
        this.folioJO = folioJO;
    }

    public String getFolioEjecucion() {
        return folioEjecucion;
    }

    public void setFolioEjecucion(String folioEjecucion) {
        this.folioEjecucion = folioEjecucion;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public Long getIdRelacionPadre() {
        return idRelacionPadre;
    }

    public void setIdRelacionPadre(Long idRelacionPadre) {
        this.idRelacionPadre = idRelacionPadre;
    }

    public Long getIdImputado() {
        return idImputado;
    }

    public void setIdImputado(Long idImputado) {
        this.idImputado = idImputado;
    }

    public Long getIdVictima() {
        return idVictima;
    }

    public void setIdVictima(Long idVictima) {
        this.idVictima = idVictima;
    }

    public Long getIdColaboracionJO() {
        return idColaboracionJO;
    }

    public void setIdColaboracionJO(Long idColaboracionJO) {
        this.idColaboracionJO = idColaboracionJO;
    }

    public Long getIdColaboracionEje() {
        return idColaboracionEje;
    }

    public void setIdColaboracionEje(Long idColaboracionEje) {
        this.idColaboracionEje = idColaboracionEje;
    }
}
