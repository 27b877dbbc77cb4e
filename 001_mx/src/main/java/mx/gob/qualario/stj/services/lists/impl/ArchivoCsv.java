package mx.gob.qualario.stj.services.lists.impl;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * CSV of the government books: one line per list of values, dates as dd/MM/yyyy, empty values as
 * empty fields, and a value holding a comma, a quote or a line break quoted.
 */
final class ArchivoCsv {

    private static final String SEPARADOR = ",";
    private static final String FIN_LINEA = "\n";

    private ArchivoCsv() {
    }

    /**
     * Values may be null, Dates or any object. An empty list writes only the line break.
     */
    static void agregarLinea(StringBuilder contenido, List<?> valores) {
        for (int i = 0; i < valores.size(); i++) {
            if (i > 0) {
                contenido.append(SEPARADOR);
            }
            contenido.append(campo(valores.get(i)));
        }
        // Every line ends in "\n", the last one included; "\r\n" is never written.
        contenido.append(FIN_LINEA);
    }

    static String fecha(Date fecha) {
        // A new SimpleDateFormat per call, because that class is not thread-safe and exports may
        // run at the same time.
        return new SimpleDateFormat("dd/MM/yyyy").format(fecha);
    }

    private static String campo(Object valor) {
        if (valor == null) {
            return "";
        }
        String texto = valor instanceof Date ? fecha((Date) valor) : valor.toString();
        // "\r" is checked as well, since a bare carriage return would also split the row.
        if (texto.contains(SEPARADOR) || texto.contains("\"") || texto.contains("\n") || texto.contains("\r")) {
            // Inner quotes are doubled, e.g. b"c becomes "b""c".
            return "\"" + texto.replace("\"", "\"\"") + "\"";
        }
        return texto;
    }

    /**
     * The file goes in a directory of its own so that its name carries no random part; both are
     * removed when the program stops.
     */
    static File crearArchivo(String directorio, String nombre, String contenido) {
        try {
            // The name is only a prefix, so each call gets a new directory. Two exports on the
            // same day therefore never overwrite each other's file.
            File carpeta = Files.createTempDirectory(directorio).toFile();
            // The directory is registered before the file. deleteOnExit deletes in reverse order,
            // so the file goes first and the directory is empty when its turn comes.
            carpeta.deleteOnExit();
            File archivo = new File(carpeta, nombre);
            archivo.deleteOnExit();
            Files.write(archivo.toPath(), contenido.getBytes(StandardCharsets.UTF_8));
            return archivo;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
