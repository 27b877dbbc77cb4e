/*
 * Holds one credential: its Integer key, a disabled flag, and login and password strings.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Credencial.
 */
public class CredencialDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer credencialID;
    /**
     * Primitive, so a new CredencialDTO reads as not disabled until setDesactivado(true) is
     * called, and the flag can never be null.
     */
    private boolean desactivado;
    private String login;
    private String password;

    public Integer getCredencialID() {
        return credencialID;
    }

    public void setCredencialID(Integer credencialID) {
        this.credencialID = credencialID;
    }

    public boolean isDesactivado() {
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
