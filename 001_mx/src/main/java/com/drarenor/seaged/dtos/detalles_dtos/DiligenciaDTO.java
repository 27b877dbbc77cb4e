package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;

import enumerations.EstatusDiligencia;

import java.util.Date;

/**
 * Transfer object of a diligencia: a procedural act of a case captured with a screen (pantalla),
 * optionally tied to a relation and to a parent diligencia, with its ECM folder and, for acts that
 * came through interoperability, the id of the request (solicitud IO).
 */
public class DiligenciaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private ExpedienteDTO expediente;
    private RelacionExpedienteDTO relacionExpediente;
    private PantallaDTO pantalla;
    /**
     * A parent of the same type, so parents can chain; nothing here stops a diligencia from naming
     * itself.
     */
    private DiligenciaDTO diligenciaPadre;
    /**
     * Held as a String rather than the enum, so any stored code fits; only the constructors taking
     * a screen set it to the PENDIENTE id.
     */
    private String estatusDiligencia;
    private String pathEcm;
    private String idSolicitudIO;
    /**
     * Captured values are a free-form map, separate from the DiligenciaValorDTO objects; nothing
     * here keeps the two in step.
     */
    private MapDTO diligenciasValores;
    private Boolean activo;

    public DiligenciaDTO() {
    }

    /**
     * Unlike the other constructors, this one leaves the status, case and screen null.
     */
    public DiligenciaDTO(Long id) {
        this.id = id;
    }

    /**
     * A new diligencia of the given case, relation and screen, recorded at the given moment.
     */
    public DiligenciaDTO(ExpedienteDTO expediente, RelacionExpedienteDTO relacionExpediente, Date fecha, PantallaDTO pantalla) {
        // Delegates first so that the status and creation date are set in one place; the relation
        // is added afterwards.
        this(expediente, fecha, pantalla);
        this.relacionExpediente = relacionExpediente;
    }

    /**
     * A new diligencia of the given case and screen, recorded at the given moment (its creation date);
     * a new diligencia is pending.
     */
    public DiligenciaDTO(ExpedienteDTO expediente, Date fecha, PantallaDTO pantalla) {
        this.expediente = expediente;
        this.pantalla = pantalla;
        // The stored text is the enum's id turned to a string, not the constant's name, so readers
        // must compare against EstatusDiligencia.X.getId().toString().
        this.estatusDiligencia = EstatusDiligencia.PENDIENTE.getId().toString();
        // The creation date comes from the caller's moment rather than the clock.
        setCreated(fecha);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public PantallaDTO getPantalla() {
        return pantalla;
    }

    public void setPantalla(PantallaDTO pantalla) {
        this.pantalla = pantalla;
    }

    public DiligenciaDTO getDiligenciaPadre() {
        return diligenciaPadre;
    }

    public void setDiligenciaPadre(DiligenciaDTO diligenciaPadre) {
        this.diligenciaPadre = diligenciaPadre;
    }

    public String getEstatusDiligencia() {
        return estatusDiligencia;
    }

    public void setEstatusDiligencia(String estatusDiligencia) {
        this.estatusDiligencia = estatusDiligencia;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public String getIdSolicitudIO() {
        return idSolicitudIO;
    }

    public void setIdSolicitudIO(String idSolicitudIO) {
        this.idSolicitudIO = idSolicitudIO;
    }

    public MapDTO getDiligenciasValores() {
        return diligenciasValores;
    }

    public void setDiligenciasValores(MapDTO diligenciasValores) {
        this.diligenciasValores = diligenciasValores;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
