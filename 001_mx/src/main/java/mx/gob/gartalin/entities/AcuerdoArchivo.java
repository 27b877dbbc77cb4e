/*
 * Maps one agreement-to-file link row, storing both sides as plain Long columns rather than
 * relationships, so loading it never pulls in the Acuerdo or the file.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Link between an agreement and a stored file. Table dbGartalin.AcuerdoArchivo.
 */
@Entity
@Table(name = "AcuerdoArchivo")
public class AcuerdoArchivo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database on insert via IDENTITY; null before the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AcuerdoArchivoID")
    private Long acuerdoArchivoID;

    /**
     * Raw AcuerdoID; JPA checks neither this nor archivoId against existing rows, and nothing here
     * stops the same pair from being stored twice.
     */
    @Column(name = "AcuerdoID")
    private Long acuerdoId;

    @Column(name = "ArchivoID")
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
