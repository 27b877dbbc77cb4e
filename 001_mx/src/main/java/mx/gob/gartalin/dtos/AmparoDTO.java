/*
 * Holds one amparo: its Integer key, nested transfer objects for its parent document, claimed act,
 * federal entity and jurisdictional body, and its numbers and years as strings. The setters assign
 * values directly with no checks, so every field may be null until set.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of Amparo; termino24hrs (1 or 0) travels only in the DTO and is applied after
 * the save.
 */
public class AmparoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer amparoID;
    /**
     * The same nested type that CarpetaAdministrativaDTO and CarpetaDigitalDTO hold as their
     * documentoPadre.
     */
    private DocumentoPadreDTO documentoPadre;
    private ActoReclamadoDTO actoReclamado;
    private EntidadFederativaDTO entidadFederativa;
    private OrganoJurisdiccionalDTO organoJurisdiccional;
    /**
     * Held as strings, so a number such as 0012 keeps its leading zeros, and no numeric range or
     * format is enforced.
     */
    private String numeroAmparoConsecutivo;
    private String numeroAmparoAnio;
    /**
     * The expediente number and year are split into two strings the same way.
     */
    private String expedienteConsecutivo;
    private String expedienteAnio;
    /**
     * Bean tools and mappers find this property as procedenca through getProcedenca and
     * setProcedenca, so renaming only one of them breaks the match.
     */
    private String procedenca;
    /**
     * A wrapper, so it can be null as well as 1 or 0. Code that unboxes it to int throws
     * NullPointerException when it is null.
     */
    private Integer termino24hrs;

    public Integer getAmparoID() {
        return amparoID;
    }

    public void setAmparoID(Integer amparoID) {
        this.amparoID = amparoID;
    }

    public DocumentoPadreDTO getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(DocumentoPadreDTO documentoPadre) {
        this.documentoPadre = documentoPadre;
    }

    public ActoReclamadoDTO getActoReclamado() {
        return actoReclamado;
    }

    public void setActoReclamado(ActoReclamadoDTO actoReclamado) {
        this.actoReclamado = actoReclamado;
    }

    public EntidadFederativaDTO getEntidadFederativa() {
        return entidadFederativa;
    }

    public void setEntidadFederativa(EntidadFederativaDTO entidadFederativa) {
        this.entidadFederativa = entidadFederativa;
    }

    public OrganoJurisdiccionalDTO getOrganoJurisdiccional() {
        return organoJurisdiccional;
    }

    public void setOrganoJurisdiccional(OrganoJurisdiccionalDTO organoJurisdiccional) {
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

    public Integer getTermino24hrs() {
        return termino24hrs;
    }

    public void setTermino24hrs(Integer termino24hrs) {
        this.termino24hrs = termino24hrs;
    }
}
