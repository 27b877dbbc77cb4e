package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Filter of the liberation book by sentenced person: the month searched, as yyyy-MM (a full yyyy-
 * MM-dd date is accepted too).
 */
public class LibroLibertadSentenciadoFiltro extends Filtro {

    private static final long serialVersionUID = 1L;

    private String fechaBuscar;

    public String getFechaBuscar() {
        return fechaBuscar;
    }

    public void setFechaBuscar(String fechaBuscar) {
        this.fechaBuscar = fechaBuscar;
    }

    /**
     * The month searched as a Calendar; only its month and year count.
     *
     * @throws ParseException when fechaBuscar does not start with yyyy-MM
     */
    public Calendar getFechaAsDate() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Only the yyyy-MM prefix is read, so a full date also parses and its day is dropped. The
        // calendar lands on the first of the month at local midnight. A null fechaBuscar throws
        // NullPointerException, not ParseException.
        calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(fechaBuscar));
        return calendar;
    }

}
