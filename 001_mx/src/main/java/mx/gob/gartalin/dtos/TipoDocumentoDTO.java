/*
 * Describes a document type by its Integer id and name plus two flags, consecutivo and recurso.
 */
package mx.gob.gartalin.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Transfer object of TipoDocumento.
 */
public class TipoDocumentoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Integer tipoDocumentoID;
    /**
     * Primitive boolean, so it defaults to false and cannot express "unknown". The getter uses the
     * is prefix, which still gives the bean property name consecutivo.
     */
    private boolean consecutivo;
    private String nombre;
    /**
     * Same primitive default of false as consecutivo.
     */
    private boolean recurso;

    public Integer getTipoDocumentoID() {
        return tipoDocumentoID;
    }

    public void setTipoDocumentoID(Integer tipoDocumentoID) {
        this.tipoDocumentoID = tipoDocumentoID;
    }

    public boolean isConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(boolean consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isRecurso() {
        return recurso;
    }

    public void setRecurso(boolean recurso) {
        this.recurso = recurso;
    }
}
