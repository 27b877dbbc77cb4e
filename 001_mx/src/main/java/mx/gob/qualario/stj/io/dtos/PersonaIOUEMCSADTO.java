/*
 * Describes one person for an outgoing request to UEMCSA: identity and name fields, birth data,
 * catalogue ids, phone numbers, relation to the accused, and a list of addresses, each a nested
 * DomicilioPersonaIO. It is a plain mutable bean with no validation. Setters store what they
 * receive and absent values stay null. The list and the Date are kept by reference, not copied.
 * Name fields and razonSocial sit side by side, and nothing here enforces which of them a given
 * tipoPersona requires.
 */
package mx.gob.qualario.stj.io.dtos;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Person of a relation as it is sent to UEMCSA in a request.
 */
public class PersonaIOUEMCSADTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Called idTipoInterviniente here but tipoInterviniente in AsesorIODTO and DefensorIODTO, so
     * mapping between them must pair the two names explicitly.
     */
    private Long idTipoInterviniente;
    private String tipoPersona;
    private String razonSocial;
    private String nombre;
    /**
     * paterno and materno hold the values that the adviser and defender DTOs call primerApellido
     * and segundoApellido.
     */
    private String paterno;
    private String materno;
    private String alias;
    private String curp;
    private String rfc;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same instance through, so
     * changing that object from outside changes this person's birth date too.
     */
    private Date fechaNacimiento;
    /**
     * Integer age is stored independently of fechaNacimiento; nothing recomputes one from the
     * other, so the two can disagree unless the caller derives one from the other. AsesorIODTO
     * carries age as a String.
     */
    private Integer edad;
    /**
     * Sex is a Long catalogue id here, while the adviser and defender DTOs carry it as text, so
     * copying it between them needs a translation step.
     */
    private Long idSexo;
    private Long idEstadoCivil;
    private Long idEscolaridad;
    private Long idOcupacion;
    /**
     * Unlike the neighbouring catalogue fields it has no id prefix, but it still holds a Long
     * value rather than text.
     */
    private Long nacionalidad;
    private Long idPaisNacimiento;
    private Long idEstadoNacimiento;
    /**
     * Birth state and municipality each come as an id and a text name; both can be set, and this
     * class does not check that they agree.
     */
    private String estadoNacimiento;
    private Long idMunicipioNacimiento;
    private String municipioNacimiento;
    private String telefonoFijo;
    private String telefonoMovil;
    /**
     * A nullable String with no format check; the same field name appears in the adviser and
     * defender DTOs.
     */
    private String cedulaProfesional;
    private String relacionImputado;
    /**
     * A list of addresses, null until set rather than empty, so a null check must come before
     * iterating it; the setter keeps the caller's list itself.
     */
    private List<DomicilioPersonaIO> lugarExpediente;

    public PersonaIOUEMCSADTO() {
    }

    public Long getIdTipoInterviniente() {
        return idTipoInterviniente;
    }

    public void setIdTipoInterviniente(Long idTipoInterviniente) {
        this.idTipoInterviniente = idTipoInterviniente;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public Integer getEdad() {
        return edad;
    }

    public void setEdad(Integer edad) {
        this.edad = edad;
    }

    public Long getIdSexo() {
        return idSexo;
    }

    public void setIdSexo(Long idSexo) {
        this.idSexo = idSexo;
    }

    public Long getIdEstadoCivil() {
        return idEstadoCivil;
    }

    public void setIdEstadoCivil(Long idEstadoCivil) {
        this.idEstadoCivil = idEstadoCivil;
    }

    public Long getIdEscolaridad() {
        return idEscolaridad;
    }

    public void setIdEscolaridad(Long idEscolaridad) {
        this.idEscolaridad = idEscolaridad;
    }

    public Long getIdOcupacion() {
        return idOcupacion;
    }

    public void setIdOcupacion(Long idOcupacion) {
        this.idOcupacion = idOcupacion;
    }

    public Long getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(Long nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public Long getIdPaisNacimiento() {
        return idPaisNacimiento;
    }

    public void setIdPaisNacimiento(Long idPaisNacimiento) {
        this.idPaisNacimiento = idPaisNacimiento;
    }

    public Long getIdEstadoNacimiento() {
        return idEstadoNacimiento;
    }

    public void setIdEstadoNacimiento(Long idEstadoNacimiento) {
        this.idEstadoNacimiento = idEstadoNacimiento;
    }

    public String getEstadoNacimiento() {
        return estadoNacimiento;
    }

    public void setEstadoNacimiento(String estadoNacimiento) {
        this.estadoNacimiento = estadoNacimiento;
    }

    public Long getIdMunicipioNacimiento() {
        return idMunicipioNacimiento;
    }

    public void setIdMunicipioNacimiento(Long idMunicipioNacimiento) {
        this.idMunicipioNacimiento = idMunicipioNacimiento;
    }

    public String getMunicipioNacimiento() {
        return municipioNacimiento;
    }

    public void setMunicipioNacimiento(String municipioNacimiento) {
        this.municipioNacimiento = municipioNacimiento;
    }

    public String getTelefonoFijo() {
        return telefonoFijo;
    }

    public void setTelefonoFijo(String telefonoFijo) {
        this.telefonoFijo = telefonoFijo;
    }

    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    public void setTelefonoMovil(String telefonoMovil) {
        this.telefonoMovil = telefonoMovil;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    public String getRelacionImputado() {
        return relacionImputado;
    }

    public void setRelacionImputado(String relacionImputado) {
        this.relacionImputado = relacionImputado;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<DomicilioPersonaIO> getLugarExpediente() {
        return lugarExpediente;
    }

    public void setLugarExpediente(List<DomicilioPersonaIO> lugarExpediente) {
        this.lugarExpediente = lugarExpediente;
    }

    /**
     * Address of the person as it is sent to UEMCSA.
     */
    public static class DomicilioPersonaIO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Both id and idExpediente are Strings here, while the other DTOs in this package use Long
         * ids.
         */
        private String id;
        private String idExpediente;
        private String calle;
        private String noExterior;
        private String noInterior;
        /**
         * Postal code and numbers are text, so leading zeros and letters survive unchanged.
         */
        private String cp;
        /**
         * Colonia, municipality and state each pair a Long catalogue id with a text Otro field;
         * the two are independent and nothing here decides which one is filled.
         */
        private Long colonia;
        private String coloniaOtro;
        private Long municipio;
        private String municipioOtro;
        private Long estado;
        private String estadoOtro;

        public DomicilioPersonaIO() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdExpediente() {
            return idExpediente;
        }

        public void setIdExpediente(String idExpediente) {
            this.idExpediente = idExpediente;
        }

        public String getCalle() {
            return calle;
        }

        public void setCalle(String calle) {
            this.calle = calle;
        }

        public String getNoExterior() {
            return noExterior;
        }

        public void setNoExterior(String noExterior) {
            this.noExterior = noExterior;
        }

        public String getNoInterior() {
            return noInterior;
        }

        public void setNoInterior(String noInterior) {
            this.noInterior = noInterior;
        }

        public String getCp() {
            return cp;
        }

        public void setCp(String cp) {
            this.cp = cp;
        }

        public Long getColonia() {
            return colonia;
        }

        public void setColonia(Long colonia) {
            this.colonia = colonia;
        }

        public String getColoniaOtro() {
            return coloniaOtro;
        }

        public void setColoniaOtro(String coloniaOtro) {
            this.coloniaOtro = coloniaOtro;
        }

        public Long getMunicipio() {
            return municipio;
        }

        public void setMunicipio(Long municipio) {
            this.municipio = municipio;
        }

        public String getMunicipioOtro() {
            return municipioOtro;
        }

        public void setMunicipioOtro(String municipioOtro) {
            this.municipioOtro = municipioOtro;
        }

        public Long getEstado() {
            return estado;
        }

        public void setEstado(Long estado) {
            this.estado = estado;
        }

        public String getEstadoOtro() {
            return estadoOtro;
        }

        public void setEstadoOtro(String estadoOtro) {
            this.estadoOtro = estadoOtro;
        }
    }
}
