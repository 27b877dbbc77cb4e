/*
 * Holds one documento with its key, dates, signature, observations, presenter and six catalogue
 * references as Long ids. AcuerdoDTO nests it as its documento.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Transfer object of Documento (a folder or agreement document); the catalogue references are
 * plain ids.
 */
public class CarpetaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long documentoID;
    /**
     * Registration and reception are two separate Dates, set independently. The getters return the
     * held instances, so mutating one changes this DTO.
     */
    private Date fechaHoraRegistro;
    private Date fechaRecepcion;
    private String firma;
    private String observaciones;
    private String presenta;
    /**
     * Plain ids rather than nested objects, so whoever reads them must resolve names elsewhere. An
     * unset reference is null, not zero.
     */
    private Long areaRecepcion;
    private Long area;
    private Long estadoDocumento;
    private Long materia;
    private Long tipoDocumento;
    /**
     * Long, while ViaDeTramiteMajatEnum.getId returns Integer. SEAGED.getId() is Integer 1, so it
     * must be set as 1L, for example with longValue(). Also,
     * getViaDeTramite().equals(SEAGED.getId()) is false even when both hold 1, because a Long
     * never equals an Integer.
     */
    private Long viaDeTramite;

    public Long getDocumentoID() {
        return documentoID;
    }

    public void setDocumentoID(Long documentoID) {
        this.documentoID = documentoID;
    }

    public Date getFechaHoraRegistro() {
        return fechaHoraRegistro;
    }

    public void setFechaHoraRegistro(Date fechaHoraRegistro) {
        this.fechaHoraRegistro = fechaHoraRegistro;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPresenta() {
        return presenta;
    }

    public void setPresenta(String presenta) {
        this.presenta = presenta;
    }

    public Long getAreaRecepcion() {
        return areaRecepcion;
    }

    public void setAreaRecepcion(Long areaRecepcion) {
        this.areaRecepcion = areaRecepcion;
    }

    public Long getArea() {
        return area;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    public Long getEstadoDocumento() {
        return estadoDocumento;
    }

    public void setEstadoDocumento(Long estadoDocumento) {
        this.estadoDocumento = estadoDocumento;
    }

    public Long getMateria() {
        return materia;
    }

    public void setMateria(Long materia) {
        this.materia = materia;
    }

    public Long getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Long tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Long getViaDeTramite() {
        return viaDeTramite;
    }

    public void setViaDeTramite(Long viaDeTramite) {
        this.viaDeTramite = viaDeTramite;
    }
}
