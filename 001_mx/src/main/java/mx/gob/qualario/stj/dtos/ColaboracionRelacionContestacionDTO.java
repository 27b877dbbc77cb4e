package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * Body of an answer (or complement) to a colaboración: the colaboración and which of its documents
 * go with the answer (all of them, or the listed ids).
 */
public class ColaboracionRelacionContestacionDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long idColaboracion;
    /**
     * Boxed, so besides true and false it may be null. Callers must decide how null is treated.
     */
    private Boolean todos;
    private Long[] documentos;

    public ColaboracionRelacionContestacionDTO() {
    }

    public Long getIdColaboracion() {
        return idColaboracion;
    }

    public void setIdColaboracion(Long idColaboracion) {
        this.idColaboracion = idColaboracion;
    }

    public Boolean getTodos() {
        return todos;
    }

    public void setTodos(Boolean todos) {
        this.todos = todos;
    }

    /**
     * The array is returned as stored, not copied, so a caller changing its elements changes this
     * object.
     */
    public Long[] getDocumentos() {
        return documentos;
    }

    public void setDocumentos(Long[] documentos) {
        this.documentos = documentos;
    }
}
