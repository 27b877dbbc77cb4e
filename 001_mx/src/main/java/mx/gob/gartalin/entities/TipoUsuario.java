/*
 * User-type catalogue row with a generated Long key and a name. Unlike the short-keyed catalogues,
 * its key is a wrapper type, so an unsaved instance holds null.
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
 * User type catalogue. Table dbGartalin.TipoUsuario.
 */
@Entity
@Table(name = "TipoUsuario")
public class TipoUsuario extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TipoUsuarioID")
    private Long tipoUsuarioID;

    /**
     * Name as stored; the mapping declares no length or uniqueness.
     */
    @Column(name = "Nombre")
    private String nombre;

    public Long getTipoUsuarioID() {
        return tipoUsuarioID;
    }

    public void setTipoUsuarioID(Long tipoUsuarioID) {
        this.tipoUsuarioID = tipoUsuarioID;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
