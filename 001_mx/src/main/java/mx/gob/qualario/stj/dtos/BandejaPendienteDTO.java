/*
 * Carries one row of the pending-diligencias tray, flattening data from several records into plain
 * values on top of BaseDTO. Three Long ids locate the diligencia, its expediente and the relation
 * within it. The rest is mostly display text: screen id and name, current and new status, folio,
 * path, offence, and the request, promotion and hearing-type names. The imputado and the victim
 * each arrive as a person type, three name parts and a separate razón social text. No accessor
 * computes, validates or combines anything.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Row of the pending diligencias tray: the diligencia, its screen and status, the carpeta and the
 * names of the imputado and victim of its relation.
 */
public class BandejaPendienteDTO extends BaseDTO {

    /**
     * With a fixed value, Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These three Long ids are the only numeric keys of the row; the colaboración and screen ids
     * below are Strings.
     */
    private Long idDiligencia;
    private Long idExpediente;
    private Long idRelacionExpediente;
    /**
     * This is held as text, unlike idColaboracion in AgendaSalaDTO, which is a Long, so moving a
     * value between the two needs a conversion.
     */
    private String idColaboracion;
    /**
     * The screen id and the screen name are separate fields, and either may be null while the
     * other is set.
     */
    private String idPantalla;
    private String nombrePantalla;
    /**
     * The current and new status are independent text fields; setting the new one does not replace
     * the current one here.
     */
    private String estatusDiligencia;
    private String nuevoEstatusDiligencia;
    /**
     * This is a java.util.Date and the only date in the row.
     */
    private Date fechaCreacionDiligencia;
    private String folioInterno;
    /**
     * The diligencia path is kept as text, and no format is checked here.
     */
    private String pathDiligencia;
    private String delito;
    /**
     * This field has no Imputado suffix, unlike tipoPersonaVictima, but it is the person type that
     * goes with the imputado name fields below.
     */
    private String tipoPersona;
    /**
     * The imputado's name comes as parts plus a razón social, and none is joined or chosen here. A
     * row may carry both a personal name and a razón social, and joining the parts needs null
     * checks because any of them may be null.
     */
    private String nombreImputado;
    private String paternoImputado;
    private String maternoImputado;
    private String razonSocialImputado;
    /**
     * The victim fields mirror the imputado block one to one, with this field as their person
     * type.
     */
    private String tipoPersonaVictima;
    private String nombreVictima;
    private String paternoVictima;
    private String maternoVictima;
    private String razonSocialVictima;
    /**
     * The request and promotion names are plain text, and each stays null when not filled.
     */
    private String nombreSolicitud;
    private String nombrePromocion;
    /**
     * The hearing type is display text, the same String form used in AgendaSalaDTO.
     */
    private String tipoAudiencia;
    /**
     * Because this is a Boolean wrapper, null means the flag was not set, which differs from
     * false.
     */
    private Boolean activo;

    public BandejaPendienteDTO() {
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

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    public String getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(String idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public String getIdPantalla() {
        return idPantalla;
    }

    public void setIdPantalla(String idPantalla) {
        this.idPantalla = idPantalla;
    }

    public String getNombrePantalla() {
        return nombrePantalla;
    }

    public void setNombrePantalla(String nombrePantalla) {
        this.nombrePantalla = nombrePantalla;
    }

    public String getEstatusDiligencia() {
        return estatusDiligencia;
    }

    public void setEstatusDiligencia(String estatusDiligencia) {
        this.estatusDiligencia = estatusDiligencia;
    }

    public String getNuevoEstatusDiligencia() {
        return nuevoEstatusDiligencia;
    }

    public void setNuevoEstatusDiligencia(String nuevoEstatusDiligencia) {
        this.nuevoEstatusDiligencia = nuevoEstatusDiligencia;
    }

    public Date getFechaCreacionDiligencia() {
        return fechaCreacionDiligencia;
    }

    public void setFechaCreacionDiligencia(Date fechaCreacionDiligencia) {
        this.fechaCreacionDiligencia = fechaCreacionDiligencia;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getPathDiligencia() {
        return pathDiligencia;
    }

    public void setPathDiligencia(String pathDiligencia) {
        this.pathDiligencia = pathDiligencia;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getNombreImputado() {
        return nombreImputado;
    }

    public void setNombreImputado(String nombreImputado) {
        this.nombreImputado = nombreImputado;
    }

    public String getPaternoImputado() {
        return paternoImputado;
    }

    public void setPaternoImputado(String paternoImputado) {
        this.paternoImputado = paternoImputado;
    }

    public String getMaternoImputado() {
        return maternoImputado;
    }

    public void setMaternoImputado(String maternoImputado) {
        this.maternoImputado = maternoImputado;
    }

    public String getRazonSocialImputado() {
        return razonSocialImputado;
    }

    public void setRazonSocialImputado(String razonSocialImputado) {
        this.razonSocialImputado = razonSocialImputado;
    }

    public String getTipoPersonaVictima() {
        return tipoPersonaVictima;
    }

    public void setTipoPersonaVictima(String tipoPersonaVictima) {
        this.tipoPersonaVictima = tipoPersonaVictima;
    }

    public String getNombreVictima() {
        return nombreVictima;
    }

    public void setNombreVictima(String nombreVictima) {
        this.nombreVictima = nombreVictima;
    }

    public String getPaternoVictima() {
        return paternoVictima;
    }

    public void setPaternoVictima(String paternoVictima) {
        this.paternoVictima = paternoVictima;
    }

    public String getMaternoVictima() {
        return maternoVictima;
    }

    public void setMaternoVictima(String maternoVictima) {
        this.maternoVictima = maternoVictima;
    }

    public String getRazonSocialVictima() {
        return razonSocialVictima;
    }

    public void setRazonSocialVictima(String razonSocialVictima) {
        this.razonSocialVictima = razonSocialVictima;
    }

    public String getNombreSolicitud() {
        return nombreSolicitud;
    }

    public void setNombreSolicitud(String nombreSolicitud) {
        this.nombreSolicitud = nombreSolicitud;
    }

    public String getNombrePromocion() {
        return nombrePromocion;
    }

    public void setNombrePromocion(String nombrePromocion) {
        this.nombrePromocion = nombrePromocion;
    }

    public String getTipoAudiencia() {
        return tipoAudiencia;
    }

    public void setTipoAudiencia(String tipoAudiencia) {
        this.tipoAudiencia = tipoAudiencia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
