/*
 * Groups the values needed to publish an acuerdo in GARTALIN into one serializable bean. It holds
 * the carpeta identifiers, the judicial district, one imputado and one victima as name parts with
 * a sex id, the delito id, and the file to upload as name, path and extension. It implements
 * Serializable directly instead of extending BaseDTO, and every field is a nullable wrapper or
 * String set through a plain setter with no checks.
 */
package mx.gob.qualario.stj.dtos;

import java.io.Serializable;

/**
 * Data gathered from the STJ records to publish an acuerdo in GARTALIN: carpeta number and
 * district, parties, delito and the document to upload.
 */
public class PublicacionDatosGartalinDTO implements Serializable {

    /**
     * The explicit value keeps serialized instances readable while the class changes in compatible
     * ways; changing it breaks deserialization of data written before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper types rather than primitives, so a missing id stays null instead of turning into 0.
     */
    private Long idExpediente;
    private Long idTipoCarpeta;
    /**
     * These number parts are kept as Strings, so leading zeros survive and no numeric parsing
     * happens here; whoever fills them sets the format.
     */
    private String nuc;
    private String consecutivo;
    private String anio;
    private String partidoJudicial;
    /**
     * The imputado is split into a person type, a given name and two surnames, and the victima
     * fields below follow the same layout; only one of each party fits in this object.
     */
    private String tipoPersonaImputado;
    private String nombreImputado;
    private String paternoImputado;
    private String maternoImputado;
    /**
     * An Integer id, so an unknown sex can stay null.
     */
    private Integer idSexoImputado;
    private String tipoPersonaVictima;
    private String nombreVictima;
    private String paternoVictima;
    private String maternoVictima;
    private Integer idSexoVictima;
    /**
     * Only one delito id fits here, not a list.
     */
    private Long idDelito;
    /**
     * The document is described by three separate Strings; the class does not join them or check
     * that they agree.
     */
    private String nombreDocumento;
    private String rutaDocumento;
    private String extension;

    public PublicacionDatosGartalinDTO() {
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdTipoCarpeta() {
        return idTipoCarpeta;
    }

    public void setIdTipoCarpeta(Long idTipoCarpeta) {
        this.idTipoCarpeta = idTipoCarpeta;
    }

    public String getNuc() {
        return nuc;
    }

    public void setNuc(String nuc) {
        this.nuc = nuc;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(String partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public String getTipoPersonaImputado() {
        return tipoPersonaImputado;
    }

    public void setTipoPersonaImputado(String tipoPersonaImputado) {
        this.tipoPersonaImputado = tipoPersonaImputado;
    }

    public String getNombreImputado() {
        return nombreImputado;
    }

    public void setNombreImputado(String nombreImputado) {
        this.nombreImputado = nombreImputado;
    }

    public String getPaternoImputado() {
        return paternoImputado;
    }

    public void setPaternoImputado(String paternoImputado) {
        this.paternoImputado = paternoImputado;
    }

    public String getMaternoImputado() {
        return maternoImputado;
    }

    public void setMaternoImputado(String maternoImputado) {
        this.maternoImputado = maternoImputado;
    }

    public Integer getIdSexoImputado() {
        return idSexoImputado;
    }

    public void setIdSexoImputado(Integer idSexoImputado) {
        this.idSexoImputado = idSexoImputado;
    }

    public String getTipoPersonaVictima() {
        return tipoPersonaVictima;
    }

    public void setTipoPersonaVictima(String tipoPersonaVictima) {
        this.tipoPersonaVictima = tipoPersonaVictima;
    }

    public String getNombreVictima() {
        return nombreVictima;
    }

    public void setNombreVictima(String nombreVictima) {
        this.nombreVictima = nombreVictima;
    }

    public String getPaternoVictima() {
        return paternoVictima;
    }

    public void setPaternoVictima(String paternoVictima) {
        this.paternoVictima = paternoVictima;
    }

    public String getMaternoVictima() {
        return maternoVictima;
    }

    public void setMaternoVictima(String maternoVictima) {
        this.maternoVictima = maternoVictima;
    }

    public Integer getIdSexoVictima() {
        return idSexoVictima;
    }

    public void setIdSexoVictima(Integer idSexoVictima) {
        this.idSexoVictima = idSexoVictima;
    }

    public Long getIdDelito() {
        return idDelito;
    }

    public void setIdDelito(Long idDelito) {
        this.idDelito = idDelito;
    }

    public String getNombreDocumento() {
        return nombreDocumento;
    }

    public void setNombreDocumento(String nombreDocumento) {
        this.nombreDocumento = nombreDocumento;
    }

    public String getRutaDocumento() {
        return rutaDocumento;
    }

    public void setRutaDocumento(String rutaDocumento) {
        this.rutaDocumento = rutaDocumento;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
