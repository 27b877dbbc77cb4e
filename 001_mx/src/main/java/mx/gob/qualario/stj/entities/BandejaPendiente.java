/*
 * Carries one pending-work row as a plain serializable holder with no JPA annotations, so it is
 * not managed, has no table and gets no lifecycle callbacks. Its two long constructors take query
 * results by position, and the second one adds the collaboration id. Every other value goes in
 * through setters. The five audit fields at the end are set by neither constructor and stay null
 * unless a caller fills them.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the pending-work tray (built with constructor expressions in
 * DiligenciaHistoricoStjPageRepository, not a table): a diligence with its screen, expedient, the
 * imputado and victim of its relation, the crime, and the requested hearing type
 * (nombreSolicitud, a catalogue value) or free-text request (nombrePromocion).
 */
public class BandejaPendiente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids are kept as raw values; nothing in this class loads the diligence, expedient or relation
     * they name.
     */
    private Long idDiligencia;

    private Long idExpediente;

    private Long idRelacionExpediente;

    /**
     * A String, unlike the Long ids around it, so the query must supply a text value at this
     * position of the constructor.
     */
    private String idPantalla;

    private String nombrePantalla;

    /**
     * Front-end path of the diligence screen.
     */
    private String pathDiligencia;

    /**
     * Status is carried as text, not as a catalogue entity, so any check against it is a string
     * comparison.
     */
    private String estatusDiligencia;

    /**
     * Both the name parts and razonSocialImputado are carried; this class does not pick which one
     * describes the imputado and leaves that to whoever reads the row.
     */
    private String nombreImputado;

    private String paternoImputado;

    private String maternoImputado;

    /**
     * The victim name parts mirror the imputado ones, with razonSocialVictima as the counterpart
     * of razonSocialImputado.
     */
    private String nombreVictima;

    private String paternoVictima;

    private String maternoVictima;

    private String razonSocialImputado;

    private String razonSocialVictima;

    private String delito;

    /**
     * Kept as the very Date object passed in and handed back by the getter, with no copy, so
     * changing it through the getter changes this row too.
     */
    private Date fechaCreacionDiligencia;

    private String folioInterno;

    /**
     * Has no suffix, while the victim's counterpart is tipoPersonaVictima; both are plain strings
     * taken by position.
     */
    private String tipoPersona;

    private String tipoPersonaVictima;

    /**
     * Carried side by side with nombrePromocion; neither constructor checks that only one of the
     * two is set.
     */
    private String nombreSolicitud;

    private String nombrePromocion;

    /**
     * Set only by the 23-argument constructor; rows from the 22-argument or the no-arg constructor
     * keep it null.
     */
    private Long idColaboracion;

    /**
     * Plain fields with no lifecycle callbacks, so nothing stamps these dates; they, createdBy,
     * updatedBy and activo are set by neither constructor.
     */
    private Date created;

    private Date updated;

    private String createdBy;

    private String updatedBy;

    private Boolean activo;

    /**
     * Leaves every field null, for code that fills a row through setters.
     */
    public BandejaPendiente() {
    }

    /**
     * Row of the trays by assigned user.
     */
    public BandejaPendiente(Long idDiligencia, Long idExpediente, Long idRelacionExpediente,
            String idPantalla, String nombrePantalla, String pathDiligencia, String estatusDiligencia,
            String nombreImputado, String paternoImputado, String maternoImputado, String nombreVictima,
            String paternoVictima, String maternoVictima, String razonSocialImputado,
            String razonSocialVictima, String delito, Date fechaCreacionDiligencia, String folioInterno,
            String tipoPersona, String tipoPersonaVictima, String nombreSolicitud, String nombrePromocion) {
        // A JPQL constructor expression must match a constructor by argument count and types and
        // assigns values by position. Swapping two String parameters, for example nombreVictima
        // and paternoVictima, here or in the query would silently exchange data rather than fail.
        this.idDiligencia = idDiligencia;
        this.idExpediente = idExpediente;
        this.idRelacionExpediente = idRelacionExpediente;
        this.idPantalla = idPantalla;
        this.nombrePantalla = nombrePantalla;
        this.pathDiligencia = pathDiligencia;
        this.estatusDiligencia = estatusDiligencia;
        this.nombreImputado = nombreImputado;
        this.paternoImputado = paternoImputado;
        this.maternoImputado = maternoImputado;
        this.nombreVictima = nombreVictima;
        this.paternoVictima = paternoVictima;
        this.maternoVictima = maternoVictima;
        this.razonSocialImputado = razonSocialImputado;
        this.razonSocialVictima = razonSocialVictima;
        this.delito = delito;
        this.fechaCreacionDiligencia = fechaCreacionDiligencia;
        this.folioInterno = folioInterno;
        this.tipoPersona = tipoPersona;
        this.tipoPersonaVictima = tipoPersonaVictima;
        // nombreSolicitud and nombrePromocion are the 21st and 22nd arguments, the last two
        // Strings, so the query must select them in that order.
        this.nombreSolicitud = nombreSolicitud;
        this.nombrePromocion = nombrePromocion;
    }

    /**
     * Row of the receptor trays, which also carry the collaboration.
     */
    public BandejaPendiente(Long idDiligencia, Long idExpediente, Long idRelacionExpediente,
            String idPantalla, String nombrePantalla, String pathDiligencia, String estatusDiligencia,
            String nombreImputado, String paternoImputado, String maternoImputado, String nombreVictima,
            String paternoVictima, String maternoVictima, String razonSocialImputado,
            String razonSocialVictima, String delito, Date fechaCreacionDiligencia, String folioInterno,
            String tipoPersona, String tipoPersonaVictima, String nombreSolicitud, String nombrePromocion,
            Long idColaboracion) {
        // Same positional order as the 22-argument constructor, plus idColaboracion last; a select
        // list of 23 matching items resolves here, and one of 22 items resolves to the other
        // constructor.
        this.idDiligencia = idDiligencia;
        this.idExpediente = idExpediente;
        this.idRelacionExpediente = idRelacionExpediente;
        this.idPantalla = idPantalla;
        this.nombrePantalla = nombrePantalla;
        this.pathDiligencia = pathDiligencia;
        this.estatusDiligencia = estatusDiligencia;
        this.nombreImputado = nombreImputado;
        this.paternoImputado = paternoImputado;
        this.maternoImputado = maternoImputado;
        this.nombreVictima = nombreVictima;
        this.paternoVictima = paternoVictima;
        this.maternoVictima = maternoVictima;
        this.razonSocialImputado = razonSocialImputado;
        this.razonSocialVictima = razonSocialVictima;
        this.delito = delito;
        this.fechaCreacionDiligencia = fechaCreacionDiligencia;
        this.folioInterno = folioInterno;
        this.tipoPersona = tipoPersona;
        this.tipoPersonaVictima = tipoPersonaVictima;
        this.nombreSolicitud = nombreSolicitud;
        this.nombrePromocion = nombrePromocion;
        this.idColaboracion = idColaboracion;
    }

    public Long getIdDiligencia() {
        // Null only if the query supplied null at the first position or the row came from the
        // no-arg constructor.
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

    public String getPathDiligencia() {
        return pathDiligencia;
    }

    public void setPathDiligencia(String pathDiligencia) {
        this.pathDiligencia = pathDiligencia;
    }

    public String getEstatusDiligencia() {
        return estatusDiligencia;
    }

    public void setEstatusDiligencia(String estatusDiligencia) {
        this.estatusDiligencia = estatusDiligencia;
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

    public String getRazonSocialImputado() {
        return razonSocialImputado;
    }

    public void setRazonSocialImputado(String razonSocialImputado) {
        this.razonSocialImputado = razonSocialImputado;
    }

    public String getRazonSocialVictima() {
        return razonSocialVictima;
    }

    public void setRazonSocialVictima(String razonSocialVictima) {
        this.razonSocialVictima = razonSocialVictima;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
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

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getTipoPersonaVictima() {
        return tipoPersonaVictima;
    }

    public void setTipoPersonaVictima(String tipoPersonaVictima) {
        this.tipoPersonaVictima = tipoPersonaVictima;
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

    public Long getIdColaboracion() {
        // Test for null before unboxing: rows built without the collaboration give null here.
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public Date getCreated() {
        // Null for any row until setCreated runs, since no constructor or callback sets it.
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getActivo() {
        // Every row built by the three constructors returns null here, so unboxing it in a
        // condition throws NullPointerException unless setActivo was called first.
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
