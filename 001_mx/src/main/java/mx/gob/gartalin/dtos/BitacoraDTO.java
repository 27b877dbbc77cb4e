/*
 * Holds one audit log row: its key, the time of the movement, the key of the affected record, that
 * record as XML text, the movement type, and the credencial and elemento it concerns.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Transfer object of Bitacora (audit log row).
 */
public class BitacoraDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long bitacoraID;
    private Date fechaHoraMovimiento;
    /**
     * An Integer, so a record whose key is a Long, such as AcuerdoDTO's acuerdoID, must be
     * narrowed with intValue() to fit.
     */
    private Integer primaryKeyRegistro;
    /**
     * Plain text as produced elsewhere, for example an AcuerdoDTO or ArchivoDTO marshalled to XML.
     * Nothing here parses or checks it.
     */
    private String registroXML;
    /**
     * A free string, not tied to any enum here, so its values are whatever callers write.
     */
    private String tipoMovimiento;
    private CredencialDTO credencial;
    private ElementoDTO elemento;

    public Long getBitacoraID() {
        return bitacoraID;
    }

    public void setBitacoraID(Long bitacoraID) {
        this.bitacoraID = bitacoraID;
    }

    public Date getFechaHoraMovimiento() {
        return fechaHoraMovimiento;
    }

    public void setFechaHoraMovimiento(Date fechaHoraMovimiento) {
        this.fechaHoraMovimiento = fechaHoraMovimiento;
    }

    public Integer getPrimaryKeyRegistro() {
        return primaryKeyRegistro;
    }

    public void setPrimaryKeyRegistro(Integer primaryKeyRegistro) {
        this.primaryKeyRegistro = primaryKeyRegistro;
    }

    public String getRegistroXML() {
        return registroXML;
    }

    public void setRegistroXML(String registroXML) {
        this.registroXML = registroXML;
    }

    public String getTipoMovimiento() {
        return tipoMovimiento;
    }

    public void setTipoMovimiento(String tipoMovimiento) {
        this.tipoMovimiento = tipoMovimiento;
    }

    public CredencialDTO getCredencial() {
        return credencial;
    }

    public void setCredencial(CredencialDTO credencial) {
        this.credencial = credencial;
    }

    public ElementoDTO getElemento() {
        return elemento;
    }

    public void setElemento(ElementoDTO elemento) {
        this.elemento = elemento;
    }
}
