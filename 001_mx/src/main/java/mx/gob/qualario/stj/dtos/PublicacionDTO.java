/*
 * Carries one request to publish an acuerdo between layers as a plain bean with no logic of its
 * own. Each property is a private field behind a getter and setter, and the class adds no
 * validation, so a caller decides which fields to fill. The id fields and the linked DTOs are
 * stored separately, and nothing here keeps them in step with each other.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import java.util.Date;

/**
 * Request to publish an acuerdo: the STJ document and the expediente and relation it belongs to, the
 * acuerdo type and origin, the judge, extract and proposed publication date.
 */
public class PublicacionDTO extends BaseDTO {

    /**
     * Keeping this value fixed keeps the serialized form stable; changing it makes instances
     * written under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Long rather than a long, so it stays null until an id is assigned.
     */
    private Long idPublicacion;
    /**
     * The setter keeps the given reference, so later changes to that object show through this DTO.
     */
    private DocumentoDTO documento;
    private ExpedienteStjDTO expediente;
    private RelacionExpedienteDTO relacionExpediente;
    /**
     * The numeric type id and the classification object below are independent fields; setting one
     * does not fill or check the other.
     */
    private Integer idTipoAcuerdo;
    private TipoAcuerdoClasificacionDTO tipoAcuerdoClasificacionDTO;
    private Integer idOrigenAcuerdo;
    private Long idJuez;
    private String extracto;
    /**
     * java.util.Date is mutable, and the getter returns the stored instance, so a caller that
     * changes it changes this DTO too.
     */
    private Date fechaPropuesta;

    public PublicacionDTO() {
    }

    public Long getIdPublicacion() {
        return idPublicacion;
    }

    public void setIdPublicacion(Long idPublicacion) {
        this.idPublicacion = idPublicacion;
    }

    public DocumentoDTO getDocumento() {
        return documento;
    }

    public void setDocumento(DocumentoDTO documento) {
        this.documento = documento;
    }

    public ExpedienteStjDTO getExpediente() {
        return expediente;
    }

    public void setExpediente(ExpedienteStjDTO expediente) {
        this.expediente = expediente;
    }

    public RelacionExpedienteDTO getRelacionExpediente() {
        return relacionExpediente;
    }

    public void setRelacionExpediente(RelacionExpedienteDTO relacionExpediente) {
        this.relacionExpediente = relacionExpediente;
    }

    public Integer getIdTipoAcuerdo() {
        return idTipoAcuerdo;
    }

    public void setIdTipoAcuerdo(Integer idTipoAcuerdo) {
        this.idTipoAcuerdo = idTipoAcuerdo;
    }

    public TipoAcuerdoClasificacionDTO getTipoAcuerdoClasificacionDTO() {
        return tipoAcuerdoClasificacionDTO;
    }

    public void setTipoAcuerdoClasificacionDTO(TipoAcuerdoClasificacionDTO tipoAcuerdoClasificacionDTO) {
        this.tipoAcuerdoClasificacionDTO = tipoAcuerdoClasificacionDTO;
    }

    public Integer getIdOrigenAcuerdo() {
        return idOrigenAcuerdo;
    }

    public void setIdOrigenAcuerdo(Integer idOrigenAcuerdo) {
        this.idOrigenAcuerdo = idOrigenAcuerdo;
    }

    public Long getIdJuez() {
        return idJuez;
    }

    public void setIdJuez(Long idJuez) {
        this.idJuez = idJuez;
    }

    public String getExtracto() {
        return extracto;
    }

    public void setExtracto(String extracto) {
        this.extracto = extracto;
    }

    public Date getFechaPropuesta() {
        return fechaPropuesta;
    }

    public void setFechaPropuesta(Date fechaPropuesta) {
        this.fechaPropuesta = fechaPropuesta;
    }
}
