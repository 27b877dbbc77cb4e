/*
 * Maps one row of the Archivo table onto a bean whose annotated fields the persistence provider
 * reads and writes directly. Callers only set and read properties. The database assigns the key
 * when the row is inserted.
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
 * A stored file (name, extension and repository path). Table dbGartalin.Archivo.
 */
@Entity
@Table(name = "Archivo")
public class Archivo extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The IDENTITY strategy leaves key generation to the database, so archivoID stays at the
     * primitive default 0 on a new instance until it is persisted and the generated value is read
     * back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ArchivoID")
    private int archivoID;

    /**
     * This is a bare Integer column rather than an association, so loading an Archivo never loads
     * the extension row, and null means the column is empty.
     */
    @Column(name = "ExtensionID")
    private Integer extensionId;

    @Column(name = "NombreOriginal")
    private String nombreOriginal;

    @Column(name = "Observaciones")
    private String observaciones;

    @Column(name = "Path")
    private String path;

    @Column(name = "Ruta")
    private String ruta;

    public int getArchivoID() {
        return archivoID;
    }

    public void setArchivoID(int archivoID) {
        this.archivoID = archivoID;
    }

    public Integer getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(Integer extensionId) {
        this.extensionId = extensionId;
    }

    public String getNombreOriginal() {
        return nombreOriginal;
    }

    public void setNombreOriginal(String nombreOriginal) {
        this.nombreOriginal = nombreOriginal;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
}
