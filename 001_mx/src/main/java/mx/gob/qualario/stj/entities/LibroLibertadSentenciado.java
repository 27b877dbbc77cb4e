/*
 * Read-only JPA entity exposing one sentenced person's name per relation, keyed by the relation
 * id.
 */
package mx.gob.qualario.stj.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * Sentenced person of a relation as the liberation book shows it (its name), one row per
 * relation; read-only.
 */
@Entity
@Table(name = "libro_libertad_sentenciado")
@Immutable
public class LibroLibertadSentenciado implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not generated: the relation id itself is the key, so one name loads per relation. Because
     * the entity is immutable, setter changes on a loaded instance are never written back.
     */
    @Id
    @Column(name = "id_relacion_expediente")
    private Long idRelacionExpediente;

    @Column(name = "nombre", length = 1000)
    private String nombre;

    public Long getIdRelacionExpediente() {
        return idRelacionExpediente;
    }

    public void setIdRelacionExpediente(Long idRelacionExpediente) {
        this.idRelacionExpediente = idRelacionExpediente;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
