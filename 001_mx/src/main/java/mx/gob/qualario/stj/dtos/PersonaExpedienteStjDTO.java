/*
 * Extends the base expediente person bean with STJ data and overrides getNombreCompleto to build a
 * display name when the parent getter gives none. Most catalogue-backed attributes appear twice,
 * as a Long id and as a nested PaisDTO, EstadoDTO, MunicipioDTO or CatalogoValorDTO, and each
 * setter stores only its own side, so callers keep the pair consistent. Detention, disposal and
 * release times are split into a Date and a separate String hour. The person's places are a list
 * of LugarExpedienteStjDTO held by reference, and every other field is stored and returned as
 * given.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.EstadoDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.MunicipioDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;

import java.util.Date;
import java.util.List;

/**
 * Transfer object of a person taking part in an STJ expediente (imputado, victim, adviser,
 * defender...): identity, personal and socio-economic data, detention data, catalogue values and
 * places.
 */
public class PersonaExpedienteStjDTO extends PersonaExpedienteDTO {

    /**
     * Fixed serialization version: if instances go through Java serialization, keeping it at 1
     * while fields change still lets older streams be read, with missing fields left null.
     */
    private static final long serialVersionUID = 1L;

    private String idInteroper;
    /**
     * Legal representative is a single text, not a link to another person record.
     */
    private String representanteLegal;
    private String alias;
    private String otroNombre;
    /**
     * Professional licence number, identification folio and issuing authority are free text with
     * no format checks.
     */
    private String cedulaProfesional;
    private String folioIdentificacion;
    private String autoridadEmisora;
    /**
     * The identification document type is held as a catalogue id and as its CatalogoValorDTO;
     * setIdIdentificacion leaves identificacion untouched, and the reverse holds too.
     */
    private Long idIdentificacion;
    private CatalogoValorDTO identificacion;
    /**
     * Boxed Integer with no range check, so null, zero or negative ages are all stored as given.
     */
    private Integer edadComision;
    /**
     * Nationality and birth country both use PaisDTO, each with its own id field, and nothing ties
     * nationality to country of birth.
     */
    private Long idNacionalidad;
    private PaisDTO nacionalidad;
    private Long idPaisNacimiento;
    private PaisDTO paisNacimiento;
    /**
     * Birth state and municipality each carry an id, a catalogue object and a separate Otro
     * String; the class never chooses among the three, so the reading code decides which one
     * applies.
     */
    private Long idEstadoNacimiento;
    private EstadoDTO estadoNacimiento;
    private String estadoNacimientoOtro;
    private Long idMunicipioNacimiento;
    private MunicipioDTO municipioNacimiento;
    private String municipioNacimientoOtro;
    /**
     * Schooling and literacy use the same pairing of id and CatalogoValorDTO as identification.
     */
    private Long idEscolaridad;
    private CatalogoValorDTO escolaridad;
    private Long idAlfabetismo;
    private CatalogoValorDTO alfabetismo;
    /**
     * Workplace is free text, separate from any work address in lugarExpedienteStj.
     */
    private String lugarTrabajo;
    /**
     * Monthly income is a String, so an amount such as 1500.50 is stored as text and is not summed
     * or compared numerically here.
     */
    private String ingresoMensual;
    /**
     * Boxed Integer: null, when the number of children was never set, is distinct from 0.
     */
    private Integer numHijos;
    /**
     * Religion, ethnic group, indigenous language, linguistic family, Spanish speaking,
     * interpreter, addiction and psychophysical state all follow the same pattern of id plus
     * CatalogoValorDTO, with no synchronisation between the two.
     */
    private Long idReligion;
    private CatalogoValorDTO religion;
    private Long idGrupoEtnico;
    private CatalogoValorDTO grupoEtnico;
    private Long idLenguaIndigena;
    private CatalogoValorDTO lenguaIndigena;
    private Long idFamiliaLinguistica;
    private CatalogoValorDTO familiaLinguistica;
    private Long idHablaEspaniol;
    private CatalogoValorDTO hablaEspaniol;
    private Long idInterprete;
    private CatalogoValorDTO interprete;
    private Long idAdiccion;
    private CatalogoValorDTO adiccion;
    private Long idEstadoPsicofisico;
    private CatalogoValorDTO estadoPsicofisico;
    /**
     * Two separate special-provision flags plus a description; nothing requires the description
     * when either flag is true, or clears it when both are false.
     */
    private Boolean previsionEspecial;
    private Boolean previsionEspecialVictima;
    private String descripcionPrevisionEspecial;
    /**
     * Detention type, recidivism type and cereso follow the same pattern of id plus catalogue
     * object.
     */
    private Long idTipoDetencion;
    private CatalogoValorDTO tipoDetencion;
    private Long idTipoReincidencia;
    private CatalogoValorDTO tipoReincidencia;
    private Long idCereso;
    private CatalogoValorDTO cereso;
    /**
     * The detention date and its hour are separate fields, the hour a String with no format check,
     * so combining them into one instant is left to callers.
     */
    private Date fechaDetencion;
    private String horaDetencion;
    private Date fechaPuestaDisposicion;
    private String horaPuestaDisposicion;
    private Date fechaDeclaracion;
    /**
     * Release uses the same split of Date plus String hour, while fechaDeclaracion has no hour
     * field.
     */
    private Date fechaDeLiberacion;
    private String horaDeLiberacion;
    /**
     * The location map is a String, and its content is not parsed here.
     */
    private String mapaLocalizacion;
    /**
     * Places of the person, stored as the caller's list and null until set.
     */
    private List<LugarExpedienteStjDTO> lugarExpedienteStj;
    /**
     * Boxed status flags, each null until set; unboxing a null one throws NullPointerException.
     */
    private Boolean vigente;
    private Boolean tieneAsesorPublico;
    private Boolean tienedefensorPublico;
    private Boolean tramiteActivo;

    /**
     * Leaves every STJ field null, including the places list; the parent fields depend on the
     * parent's constructor.
     */
    public PersonaExpedienteStjDTO() {
    }

    public String getIdInteroper() {
        return idInteroper;
    }

    public void setIdInteroper(String idInteroper) {
        this.idInteroper = idInteroper;
    }

    public String getRepresentanteLegal() {
        return representanteLegal;
    }

    public void setRepresentanteLegal(String representanteLegal) {
        this.representanteLegal = representanteLegal;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOtroNombre() {
        return otroNombre;
    }

    public void setOtroNombre(String otroNombre) {
        this.otroNombre = otroNombre;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    public String getFolioIdentificacion() {
        return folioIdentificacion;
    }

    public void setFolioIdentificacion(String folioIdentificacion) {
        this.folioIdentificacion = folioIdentificacion;
    }

    public String getAutoridadEmisora() {
        return autoridadEmisora;
    }

    public void setAutoridadEmisora(String autoridadEmisora) {
        this.autoridadEmisora = autoridadEmisora;
    }

    public Long getIdIdentificacion() {
        return idIdentificacion;
    }

    public void setIdIdentificacion(Long idIdentificacion) {
        this.idIdentificacion = idIdentificacion;
    }

    public CatalogoValorDTO getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(CatalogoValorDTO identificacion) {
        this.identificacion = identificacion;
    }

    public Integer getEdadComision() {
        return edadComision;
    }

    public void setEdadComision(Integer edadComision) {
        this.edadComision = edadComision;
    }

    public Long getIdNacionalidad() {
        return idNacionalidad;
    }

    public void setIdNacionalidad(Long idNacionalidad) {
        this.idNacionalidad = idNacionalidad;
    }

    public PaisDTO getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(PaisDTO nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public Long getIdPaisNacimiento() {
        return idPaisNacimiento;
    }

    /**
     * Changes only the id; paisNacimiento keeps the object set before, which may now name another
     * country.
     */
    public void setIdPaisNacimiento(Long idPaisNacimiento) {
        this.idPaisNacimiento = idPaisNacimiento;
    }

    public PaisDTO getPaisNacimiento() {
        return paisNacimiento;
    }

    public void setPaisNacimiento(PaisDTO paisNacimiento) {
        this.paisNacimiento = paisNacimiento;
    }

    public Long getIdEstadoNacimiento() {
        return idEstadoNacimiento;
    }

    public void setIdEstadoNacimiento(Long idEstadoNacimiento) {
        this.idEstadoNacimiento = idEstadoNacimiento;
    }

    /**
     * May be null while idEstadoNacimiento or estadoNacimientoOtro is set, since the three are
     * filled separately.
     */
    public EstadoDTO getEstadoNacimiento() {
        return estadoNacimiento;
    }

    public void setEstadoNacimiento(EstadoDTO estadoNacimiento) {
        this.estadoNacimiento = estadoNacimiento;
    }

    public String getEstadoNacimientoOtro() {
        return estadoNacimientoOtro;
    }

    public void setEstadoNacimientoOtro(String estadoNacimientoOtro) {
        this.estadoNacimientoOtro = estadoNacimientoOtro;
    }

    public Long getIdMunicipioNacimiento() {
        return idMunicipioNacimiento;
    }

    public void setIdMunicipioNacimiento(Long idMunicipioNacimiento) {
        this.idMunicipioNacimiento = idMunicipioNacimiento;
    }

    public MunicipioDTO getMunicipioNacimiento() {
        return municipioNacimiento;
    }

    public void setMunicipioNacimiento(MunicipioDTO municipioNacimiento) {
        this.municipioNacimiento = municipioNacimiento;
    }

    public String getMunicipioNacimientoOtro() {
        return municipioNacimientoOtro;
    }

    public void setMunicipioNacimientoOtro(String municipioNacimientoOtro) {
        this.municipioNacimientoOtro = municipioNacimientoOtro;
    }

    public Long getIdEscolaridad() {
        return idEscolaridad;
    }

    public void setIdEscolaridad(Long idEscolaridad) {
        this.idEscolaridad = idEscolaridad;
    }

    public CatalogoValorDTO getEscolaridad() {
        return escolaridad;
    }

    public void setEscolaridad(CatalogoValorDTO escolaridad) {
        this.escolaridad = escolaridad;
    }

    public Long getIdAlfabetismo() {
        return idAlfabetismo;
    }

    public void setIdAlfabetismo(Long idAlfabetismo) {
        this.idAlfabetismo = idAlfabetismo;
    }

    public CatalogoValorDTO getAlfabetismo() {
        return alfabetismo;
    }

    public void setAlfabetismo(CatalogoValorDTO alfabetismo) {
        this.alfabetismo = alfabetismo;
    }

    public String getLugarTrabajo() {
        return lugarTrabajo;
    }

    public void setLugarTrabajo(String lugarTrabajo) {
        this.lugarTrabajo = lugarTrabajo;
    }

    public String getIngresoMensual() {
        return ingresoMensual;
    }

    public void setIngresoMensual(String ingresoMensual) {
        this.ingresoMensual = ingresoMensual;
    }

    public Integer getNumHijos() {
        return numHijos;
    }

    public void setNumHijos(Integer numHijos) {
        this.numHijos = numHijos;
    }

    public Long getIdReligion() {
        return idReligion;
    }

    public void setIdReligion(Long idReligion) {
        this.idReligion = idReligion;
    }

    public CatalogoValorDTO getReligion() {
        return religion;
    }

    public void setReligion(CatalogoValorDTO religion) {
        this.religion = religion;
    }

    public Long getIdGrupoEtnico() {
        return idGrupoEtnico;
    }

    public void setIdGrupoEtnico(Long idGrupoEtnico) {
        this.idGrupoEtnico = idGrupoEtnico;
    }

    public CatalogoValorDTO getGrupoEtnico() {
        return grupoEtnico;
    }

    public void setGrupoEtnico(CatalogoValorDTO grupoEtnico) {
        this.grupoEtnico = grupoEtnico;
    }

    public Long getIdLenguaIndigena() {
        return idLenguaIndigena;
    }

    public void setIdLenguaIndigena(Long idLenguaIndigena) {
        this.idLenguaIndigena = idLenguaIndigena;
    }

    public CatalogoValorDTO getLenguaIndigena() {
        return lenguaIndigena;
    }

    public void setLenguaIndigena(CatalogoValorDTO lenguaIndigena) {
        this.lenguaIndigena = lenguaIndigena;
    }

    public Long getIdFamiliaLinguistica() {
        return idFamiliaLinguistica;
    }

    public void setIdFamiliaLinguistica(Long idFamiliaLinguistica) {
        this.idFamiliaLinguistica = idFamiliaLinguistica;
    }

    public CatalogoValorDTO getFamiliaLinguistica() {
        return familiaLinguistica;
    }

    public void setFamiliaLinguistica(CatalogoValorDTO familiaLinguistica) {
        this.familiaLinguistica = familiaLinguistica;
    }

    public Long getIdHablaEspaniol() {
        return idHablaEspaniol;
    }

    public void setIdHablaEspaniol(Long idHablaEspaniol) {
        this.idHablaEspaniol = idHablaEspaniol;
    }

    public CatalogoValorDTO getHablaEspaniol() {
        return hablaEspaniol;
    }

    public void setHablaEspaniol(CatalogoValorDTO hablaEspaniol) {
        this.hablaEspaniol = hablaEspaniol;
    }

    public Long getIdInterprete() {
        return idInterprete;
    }

    public void setIdInterprete(Long idInterprete) {
        this.idInterprete = idInterprete;
    }

    public CatalogoValorDTO getInterprete() {
        return interprete;
    }

    public void setInterprete(CatalogoValorDTO interprete) {
        this.interprete = interprete;
    }

    public Long getIdAdiccion() {
        return idAdiccion;
    }

    public void setIdAdiccion(Long idAdiccion) {
        this.idAdiccion = idAdiccion;
    }

    public CatalogoValorDTO getAdiccion() {
        return adiccion;
    }

    public void setAdiccion(CatalogoValorDTO adiccion) {
        this.adiccion = adiccion;
    }

    public Long getIdEstadoPsicofisico() {
        return idEstadoPsicofisico;
    }

    public void setIdEstadoPsicofisico(Long idEstadoPsicofisico) {
        this.idEstadoPsicofisico = idEstadoPsicofisico;
    }

    public CatalogoValorDTO getEstadoPsicofisico() {
        return estadoPsicofisico;
    }

    public void setEstadoPsicofisico(CatalogoValorDTO estadoPsicofisico) {
        this.estadoPsicofisico = estadoPsicofisico;
    }

    /**
     * Returns the wrapper as stored, so it may be null rather than false.
     */
    public Boolean getPrevisionEspecial() {
        return previsionEspecial;
    }

    public void setPrevisionEspecial(Boolean previsionEspecial) {
        this.previsionEspecial = previsionEspecial;
    }

    public Boolean getPrevisionEspecialVictima() {
        return previsionEspecialVictima;
    }

    public void setPrevisionEspecialVictima(Boolean previsionEspecialVictima) {
        this.previsionEspecialVictima = previsionEspecialVictima;
    }

    public String getDescripcionPrevisionEspecial() {
        return descripcionPrevisionEspecial;
    }

    public void setDescripcionPrevisionEspecial(String descripcionPrevisionEspecial) {
        this.descripcionPrevisionEspecial = descripcionPrevisionEspecial;
    }

    public Long getIdTipoDetencion() {
        return idTipoDetencion;
    }

    public void setIdTipoDetencion(Long idTipoDetencion) {
        this.idTipoDetencion = idTipoDetencion;
    }

    public CatalogoValorDTO getTipoDetencion() {
        return tipoDetencion;
    }

    public void setTipoDetencion(CatalogoValorDTO tipoDetencion) {
        this.tipoDetencion = tipoDetencion;
    }

    public Long getIdTipoReincidencia() {
        return idTipoReincidencia;
    }

    public void setIdTipoReincidencia(Long idTipoReincidencia) {
        this.idTipoReincidencia = idTipoReincidencia;
    }

    public CatalogoValorDTO getTipoReincidencia() {
        return tipoReincidencia;
    }

    public void setTipoReincidencia(CatalogoValorDTO tipoReincidencia) {
        this.tipoReincidencia = tipoReincidencia;
    }

    public Long getIdCereso() {
        return idCereso;
    }

    public void setIdCereso(Long idCereso) {
        this.idCereso = idCereso;
    }

    public CatalogoValorDTO getCereso() {
        return cereso;
    }

    public void setCereso(CatalogoValorDTO cereso) {
        this.cereso = cereso;
    }

    public Date getFechaDetencion() {
        return fechaDetencion;
    }

    public void setFechaDetencion(Date fechaDetencion) {
        this.fechaDetencion = fechaDetencion;
    }

    /**
     * Returns the hour text exactly as set, independent of fechaDetencion.
     */
    public String getHoraDetencion() {
        return horaDetencion;
    }

    public void setHoraDetencion(String horaDetencion) {
        this.horaDetencion = horaDetencion;
    }

    public Date getFechaPuestaDisposicion() {
        return fechaPuestaDisposicion;
    }

    public void setFechaPuestaDisposicion(Date fechaPuestaDisposicion) {
        this.fechaPuestaDisposicion = fechaPuestaDisposicion;
    }

    public String getHoraPuestaDisposicion() {
        return horaPuestaDisposicion;
    }

    public void setHoraPuestaDisposicion(String horaPuestaDisposicion) {
        this.horaPuestaDisposicion = horaPuestaDisposicion;
    }

    public Date getFechaDeclaracion() {
        return fechaDeclaracion;
    }

    public void setFechaDeclaracion(Date fechaDeclaracion) {
        this.fechaDeclaracion = fechaDeclaracion;
    }

    public Date getFechaDeLiberacion() {
        return fechaDeLiberacion;
    }

    public void setFechaDeLiberacion(Date fechaDeLiberacion) {
        this.fechaDeLiberacion = fechaDeLiberacion;
    }

    public String getHoraDeLiberacion() {
        return horaDeLiberacion;
    }

    public void setHoraDeLiberacion(String horaDeLiberacion) {
        this.horaDeLiberacion = horaDeLiberacion;
    }

    public String getMapaLocalizacion() {
        return mapaLocalizacion;
    }

    public void setMapaLocalizacion(String mapaLocalizacion) {
        this.mapaLocalizacion = mapaLocalizacion;
    }

    /**
     * Returns the stored list itself, so adding a place to it changes this DTO.
     */
    public List<LugarExpedienteStjDTO> getLugarExpedienteStj() {
        return lugarExpedienteStj;
    }

    public void setLugarExpedienteStj(List<LugarExpedienteStjDTO> lugarExpedienteStj) {
        this.lugarExpedienteStj = lugarExpedienteStj;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
    }

    public Boolean getTieneAsesorPublico() {
        return tieneAsesorPublico;
    }

    public void setTieneAsesorPublico(Boolean tieneAsesorPublico) {
        this.tieneAsesorPublico = tieneAsesorPublico;
    }

    /**
     * Null when never set; the setter accepts null as well as true or false.
     */
    public Boolean getTienedefensorPublico() {
        return tienedefensorPublico;
    }

    public void setTienedefensorPublico(Boolean tienedefensorPublico) {
        this.tienedefensorPublico = tienedefensorPublico;
    }

    public Boolean getTramiteActivo() {
        return tramiteActivo;
    }

    public void setTramiteActivo(Boolean tramiteActivo) {
        this.tramiteActivo = tramiteActivo;
    }

    /**
     * Full name for display. When none is stored, it is built from the given names and both
     * surnames separated by spaces, skipping the empty ones; for a legal person without a given
     * name, its business name.
     */
    @Override
    public String getNombreCompleto() {
        // Any non-null value from the parent getter is returned unchanged, even one made only of
        // spaces, since only null falls through to the building below.
        if (super.getNombreCompleto() != null) {
            return super.getNombreCompleto();
        }
        // Built fresh on each call and never stored back, so the parent value stays null and later
        // calls rebuild the name.
        StringBuilder nombreCompleto = new StringBuilder();
        // Parts are taken in the order given name, paternal surname, maternal surname; for
        // example, nombre " X ", paterno null and materno "Y" give "X Y".
        for (String parte : new String[] {getNombre(), getPaterno(), getMaterno()}) {
            // Null and blank parts are skipped, and kept parts are trimmed at both ends only, so
            // spaces inside a part are left as they are.
            if (parte != null && !parte.trim().isEmpty()) {
                // A space is added only before the second and later parts, so the result never
                // starts or ends with a space.
                if (nombreCompleto.length() > 0) {
                    nombreCompleto.append(' ');
                }
                nombreCompleto.append(parte.trim());
            }
        }
        // Falls back to the business name only when all three parts were blank; that name is
        // trimmed, and when it is also null the result is an empty string, never null.
        if (nombreCompleto.length() == 0 && getRazonSocial() != null) {
            return getRazonSocial().trim();
        }
        return nombreCompleto.toString();
    }
}
