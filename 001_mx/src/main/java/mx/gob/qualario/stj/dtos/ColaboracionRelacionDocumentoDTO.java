/*
 * Describes one document of a colaboración as a plain bean: where it sits in the ECM (name, path
 * and uuid), its content type and extension, its date with a separate time text, several flags,
 * and the users and status tied to it. Nothing here computes or validates a value; each setter
 * stores what it is given and each getter returns it. Any link between fields, such as the
 * extension matching the content type, rests on the code that fills the bean.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a document attached to a colaboración and stored in the ECM.
 */
public class ColaboracionRelacionDocumentoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idColaboracion;
    private ColaboracionStjDTO colaboracion;
    /**
     * The three ECM fields are independent strings, and none is built from another here.
     */
    private String nameEcm;
    private String pathEcm;
    private String uuidEcm;
    private String contentType;
    private String extension;
    private String tipo;
    /**
     * Date of the document, with the time kept apart as text in horaDocumento, so the two must be
     * read together to get a single moment.
     */
    private Date fechaDocumento;
    private String horaDocumento;
    /**
     * adjunto, compartido and esRespuesta are Boolean wrappers that start null, so a test such as
     * if (getAdjunto()) throws NullPointerException when the flag was never set.
     */
    private Boolean adjunto;
    private Boolean compartido;
    private Boolean esRespuesta;
    /**
     * Unlike the flags above this is a primitive boolean, so it reads false when never set and
     * cannot carry null; its getter uses the is prefix, giving the bean property name
     * estatusPublicacion.
     */
    private boolean estatusPublicacion;
    /**
     * Author key, paired with the full user in autorDocumento, and the setters keep the two apart.
     */
    private Long idAutorDocumento;
    private UsuarioDTO autorDocumento;
    /**
     * A second user, separate from the author, with no key field of its own beside it.
     */
    private UsuarioDTO usuario;
    /**
     * Status name as text, held beside the status object below.
     */
    private String nombreColaboracionEstatus;
    private ColaboracionRelacionEstatusDTO colaboracionEstatus;

    public ColaboracionRelacionDocumentoDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public ColaboracionStjDTO getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(ColaboracionStjDTO colaboracion) {
        this.colaboracion = colaboracion;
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

    public Boolean getAdjunto() {
        return adjunto;
    }

    public void setAdjunto(Boolean adjunto) {
        this.adjunto = adjunto;
    }

    public Boolean getCompartido() {
        return compartido;
    }

    public void setCompartido(Boolean compartido) {
        this.compartido = compartido;
    }

    public Boolean getEsRespuesta() {
        return esRespuesta;
    }

    public void setEsRespuesta(Boolean esRespuesta) {
        this.esRespuesta = esRespuesta;
    }

    public boolean isEstatusPublicacion() {
        return estatusPublicacion;
    }

    public void setEstatusPublicacion(boolean estatusPublicacion) {
        this.estatusPublicacion = estatusPublicacion;
    }

    public Long getIdAutorDocumento() {
        return idAutorDocumento;
    }

    public void setIdAutorDocumento(Long idAutorDocumento) {
        this.idAutorDocumento = idAutorDocumento;
    }

    public UsuarioDTO getAutorDocumento() {
        return autorDocumento;
    }

    public void setAutorDocumento(UsuarioDTO autorDocumento) {
        this.autorDocumento = autorDocumento;
    }

    public UsuarioDTO getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioDTO usuario) {
        this.usuario = usuario;
    }

    public String getNombreColaboracionEstatus() {
        return nombreColaboracionEstatus;
    }

    public void setNombreColaboracionEstatus(String nombreColaboracionEstatus) {
        this.nombreColaboracionEstatus = nombreColaboracionEstatus;
    }

    public ColaboracionRelacionEstatusDTO getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatusDTO colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }
}
