/*
 * Entity holding just the generated Long key of an EstadoDocumento row; no other column of that
 * table is mapped, so an instance yields only its id.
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
 * Document state catalogue, referenced by Documento.estadoDocumento. Table
 * dbGartalin.EstadoDocumento.
 */
@Entity
@Table(name = "EstadoDocumento")
public class EstadoDocumento extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null on new instances; the database IDENTITY column supplies the value when the row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EstadoDocumentoID")
    private Long estadoDocumentoID;

    public Long getEstadoDocumentoID() {
        return estadoDocumentoID;
    }

    public void setEstadoDocumentoID(Long estadoDocumentoID) {
        this.estadoDocumentoID = estadoDocumentoID;
    }
}
