/*
 * Holds one acuerdo with its assignment, dates and texts, plus two nested transfer objects: the
 * CarpetaDTO of its document and its TipoAcuerdoDTO. By default JAXB maps each public getter and
 * setter pair to an element named after the property. Renaming either method therefore changes the
 * element names in any XML produced afterwards.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object of Acuerdo; an XML root element, since the audit log stores it as XML.
 */
@XmlRootElement
public class AcuerdoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs a no-argument constructor, and the implicit one supplies it here. Adding a
     * constructor with arguments therefore also calls for an explicit no-argument one.
     */
    private Long acuerdoID;
    /**
     * Integer while the other ids here are Long, so an id held as Long must be narrowed, for
     * example with intValue(), before it is set.
     */
    private Integer asignadoPuestoID;
    private Long asignadoUsuarioID;
    private Long usuarioID;
    /**
     * Nested rather than an id. When marshalled, its properties appear inside a documento element,
     * and a null value leaves that element out.
     */
    private CarpetaDTO documento;
    private String extracto;
    /**
     * The getter returns the held Date itself, not a copy, so a caller that changes it also
     * changes this DTO.
     */
    private Date fechaHoraRegistro;
    private Date fechaPosiblePublicacion;
    private String naturaleza;
    private Integer origenDeAcuerdoID;
    private Long referenciaDocumentoID;
    private String partes;
    private String partesLista;
    /**
     * Nested like documento, and a null value is likewise left out of the XML.
     */
    private TipoAcuerdoDTO tipoAcuerdo;

    public Long getAcuerdoID() {
        return acuerdoID;
    }

    public void setAcuerdoID(Long acuerdoID) {
        this.acuerdoID = acuerdoID;
    }

    public Integer getAsignadoPuestoID() {
        return asignadoPuestoID;
    }

    public void setAsignadoPuestoID(Integer asignadoPuestoID) {
        this.asignadoPuestoID = asignadoPuestoID;
    }

    public Long getAsignadoUsuarioID() {
        return asignadoUsuarioID;
    }

    public void setAsignadoUsuarioID(Long asignadoUsuarioID) {
        this.asignadoUsuarioID = asignadoUsuarioID;
    }

    public Long getUsuarioID() {
        return usuarioID;
    }

    public void setUsuarioID(Long usuarioID) {
        this.usuarioID = usuarioID;
    }

    public CarpetaDTO getDocumento() {
        return documento;
    }

    public void setDocumento(CarpetaDTO documento) {
        this.documento = documento;
    }

    public String getExtracto() {
        return extracto;
    }

    public void setExtracto(String extracto) {
        this.extracto = extracto;
    }

    public Date getFechaHoraRegistro() {
        return fechaHoraRegistro;
    }

    public void setFechaHoraRegistro(Date fechaHoraRegistro) {
        this.fechaHoraRegistro = fechaHoraRegistro;
    }

    public Date getFechaPosiblePublicacion() {
        return fechaPosiblePublicacion;
    }

    public void setFechaPosiblePublicacion(Date fechaPosiblePublicacion) {
        this.fechaPosiblePublicacion = fechaPosiblePublicacion;
    }

    public String getNaturaleza() {
        return naturaleza;
    }

    public void setNaturaleza(String naturaleza) {
        this.naturaleza = naturaleza;
    }

    public Integer getOrigenDeAcuerdoID() {
        return origenDeAcuerdoID;
    }

    public void setOrigenDeAcuerdoID(Integer origenDeAcuerdoID) {
        this.origenDeAcuerdoID = origenDeAcuerdoID;
    }

    public Long getReferenciaDocumentoID() {
        return referenciaDocumentoID;
    }

    public void setReferenciaDocumentoID(Long referenciaDocumentoID) {
        this.referenciaDocumentoID = referenciaDocumentoID;
    }

    public String getPartes() {
        return partes;
    }

    public void setPartes(String partes) {
        this.partes = partes;
    }

    public String getPartesLista() {
        return partesLista;
    }

    public void setPartesLista(String partesLista) {
        this.partesLista = partesLista;
    }

    public TipoAcuerdoDTO getTipoAcuerdo() {
        return tipoAcuerdo;
    }

    public void setTipoAcuerdo(TipoAcuerdoDTO tipoAcuerdo) {
        this.tipoAcuerdo = tipoAcuerdo;
    }
}
