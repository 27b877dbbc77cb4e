/*
 * Maps one catalogue row that Bitacora rows point at through their ElementoID join. Because that
 * join is eager, an Elemento is loaded with every audit row that is read.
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
 * Catalogue of the elements (tables) that the audit log refers to. Table dbGartalin.Elemento.
 */
@Entity
@Table(name = "Elemento")
public class Elemento extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The Integer key is generated by the database and is null before insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ElementoID")
    private Integer elementoID;

    /**
     * This is stored and returned as plain text; this class neither validates it nor ties it to
     * Bitacora's primaryKeyRegistro.
     */
    @Column(name = "ElementoNombrePrimaryKey")
    private String elementoNombrePrimaryKey;

    @Column(name = "Nombre")
    private String nombre;

    public Integer getElementoID() {
        return elementoID;
    }

    public void setElementoID(Integer elementoID) {
        this.elementoID = elementoID;
    }

    public String getElementoNombrePrimaryKey() {
        return elementoNombrePrimaryKey;
    }

    public void setElementoNombrePrimaryKey(String elementoNombrePrimaryKey) {
        this.elementoNombrePrimaryKey = elementoNombrePrimaryKey;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
