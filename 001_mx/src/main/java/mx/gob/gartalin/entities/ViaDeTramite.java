/*
 * Catalogue of entry routes, each with a primitive short key and a name. Because the key is
 * primitive, a fresh instance holds 0 until the database assigns the IDENTITY value on insert.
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
 * Catalogue of the routes a document comes in by. Table dbGartalin.ViaDeTramite.
 */
@Entity
@Table(name = "ViaDeTramite")
public class ViaDeTramite extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ViaDeTramiteID")
    private short viaDeTramiteID;

    /**
     * Route name stored as given, with no length or uniqueness declared.
     */
    @Column(name = "Nombre")
    private String nombre;

    public short getViaDeTramiteID() {
        return viaDeTramiteID;
    }

    public void setViaDeTramiteID(short viaDeTramiteID) {
        this.viaDeTramiteID = viaDeTramiteID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
