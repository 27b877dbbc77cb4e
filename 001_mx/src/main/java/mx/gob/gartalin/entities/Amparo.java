/*
 * Maps an amparo row with four eager many-to-one links, to DocumentoPadre, ActoReclamado,
 * EntidadFederativa and OrganoJurisdiccional. It also has text columns for the amparo number and
 * the expediente number, each split into a sequence part and a year part. Loading one Amparo also
 * loads the four referenced rows. No link cascades, so each referenced entity must already be
 * persisted before an Amparo pointing at it is saved.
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
 * Amparo folder: the parent document of an amparo with its challenged act, state and court. Table
 * dbGartalin.Amparo.
 */
@Entity
@Table(name = "Amparo")
public class Amparo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Integer IDENTITY key set by the database on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AmparoID")
    private Integer amparoID;

    /**
     * No optional=false is given, so JPA accepts a null DocumentoPadre and writes a null
     * DocumentoPadreID.
     */
    @ManyToOne
    @JoinColumn(name = "DocumentoPadreID")
    private DocumentoPadre documentoPadre;

    @ManyToOne
    @JoinColumn(name = "ActoReclamadoID")
    private ActoReclamado actoReclamado;

    @ManyToOne
    @JoinColumn(name = "EntidadFederativaID")
    private EntidadFederativa entidadFederativa;

    @ManyToOne
    @JoinColumn(name = "OrganoJurisdiccionalID")
    private OrganoJurisdiccional organoJurisdiccional;

    /**
     * The sequence and year parts of the amparo number are separate strings, so ordering by them
     * is textual: "10" sorts before "9".
     */
    @Column(name = "NumeroAmparoConsecutivo")
    private String numeroAmparoConsecutivo;

    @Column(name = "NumeroAmparoAnio")
    private String numeroAmparoAnio;

    /**
     * The expediente number is split the same way as the amparo number, into two more text
     * columns.
     */
    @Column(name = "ExpedienteConsecutivo")
    private String expedienteConsecutivo;

    @Column(name = "ExpedienteAnio")
    private String expedienteAnio;

    /**
     * The field name procedenca differs from its column Procedencia; JPQL and the accessors use
     * procedenca.
     */
    @Column(name = "Procedencia")
    private String procedenca;

    /**
     * Boxed Boolean, so it can read back as null as well as true or false; unboxing a null into a
     * boolean throws NullPointerException.
     */
    @Column(name = "Termino24hrs")
    private Boolean termino24hrs;

    public Integer getAmparoID() {
        return amparoID;
    }

    public void setAmparoID(Integer amparoID) {
        this.amparoID = amparoID;
    }

    public DocumentoPadre getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadre documentoPadre) {
        this.documentoPadre = documentoPadre;
    }

    public ActoReclamado getActoReclamado() {
        return actoReclamado;
    }

    public void setActoReclamado(ActoReclamado actoReclamado) {
        this.actoReclamado = actoReclamado;
    }

    public EntidadFederativa getEntidadFederativa() {
        return entidadFederativa;
    }

    public void setEntidadFederativa(EntidadFederativa entidadFederativa) {
        this.entidadFederativa = entidadFederativa;
    }

    public OrganoJurisdiccional getOrganoJurisdiccional() {
        return organoJurisdiccional;
    }

    public void setOrganoJurisdiccional(OrganoJurisdiccional organoJurisdiccional) {
        this.organoJurisdiccional = organoJurisdiccional;
    }

    public String getNumeroAmparoConsecutivo() {
        return numeroAmparoConsecutivo;
    }

    public void setNumeroAmparoConsecutivo(String numeroAmparoConsecutivo) {
        this.numeroAmparoConsecutivo = numeroAmparoConsecutivo;
    }

    public String getNumeroAmparoAnio() {
        return numeroAmparoAnio;
    }

    public void setNumeroAmparoAnio(String numeroAmparoAnio) {
        this.numeroAmparoAnio = numeroAmparoAnio;
    }

    public String getExpedienteConsecutivo() {
        return expedienteConsecutivo;
    }

    public void setExpedienteConsecutivo(String expedienteConsecutivo) {
        this.expedienteConsecutivo = expedienteConsecutivo;
    }

    public String getExpedienteAnio() {
        return expedienteAnio;
    }

    public void setExpedienteAnio(String expedienteAnio) {
        this.expedienteAnio = expedienteAnio;
    }

    public String getProcedenca() {
        return procedenca;
    }

    public void setProcedenca(String procedenca) {
        this.procedenca = procedenca;
    }

    public Boolean getTermino24hrs() {
        return termino24hrs;
    }

    public void setTermino24hrs(Boolean termino24hrs) {
        this.termino24hrs = termino24hrs;
    }
}
