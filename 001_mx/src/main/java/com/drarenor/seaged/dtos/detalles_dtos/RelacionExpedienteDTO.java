/*
 * Keeps one relation of a case as plain mutable state with no logic of its own. Each reference is
 * held twice, as an id and as an optional nested DTO, and nothing here keeps the two in step, so
 * code that sets one must set or check the other. Every field is a boxed type or a list and starts
 * as null with the no-argument constructor. RelacionExpedienteCreateDTO and
 * RelacionExpedienteVictimaDTO extend this class and inherit every field.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;

import java.util.List;

/**
 * Transfer object of a relation between two people of a case (imputado-víctima, imputado-defensor,
 * víctima-asesor...), with the offences and places it concerns and its judicial status. The persons
 * and the relation type come both as ids and as nested objects.
 */
public class RelacionExpedienteDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Own id of the relation. It stays null on a new object and is the only field the one-argument
     * constructor fills.
     */
    private Long id;
    private Long idExpediente;
    /**
     * Optional nested case. This class never fills it from idExpediente, so either may be null
     * while the other is set.
     */
    private ExpedienteDTO expediente;
    private Long idPersona;
    private PersonaExpedienteDTO persona;
    private Long idPersonaRelacionada;
    private PersonaExpedienteDTO personaRelacionada;
    /**
     * Numeric id of the relation type. The matching catalog value in tipoRelacion is set on its
     * own and is not derived from this id.
     */
    private Long idTipoRelacion;
    private CatalogoValorDTO tipoRelacion;
    /**
     * Offences the relation concerns. The getter returns this same list object, so changes a
     * caller makes to it show up in the DTO.
     */
    private List<RelacionDelitoExpedienteDTO> relacionDelitoExpediente;
    private List<RelacionLugarExpedienteDTO> relacionLugarExpediente;
    /**
     * Single id held apart from the relacionDelitoExpediente list. The class does not tie it to
     * any element of that list.
     */
    private Long idRelacionDelitoExpediente;
    private Long idRelacionLugarExpediente;
    /**
     * Ids that point to other relation records. They are plain Longs, so the class checks neither
     * that they exist nor that they match the relation type.
     */
    private Long idRelacionExpedienteImputadoDefensor;
    private Long idRelacionExpedienteVictimaAsesor;
    /**
     * Free text rather than catalog ids, so no value is checked here. Both status strings may be
     * null.
     */
    private String estatusJudicial;
    private String subEstatus;
    private Long idGrupo;
    private Long idBitacoraSincronizacion;
    /**
     * Boxed flag, so null is neither true nor false here and each caller decides how to read it.
     */
    private Boolean activo;

    /**
     * Leaves every field null.
     */
    public RelacionExpedienteDTO() {
    }

    /**
     * Builds a reference that holds only the id. For example, new RelacionExpedienteDTO(7L) has id
     * 7 and every other field null.
     */
    public RelacionExpedienteDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public ExpedienteDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteDTO expediente) {
        this.expediente = expediente;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public PersonaExpedienteDTO getPersona() {
        return persona;
    }

    public void setPersona(PersonaExpedienteDTO persona) {
        this.persona = persona;
    }

    public Long getIdPersonaRelacionada() {
        return idPersonaRelacionada;
    }

    public void setIdPersonaRelacionada(Long idPersonaRelacionada) {
        this.idPersonaRelacionada = idPersonaRelacionada;
    }

    public PersonaExpedienteDTO getPersonaRelacionada() {
        return personaRelacionada;
    }

    public void setPersonaRelacionada(PersonaExpedienteDTO personaRelacionada) {
        this.personaRelacionada = personaRelacionada;
    }

    public Long getIdTipoRelacion() {
        return idTipoRelacion;
    }

    public void setIdTipoRelacion(Long idTipoRelacion) {
        this.idTipoRelacion = idTipoRelacion;
    }

    public CatalogoValorDTO getTipoRelacion() {
        return tipoRelacion;
    }

    public void setTipoRelacion(CatalogoValorDTO tipoRelacion) {
        this.tipoRelacion = tipoRelacion;
    }

    public List<RelacionDelitoExpedienteDTO> getRelacionDelitoExpediente() {
        return relacionDelitoExpediente;
    }

    public void setRelacionDelitoExpediente(List<RelacionDelitoExpedienteDTO> relacionDelitoExpediente) {
        this.relacionDelitoExpediente = relacionDelitoExpediente;
    }

    /**
     * Returns the stored list itself, so it is not a copy. It is null unless a list was set.
     */
    public List<RelacionLugarExpedienteDTO> getRelacionLugarExpediente() {
        return relacionLugarExpediente;
    }

    public void setRelacionLugarExpediente(List<RelacionLugarExpedienteDTO> relacionLugarExpediente) {
        this.relacionLugarExpediente = relacionLugarExpediente;
    }

    public Long getIdRelacionDelitoExpediente() {
        return idRelacionDelitoExpediente;
    }

    public void setIdRelacionDelitoExpediente(Long idRelacionDelitoExpediente) {
        this.idRelacionDelitoExpediente = idRelacionDelitoExpediente;
    }

    public Long getIdRelacionLugarExpediente() {
        return idRelacionLugarExpediente;
    }

    public void setIdRelacionLugarExpediente(Long idRelacionLugarExpediente) {
        this.idRelacionLugarExpediente = idRelacionLugarExpediente;
    }

    public Long getIdRelacionExpedienteImputadoDefensor() {
        return idRelacionExpedienteImputadoDefensor;
    }

    public void setIdRelacionExpedienteImputadoDefensor(Long idRelacionExpedienteImputadoDefensor) {
        this.idRelacionExpedienteImputadoDefensor = idRelacionExpedienteImputadoDefensor;
    }

    public Long getIdRelacionExpedienteVictimaAsesor() {
        return idRelacionExpedienteVictimaAsesor;
    }

    public void setIdRelacionExpedienteVictimaAsesor(Long idRelacionExpedienteVictimaAsesor) {
        this.idRelacionExpedienteVictimaAsesor = idRelacionExpedienteVictimaAsesor;
    }

    public String getEstatusJudicial() {
        return estatusJudicial;
    }

    public void setEstatusJudicial(String estatusJudicial) {
        this.estatusJudicial = estatusJudicial;
    }

    public String getSubEstatus() {
        return subEstatus;
    }

    public void setSubEstatus(String subEstatus) {
        this.subEstatus = subEstatus;
    }

    public Long getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(Long idGrupo) {
        this.idGrupo = idGrupo;
    }

    public Long getIdBitacoraSincronizacion() {
        return idBitacoraSincronizacion;
    }

    public void setIdBitacoraSincronizacion(Long idBitacoraSincronizacion) {
        this.idBitacoraSincronizacion = idBitacoraSincronizacion;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
