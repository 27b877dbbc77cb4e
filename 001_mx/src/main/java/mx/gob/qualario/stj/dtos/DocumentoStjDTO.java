/*
 * Groups the ECM storage identifiers of a document (name, path, uuid), its content type and
 * extension, creation and document timestamps, sharing and publication flags, a user and the
 * owning expediente. Each accessor stores or returns the value as given, without copying or
 * validation. Dates and times are split into a java.util.Date plus a separate String hour, so the
 * two halves are set and read independently.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a document of an STJ expediente stored in the ECM.
 */
public class DocumentoStjDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Holds a full ExpedienteStjDTO rather than an id, so this object graph includes the
     * expediente and everything it references.
     */
    private ExpedienteStjDTO expediente;
    private String nameEcm;
    private String pathEcm;
    private String uuidEcm;
    private String contentType;
    private String extension;
    private String tipo;
    /**
     * The Date is returned by reference, so mutating it through the getter changes this object;
     * the matching hour lives in horaCreacion as free text that is never parsed in this class.
     */
    private Date fechaCreacion;
    private String horaCreacion;
    private Date fechaDocumento;
    private String horaDocumento;
    private Boolean compartido;
    /**
     * Primitive boolean, unlike the Boolean compartido: a new instance reports false rather than
     * null, and the getter is named isEstatusPublicacion, so bean tools see the property as
     * estatusPublicacion.
     */
    private boolean estatusPublicacion;
    private UsuarioDTO usuario;

    public DocumentoStjDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ExpedienteStjDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteStjDTO expediente) {
        this.expediente = expediente;
    }

    public String getNameEcm() {
        return nameEcm;
    }

    public void setNameEcm(String nameEcm) {
        this.nameEcm = nameEcm;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public String getUuidEcm() {
        return uuidEcm;
    }

    public void setUuidEcm(String uuidEcm) {
        this.uuidEcm = uuidEcm;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public String getHoraCreacion() {
        return horaCreacion;
    }

    public void setHoraCreacion(String horaCreacion) {
        this.horaCreacion = horaCreacion;
    }

    public Date getFechaDocumento() {
        return fechaDocumento;
    }

    public void setFechaDocumento(Date fechaDocumento) {
        this.fechaDocumento = fechaDocumento;
    }

    public String getHoraDocumento() {
        return horaDocumento;
    }

    public void setHoraDocumento(String horaDocumento) {
        this.horaDocumento = horaDocumento;
    }

    public Boolean getCompartido() {
        return compartido;
    }

    public void setCompartido(Boolean compartido) {
        this.compartido = compartido;
    }

    public boolean isEstatusPublicacion() {
        return estatusPublicacion;
    }

    public void setEstatusPublicacion(boolean estatusPublicacion) {
        this.estatusPublicacion = estatusPublicacion;
    }

    public UsuarioDTO getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioDTO usuario) {
        this.usuario = usuario;
    }
}
