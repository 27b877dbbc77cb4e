package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A document attached to a collaboration: the shared document record extended with its own table
 * (same id): the collaboration, whether it belongs to the request or to the answer (esRespuesta),
 * whether it was uploaded as an attachment, its author and the collaboration state when it was
 * added.
 */
@Entity
@Table(name = "sdt_colaboracion_relacion_documento_stj")
@PrimaryKeyJoinColumn(name = "id_documento")
public class ColaboracionRelacionDocumento extends Documento {

    /**
     * id_documento here repeats the key of the parent document row, so saving writes two rows and
     * loading joins them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ManyToOne is eager by default, so the collaboration, author and state load with each
     * document.
     */
    @ManyToOne
    @JoinColumn(name = "id_colaboracion_stj")
    private ColaboracionStj colaboracion;

    /**
     * Nullable wrappers: a null in either flag matches neither true nor false in a query.
     */
    @Column(name = "es_respuesta")
    private Boolean esRespuesta;

    @Column(name = "adjunto")
    private Boolean adjunto;

    @ManyToOne
    @JoinColumn(name = "id_autor_documento")
    private Usuario autorDocumento;

    /**
     * Stored with the document; nothing here updates it when the collaboration's state changes
     * later.
     */
    @ManyToOne
    @JoinColumn(name = "id_estatus_stj")
    private ColaboracionRelacionEstatus colaboracionEstatus;

    public ColaboracionStj getColaboracion() {
        return colaboracion;
    }

    public void setColaboracion(ColaboracionStj colaboracion) {
        this.colaboracion = colaboracion;
    }

    public Boolean getEsRespuesta() {
        return esRespuesta;
    }

    public void setEsRespuesta(Boolean esRespuesta) {
        this.esRespuesta = esRespuesta;
    }

    public Boolean getAdjunto() {
        return adjunto;
    }

    public void setAdjunto(Boolean adjunto) {
        this.adjunto = adjunto;
    }

    public Usuario getAutorDocumento() {
        return autorDocumento;
    }

    public void setAutorDocumento(Usuario autorDocumento) {
        this.autorDocumento = autorDocumento;
    }

    public ColaboracionRelacionEstatus getColaboracionEstatus() {
        return colaboracionEstatus;
    }

    public void setColaboracionEstatus(ColaboracionRelacionEstatus colaboracionEstatus) {
        this.colaboracionEstatus = colaboracionEstatus;
    }
}
