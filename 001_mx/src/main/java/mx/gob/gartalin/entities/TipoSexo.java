/*
 * Sex catalogue row keyed by a primitive short and named by a string. Fisica refers to it through
 * TipoSexoID.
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
 * Sex catalogue. Table dbGartalin.TipoSexo.
 */
@Entity
@Table(name = "TipoSexo")
public class TipoSexo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an unsaved instance reports 0 instead of null; the database assigns the real
     * key on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoSexoID")
    private short tipoSexoID;

    @Column(name = "Nombre")
    private String nombre;

    public short getTipoSexoID() {
        return tipoSexoID;
    }

    public void setTipoSexoID(short tipoSexoID) {
        this.tipoSexoID = tipoSexoID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
