/*
 * Maps a user row of smt_usuario with its login name, stored password, personal names, a unit and
 * a list of roles, plus audit columns and an activo flag. The unit is a many-to-one that is read
 * together with the user. Each time a user is loaded, its roles come from the smt_rol_user join
 * table in a second query. The class holds no logic; callers read and set the fields only through
 * its accessors.
 */
package com.drarenor.seaged.entities.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * User of the system, with its unit and roles.
 */
@Entity
@Table(name = "smt_usuario")
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database on insert (IDENTITY); null on a new instance until it is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_usuario")
    private Long id;

    /**
     * unique = true only adds a unique constraint when the schema is generated from the mapping;
     * with such a schema, saving a second user with the same username fails in the database.
     */
    @Column(name = "username", unique = true)
    private String username;

    /** Password hash used for signing in. */
    @Column(name = "password")
    private String password;

    @Column(name = "nombre")
    private String nombre;

    @Column(name = "paterno")
    private String paterno;

    @Column(name = "materno")
    private String materno;

    @Column(name = "cargo")
    private String cargo;

    @Column(name = "prod_user")
    private Boolean prodUser;

    /**
     * Default eager fetch, so the Unidad row is read along with the user; the field is null when
     * id_unidad is null.
     */
    @ManyToOne
    @JoinColumn(name = "id_unidad")
    private Unidad unidad;

    /**
     * Usuario owns this many-to-many (there is no mappedBy), so adding or removing roles in this
     * list and then saving rewrites rows of smt_rol_user. EAGER with FetchMode.SELECT loads the
     * roles by a separate select right after each user rather than by a join. Loading N users can
     * therefore issue N extra queries.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @JoinTable(name = "smt_rol_user", joinColumns = @JoinColumn(name = "id_usuario"),
            inverseJoinColumns = @JoinColumn(name = "id_rol"))
    private List<Rol> roles = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created")
    private Date created;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated")
    private Date updated;

    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    /**
     * A Boolean wrapper, so the value may be null; unboxing a null throws NullPointerException, so
     * test it with Boolean.TRUE.equals(...) instead.
     */
    @Column(name = "activo")
    private Boolean activo;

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

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public Boolean getProdUser() {
        return prodUser;
    }

    public void setProdUser(Boolean prodUser) {
        this.prodUser = prodUser;
    }

    public Unidad getUnidad() {
        return unidad;
    }

    public void setUnidad(Unidad unidad) {
        this.unidad = unidad;
    }

    public List<Rol> getRoles() {
        return roles;
    }

    public void setRoles(List<Rol> roles) {
        this.roles = roles;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
