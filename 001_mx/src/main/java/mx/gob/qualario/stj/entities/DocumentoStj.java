package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.bases.Documento;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A document filed in the court's expedient: the shared document record extended with its own
 * table tdt_documento_stj (same id): the expedient it belongs to and the creation date and time
 * given by the user.
 */
@Entity
@Table(name = "tdt_documento_stj")
@PrimaryKeyJoinColumn(name = "id_documento")
public class DocumentoStj extends Documento {

    private static final long serialVersionUID = 1L;

    /**
     * Eager by default, and the expedient eagerly loads its relations, so reading a document also
     * reads them.
     */
    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private ExpedienteStj expediente;

    /**
     * Date and hour are stored apart, the hour as text; nothing ties the time part of
     * fechaCreacion to horaCreacion.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_creacion")
    private Date fechaCreacion;

    /**
     * Not parsed or validated here.
     */
    @Column(name = "hora_creacion")
    private String horaCreacion;

    public ExpedienteStj getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteStj expediente) {
        this.expediente = expediente;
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
}
