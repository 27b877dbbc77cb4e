/*
 * Carries one notification for a user about an expediente: title, body, addressee, read flag, the
 * linked expediente and the route to open it. Every accessor just returns or stores its field,
 * with no checks.
 */
package mx.gob.qualario.stj.dtos.notificaciones;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.notificaciones_dtos.RutaNotificacionDTO;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;

/**
 * Transfer object of a notification shown to a user about an interoperability event on an expediente.
 */
public class NotificacionInteroperabilidadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String titulo;
    private String contenido;
    private String username;
    /**
     * Boxed, so besides read and unread it can be null when the sender never set it; unboxing it
     * to boolean without a check throws NullPointerException.
     */
    private Boolean leido;
    private ExpedienteStjDTO expedienteStj;
    private RutaNotificacionDTO rutaNotificacion;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public NotificacionInteroperabilidadDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getLeido() {
        return leido;
    }

    public void setLeido(Boolean leido) {
        this.leido = leido;
    }

    public ExpedienteStjDTO getExpedienteStj() {
        return expedienteStj;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits to that expediente object
     * show through this DTO.
     */
    public void setExpedienteStj(ExpedienteStjDTO expedienteStj) {
        this.expedienteStj = expedienteStj;
    }

    public RutaNotificacionDTO getRutaNotificacion() {
        return rutaNotificacion;
    }

    public void setRutaNotificacion(RutaNotificacionDTO rutaNotificacion) {
        this.rutaNotificacion = rutaNotificacion;
    }
}
