package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the expedient page: folder type and free text, assigned user and roles, judicial
 * district, status, active flag ("true" or "false"), relation type the expedient must not have
 * yet, folios and whether only generated (arrived) expedients are wanted.
 */
public class ExpedienteStjFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private Long idTipoCarpeta;
    /**
     * Role of the user asking, kept apart from idRolAsignado, the role the expedient is assigned
     * under.
     */
    private Long idRolUsuario;
    private Long idRolAsignado;
    /**
     * Relation type the listed expedients must not have yet.
     */
    private Long idTipoRelacion;
    /**
     * When set, only expedients that already have an arrival date are listed.
     */
    private Boolean expedientesTemp;
    private Long idUnidad;
    /**
     * Username of the assignee; the roles above are ids and this is the login name.
     */
    private String usuarioAsignado;
    /**
     * Status is text here, unlike the numeric ids beside it.
     */
    private String estatus;
    /**
     * Active flag as text; only "true" asks for the active ones.
     */
    private String activo;
    /**
     * The three folios are strings, so leading zeros and separators stay as entered.
     */
    private String numeroEjecucion;
    private String numeroCarpeta;
    private String nuc;

    public Long getIdTipoCarpeta() {
        return idTipoCarpeta;
    }

    public void setIdTipoCarpeta(Long idTipoCarpeta) {
        this.idTipoCarpeta = idTipoCarpeta;
    }

    public Long getIdRolUsuario() {
        return idRolUsuario;
    }

    public void setIdRolUsuario(Long idRolUsuario) {
        this.idRolUsuario = idRolUsuario;
    }

    public Long getIdRolAsignado() {
        return idRolAsignado;
    }

    public void setIdRolAsignado(Long idRolAsignado) {
        this.idRolAsignado = idRolAsignado;
    }

    public Long getIdTipoRelacion() {
        return idTipoRelacion;
    }

    public void setIdTipoRelacion(Long idTipoRelacion) {
        this.idTipoRelacion = idTipoRelacion;
    }

    public Boolean getExpedientesTemp() {
        return expedientesTemp;
    }

    public void setExpedientesTemp(Boolean expedientesTemp) {
        this.expedientesTemp = expedientesTemp;
    }

    public Long getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(Long idUnidad) {
        this.idUnidad = idUnidad;
    }

    public String getUsuarioAsignado() {
        return usuarioAsignado;
    }

    public void setUsuarioAsignado(String usuarioAsignado) {
        this.usuarioAsignado = usuarioAsignado;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getActivo() {
        return activo;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }

    public String getNumeroEjecucion() {
        return numeroEjecucion;
    }

    public void setNumeroEjecucion(String numeroEjecucion) {
        this.numeroEjecucion = numeroEjecucion;
    }

    public String getNumeroCarpeta() {
        return numeroCarpeta;
    }

    public void setNumeroCarpeta(String numeroCarpeta) {
        this.numeroCarpeta = numeroCarpeta;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

}
