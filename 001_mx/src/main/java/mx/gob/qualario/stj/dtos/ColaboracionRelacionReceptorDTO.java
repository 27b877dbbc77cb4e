/*
 * Describes a receiver configuration for colaboraciones, keyed by a text id: its title and type, a
 * per-profile cardinality, two flags, four roles (sender, receiver, authoriser and forwarder) and
 * a receiving user. Every role and the user appear both as a key and as a nested object. The
 * accessors only store and return, so the two sides of each pair match only if the code filling
 * the bean makes them match. ColaboracionStjDTO and ColaboracionRelacionStjDTO refer to this type
 * through a text idColaboracionReceptor.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;

/**
 * Transfer object of a colaboración receiver configuration: which role sends to which role, the
 * authorising and forwarding roles and the receiving user.
 */
public class ColaboracionRelacionReceptorDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Text key, the same type those referring beans use in their idColaboracionReceptor fields.
     */
    private String id;
    private String titulo;
    private String tipo;
    /**
     * Integer wrapper that may be null, and no bound is checked here.
     */
    private Integer cardinalidadPerfil;
    /**
     * generaFolio and turnadoObligatorio are Boolean wrappers, so they start null and throw on
     * unboxing if read as conditions before being set.
     */
    private Boolean generaFolio;
    private Boolean turnadoObligatorio;
    /**
     * Role keys are strings, each placed just before the RolDTO it names, and setting one does not
     * fill the other.
     */
    private String idRolEmisor;
    private RolDTO rolEmisor;
    private String idRolReceptor;
    private RolDTO rolReceptor;
    private String idRolAutorizador;
    private RolDTO rolAutorizador;
    private String idRolTurnador;
    private RolDTO rolTurnador;
    /**
     * Unlike the role keys, the user key is a Long, paired with the nested usuario.
     */
    private Long idUsuario;
    private UsuarioDTO usuario;
    private Boolean activo;

    public ColaboracionRelacionReceptorDTO() {
    }

    /**
     * Builds a reference holding only the text id, with every other field null, for naming a
     * configuration by key.
     */
    public ColaboracionRelacionReceptorDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Integer getCardinalidadPerfil() {
        return cardinalidadPerfil;
    }

    public void setCardinalidadPerfil(Integer cardinalidadPerfil) {
        this.cardinalidadPerfil = cardinalidadPerfil;
    }

    public Boolean getGeneraFolio() {
        return generaFolio;
    }

    public void setGeneraFolio(Boolean generaFolio) {
        this.generaFolio = generaFolio;
    }

    public Boolean getTurnadoObligatorio() {
        return turnadoObligatorio;
    }

    public void setTurnadoObligatorio(Boolean turnadoObligatorio) {
        this.turnadoObligatorio = turnadoObligatorio;
    }

    public String getIdRolEmisor() {
        return idRolEmisor;
    }

    public void setIdRolEmisor(String idRolEmisor) {
        this.idRolEmisor = idRolEmisor;
    }

    public RolDTO getRolEmisor() {
        return rolEmisor;
    }

    public void setRolEmisor(RolDTO rolEmisor) {
        this.rolEmisor = rolEmisor;
    }

    public String getIdRolReceptor() {
        return idRolReceptor;
    }

    public void setIdRolReceptor(String idRolReceptor) {
        this.idRolReceptor = idRolReceptor;
    }

    public RolDTO getRolReceptor() {
        return rolReceptor;
    }

    public void setRolReceptor(RolDTO rolReceptor) {
        this.rolReceptor = rolReceptor;
    }

    public String getIdRolAutorizador() {
        return idRolAutorizador;
    }

    public void setIdRolAutorizador(String idRolAutorizador) {
        this.idRolAutorizador = idRolAutorizador;
    }

    public RolDTO getRolAutorizador() {
        return rolAutorizador;
    }

    public void setRolAutorizador(RolDTO rolAutorizador) {
        this.rolAutorizador = rolAutorizador;
    }

    public String getIdRolTurnador() {
        return idRolTurnador;
    }

    public void setIdRolTurnador(String idRolTurnador) {
        this.idRolTurnador = idRolTurnador;
    }

    public RolDTO getRolTurnador() {
        return rolTurnador;
    }

    public void setRolTurnador(RolDTO rolTurnador) {
        this.rolTurnador = rolTurnador;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public UsuarioDTO getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioDTO usuario) {
        this.usuario = usuario;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
