/*
 * Three-way link that says which Sujeto holds which TipoPersonalidad within one
 * DocumentoPersonalidad, each kept as a many-to-one association. Because all three are
 * associations rather than ids, loading one row pulls in the subject, the document and the role
 * type, eagerly under JPA defaults.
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
 * The role (personalidad) a Sujeto plays in a folder document, e.g. accused or offended party.
 * Table dbGartalin.Personalidad.
 */
@Entity
@Table(name = "Personalidad")
public class Personalidad extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "PersonalidadID")
    private Long personalidadID;

    /**
     * The mapping lets one Sujeto have several Personalidad rows, for example different roles in
     * the same document or roles in different documents.
     */
    @ManyToOne
    @JoinColumn(name = "SujetoID")
    private Sujeto sujeto;

    @ManyToOne
    @JoinColumn(name = "DocumentoPersonalidadID")
    private DocumentoPersonalidad documentoPersonalidad;

    /**
     * The role comes from the TipoPersonalidad catalogue, whose key is a primitive short.
     */
    @ManyToOne
    @JoinColumn(name = "TipoPersonalidadID")
    private TipoPersonalidad tipoPersonalidad;

    public Long getPersonalidadID() {
        return personalidadID;
    }

    public void setPersonalidadID(Long personalidadID) {
        this.personalidadID = personalidadID;
    }

    public Sujeto getSujeto() {
        return sujeto;
    }

    public void setSujeto(Sujeto sujeto) {
        this.sujeto = sujeto;
    }

    public DocumentoPersonalidad getDocumentoPersonalidad() {
        return documentoPersonalidad;
    }

    public void setDocumentoPersonalidad(DocumentoPersonalidad documentoPersonalidad) {
        this.documentoPersonalidad = documentoPersonalidad;
    }

    public TipoPersonalidad getTipoPersonalidad() {
        return tipoPersonalidad;
    }

    public void setTipoPersonalidad(TipoPersonalidad tipoPersonalidad) {
        this.tipoPersonalidad = tipoPersonalidad;
    }
}
