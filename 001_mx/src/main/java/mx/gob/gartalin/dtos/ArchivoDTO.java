/*
 * Holds one archivo: its Long key, an Integer extension id, the original name, observations, two
 * location strings and the registration time. JAXB maps each getter and setter pair to an element
 * of the same name, and it needs the implicit no-argument constructor.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object of Archivo; an XML root element, since the audit log stores it as XML.
 */
@XmlRootElement
public class ArchivoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long archivoID;
    private Integer extensionId;
    private String nombreOriginal;
    private String observaciones;
    /**
     * Both path and ruta are plain strings set independently, and nothing here keeps them in step.
     */
    private String path;
    private String ruta;
    /**
     * The getter returns the held Date itself, so changing it changes this DTO.
     */
    private Date fechaHoraDeRegistro;

    public Long getArchivoID() {
        return archivoID;
    }

    public void setArchivoID(Long archivoID) {
        this.archivoID = archivoID;
    }

    public Integer getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(Integer extensionId) {
        this.extensionId = extensionId;
    }

    public String getNombreOriginal() {
        return nombreOriginal;
    }

    public void setNombreOriginal(String nombreOriginal) {
        this.nombreOriginal = nombreOriginal;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public Date getFechaHoraDeRegistro() {
        return fechaHoraDeRegistro;
    }

    public void setFechaHoraDeRegistro(Date fechaHoraDeRegistro) {
        this.fechaHoraDeRegistro = fechaHoraDeRegistro;
    }
}
