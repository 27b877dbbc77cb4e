/*
 * Role catalogue row with a primitive short key and a name, referenced from
 * Personalidad.tipoPersonalidad. A new instance has id 0, not null, until the IDENTITY column
 * supplies the real value on insert.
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
 * Catalogue of the roles a party can play (accused, offended...). Table
 * dbGartalin.TipoPersonalidad.
 */
@Entity
@Table(name = "TipoPersonalidad")
public class TipoPersonalidad extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoPersonalidadID")
    private short tipoPersonalidadID;

    /**
     * Display name of the role, stored as given.
     */
    @Column(name = "Nombre")
    private String nombre;

    public short getTipoPersonalidadID() {
        return tipoPersonalidadID;
    }

    public void setTipoPersonalidadID(short tipoPersonalidadID) {
        this.tipoPersonalidadID = tipoPersonalidadID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
