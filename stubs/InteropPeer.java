/*
 * InteropPeer: a stand-in for the other institutions' interoperability endpoints (the prosecutor's
 * office FGE, the public defender IDAPEA, the victims' legal aid ODAJAVOD, the precautionary
 * measures unit UMECAS), for development and tests. Not part of the program.
 *
 * Run: java stubs/InteropPeer.java [port]     (Java 17, no dependencies; port 9090 by default,
 * 0 picks a free one). It listens on 127.0.0.1 only and keeps what it receives in memory.
 *
 *   POST /interoperabilidad/{operador}   a message, as JSON in an envelope {"data": {...}} (a bare
 *        message is taken too). The message needs idOrigen, idDestino and idTipoMensaje; without
 *        them the answer is 400 {"error": "..."}. Otherwise it is kept and answered 200 with the
 *        envelope {"data": message}, the message as received, with an id ("IO00001"...) when it
 *        came without one.
 *   GET  /mensajes                       the messages received, oldest first, as a JSON array of
 *        {"operador": ..., "recibido": ISO-8601 time, "data": message}.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InteropPeer {

    private static final List<Map<String, Object>> RECIBIDOS = new ArrayList<>();
    private static int consecutivo = 0;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/interoperabilidad/", InteropPeer::recibir);
        server.createContext("/mensajes", InteropPeer::listar);
        server.start();
        System.out.println("InteropPeer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static synchronized void recibir(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            responder(ex, 405, error("Only POST"));
            return;
        }
        String operador = ex.getRequestURI().getPath().substring("/interoperabilidad/".length());
        Object body;
        try {
            body = new Json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).parse();
        } catch (RuntimeException e) {
            responder(ex, 400, error("Invalid JSON: " + e.getMessage()));
            return;
        }
        Object data = body instanceof Map && ((Map<?, ?>) body).containsKey("data") ? ((Map<?, ?>) body).get("data") : body;
        if (!(data instanceof Map)) {
            responder(ex, 400, error("The message must be a JSON object"));
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> mensaje = (Map<String, Object>) data;
        for (String campo : new String[] {"idOrigen", "idDestino", "idTipoMensaje"}) {
            if (mensaje.get(campo) == null) {
                responder(ex, 400, error("Missing " + campo));
                return;
            }
        }
        consecutivo++;
        if (mensaje.get("id") == null || mensaje.get("id").toString().isEmpty()) {
            mensaje.put("id", String.format("IO%05d", consecutivo));
        }
        Map<String, Object> registro = new LinkedHashMap<>();
        registro.put("operador", operador);
        registro.put("recibido", Instant.now().toString());
        registro.put("data", mensaje);
        RECIBIDOS.add(registro);
        System.out.println("Received " + mensaje.get("id") + " for " + operador);
        Map<String, Object> respuesta = new LinkedHashMap<>();
        respuesta.put("data", mensaje);
        responder(ex, 200, respuesta);
    }

    private static synchronized void listar(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            responder(ex, 405, error("Only GET"));
            return;
        }
        responder(ex, 200, RECIBIDOS);
    }

    private static Map<String, Object> error(String texto) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", texto);
        return error;
    }

    private static void responder(HttpExchange ex, int status, Object cuerpo) throws IOException {
        byte[] bytes = Json.write(cuerpo).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Minimal JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object parse() {
            Object v = value();
            blancos();
            if (i != s.length()) {
                throw new IllegalArgumentException("trailing text at " + i);
            }
            return v;
        }

        private Object value() {
            blancos();
            if (i >= s.length()) {
                throw new IllegalArgumentException("unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                blancos();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    blancos();
                    String k = string();
                    blancos();
                    esperar(':');
                    m.put(k, value());
                    blancos();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') {
                    throw new IllegalArgumentException("expected } at " + (i - 1));
                }
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                blancos();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    blancos();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') {
                    throw new IllegalArgumentException("expected ] at " + (i - 1));
                }
                return l;
            }
            if (c == '"') {
                return string();
            }
            for (String lit : new String[] {"true", "false", "null"}) {
                if (s.startsWith(lit, i)) {
                    i += lit.length();
                    return lit.equals("null") ? null : Boolean.valueOf(lit);
                }
            }
            int inicio = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            if (inicio == i) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            }
            return new BigDecimal(s.substring(inicio, i));
        }

        private String string() {
            esperar('"');
            StringBuilder b = new StringBuilder();
            char c;
            while ((c = s.charAt(i++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(c);
                    }
                } else {
                    b.append(c);
                }
            }
            return b.toString();
        }

        private void esperar(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + i);
            }
            i++;
        }

        private void blancos() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
