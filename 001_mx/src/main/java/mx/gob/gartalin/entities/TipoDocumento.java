/*
 * Catalogue row with a name and two flags, keyed by a primitive short. Because these fields are
 * primitives, a new instance starts with id 0 and both flags false rather than null, and a NULL in
 * those columns has no value to map to.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Document type catalogue. Table dbGartalin.TipoDocumento.
 */
@Entity
@Table(name = "TipoDocumento")
public class TipoDocumento extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoDocumentoID")
    private short tipoDocumentoID;

    @Column(name = "Consecutivo")
    private boolean consecutivo;

    @Column(name = "Nombre")
    private String nombre;

    @Column(name = "Recurso")
    private boolean recurso;

    public short getTipoDocumentoID() {
        return tipoDocumentoID;
    }

    public void setTipoDocumentoID(short tipoDocumentoID) {
        this.tipoDocumentoID = tipoDocumentoID;
    }

    public boolean getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(boolean consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean getRecurso() {
        return recurso;
    }

    public void setRecurso(boolean recurso) {
        this.recurso = recurso;
    }
}
