/*
 * Extends a Persona with two surnames and a sex taken from the TipoSexo catalogue; both links are
 * many-to-one associations. The given name lives on the linked Persona, and this row adds only
 * what a natural person needs beyond it.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A natural person: surnames and sex over a Persona. Table dbGartalin.Fisica.
 */
@Entity
@Table(name = "Fisica")
public class Fisica extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "FisicaID")
    private Long fisicaID;

    /**
     * Because the link is many-to-one, the mapping itself does not stop more than one Fisica row
     * from pointing at the same Persona.
     */
    @ManyToOne
    @JoinColumn(name = "PersonaID")
    private Persona persona;

    /**
     * Paternal and maternal surnames are separate nullable strings, stored as given with no
     * trimming or checks.
     */
    @Column(name = "ApPaterno")
    private String apPaterno;

    @Column(name = "ApMaterno")
    private String apMaterno;

    /**
     * Resolved to the TipoSexo entity through the TipoSexoID column and fetched eagerly by JPA
     * default.
     */
    @ManyToOne
    @JoinColumn(name = "TipoSexoID")
    private TipoSexo tipoSexo;

    public Long getFisicaID() {
        return fisicaID;
    }

    public void setFisicaID(Long fisicaID) {
        this.fisicaID = fisicaID;
    }

    public Persona getPersona() {
        return persona;
    }

    public void setPersona(Persona persona) {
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

    public TipoSexo getTipoSexo() {
        return tipoSexo;
    }

    public void setTipoSexo(TipoSexo tipoSexo) {
        this.tipoSexo = tipoSexo;
    }
}
