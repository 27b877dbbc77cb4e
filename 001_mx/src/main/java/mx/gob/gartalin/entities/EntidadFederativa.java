/*
 * Maps one EntidadFederativa row to a JPA entity holding a generated key and a name. Because @Id
 * sits on a field, JPA reads and writes the fields directly, so the getters and setters serve
 * application code only.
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
 * Federal state catalogue. Table dbGartalin.EntidadFederativa.
 */
@Entity
@Table(name = "EntidadFederativa")
public class EntidadFederativa extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Integer key, so a new unsaved instance holds null; with IDENTITY the database assigns the
     * value on insert and the provider then sets it here.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EntidadFederativaID")
    private Integer entidadFederativaID;

    @Column(name = "Nombre")
    private String nombre;

    public Integer getEntidadFederativaID() {
        return entidadFederativaID;
    }

    public void setEntidadFederativaID(Integer entidadFederativaID) {
        this.entidadFederativaID = entidadFederativaID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
