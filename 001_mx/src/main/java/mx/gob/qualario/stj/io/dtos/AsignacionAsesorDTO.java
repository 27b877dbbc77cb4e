/*
 * Carries one row of an adviser assignment history as four plain strings, with no Jackson
 * annotation and no conversion. The assignment date is text, so any parsing or date ordering is
 * left to the code that fills or reads these rows.
 */
package mx.gob.qualario.stj.io.dtos;

import java.io.Serializable;

/**
 * One entry of the history of legal adviser assignments of a victim.
 */
public class AsignacionAsesorDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String defensor;
    private String cedula;
    private String fechaAsignacion;
    private String motivo;

    public AsignacionAsesorDTO() {
    }

    public String getDefensor() {
        return defensor;
    }

    public void setDefensor(String defensor) {
        this.defensor = defensor;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getFechaAsignacion() {
        return fechaAsignacion;
    }

    public void setFechaAsignacion(String fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
