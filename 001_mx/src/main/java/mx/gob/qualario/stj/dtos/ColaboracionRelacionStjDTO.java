/*
 * Ties a colaboración receiver configuration to a screen and a format, each given as a text key
 * and as a nested object, plus a combined screen-format object and an active flag. The bean only
 * stores and returns these values, so which screen and format a receiver uses is decided by the
 * code that fills it.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.FormatoDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.dtos.configuraciones_dtos.FormatoPantallaDTO;

/**
 * Transfer object linking a colaboración receiver configuration to a screen and its format.
 */
public class ColaboracionRelacionStjDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Text key of the receiver configuration, the same key type as the id of
     * ColaboracionRelacionReceptorDTO, while the nested colaboracionReceptorDTO is set separately.
     */
    private String idColaboracionReceptor;
    private ColaboracionRelacionReceptorDTO colaboracionReceptorDTO;
    /**
     * Screen key as text, with pantalla below holding the object; the format key and formato
     * follow the same pattern.
     */
    private String idPantalla;
    private PantallaDTO pantalla;
    private String idFormato;
    private FormatoDTO formato;
    /**
     * Holds the screen-format pairing as its own object, with no key field beside it, unlike
     * pantalla and formato.
     */
    private FormatoPantallaDTO formatoPantalla;
    /**
     * Boolean wrapper, null until set.
     */
    private Boolean activo;

    public ColaboracionRelacionStjDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdColaboracionReceptor() {
        return idColaboracionReceptor;
    }

    public void setIdColaboracionReceptor(String idColaboracionReceptor) {
        this.idColaboracionReceptor = idColaboracionReceptor;
    }

    public ColaboracionRelacionReceptorDTO getColaboracionReceptorDTO() {
        return colaboracionReceptorDTO;
    }

    public void setColaboracionReceptorDTO(ColaboracionRelacionReceptorDTO colaboracionReceptorDTO) {
        this.colaboracionReceptorDTO = colaboracionReceptorDTO;
    }

    public String getIdPantalla() {
        return idPantalla;
    }

    public void setIdPantalla(String idPantalla) {
        this.idPantalla = idPantalla;
    }

    public PantallaDTO getPantalla() {
        return pantalla;
    }

    public void setPantalla(PantallaDTO pantalla) {
        this.pantalla = pantalla;
    }

    public String getIdFormato() {
        return idFormato;
    }

    public void setIdFormato(String idFormato) {
        this.idFormato = idFormato;
    }

    public FormatoDTO getFormato() {
        return formato;
    }

    public void setFormato(FormatoDTO formato) {
        this.formato = formato;
    }

    public FormatoPantallaDTO getFormatoPantalla() {
        return formatoPantalla;
    }

    public void setFormatoPantalla(FormatoPantallaDTO formatoPantalla) {
        this.formatoPantalla = formatoPantalla;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
