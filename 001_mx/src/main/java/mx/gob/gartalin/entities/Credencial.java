/*
 * Maps one credential row by field, so the persistence provider reads the annotated fields rather
 * than the getters.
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
 * Sign-in credential of a user. Table dbGartalin.Credencial.
 */
@Entity
@Table(name = "Credencial")
public class Credencial extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "CredencialID")
    private int credencialID;

    /**
     * This primitive flag is false on a new instance. Its getter is named getDesactivado rather
     * than isDesactivado, which matters to bean tools but not to this field-based mapping.
     */
    @Column(name = "Desactivado")
    private boolean desactivado;

    @Column(name = "Login")
    private String login;

    /**
     * The value is stored and returned exactly as set; nothing in this class hashes or transforms
     * it.
     */
    @Column(name = "Password")
    private String password;

    public int getCredencialID() {
        return credencialID;
    }

    public void setCredencialID(int credencialID) {
        this.credencialID = credencialID;
    }

    public boolean getDesactivado() {
        return desactivado;
    }

    public void setDesactivado(boolean desactivado) {
        this.desactivado = desactivado;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
