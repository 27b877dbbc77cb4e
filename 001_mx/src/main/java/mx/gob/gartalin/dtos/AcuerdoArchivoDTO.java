/*
 * Carries three Long ids: its own key and the ids of an acuerdo and an archivo. They are plain
 * values instead of nested AcuerdoDTO and ArchivoDTO objects, so building one needs only the keys.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of AcuerdoArchivo.
 */
public class AcuerdoArchivoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long acuerdoArchivoID;
    private Long acuerdoId;
    private Long archivoId;

    public Long getAcuerdoArchivoID() {
        return acuerdoArchivoID;
    }

    public void setAcuerdoArchivoID(Long acuerdoArchivoID) {
        this.acuerdoArchivoID = acuerdoArchivoID;
    }

    public Long getAcuerdoId() {
        return acuerdoId;
    }

    public void setAcuerdoId(Long acuerdoId) {
        this.acuerdoId = acuerdoId;
    }

    public Long getArchivoId() {
        return archivoId;
    }

    public void setArchivoId(Long archivoId) {
        this.archivoId = archivoId;
    }
}
