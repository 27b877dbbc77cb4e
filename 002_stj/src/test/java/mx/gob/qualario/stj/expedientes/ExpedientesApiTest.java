/*
 * Test base that builds case-file fixtures for the expedientes tests. Users, catalogue offences,
 * diligencias and their values are written straight to the database through jdbc. The case file,
 * its persons, its offence, its place and its relations are created through the REST API. caso()
 * runs these steps in a fixed order and gathers every generated id into a Caso, so each test can
 * start from a fresh case file. unico() and SEQ make names, folios and request ids distinct
 * between calls, and ok() and id() make the test fail at once on any non-200 answer.
 */
package mx.gob.qualario.stj.expedientes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mx.gob.qualario.stj.StjApiTest;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Base of the case-file tests: builds, through the API, a case file with an accused, a victim, their
 * public defender and adviser, an offence, a place of the facts and the three relations between
 * them, as the court's staff would.
 */
abstract class ExpedientesApiTest extends StjApiTest {

    /**
     * Sent to the API as idTipoInterviniente when persons are created; the persons test shows that
     * IMPUTADO reads back with the type name "Imputado".
     */
    static final long IMPUTADO = 9L, VICTIMA = 10L, ASESOR = 1555L, DEFENSOR = 1556L;
    /**
     * Sent as idTipoRelacion. Each name gives the pair of person types the relation joins, in the
     * order idPersona, idPersonaRelacionada.
     */
    static final long VICTIMA_ASESOR = 1484L, IMPUTADO_DEFENSOR = 1485L, IMPUTADO_VICTIMA = 1486L;
    /**
     * One atomic counter for the whole JVM, shared by req() and unico(). Concurrent tests
     * therefore never get the same number, but the numbers one caller sees are not consecutive.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** One case file and the ids of what was created in it. */
    static class Caso {
        /**
         * Login name, created with password "secreto" so that como() can authenticate as this
         * user.
         */
        String usuario;
        /**
         * idDelito is the catalogue offence and idDelExp is its row in this case file. idRelDef,
         * idRelAse and idRel are the accused-defender, victim-adviser and accused-victim
         * relations.
         */
        long idUsuario, id, idImp, idVic, idDef, idAse, idDelito, idDelExp, idLug, idRelDef, idRelAse, idRel;
        /**
         * folioInterno as assigned by the server, not the NUC that was sent.
         */
        String folio;
    }


    /**
     * Wraps the payload in the {id, data} envelope the endpoints take. For example, with SEQ at 4
     * the envelope's id is "req-5".
     */
    static Map<String, Object> req(Object data) {
        return map("id", "req-" + SEQ.incrementAndGet(), "data", data);
    }

    /**
     * The counter makes the result distinct for every call within the JVM, even when two calls
     * read the same nanoTime. For example, unico("exp") gives "exp" followed by the nanoTime, "-"
     * and the counter value.
     */
    static String unico(String prefijo) {
        return prefijo + System.nanoTime() + "-" + SEQ.incrementAndGet();
    }

    /** Active user (password "secreto") of the given unit, with one role; answers its id. */
    long usuario(String username, long idUnidad) {
        // The password is stored as a BCrypt hash of "secreto", which is what the Basic header
        // from como() must match.
        jdbc.update("insert into dbo.smt_usuario (username, nombre, paterno, password, activo, id_unidad) values (?, 'Usuario', 'Prueba', ?, 1, ?)",
                username, new BCryptPasswordEncoder().encode("secreto"), idUnidad);
        // The generated id is read back by username, so the name must be unique; callers pass a
        // value from unico().
        Long id = jdbc.queryForObject("select id_usuario from dbo.smt_usuario where username = ?", Long.class, username);
        // Gives the user the role whose id is '16', written as a string literal.
        jdbc.update("insert into dbo.smt_rol_user (id_usuario, id_rol) values (?, '16')", id);
        return id;
    }

    static MockHttpServletRequestBuilder como(MockHttpServletRequestBuilder request, String username) {
        // Builds the HTTP Basic credentials by Base64-encoding "username:secreto" in UTF-8.
        String token = Base64.getEncoder().encodeToString((username + ":secreto").getBytes(StandardCharsets.UTF_8));
        return request.header("Authorization", "Basic " + token);
    }

    long delito(String nombre) {
        jdbc.update("insert into dbo.sct_delito (activo, nombre) values (1, ?)", nombre);
        // max() picks the row just inserted even when an earlier row already has the same name.
        return jdbc.queryForObject("select max(id_delito) from dbo.sct_delito where nombre = ?", Long.class, nombre);
    }

    Answer ok(Answer a) {
        // The message supplier is only evaluated on failure, so a passing call does not render the
        // whole answer.
        assertEquals(200, a.status, a::toString);
        return a;
    }

    long id(Answer a) {
        // A missing data.id reads as 0 through Jackson's path and asLong, not as an error; ok()
        // has already checked the status.
        return ok(a).json.path("data").path("id").asLong();
    }

    /** POST /expedientes-stj of the given folder type, owned by the given user. */
    Answer postExpediente(long tipoCarpeta, long idPropietario, String nuc) throws Exception {
        // Does not call ok(), so callers can inspect a rejected creation themselves. The NUC
        // becomes both folioExterno and part of the title.
        return call(postJson("/expedientes-stj", req(map("titulo", "Causa " + nuc, "idRolPropietario", idPropietario,
                "tipoCarpeta", map("id", tipoCarpeta), "idPartidoJudicial", 1, "activo", true, "folioExterno", nuc,
                "estatus", "En proceso"))));
    }

    /**
     * Creates a person with no address and no materno, and answers the new person's id.
     */
    long persona(long idExpediente, long tipo, String nombre, String paterno) throws Exception {
        return id(call(postJson("/personas-expediente-stj", req(map("idExpediente", idExpediente, "nombre", nombre,
                "paterno", paterno, "tipoPersona", "F", "idTipoInterviniente", tipo)))));
    }

    long relacion(Caso c, long persona, long relacionada, long tipo) throws Exception {
        // Creates a bare relation with no offence or place links.
        return id(call(postJson("/relaciones-expediente-stj", req(map("idExpediente", c.id, "idPersona", persona,
                "idPersonaRelacionada", relacionada, "idTipoRelacion", tipo)))));
    }

    /** A complete case file: carpeta digital with persons, offence, place and relations. */
    Caso caso() throws Exception {
        Caso c = new Caso();
        c.usuario = unico("exp");
        c.idUsuario = usuario(c.usuario, 1);
        // The user must exist first because it is sent as idRolPropietario.
        Answer exp = ok(postExpediente(1, c.idUsuario, unico("NUC-")));
        c.id = id(exp);
        c.folio = exp.json.path("data").path("folioInterno").asText();
        // The accused is posted with an inline address list; the server stores it as a place of
        // this person.
        c.idImp = id(call(postJson("/personas-expediente-stj", req(map("idExpediente", c.id, "nombre", "Juan", "paterno", "Pérez",
                "materno", "López", "tipoPersona", "F", "idTipoInterviniente", IMPUTADO,
                "lugarExpedienteStj", List.of(map("calle", "Madero", "noExterior", "5", "idMunicipio", 1L)))))));
        c.idVic = persona(c.id, VICTIMA, "Ana", "Ruiz");
        c.idDef = persona(c.id, DEFENSOR, "Luis", "Vega");
        c.idAse = persona(c.id, ASESOR, "Eva", "Soto");
        // The offence enters the catalogue first, and only then is it added to the case file
        // below.
        c.idDelito = delito(unico("Robo calificado "));
        // This endpoint takes a list and answers a list, so the id of the single created row is at
        // data[0].
        c.idDelExp = ok(call(postJson("/delitos-expediente-stj", req(List.of(map("idExpediente", c.id,
                "delito", map("id", c.idDelito), "principal", true, "bandera", false)))))).json.path("data").path(0).path("id").asLong();
        c.idLug = id(call(postJson("/lugares-expediente-stj", req(map("idExpediente", c.id, "calle", "Juárez",
                "descripcionLugar", "Lugar de los hechos", "idMunicipio", 2L)))));
        // The defender and adviser relations are created before the accused-victim one. The
        // relation tests show that an accused without a defender is refused a victim relation
        // (code "653"), and that the victim relation record points to both of these relations.
        c.idRelDef = relacion(c, c.idImp, c.idDef, IMPUTADO_DEFENSOR);
        c.idRelAse = relacion(c, c.idVic, c.idAse, VICTIMA_ASESOR);
        // Only this relation carries the offence and place links.
        c.idRel = id(call(postJson("/relaciones-expediente-stj", req(map("idExpediente", c.id, "idPersona", c.idImp,
                "idPersonaRelacionada", c.idVic, "idTipoRelacion", IMPUTADO_VICTIMA,
                "relacionDelitoExpediente", List.of(map("idDelitoExpediente", c.idDelExp)),
                "relacionLugarExpediente", List.of(map("idLugarExpediente", c.idLug)))))));
        return c;
    }

    /** A diligencia of the case file on the given screen, linked to the relation; answers its id. */
    long diligencia(Caso c, String pantalla, String estatus) {
        // Inserted directly, not through the API, with an active flag, the given screen and
        // status, and a link to the accused-victim relation.
        jdbc.update("insert into dbo.sdt_diligencia (activo, estatus_diligencia, id_expediente, id_pantalla, id_relacion_expediente) values (1, ?, ?, ?, ?)",
                estatus, c.id, pantalla, c.idRel);
        // max() over this case file picks the row just inserted, provided no other diligencia is
        // inserted for the same case file in between.
        Long id = jdbc.queryForObject("select max(id_diligencia) from dbo.sdt_diligencia where id_expediente = ?", Long.class, c.id);
        // The relation is recorded again in the join table, besides id_relacion_expediente on the
        // diligencia row.
        jdbc.update("insert into dbo.sdt_diligencia_relacion (id_diligencia, id_relacion) values (?, ?)", id, c.idRel);
        return id;
    }

    void valor(long idDiligencia, String atributo, String datoN) {
        // Stores datoN as the value of one screen attribute of the diligencia, with registro 0 and
        // marked active.
        jdbc.update("insert into dbo.smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n) values (?, ?, 0, 1, ?)",
                idDiligencia, atributo, datoN);
    }
}
