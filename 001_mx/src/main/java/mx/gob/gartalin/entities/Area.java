/*
 * Maps one row of the Area table, with a database-generated short key, two text columns and two
 * boolean flags, all mapped by field.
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
 * Court area (judicial district office) catalogue. Table dbGartalin.Area.
 */
@Entity
@Table(name = "Area")
public class Area extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * A short holds at most 32767, so identity values above that cannot be mapped into this field;
     * before insert it reads 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AreaID")
    private short areaID;

    @Column(name = "Abreviatura")
    private String abreviatura;

    @Column(name = "Nombre")
    private String nombre;

    /**
     * Primitive booleans start as false on a new instance and cannot hold a null column value, so
     * both flags must be set explicitly to mean true.
     */
    @Column(name = "Publica")
    private boolean publica;

    @Column(name = "RecepcionActiva")
    private boolean recepcionActiva;

    public short getAreaID() {
        return areaID;
    }

    public void setAreaID(short areaID) {
        this.areaID = areaID;
    }

    public String getAbreviatura() {
        return abreviatura;
    }

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isPublica() {
        return publica;
    }

    public void setPublica(boolean publica) {
        this.publica = publica;
    }

    public boolean isRecepcionActiva() {
        return recepcionActiva;
    }

    public void setRecepcionActiva(boolean recepcionActiva) {
        this.recepcionActiva = recepcionActiva;
    }
}
