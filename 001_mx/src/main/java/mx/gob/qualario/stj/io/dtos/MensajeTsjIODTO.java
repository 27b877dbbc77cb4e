/*
 * Extends MensajeIODTO with eight court-side fields: internal and administrative folios, digital
 * and administrative relation text, a case id, reception and sending statuses, and a response
 * message. All are plain mutable properties that start null, and each setter stores its value
 * without checks.
 */
package mx.gob.qualario.stj.io.dtos;

import com.drarenor.seaged.dtos.io.MensajeIODTO;

/**
 * Interoperability request as the court's users see and answer it: the stored message with its
 * origin, destination, request type, body and documents, plus the folios and statuses worked out
 * for it.
 */
public class MensajeTsjIODTO extends MensajeIODTO {

    private static final long serialVersionUID = 1L;

    private String folioInterno;
    private String folioAdministrativa;
    /**
     * Relations are held as single strings, not lists, so whatever structure they carry is encoded
     * by the code that sets them.
     */
    private String relacionesDigital;
    private String relacionesAdministrativa;
    /**
     * Nullable Long; a request that is not yet tied to a case keeps it null unless a caller sets
     * it.
     */
    private Long idAdminCausa;
    /**
     * The same pair of status fields as EstatusSolicitudIODTO, held here as separate fields;
     * nothing in this class keeps them in step with an EstatusSolicitudIODTO record.
     */
    private String estatusRecepcion;
    private String estatusEnvio;
    /**
     * The response message is kept as a raw String; no parsing or validation happens here.
     */
    private String mensajeResponse;

    public MensajeTsjIODTO() {
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public String getFolioAdministrativa() {
        return folioAdministrativa;
    }

    public void setFolioAdministrativa(String folioAdministrativa) {
        this.folioAdministrativa = folioAdministrativa;
    }

    public String getRelacionesDigital() {
        return relacionesDigital;
    }

    public void setRelacionesDigital(String relacionesDigital) {
        this.relacionesDigital = relacionesDigital;
    }

    public String getRelacionesAdministrativa() {
        return relacionesAdministrativa;
    }

    public void setRelacionesAdministrativa(String relacionesAdministrativa) {
        this.relacionesAdministrativa = relacionesAdministrativa;
    }

    public Long getIdAdminCausa() {
        return idAdminCausa;
    }

    public void setIdAdminCausa(Long idAdminCausa) {
        this.idAdminCausa = idAdminCausa;
    }

    public String getEstatusRecepcion() {
        return estatusRecepcion;
    }

    public void setEstatusRecepcion(String estatusRecepcion) {
        this.estatusRecepcion = estatusRecepcion;
    }

    public String getEstatusEnvio() {
        return estatusEnvio;
    }

    public void setEstatusEnvio(String estatusEnvio) {
        this.estatusEnvio = estatusEnvio;
    }

    public String getMensajeResponse() {
        return mensajeResponse;
    }

    public void setMensajeResponse(String mensajeResponse) {
        this.mensajeResponse = mensajeResponse;
    }
}
