/*
 * Holds the legal adviser read from an adviser answer, and a nested type for the adviser's
 * address, as plain mutable beans. Jackson builds both through their public no-argument
 * constructors and setters. The class-level ignoreUnknown setting lets an answer carry extra
 * fields without failing. Every field is a wrapper type or a String with no default, so any field
 * missing from the message stays null. Nothing checks or converts values: each setter stores
 * exactly what it is given, so callers must handle null before unboxing the Long ids.
 */
package mx.gob.qualario.stj.io.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Legal adviser as the legal aid institution sends it in its answer to an adviser request
 * (message field "asesor").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AsesorIODTO implements Serializable {

    /**
     * Fixed at 1 for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper Long rather than long, so an answer without this field yields null instead of 0;
     * unboxing it without a check throws NullPointerException.
     */
    private Long idAsesor;
    /**
     * DefensorIODTO has a field with the same name, but PersonaIOUEMCSADTO calls its counterpart
     * idTipoInterviniente, so code that maps between them must pair the names by hand.
     */
    private Long tipoInterviniente;
    private String nombre;
    private String primerApellido;
    private String segundoApellido;
    /**
     * Sex is free text here, while PersonaIOUEMCSADTO carries it as a Long catalogue id, so
     * copying it across needs a translation step.
     */
    private String sexo;
    /**
     * Age is kept as text and stored as-is without parsing; PersonaIOUEMCSADTO holds age as an
     * Integer, so moving the value between them needs an explicit conversion that fails on
     * non-numeric text.
     */
    private String edad;
    private String cedulaProfesional;
    /**
     * Raw catalogue ids; no lookup or validation happens here, and each stays null when the answer
     * omits it.
     */
    private Long idIdentificacion;
    private Long idOcupacion;
    /**
     * Bound from the nested message object; when the answer has no address this is null, so a null
     * check must come before reading any of its fields.
     */
    private DomicilioAsesorIO domicilio;

    /**
     * Jackson needs this public no-argument constructor to create the object before it calls the
     * setters.
     */
    public AsesorIODTO() {
    }

    public Long getIdAsesor() {
        return idAsesor;
    }

    public void setIdAsesor(Long idAsesor) {
        this.idAsesor = idAsesor;
    }

    public Long getTipoInterviniente() {
        return tipoInterviniente;
    }

    public void setTipoInterviniente(Long tipoInterviniente) {
        this.tipoInterviniente = tipoInterviniente;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPrimerApellido() {
        return primerApellido;
    }

    public void setPrimerApellido(String primerApellido) {
        this.primerApellido = primerApellido;
    }

    public String getSegundoApellido() {
        return segundoApellido;
    }

    public void setSegundoApellido(String segundoApellido) {
        this.segundoApellido = segundoApellido;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getEdad() {
        return edad;
    }

    public void setEdad(String edad) {
        this.edad = edad;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    public Long getIdIdentificacion() {
        return idIdentificacion;
    }

    public void setIdIdentificacion(Long idIdentificacion) {
        this.idIdentificacion = idIdentificacion;
    }

    public Long getIdOcupacion() {
        return idOcupacion;
    }

    public void setIdOcupacion(Long idOcupacion) {
        this.idOcupacion = idOcupacion;
    }

    public DomicilioAsesorIO getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(DomicilioAsesorIO domicilio) {
        this.domicilio = domicilio;
    }

    /**
     * Address of the adviser (message field "domicilio").
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DomicilioAsesorIO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * DefensorIODTO.DomicilioDefensorIO extends this class, so adding, removing or renaming a
         * field here also changes the defender's address layout.
         */
        private Long idPais;
        private Long idEstado;
        /**
         * State, municipality and colonia each arrive as both a numeric id and a text name; the
         * two are stored independently and nothing here keeps them consistent.
         */
        private String estado;
        private Long idMunicipio;
        private String municipio;
        private Long idColonia;
        private String colonia;
        private String calle;
        private String numeroExterior;
        private String numeroInterior;
        /**
         * Postal code and house numbers are Strings, so values such as leading zeros or letters
         * are kept as sent.
         */
        private String codigoPostal;
        /**
         * Phone and e-mail travel inside the address object of the message, not on the adviser
         * itself.
         */
        private String telefono;
        private String correoElectronico;

        public DomicilioAsesorIO() {
        }

        public Long getIdPais() {
            return idPais;
        }

        public void setIdPais(Long idPais) {
            this.idPais = idPais;
        }

        public Long getIdEstado() {
            return idEstado;
        }

        public void setIdEstado(Long idEstado) {
            this.idEstado = idEstado;
        }

        public String getEstado() {
            return estado;
        }

        public void setEstado(String estado) {
            this.estado = estado;
        }

        public Long getIdMunicipio() {
            return idMunicipio;
        }

        public void setIdMunicipio(Long idMunicipio) {
            this.idMunicipio = idMunicipio;
        }

        public String getMunicipio() {
            return municipio;
        }

        public void setMunicipio(String municipio) {
            this.municipio = municipio;
        }

        public Long getIdColonia() {
            return idColonia;
        }

        public void setIdColonia(Long idColonia) {
            this.idColonia = idColonia;
        }

        public String getColonia() {
            return colonia;
        }

        public void setColonia(String colonia) {
            this.colonia = colonia;
        }

        public String getCalle() {
            return calle;
        }

        public void setCalle(String calle) {
            this.calle = calle;
        }

        public String getNumeroExterior() {
            return numeroExterior;
        }

        public void setNumeroExterior(String numeroExterior) {
            this.numeroExterior = numeroExterior;
        }

        public String getNumeroInterior() {
            return numeroInterior;
        }

        public void setNumeroInterior(String numeroInterior) {
            this.numeroInterior = numeroInterior;
        }

        public String getCodigoPostal() {
            return codigoPostal;
        }

        public void setCodigoPostal(String codigoPostal) {
            this.codigoPostal = codigoPostal;
        }

        public String getTelefono() {
            return telefono;
        }

        public void setTelefono(String telefono) {
            this.telefono = telefono;
        }

        public String getCorreoElectronico() {
            return correoElectronico;
        }

        public void setCorreoElectronico(String correoElectronico) {
            this.correoElectronico = correoElectronico;
        }
    }
}
