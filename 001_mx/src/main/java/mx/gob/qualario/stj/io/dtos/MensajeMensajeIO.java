package mx.gob.qualario.stj.io.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Typed view of the body ("mensaje") of an interoperability request; only the expediente it refers
 * to is read from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MensajeMensajeIO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the body has no "expediente" object; callers must check before reading the NUC.
     */
    private ExpedienteIO expediente;

    public MensajeMensajeIO() {
    }

    public ExpedienteIO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteIO expediente) {
        this.expediente = expediente;
    }

    /**
     * Expediente of the request (message field "expediente"), identified by its NUC.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExpedienteIO implements Serializable {

        /**
         * Static so Jackson can build it without an outer instance; only nuc is declared, so other
         * expediente fields are dropped.
         */
        private static final long serialVersionUID = 1L;

        private String nuc;

        public ExpedienteIO() {
        }

        public String getNuc() {
            return nuc;
        }

        public void setNuc(String nuc) {
            this.nuc = nuc;
        }
    }
}
