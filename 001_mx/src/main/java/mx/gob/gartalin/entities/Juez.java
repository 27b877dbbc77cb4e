/*
 * Stores a judge's given name and two surnames as three independent columns under a generated
 * Integer key. JuezOral rows reference it, so each judge's name is kept in one place.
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
 * A judge, by name. Table dbGartalin.Juez.
 */
@Entity
@Table(name = "Juez")
public class Juez extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Integer key, null until the IDENTITY column assigns it on insert; JuezOral joins on this
     * value through its JuezID column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "JuezID")
    private Integer juezID;

    /**
     * The three name parts are stored as given. No full-name accessor exists, so callers join the
     * parts themselves.
     */
    @Column(name = "Nombre")
    private String nombre;

    @Column(name = "ApellidoPaterno")
    private String apellidoPaterno;

    @Column(name = "ApellidoMaterno")
    private String apellidoMaterno;

    public Integer getJuezID() {
        return juezID;
    }

    public void setJuezID(Integer juezID) {
        this.juezID = juezID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }
}
