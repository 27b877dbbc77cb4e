package com.drarenor.seaged.dtos.login_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Transfer object of a user of the system, with the unit it belongs to and its roles.
 */
@JsonIgnoreProperties(value = {"nombreCompleto"}, allowGetters = true)
public class UsuarioDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String password;
    private String nombre;
    private String paterno;
    private String materno;
    private Boolean activo;
    private UnidadDTO unidad;
    // Stored as passed, not copied. The list may be null.
    private List<RolDTO> roles;

    public UsuarioDTO() {
    }

    public UsuarioDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String paterno) {
        this.paterno = paterno;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String materno) {
        this.materno = materno;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public UnidadDTO getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadDTO unidad) {
        this.unidad = unidad;
    }

    public List<RolDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<RolDTO> roles) {
        this.roles = roles;
    }

    /**
     * True only when the user is flagged active; a user with no flag counts as inactive.
     */
    public boolean isActivo() {
        return Boolean.TRUE.equals(activo);
    }

    /**
     * Name, paternal and maternal surname joined by single spaces, leaving out the missing parts;
     * shown in JSON, never read from it.
     */
    public String getNombreCompleto() {
        StringBuilder sb = new StringBuilder();
        // Parts are taken in a fixed order: nombre, then paterno, then materno. For example,
        // nombre " X ", paterno null and materno "Y" give "X Y". When every part is null or blank
        // the result is an empty string, never null.
        for (String parte : new String[] {nombre, paterno, materno}) {
            if (parte != null && !parte.trim().isEmpty()) {
                // The separator is added only before the second and later parts, so no leading,
                // trailing or doubled space appears.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                // Each part is trimmed at its ends only; spaces inside a part are kept as they
                // are.
                sb.append(parte.trim());
            }
        }
        return sb.toString();
    }
}
