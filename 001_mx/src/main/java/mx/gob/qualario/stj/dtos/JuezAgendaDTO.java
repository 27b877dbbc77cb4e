/*
 * Links a user id to an agenda entry or a colaboración by ids only, with plain accessors and no
 * check of which link is set.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of a judge assigned to an agenda entry (juecesAsignados) or to a colaboración
 * (colaboracionJuezAgenda).
 */
public class JuezAgendaDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, unlike the Long ids elsewhere: a new instance has id 0, not null, and ids
     * beyond the int range cannot be held.
     */
    private int id;
    private Long idUsuario;
    /**
     * Both link fields are Long ids, not objects; nothing stops both or neither from being set at
     * once.
     */
    private Long juecesAsignados;
    private Long colaboracionJuezAgenda;
    private Boolean activo;

    public JuezAgendaDTO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getJuecesAsignados() {
        return juecesAsignados;
    }

    public void setJuecesAsignados(Long juecesAsignados) {
        this.juecesAsignados = juecesAsignados;
    }

    public Long getColaboracionJuezAgenda() {
        return colaboracionJuezAgenda;
    }

    public void setColaboracionJuezAgenda(Long colaboracionJuezAgenda) {
        this.colaboracionJuezAgenda = colaboracionJuezAgenda;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
