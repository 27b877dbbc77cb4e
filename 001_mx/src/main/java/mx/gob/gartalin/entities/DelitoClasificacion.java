/*
 * Maps one classification of an offence, keyed by the database, and points at its
 * DocumentoPersonalidadPenalDelito row through a plain Integer id rather than an association.
 * Every catalogue choice is likewise a nullable Integer id, so none of those catalogues is loaded
 * with a DelitoClasificacion and the caller must resolve the numbers itself. Two timestamps record
 * the occurrence and the registration of the classification, and nothing here fills either of them
 * automatically.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classification of the offence of an accused/offended/offence record: degree, form, modality,
 * place and dates. Table dbGartalin.DelitoClasificacion.
 */
@Entity
@Table(name = "DelitoClasificacion")
public class DelitoClasificacion extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The Integer key is null before insert and is filled from the IDENTITY column afterwards.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DelitoClasificacionID")
    private Integer delitoClasificacionID;

    /**
     * This links back to DocumentoPersonalidadPenalDelito by raw id only. Because that entity's
     * key is also an Integer, values copy across without conversion, but the linked row must
     * already be inserted for its key to exist.
     */
    @Column(name = "DocumentoPersonalidadPenalDelitoID")
    private Integer documentoPersonalidadPenalDelitoID;

    /**
     * These are wrapper Integers rather than ints, so a choice that was never set stays null in
     * its column instead of being written as 0.
     */
    @Column(name = "GradoConsumacionID")
    private Integer gradoConsumacionID;

    @Column(name = "CalificacionID")
    private Integer calificacionID;

    @Column(name = "FormaAccionID")
    private Integer formaAccionID;

    @Column(name = "FormaComisionID")
    private Integer formaComisionID;

    @Column(name = "ModalidadID")
    private Integer modalidadID;

    @Column(name = "ConcursoID")
    private Integer concursoID;

    @Column(name = "ResultadoID")
    private Integer resultadoID;

    @Column(name = "ElementoComisionID")
    private Integer elementoComisionID;

    /**
     * No municipality entity is joined, so only the number is available from this class.
     */
    @Column(name = "MunicipioID")
    private Integer municipioID;

    /**
     * Both date fields use TIMESTAMP, so the time of day is kept along with the calendar day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaOcurrencia")
    private Date fechaOcurrencia;

    /**
     * Nothing in this class sets fechaRegistro; it stays null unless the caller assigns it before
     * saving.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FechaRegistro")
    private Date fechaRegistro;

    public Integer getDelitoClasificacionID() {
        return delitoClasificacionID;
    }

    public void setDelitoClasificacionID(Integer delitoClasificacionID) {
        this.delitoClasificacionID = delitoClasificacionID;
    }

    public Integer getDocumentoPersonalidadPenalDelitoID() {
        return documentoPersonalidadPenalDelitoID;
    }

    public void setDocumentoPersonalidadPenalDelitoID(Integer documentoPersonalidadPenalDelitoID) {
        this.documentoPersonalidadPenalDelitoID = documentoPersonalidadPenalDelitoID;
    }

    public Integer getGradoConsumacionID() {
        return gradoConsumacionID;
    }

    public void setGradoConsumacionID(Integer gradoConsumacionID) {
        this.gradoConsumacionID = gradoConsumacionID;
    }

    public Integer getCalificacionID() {
        return calificacionID;
    }

    public void setCalificacionID(Integer calificacionID) {
        this.calificacionID = calificacionID;
    }

    public Integer getFormaAccionID() {
        return formaAccionID;
    }

    public void setFormaAccionID(Integer formaAccionID) {
        this.formaAccionID = formaAccionID;
    }

    public Integer getFormaComisionID() {
        return formaComisionID;
    }

    public void setFormaComisionID(Integer formaComisionID) {
        this.formaComisionID = formaComisionID;
    }

    public Integer getModalidadID() {
        return modalidadID;
    }

    public void setModalidadID(Integer modalidadID) {
        this.modalidadID = modalidadID;
    }

    public Integer getConcursoID() {
        return concursoID;
    }

    public void setConcursoID(Integer concursoID) {
        this.concursoID = concursoID;
    }

    public Integer getResultadoID() {
        return resultadoID;
    }

    public void setResultadoID(Integer resultadoID) {
        this.resultadoID = resultadoID;
    }

    public Integer getElementoComisionID() {
        return elementoComisionID;
    }

    public void setElementoComisionID(Integer elementoComisionID) {
        this.elementoComisionID = elementoComisionID;
    }

    public Integer getMunicipioID() {
        return municipioID;
    }

    public void setMunicipioID(Integer municipioID) {
        this.municipioID = municipioID;
    }

    public Date getFechaOcurrencia() {
        return fechaOcurrencia;
    }

    public void setFechaOcurrencia(Date fechaOcurrencia) {
        this.fechaOcurrencia = fechaOcurrencia;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }
}
