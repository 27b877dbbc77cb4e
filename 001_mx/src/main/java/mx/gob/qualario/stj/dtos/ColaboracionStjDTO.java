/*
 * Carries a colaboración as a single mutable bean: its identity and folio, a parent link, subject
 * and text, status and hearing data, sender and receivers, and the relation, case file and unit it
 * concerns. It also holds the receiver configuration, court, documents, agenda, three judge slots,
 * sync and execution fields, and a movement. No member computes or checks anything. Most
 * references come twice, as a key and as a nested DTO. The comment, document, movement and
 * transfer beans point back to this type through their idColaboracion and colaboracion fields.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

import java.util.Date;

/**
 * Transfer object of a colaboración: a request sent from one user or role to another about a
 * relation of a carpeta, with its documents, receivers, hearing data and judges.
 */
public class ColaboracionStjDTO extends BaseDTO {

    /**
     * Java serialization reads this field if the class is serializable, and changing it makes
     * instances written under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String folioInterno;
    /**
     * Key of another colaboración as a bare Long; there is no nested parent object here.
     */
    private Long idColaboracionPadre;
    /**
     * Mutable Date stored as the very reference the caller supplies.
     */
    private Date fechaTurnado;
    private String tipoColaboracion;
    private String asunto;
    private String descripcion;
    private String observaciones;
    private String pathEcm;
    /**
     * Status as free text; unlike the comment, document and movement beans, this type holds no
     * ColaboracionRelacionEstatusDTO field of its own.
     */
    private String estatus;
    /**
     * Hearing date with its time kept apart as text in horaAudiencia, so both must be read
     * together.
     */
    private Date fechaAudiencia;
    private String horaAudiencia;
    /**
     * Sender named by user name, beside the full user in emisor.
     */
    private String userNameEmisor;
    private UsuarioDTO emisor;
    /**
     * A single receiver key and user, held apart from the receptores array below, and nothing here
     * requires them to agree.
     */
    private Long idReceptor;
    private UsuarioDTO receptor;
    /**
     * Receiver keys as an array that may be null or empty, with no duplicate check.
     */
    private Long[] receptores;
    /**
     * A single Long key with no nested user object behind it.
     */
    private Long usuarioAdicional;
    /**
     * Relation key, paired with relacion; expediente below is a separate object with no key field
     * here.
     */
    private Long idRelacion;
    private RelacionExpedienteDTO relacion;
    private ExpedienteDTO expediente;
    private Long idUnidad;
    private UnidadDTO unidad;
    /**
     * Text key of the receiver configuration, the same type as the id of
     * ColaboracionRelacionReceptorDTO.
     */
    private String idColaboracionReceptor;
    private ColaboracionRelacionReceptorDTO colaboracionReceptor;
    /**
     * Court given as a catalogue value object, with no key field beside it.
     */
    private CatalogoValorDTO juzgado;
    private Long[] documentos;
    private Boolean todos;
    /**
     * Agenda key as a bare Long with no nested object.
     */
    private Long idAgenda;
    /**
     * Three separate nullable judge keys rather than an array, each slot set and read on its own.
     */
    private Long juezAsignadoUno;
    private Long juezAsignadoDos;
    private Long juezAsignadoTres;
    /**
     * actualizaLibroGob and turnadoEjecucion are Boolean wrappers that start null, so they need a
     * null check before unboxing.
     */
    private Boolean actualizaLibroGob;
    private Boolean turnadoEjecucion;
    /**
     * Execution number kept as text, so leading zeros or letters survive, and no format is
     * checked.
     */
    private String numeroEjecucion;
    /**
     * Bare Long key with no nested object behind it.
     */
    private Long idBitacoraSincronizacion;
    /**
     * A nested movement DTO whose own colaboracion field is of this type, so a graph where each
     * points at the other is possible, and recursive copying or printing must account for it.
     */
    private ColaboracionRelacionMovimientoDTO colaboracionMovimiento;
    private Boolean activo;

    public ColaboracionStjDTO() {
    }

    /**
     * Builds a reference holding only the id, with every other field null, for naming a
     * colaboración by key.
     */
    public ColaboracionStjDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }

    public Long getIdColaboracionPadre() {
        return idColaboracionPadre;
    }

    public void setIdColaboracionPadre(Long idColaboracionPadre) {
        this.idColaboracionPadre = idColaboracionPadre;
    }

    public Date getFechaTurnado() {
        return fechaTurnado;
    }

    public void setFechaTurnado(Date fechaTurnado) {
        this.fechaTurnado = fechaTurnado;
    }

    public String getTipoColaboracion() {
        return tipoColaboracion;
    }

    public void setTipoColaboracion(String tipoColaboracion) {
        this.tipoColaboracion = tipoColaboracion;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public Date getFechaAudiencia() {
        return fechaAudiencia;
    }

    public void setFechaAudiencia(Date fechaAudiencia) {
        this.fechaAudiencia = fechaAudiencia;
    }

    public String getHoraAudiencia() {
        return horaAudiencia;
    }

    public void setHoraAudiencia(String horaAudiencia) {
        this.horaAudiencia = horaAudiencia;
    }

    public String getUserNameEmisor() {
        return userNameEmisor;
    }

    public void setUserNameEmisor(String userNameEmisor) {
        this.userNameEmisor = userNameEmisor;
    }

    public UsuarioDTO getEmisor() {
        return emisor;
    }

    public void setEmisor(UsuarioDTO emisor) {
        this.emisor = emisor;
    }

    public Long getIdReceptor() {
        return idReceptor;
    }

    public void setIdReceptor(Long idReceptor) {
        this.idReceptor = idReceptor;
    }

    public UsuarioDTO getReceptor() {
        return receptor;
    }

    public void setReceptor(UsuarioDTO receptor) {
        this.receptor = receptor;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this DTO;
     * getDocumentos behaves the same way.
     */
    public Long[] getReceptores() {
        return receptores;
    }

    public void setReceptores(Long[] receptores) {
        this.receptores = receptores;
    }

    public Long getUsuarioAdicional() {
        return usuarioAdicional;
    }

    public void setUsuarioAdicional(Long usuarioAdicional) {
        this.usuarioAdicional = usuarioAdicional;
    }

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public RelacionExpedienteDTO getRelacion() {
        return relacion;
    }

    public void setRelacion(RelacionExpedienteDTO relacion) {
        this.relacion = relacion;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public Long getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(Long idUnidad) {
        this.idUnidad = idUnidad;
    }

    public UnidadDTO getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadDTO unidad) {
        this.unidad = unidad;
    }

    public String getIdColaboracionReceptor() {
        return idColaboracionReceptor;
    }

    public void setIdColaboracionReceptor(String idColaboracionReceptor) {
        this.idColaboracionReceptor = idColaboracionReceptor;
    }

    public ColaboracionRelacionReceptorDTO getColaboracionReceptor() {
        return colaboracionReceptor;
    }

    public void setColaboracionReceptor(ColaboracionRelacionReceptorDTO colaboracionReceptor) {
        this.colaboracionReceptor = colaboracionReceptor;
    }

    public CatalogoValorDTO getJuzgado() {
        return juzgado;
    }

    public void setJuzgado(CatalogoValorDTO juzgado) {
        this.juzgado = juzgado;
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

    public Long getIdAgenda() {
        return idAgenda;
    }

    public void setIdAgenda(Long idAgenda) {
        this.idAgenda = idAgenda;
    }

    public Long getJuezAsignadoUno() {
        return juezAsignadoUno;
    }

    public void setJuezAsignadoUno(Long juezAsignadoUno) {
        this.juezAsignadoUno = juezAsignadoUno;
    }

    public Long getJuezAsignadoDos() {
        return juezAsignadoDos;
    }

    public void setJuezAsignadoDos(Long juezAsignadoDos) {
        this.juezAsignadoDos = juezAsignadoDos;
    }

    public Long getJuezAsignadoTres() {
        return juezAsignadoTres;
    }

    public void setJuezAsignadoTres(Long juezAsignadoTres) {
        this.juezAsignadoTres = juezAsignadoTres;
    }

    public Boolean getActualizaLibroGob() {
        return actualizaLibroGob;
    }

    public void setActualizaLibroGob(Boolean actualizaLibroGob) {
        this.actualizaLibroGob = actualizaLibroGob;
    }

    public Boolean getTurnadoEjecucion() {
        return turnadoEjecucion;
    }

    public void setTurnadoEjecucion(Boolean turnadoEjecucion) {
        this.turnadoEjecucion = turnadoEjecucion;
    }

    public String getNumeroEjecucion() {
        return numeroEjecucion;
    }

    public void setNumeroEjecucion(String numeroEjecucion) {
        this.numeroEjecucion = numeroEjecucion;
    }

    public Long getIdBitacoraSincronizacion() {
        return idBitacoraSincronizacion;
    }

    public void setIdBitacoraSincronizacion(Long idBitacoraSincronizacion) {
        this.idBitacoraSincronizacion = idBitacoraSincronizacion;
    }

    public ColaboracionRelacionMovimientoDTO getColaboracionMovimiento() {
        return colaboracionMovimiento;
    }

    public void setColaboracionMovimiento(ColaboracionRelacionMovimientoDTO colaboracionMovimiento) {
        this.colaboracionMovimiento = colaboracionMovimiento;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
