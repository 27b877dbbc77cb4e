/*
 * A plain bean extending BaseDTO; every property has a matching getter and setter, and no accessor
 * alters or checks what it stores. The single idRelacion and the idRelaciones list are unrelated
 * fields, as are idDiligencia and the nested diligencia, so each must be filled on its own.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import java.util.List;

/**
 * Transfer object of an entry of the GARTALIN tree (a title and description per diligencia and
 * relation). The agenda, diligencia, screen values and relation ids are the inputs used to build
 * the entries.
 */
public class ArbolGartalinDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idDiligencia;
    private Long idRelacion;
    private String titulo;
    private String descripcion;
    /**
     * The full AgendaDTO is nested here, so serializing an entry also serializes the agenda with
     * all of its own nested objects.
     */
    private AgendaDTO agenda;
    private DiligenciaDTO diligencia;
    /**
     * The screen values are held as the MapDTO object passed in, by reference.
     */
    private MapDTO diligenciaValor;
    /**
     * The elements are Integers, unlike the Long ids elsewhere in the class, so turning one into a
     * Long id needs longValue; for example 15 becomes 15L. The setter keeps the caller's list
     * object.
     */
    private List<Integer> idRelaciones;

    public ArbolGartalinDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public AgendaDTO getAgenda() {
        return agenda;
    }

    public void setAgenda(AgendaDTO agenda) {
        this.agenda = agenda;
    }

    public DiligenciaDTO getDiligencia() {
        return diligencia;
    }

    public void setDiligencia(DiligenciaDTO diligencia) {
        this.diligencia = diligencia;
    }

    public MapDTO getDiligenciaValor() {
        return diligenciaValor;
    }

    public void setDiligenciaValor(MapDTO diligenciaValor) {
        this.diligenciaValor = diligenciaValor;
    }

    public List<Integer> getIdRelaciones() {
        return idRelaciones;
    }

    public void setIdRelaciones(List<Integer> idRelaciones) {
        this.idRelaciones = idRelaciones;
    }
}
