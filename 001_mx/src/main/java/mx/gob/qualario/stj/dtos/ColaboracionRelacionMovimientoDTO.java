/*
 * Records one movement of a colaboración: when it happened, its reason and type, who made it and
 * which status it refers to. Like the other colaboración beans it only stores and returns values.
 * It carries the colaboración, the author and the status both as keys and as nested objects that
 * the setters never reconcile.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a movement (status change) of a colaboración.
 */
public class ColaboracionRelacionMovimientoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * java.util.Date is mutable and the setter stores the reference it is given, so a caller that
     * later changes that Date also changes this movement.
     */
    private Date fecha;
    private String motivo;
    /**
     * Type as free text, with no set of allowed values checked here.
     */
    private String tipo;
    private Long idColaboracion;
    private ColaboracionStjDTO colaboracion;
    /**
     * Author key, while autorMovimiento holds the user object, and each may be set without the
     * other.
     */
    private Long idAutorMovimiento;
    private UsuarioDTO autorMovimiento;
    /**
     * Status by name, while colaboracionEstatus below holds the catalogue entry with its own text
     * id.
     */
    private String nombreColaboracionEstatus;
    private ColaboracionRelacionEstatusDTO colaboracionEstatus;
    /**
     * Null until set, which is distinct from false.
     */
    private Boolean activo;

    public ColaboracionRelacionMovimientoDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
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

    public Long getIdAutorMovimiento() {
        return idAutorMovimiento;
    }

    public void setIdAutorMovimiento(Long idAutorMovimiento) {
        this.idAutorMovimiento = idAutorMovimiento;
    }

    public UsuarioDTO getAutorMovimiento() {
        return autorMovimiento;
    }

    public void setAutorMovimiento(UsuarioDTO autorMovimiento) {
        this.autorMovimiento = autorMovimiento;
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

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
