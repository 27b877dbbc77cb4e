package com.drarenor.seaged.utils;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.entities.bases.DiligenciaValorPk;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.repositories.DiligenciaValorRepository;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

/**
 * How the values of a diligencia screen are kept in smt_diligencia_valor, shared by the services
 * that write and read them.
 * <ul>
 * <li>A single value is record (registro) 0 of its attribute.</li>
 * <li>Each row of a table ("grupos": container id to list of rows) or of a main data set
 * ("datosPrincipales", same shape) gets a record number of its own, above every record already
 * used by the diligencia; a marker value keyed by the container id in that record (text "grupos"
 * or "datosPrincipales") tells which container the row belongs to, and each value of the row is
 * kept in that record.</li>
 * <li>Numbers go to dato_n as text, ISO date-times (yyyy-MM-dd'T'HH:mm:ss.SSS'Z') to dato_f,
 * lists and maps to dato_c as JSON, and any other value to dato_c as text. When a value replaces
 * a stored one, text that fits the stored column (a number in dato_n, a date in dato_f) stays in
 * that column.</li>
 * </ul>
 */
@Component
public class DiligenciaValorUtil {

    public static final String GRUPOS = "grupos";
    public static final String DATOS_PRINCIPALES = "datosPrincipales";
    private static final String FORMATO_FECHA = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Accepts 1 to 3 fraction digits and an optional trailing Z. Offsets such as +01:00 do not
     * match and stay text.
     */
    private static final Pattern FECHA = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d{1,3})?Z?");
    /**
     * Plain decimal only: no exponent, no leading plus sign, and no ".5" without its integer part.
     */
    private static final Pattern NUMERO = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Shared by every call, to write lists and maps as JSON and read them back.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();
    private DiligenciaValorRepository diligenciaValorRepository;

    @Autowired
    public void setDiligenciaValorRepository(DiligenciaValorRepository diligenciaValorRepository) {
        this.diligenciaValorRepository = diligenciaValorRepository;
    }

    /**
     * Every stored value of the diligencia.
     */
    public List<DiligenciaValor> findByDiligencia(Long idDiligencia) {
        // Filters on the embedded key, so values of every activo state are returned.
        Specification<DiligenciaValor> porDiligencia = (root, query, cb) ->
                cb.equal(root.get("diligenciaValorPk").get("idDiligencia"), idDiligencia);
        return diligenciaValorRepository.findAll(porDiligencia);
    }

    /**
     * Writes one value in the given record, replacing the stored one.
     */
    public DiligenciaValor guardarValor(Long idDiligencia, String idPantallaAtributo, int registro, Object valor)
            throws TransaccionalException {
        // A value is identified by diligencia, attribute and record, so writing the same three
        // again replaces it.
        DiligenciaValorPk pk = new DiligenciaValorPk(idDiligencia, idPantallaAtributo, registro);
        Optional<DiligenciaValor> guardado = diligenciaValorRepository.findById(pk);
        DiligenciaValor diligenciaValor = guardado.orElseGet(DiligenciaValor::new);
        // A new value gets created and activo. A stored one keeps both and only gets updated.
        if (!guardado.isPresent()) {
            diligenciaValor.setDiligenciaValorPk(pk);
            diligenciaValor.setCreated(new Date());
            diligenciaValor.setActivo(true);
        } else {
            diligenciaValor.setUpdated(new Date());
        }
        // Clears all three columns before setting one, so a value never keeps an old number or
        // date.
        asignarDato(diligenciaValor, valor);
        return diligenciaValorRepository.save(diligenciaValor);
    }

    /**
     * Writes one value as text in dato_c, replacing the stored one.
     */
    public DiligenciaValor guardarTexto(Long idDiligencia, String idPantallaAtributo, String texto) {
        DiligenciaValorPk pk = new DiligenciaValorPk(idDiligencia, idPantallaAtributo, 0);
        DiligenciaValor diligenciaValor = diligenciaValorRepository.findById(pk).orElseGet(() -> {
            DiligenciaValor nuevo = new DiligenciaValor();
            nuevo.setDiligenciaValorPk(pk);
            nuevo.setCreated(new Date());
            nuevo.setActivo(true);
            return nuevo;
        });
        // The other columns are cleared because leerDato reads dato_f, then dato_n, before dato_c.
        // Text left beside an old number would otherwise read as that number.
        diligenciaValor.setDatoN(null);
        diligenciaValor.setDatoF(null);
        diligenciaValor.setDatoC(texto);
        diligenciaValor.setUpdated(new Date());
        return diligenciaValorRepository.save(diligenciaValor);
    }

    /**
     * Writes the rows of every container of a "grupos" or "datosPrincipales" value, each row in a
     * new
     * record numbered after the records in use and after registroInicial. Returns the last record
     * used.
     */
    public int guardarContenedores(Long idDiligencia, Object contenedores, String tipo, int registroInicial)
            throws TransaccionalException {
        // Rows start after whichever is higher, so the first row gets that number plus one.
        // Example: records 0 to 7 in use and registroInicial 3 put the first row in record 8.
        int registro = Math.max(ultimoRegistro(idDiligencia), registroInicial);
        // A value that is not a map writes nothing and returns the starting record.
        if (!(contenedores instanceof Map)) {
            return registro;
        }
        for (Map.Entry<?, ?> contenedor : ((Map<?, ?>) contenedores).entrySet()) {
            // A container that is not a list, and below it a row that is not a map, are skipped
            // without error.
            if (!(contenedor.getValue() instanceof Collection)) {
                continue;
            }
            String idContenedor = String.valueOf(contenedor.getKey());
            for (Object fila : (Collection<?>) contenedor.getValue()) {
                if (!(fila instanceof Map)) {
                    continue;
                }
                registro++;
                // The marker goes into the row's record before the values, and leerValores uses it
                // to find the row's container.
                guardarMarca(idDiligencia, idContenedor, registro, tipo);
                // Kept apart because a nested container moves registro past its own rows. Example:
                // row 8 holding two nested rows puts them in 9 and 10, the row's later values
                // still go to 8, and the next row gets 11.
                int registroFila = registro;
                for (Map.Entry<?, ?> valor : ((Map<?, ?>) fila).entrySet()) {
                    String clave = String.valueOf(valor.getKey());
                    if (GRUPOS.equals(clave) || DATOS_PRINCIPALES.equals(clave)) {
                        registro = guardarContenedores(idDiligencia, valor.getValue(), clave, registro);
                    } else {
                        guardarValor(idDiligencia, clave, registroFila, valor.getValue());
                    }
                }
            }
        }
        return registro;
    }

    /**
     * Deletes the rows (marker and values) of the containers named in the given "grupos" or
     * "datosPrincipales" value.
     */
    public void borrarContenedores(Long idDiligencia, Object contenedores, String tipo) {
        // A value that is not a map deletes nothing.
        if (!(contenedores instanceof Map)) {
            return;
        }
        List<DiligenciaValor> valores = findByDiligencia(idDiligencia);
        List<Integer> registros = new ArrayList<>();
        for (Object idContenedor : ((Map<?, ?>) contenedores).keySet()) {
            for (DiligenciaValor valor : valores) {
                // A row is found by its marker: an attribute equal to the container id, with
                // dato_c equal to tipo, in a record above 0. Containers not named in the map keep
                // their rows. A container named with an empty list loses all its rows.
                if (valor.getDiligenciaValorPk().getIdPantallaAtributo().equals(String.valueOf(idContenedor))
                        && tipo.equals(valor.getDatoC()) && valor.getDiligenciaValorPk().getRegistro() > 0) {
                    registros.add(valor.getDiligenciaValorPk().getRegistro());
                }
            }
        }
        List<DiligenciaValor> borrar = new ArrayList<>();
        for (DiligenciaValor valor : valores) {
            // Every value in a marked record is deleted, marker included. Rows of nested
            // containers sit in records of their own and go only when their container is named.
            if (registros.contains(valor.getDiligenciaValorPk().getRegistro())) {
                borrar.add(valor);
            }
        }
        diligenciaValorRepository.deleteAll(borrar);
    }

    /**
     * The values of the diligencia as a map: single values by attribute, table rows under
     * "grupos" and main data rows under "datosPrincipales", each container as a list of rows in
     * record order. Numbers come as text and dates as ISO text; lists and maps kept as JSON come
     * back parsed. With conEtiquetas (values meant for display) lists and maps come as their JSON
     * text, and the id of a catalogue row, in an attribute that takes its values from that
     * catalogue, as the row's name.
     */
    public Map<String, Object> leerValores(Long idDiligencia, boolean conEtiquetas) {
        List<DiligenciaValor> valores = findByDiligencia(idDiligencia);
        Map<String, Object> data = new HashMap<>();
        Map<Integer, String[]> marcas = new HashMap<>();
        for (DiligenciaValor valor : valores) {
            Integer registro = valor.getDiligenciaValorPk().getRegistro();
            // A marker is a value in a record above 0 with no number or date and dato_c exactly
            // "grupos" or "datosPrincipales".
            if (registro != null && registro > 0 && valor.getDatoN() == null && valor.getDatoF() == null
                    && (GRUPOS.equals(valor.getDatoC()) || DATOS_PRINCIPALES.equals(valor.getDatoC()))) {
                marcas.put(registro, new String[]{valor.getDatoC(), valor.getDiligenciaValorPk().getIdPantallaAtributo()});
            }
        }
        // A TreeMap keeps the rows in record order.
        Map<Integer, Map<String, Object>> filas = new TreeMap<>();
        for (DiligenciaValor valor : valores) {
            DiligenciaValorPk pk = valor.getDiligenciaValorPk();
            int registro = pk.getRegistro() == null ? 0 : pk.getRegistro();
            Object dato = leerDato(valor, conEtiquetas);
            // Record 0 holds the single values.
            if (registro == 0) {
                data.put(pk.getIdPantallaAtributo(), dato);
            } else if (marcas.containsKey(registro)) {
                // The marker itself is not a value of the row.
                if (!esMarca(valor, marcas.get(registro))) {
                    filas.computeIfAbsent(registro, r -> new LinkedHashMap<>()).put(pk.getIdPantallaAtributo(), dato);
                }
            } else {
                // A value in a record above 0 with no marker is read as a single value and can
                // overwrite one of the same attribute.
                data.put(pk.getIdPantallaAtributo(), dato);
            }
        }
        // Markers are sorted so rows are appended in record order. A marker with no values gives
        // an empty row. Rows of nested containers come out at the top level, not inside their
        // parent row.
        for (Map.Entry<Integer, String[]> marca : new TreeMap<>(marcas).entrySet()) {
            Map<String, Object> contenedores = (Map<String, Object>) data.computeIfAbsent(marca.getValue()[0], k -> new LinkedHashMap<>());
            List<Map<String, Object>> lista = (List<Map<String, Object>>) contenedores.computeIfAbsent(marca.getValue()[1], k -> new ArrayList<>());
            lista.add(filas.getOrDefault(marca.getKey(), new LinkedHashMap<>()));
        }
        return data;
    }

    private boolean esMarca(DiligenciaValor valor, String[] marca) {
        return valor.getDiligenciaValorPk().getIdPantallaAtributo().equals(marca[1]) && marca[0].equals(valor.getDatoC());
    }

    /**
     * A marker only has dato_c set, and it is saved without looking for a stored value.
     */
    private void guardarMarca(Long idDiligencia, String idPantallaAtributo, int registro, String texto) {
        DiligenciaValor marca = new DiligenciaValor();
        marca.setDiligenciaValorPk(new DiligenciaValorPk(idDiligencia, idPantallaAtributo, registro));
        marca.setDatoC(texto);
        marca.setCreated(new Date());
        marca.setActivo(true);
        diligenciaValorRepository.save(marca);
    }

    /**
     * Highest record over every stored value of the diligencia, or 0 when it has none.
     */
    private int ultimoRegistro(Long idDiligencia) {
        int ultimo = 0;
        for (DiligenciaValor valor : findByDiligencia(idDiligencia)) {
            Integer registro = valor.getDiligenciaValorPk().getRegistro();
            if (registro != null && registro > ultimo) {
                ultimo = registro;
            }
        }
        return ultimo;
    }

    private void asignarDato(DiligenciaValor diligenciaValor, Object valor) throws TransaccionalException {
        // Read before the columns are cleared, because it decides below whether numeric text stays
        // a number.
        boolean estabaEnNumero = diligenciaValor.getDatoN() != null;
        diligenciaValor.setDatoN(null);
        diligenciaValor.setDatoC(null);
        diligenciaValor.setDatoF(null);
        if (valor == null) {
            return;
        }
        if (valor instanceof Number) {
            // Kept as plain text without trailing zeros: 12.50 gives "12.5", 1E+3 gives "1000",
            // and 1.0 gives "1".
            diligenciaValor.setDatoN(new BigDecimal(valor.toString()).stripTrailingZeros().toPlainString());
        } else if (valor instanceof Date) {
            diligenciaValor.setDatoF((Date) valor);
        } else if (valor instanceof Collection || valor instanceof Map) {
            try {
                diligenciaValor.setDatoC(objectMapper.writeValueAsString(valor));
            } catch (JsonProcessingException e) {
                throw new TransaccionalException("500", "No se pudo guardar el valor de "
                        + diligenciaValor.getDiligenciaValorPk().getIdPantallaAtributo() + ": " + e.getMessage());
            }
        } else {
            String texto = valor.toString();
            // Numeric text stays a number only if the stored value was one. "5" replacing a number
            // goes to dato_n, and "5" as a new value goes to dato_c.
            if (estabaEnNumero && NUMERO.matcher(texto.trim()).matches()) {
                diligenciaValor.setDatoN(texto.trim());
            } else if (FECHA.matcher(texto.trim()).matches()) {
                diligenciaValor.setDatoF(parsearFecha(texto.trim()));
            } else {
                diligenciaValor.setDatoC(texto);
            }
        }
    }

    private Date parsearFecha(String texto) throws TransaccionalException {
        // The Z is dropped and ".000" is added when there is no fraction, so one pattern parses
        // every form FECHA accepts. The result is read as UTC.
        String normalizado = texto.endsWith("Z") ? texto.substring(0, texto.length() - 1) : texto;
        if (!normalizado.contains(".")) {
            normalizado = normalizado + ".000";
        }
        // A new SimpleDateFormat is made per call, because the class is not thread-safe.
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        formato.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formato.parse(normalizado);
        } catch (ParseException e) {
            throw new TransaccionalException("500", "Fecha no válida: " + texto);
        }
    }

    private Object leerDato(DiligenciaValor valor, boolean conEtiquetas) {
        if (valor.getDatoF() != null) {
            // Dates are written back in UTC with a Z, in FORMATO_FECHA.
            SimpleDateFormat formato = new SimpleDateFormat(FORMATO_FECHA, Locale.US);
            formato.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formato.format(valor.getDatoF());
        }
        if (valor.getDatoN() != null) {
            // Only a whole non-negative number with conEtiquetas is looked up as a catalogue row
            // id. Without a name found, the number text is returned.
            String nombre = conEtiquetas && valor.getDatoN().matches("\\d+") ? diligenciaValorRepository.findNombreCatalogo(
                    valor.getDiligenciaValorPk().getIdPantallaAtributo(), Long.valueOf(valor.getDatoN())) : null;
            return nombre != null ? nombre : valor.getDatoN();
        }
        String texto = valor.getDatoC();
        // Only text starting with [ or { is tried as JSON. Text that fails to parse is returned as
        // it is.
        if (texto != null && !conEtiquetas && (texto.startsWith("[") || texto.startsWith("{"))) {
            try {
                return objectMapper.readValue(texto, Object.class);
            } catch (JsonProcessingException e) {
                return texto;
            }
        }
        return texto;
    }
}
