/*
 * Carries a natural person's data: the shared PersonaDTO holding the given name, the two surnames,
 * and a sex type. The full name is split across persona.nombre, apPaterno and apMaterno.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Fisica.
 */
public class FisicaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long fisicaID;
    /**
     * PersonaDTO links back to a SujetoDTO, which can hold this FisicaDTO again, so the object
     * graph becomes cyclic when both ends are set.
     */
    private PersonaDTO persona;
    private String apPaterno;
    private String apMaterno;
    private TipoSexoDTO tipoSexo;

    public Long getFisicaID() {
        return fisicaID;
    }

    public void setFisicaID(Long fisicaID) {
        this.fisicaID = fisicaID;
    }

    public PersonaDTO getPersona() {
        return persona;
    }

    public void setPersona(PersonaDTO persona) {
        this.persona = persona;
    }

    public String getApPaterno() {
        return apPaterno;
    }

    public void setApPaterno(String apPaterno) {
        this.apPaterno = apPaterno;
    }

    public String getApMaterno() {
        return apMaterno;
    }

    public void setApMaterno(String apMaterno) {
        this.apMaterno = apMaterno;
    }

    public TipoSexoDTO getTipoSexo() {
        return tipoSexo;
    }

    public void setTipoSexo(TipoSexoDTO tipoSexo) {
        this.tipoSexo = tipoSexo;
    }
}
