/*
 * Holds the public defender read from a defender answer. Jackson fills it through the no-argument
 * constructor and setters, skips unknown fields and leaves absent fields null. It mirrors
 * AsesorIODTO without the age, identification and occupation fields. Its address type reuses the
 * adviser address by inheritance, so both answers share one address layout.
 */
package mx.gob.qualario.stj.io.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Public defender as the defence institution sends it in its answer to a defender request
 * (message field "defensor").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefensorIODTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idDefensor;
    private Long tipoInterviniente;
    private String nombre;
    private String primerApellido;
    private String segundoApellido;
    private String sexo;
    private String cedulaProfesional;
    /**
     * Declared as the subclass, so Jackson deserializes the address into DomicilioDefensorIO,
     * which has exactly the fields of DomicilioAsesorIO; any code that accepts a DomicilioAsesorIO
     * can take this value directly.
     */
    private DomicilioDefensorIO domicilio;

    public DefensorIODTO() {
    }

    public Long getIdDefensor() {
        return idDefensor;
    }

    public void setIdDefensor(Long idDefensor) {
        this.idDefensor = idDefensor;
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

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    public DomicilioDefensorIO getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(DomicilioDefensorIO domicilio) {
        this.domicilio = domicilio;
    }

    /**
     * Address of the defender (message field "domicilio"): the same fields as the adviser's.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DomicilioDefensorIO extends AsesorIODTO.DomicilioAsesorIO {

        /**
         * This subclass has its own serialVersionUID; the inherited address fields are serialized
         * through the superclass, which is itself Serializable.
         */
        private static final long serialVersionUID = 1L;
    }
}
