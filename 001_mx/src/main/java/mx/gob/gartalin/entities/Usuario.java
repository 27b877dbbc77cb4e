/*
 * Maps only the generated Long key of a Usuario row; no name, credential or link to TipoUsuario is
 * mapped here.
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
 * A user. Table dbGartalin.Usuario.
 */
@Entity
@Table(name = "Usuario")
public class Usuario extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null before insert; assigned by the IDENTITY column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "UsuarioID")
    private Long usuarioID;

    public Long getUsuarioID() {
        return usuarioID;
    }

    public void setUsuarioID(Long usuarioID) {
        this.usuarioID = usuarioID;
    }
}
