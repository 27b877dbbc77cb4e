/*
 * Maps sdt_diligencia, a record tied to an expediente, to a relation of that expediente, and to
 * the Pantalla used to capture it. An optional parent diligencia lets records nest. Its captured
 * values are loaded read-only from smt_diligencia_valor through id_diligencia. Diligencia_ exposes
 * id, expediente and pantalla so criteria queries can select by those.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Diligencia: a procedural act captured on a screen (pantalla) for an expediente and a relation,
 * with its captured values.
 */
@Entity
@Table(name = "sdt_diligencia")
public class Diligencia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Database identity key, null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_diligencia")
    private Long id;

    /**
     * Eager many-to-one by JPA default. The join column is nullable, so the mapping lets a
     * diligencia exist without an expediente.
     */
    @ManyToOne
    @JoinColumn(name = "id_expediente")
    private Expediente expediente;

    @ManyToOne
    @JoinColumn(name = "id_relacion_expediente")
    private RelacionExpediente relacionExpediente;

    @ManyToOne
    @JoinColumn(name = "id_pantalla")
    private Pantalla pantalla;

    /**
     * Free-form status String; the mapping enforces no set of allowed values.
     */
    @Column(name = "estatus_diligencia")
    private String estatusDiligencia;

    @Column(name = "id_solicitud_io")
    private String idSolicitudIO;

    /**
     * Widened to 1000 characters to fit long paths.
     */
    @Column(name = "path_ecm", length = 1000)
    private String pathEcm;

    /**
     * Self-reference to the parent. LAZY means the parent is fetched on first access, so reading
     * it after the persistence context closes can fail. A null parent marks a top-level
     * diligencia.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_diligencia_padre")
    private Diligencia diligenciaPadre;

    /**
     * Unidirectional one-to-many with the foreign key in the value table. Because the key is
     * neither insertable nor updatable, saving a Diligencia never writes that column. Adding a
     * value to this list therefore stores no link, and each DiligenciaValor must carry its own
     * key. One-to-many is lazy by default.
     */
    @OneToMany
    @JoinColumn(name = "id_diligencia", insertable = false, updatable = false)
    private List<DiligenciaValor> diligenciaValor = new ArrayList<>();

    /** Captured values as a map, filled by the services for display; not stored. */
    @Transient
    private MapDTO diligenciasValores;

    /**
     * Audit columns left to callers; no callback here fills them.
     */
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
     * Nullable Boolean flag, so it can be true, false or unset.
     */
    @Column(name = "activo")
    private Boolean activo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }

    public RelacionExpediente getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpediente relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public Pantalla getPantalla() {
        return pantalla;
    }

    public void setPantalla(Pantalla pantalla) {
        this.pantalla = pantalla;
    }

    public String getEstatusDiligencia() {
        return estatusDiligencia;
    }

    public void setEstatusDiligencia(String estatusDiligencia) {
        this.estatusDiligencia = estatusDiligencia;
    }

    public String getIdSolicitudIO() {
        return idSolicitudIO;
    }

    public void setIdSolicitudIO(String idSolicitudIO) {
        this.idSolicitudIO = idSolicitudIO;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public Diligencia getDiligenciaPadre() {
        return diligenciaPadre;
    }

    public void setDiligenciaPadre(Diligencia diligenciaPadre) {
        this.diligenciaPadre = diligenciaPadre;
    }

    public List<DiligenciaValor> getDiligenciaValor() {
        return diligenciaValor;
    }

    /**
     * Replaces the whole collection. Passing null makes getDiligenciaValor return null instead of
     * the empty list set at construction.
     */
    public void setDiligenciaValor(List<DiligenciaValor> diligenciaValor) {
        this.diligenciaValor = diligenciaValor;
    }

    public MapDTO getDiligenciasValores() {
        return diligenciasValores;
    }

    public void setDiligenciasValores(MapDTO diligenciasValores) {
        this.diligenciasValores = diligenciasValores;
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
