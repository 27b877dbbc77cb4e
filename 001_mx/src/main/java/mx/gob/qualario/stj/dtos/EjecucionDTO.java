/*
 * Extends the relation DTO with the fields of the accompanying colaboración, so one request object
 * carries both; all added fields start null and their accessors store and return exactly what they
 * get.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;

/**
 * Request to open the execution stage of a relation: the relation itself plus the colaboración
 * that is sent with it (receivers, documents, sender and unit); idColaboracion returns the id of the
 * colaboración created.
 */
public class EjecucionDTO extends RelacionExpedienteDTO {

    private static final long serialVersionUID = 1L;

    /**
     * A Long, while idColaboracionReceptor is a String; the two ids have different types and
     * neither is derived from the other here.
     */
    private Long idColaboracion;
    private String idColaboracionReceptor;
    private String userNameEmisor;
    private UnidadDTO unidad;
    /**
     * Arrays are stored and returned by reference, so a caller that modifies the returned array
     * changes this request too; null and empty arrays are both accepted.
     */
    private Long[] receptores;
    private Long[] documentos;
    /**
     * Boolean wrapper: null (never sent) is distinct from false, so code that unboxes it to
     * boolean throws NullPointerException when it is unset.
     */
    private Boolean todos;
    private Boolean turnadoEjecucion;

    public EjecucionDTO() {
    }

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public String getIdColaboracionReceptor() {
        return idColaboracionReceptor;
    }

    public void setIdColaboracionReceptor(String idColaboracionReceptor) {
        this.idColaboracionReceptor = idColaboracionReceptor;
    }

    public String getUserNameEmisor() {
        return userNameEmisor;
    }

    public void setUserNameEmisor(String userNameEmisor) {
        this.userNameEmisor = userNameEmisor;
    }

    public UnidadDTO getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadDTO unidad) {
        this.unidad = unidad;
    }

    public Long[] getReceptores() {
        return receptores;
    }

    public void setReceptores(Long[] receptores) {
        this.receptores = receptores;
    }

    public Long[] getDocumentos() {
        return documentos;
    }

    public void setDocumentos(Long[] documentos) {
        this.documentos = documentos;
    }

    public Boolean getTodos() {
        return todos;
    }

    public void setTodos(Boolean todos) {
        this.todos = todos;
    }

    public Boolean getTurnadoEjecucion() {
        return turnadoEjecucion;
    }

    public void setTurnadoEjecucion(Boolean turnadoEjecucion) {
        this.turnadoEjecucion = turnadoEjecucion;
    }
}
