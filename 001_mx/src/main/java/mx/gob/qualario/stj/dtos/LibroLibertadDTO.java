/*
 * Holds one libro de libertades record, filled either through setters after the no-arg constructor
 * or in one step from a positional query row. The row constructor reads each cell by fixed index
 * and converts it with three static helpers. Null always stays null, numeric cells become Long
 * through Number, text cells go through toString, and flag cells become Boolean either directly or
 * by a nonzero test; date cells are cast straight to Date. Ids sit beside display names for the
 * court and the detention centre, and nothing checks that they match.
 */
package mx.gob.qualario.stj.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * Transfer object of the libro de libertades: the release data of a sentenced person, with the
 * carpetas, court and detention centre shown in the book's list and CSV export.
 */
public class LibroLibertadDTO extends BaseDTO {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idExpediente;
    private Long idRelacion;
    private String estatus;
    private String carpetaDigital;
    private Long idJuzgadoOrigen;
    private String nombreJuzgado;
    private String carpetaEjecucion;
    private String sentenciado;
    private Long idCentroReclusion;
    private String nombreCentroReclusion;
    private Date fechaCompurgacion;
    private String numeroOficio;
    private Date fechaAcuse;
    private String observaciones;
    private Date fechaLibertad;
    private Long idTipoLibertad;
    private Boolean detenido;
    private Long idSegundoJuzgado;
    /**
     * Not among the row columns, so the row constructor leaves it null; only setActivo assigns it.
     */
    private Boolean activo;

    public LibroLibertadDTO() {
    }

    /**
     * Builds the DTO from a row of LibroLibertadRepository.findLastRecordLibroLibertad, whose
     * columns come in this order: id_libro_libertad, id_expediente, id_relacion_expediente,
     * estatus, carpeta_digital, id_juzgado_origen, nombre_juzgado, carpeta_ejecucion, sentenciado,
     * id_centro_reclusion, nombre_centro_reclusion, fecha_compurgacion, numero_oficio,
     * fecha_acuse, observaciones, fecha_libertad, id_tipo_libertad, detenido, id_segundo_juzgado.
     */
    public LibroLibertadDTO(Object[] row) {
        // The row must have at least 19 cells, indexes 0 to 18, or this throws
        // ArrayIndexOutOfBoundsException; any further cells are ignored.
        this.id = toLong(row[0]);
        this.idExpediente = toLong(row[1]);
        this.idRelacion = toLong(row[2]);
        this.estatus = toText(row[3]);
        this.carpetaDigital = toText(row[4]);
        this.idJuzgadoOrigen = toLong(row[5]);
        this.nombreJuzgado = toText(row[6]);
        this.carpetaEjecucion = toText(row[7]);
        this.sentenciado = toText(row[8]);
        this.idCentroReclusion = toLong(row[9]);
        this.nombreCentroReclusion = toText(row[10]);
        // Date cells are cast, not converted: java.sql.Date and java.sql.Timestamp pass because
        // they extend java.util.Date, while any other type, such as a String, throws
        // ClassCastException.
        this.fechaCompurgacion = (Date) row[11];
        this.numeroOficio = toText(row[12]);
        this.fechaAcuse = (Date) row[13];
        this.observaciones = toText(row[14]);
        this.fechaLibertad = (Date) row[15];
        this.idTipoLibertad = toLong(row[16]);
        // Converted through toBoolean, so a flag that arrives as 0 or 1 yields false or true just
        // as a Boolean cell would.
        this.detenido = toBoolean(row[17]);
        this.idSegundoJuzgado = toLong(row[18]);
    }

    /**
     * Accepts any Number: Integer 5 or BigInteger 5 both give 5L, and BigDecimal 7.9 gives 7
     * because longValue drops the fraction; a non-numeric cell throws ClassCastException.
     */
    private static Long toLong(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }

    /**
     * Uses toString, so a numeric or character cell becomes its text; for example, Integer 12
     * becomes "12".
     */
    private static String toText(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * A Boolean passes through unchanged and null stays null; the cast cannot fail in either case,
     * because null casts to any reference type.
     */
    private static Boolean toBoolean(Object value) {
        if (value == null || value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other value must be a Number and is true when its int value is nonzero: 1 or -1 give
        // true, 0 gives false, and BigDecimal 0.5 gives false because intValue truncates it to 0;
        // a String cell throws ClassCastException.
        return ((Number) value).intValue() != 0;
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

    public Long getIdRelacion() {
        return idRelacion;
    }

    public void setIdRelacion(Long idRelacion) {
        this.idRelacion = idRelacion;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getCarpetaDigital() {
        return carpetaDigital;
    }

    public void setCarpetaDigital(String carpetaDigital) {
        this.carpetaDigital = carpetaDigital;
    }

    public Long getIdJuzgadoOrigen() {
        return idJuzgadoOrigen;
    }

    public void setIdJuzgadoOrigen(Long idJuzgadoOrigen) {
        this.idJuzgadoOrigen = idJuzgadoOrigen;
    }

    public String getNombreJuzgado() {
        return nombreJuzgado;
    }

    public void setNombreJuzgado(String nombreJuzgado) {
        this.nombreJuzgado = nombreJuzgado;
    }

    public String getCarpetaEjecucion() {
        return carpetaEjecucion;
    }

    public void setCarpetaEjecucion(String carpetaEjecucion) {
        this.carpetaEjecucion = carpetaEjecucion;
    }

    public String getSentenciado() {
        return sentenciado;
    }

    public void setSentenciado(String sentenciado) {
        this.sentenciado = sentenciado;
    }

    public Long getIdCentroReclusion() {
        return idCentroReclusion;
    }

    public void setIdCentroReclusion(Long idCentroReclusion) {
        this.idCentroReclusion = idCentroReclusion;
    }

    public String getNombreCentroReclusion() {
        return nombreCentroReclusion;
    }

    public void setNombreCentroReclusion(String nombreCentroReclusion) {
        this.nombreCentroReclusion = nombreCentroReclusion;
    }

    public Date getFechaCompurgacion() {
        return fechaCompurgacion;
    }

    public void setFechaCompurgacion(Date fechaCompurgacion) {
        this.fechaCompurgacion = fechaCompurgacion;
    }

    public String getNumeroOficio() {
        return numeroOficio;
    }

    public void setNumeroOficio(String numeroOficio) {
        this.numeroOficio = numeroOficio;
    }

    public Date getFechaAcuse() {
        return fechaAcuse;
    }

    public void setFechaAcuse(Date fechaAcuse) {
        this.fechaAcuse = fechaAcuse;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Returns the Date instance stored by the row constructor or the setter, which may be a
     * java.sql subclass when the object was built from a row.
     */
    public Date getFechaLibertad() {
        return fechaLibertad;
    }

    public void setFechaLibertad(Date fechaLibertad) {
        this.fechaLibertad = fechaLibertad;
    }

    public Long getIdTipoLibertad() {
        return idTipoLibertad;
    }

    public void setIdTipoLibertad(Long idTipoLibertad) {
        this.idTipoLibertad = idTipoLibertad;
    }

    public Boolean getDetenido() {
        return detenido;
    }

    public void setDetenido(Boolean detenido) {
        this.detenido = detenido;
    }

    public Long getIdSegundoJuzgado() {
        return idSegundoJuzgado;
    }

    public void setIdSegundoJuzgado(Long idSegundoJuzgado) {
        this.idSegundoJuzgado = idSegundoJuzgado;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
