/*
 * Holds one entry of the libro de libertades: the sentenced person's name, the execution carpeta
 * and the release date.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Sentenced person listed in the libro de libertades, with the execution carpeta and release date.
 */
public class SentenciadoDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The name is kept as one String, not split into given name and surnames.
     */
    private String nombre;
    private String carpetaEjecucion;
    /**
     * Date is mutable and is returned without copying, so changing the returned object changes
     * this entry.
     */
    private Date fechaLibertad;

    public SentenciadoDTO() {
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCarpetaEjecucion() {
        return carpetaEjecucion;
    }

    public void setCarpetaEjecucion(String carpetaEjecucion) {
        this.carpetaEjecucion = carpetaEjecucion;
    }

    public Date getFechaLibertad() {
        return fechaLibertad;
    }

    public void setFechaLibertad(Date fechaLibertad) {
        this.fechaLibertad = fechaLibertad;
    }
}
