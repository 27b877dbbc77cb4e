package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

/**
 * Filter of the liberation book page: liberation dates from and to, as yyyy-MM-dd.
 */
public class LibroLibertadFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    /**
     * Both bounds are plain text. Nothing here checks their format or that fechaInicio comes
     * before fechaFin.
     */
    private String fechaInicio;
    private String fechaFin;

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String fechaFin) {
        this.fechaFin = fechaFin;
    }

}
