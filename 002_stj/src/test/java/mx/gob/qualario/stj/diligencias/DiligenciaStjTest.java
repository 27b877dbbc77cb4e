/*
 * Each test here builds a fresh case file with caso(), drives the proceedings endpoints through
 * call, get, postJson and putJson, and then checks both the JSON answers and the rows written,
 * read back through jdbc. Several tests change rows directly with jdbc between requests, such as
 * the status or the ECM path, to put the data into the state the next request needs. Other tests
 * write to the same tables, so results in lists are found with contiene and buscar rather than by
 * position.
 */
package mx.gob.qualario.stj.diligencias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Proceedings (diligencias) of a case file: creation with their values and ECM folder, update,
 * the lists and pages that show them, the pending tray, and the checks made before creating one.
 */
class DiligenciaStjTest extends DiligenciasApiTest {

    /**
     * Scans the array for an element whose field, read as a long, equals id. A missing or
     * non-numeric field reads as 0, so such an element matches only an id of 0. A missing array
     * iterates nothing and gives false.
     */
    private static boolean contiene(JsonNode lista, String campo, long id) {
        for (JsonNode elemento : lista) {
            if (elemento.path(campo).asLong() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as contiene, but it answers the first matching element or null. Callers go on to
     * call path on the result, so a row that is not found ends the test with a
     * NullPointerException instead of an assertion message.
     */
    private static JsonNode buscar(JsonNode lista, String campo, long id) {
        for (JsonNode elemento : lista) {
            if (elemento.path(campo).asLong() == id) {
                return elemento;
            }
        }
        return null;
    }

    @Test
    void creaActualizaYMuestraLaDiligencia() throws Exception {
        Caso c = caso();
        // The trailing varargs are read in pairs, so "STJPAT01576" becomes a key in data with
        // "Solicitud de copias" as its value, beside the expediente and pantalla that diligencia
        // adds.
        Answer creada = diligencia(c, "STJPAN00053", "STJPAT01576", "Solicitud de copias");
        assertEquals(200, creada.status, creada.body);
        // The request sent no relation, yet the saved data carries the case's relation id.
        long id = creada.json.path("data").path("id").asLong();
        assertEquals(c.relacion, creada.json.path("data").path("idRelacionExpediente").asLong());
        Map<String, Object> fila = jdbc.queryForMap("select * from sdt_diligencia where id_diligencia = ?", id);
        // A new row starts with status "1". Its ECM path is the case folder plus "/Diligencia_"
        // and the id: a folder ending "/Exp_123" and id 40 give ".../Exp_123/Diligencia_40".
        assertEquals("1", fila.get("estatus_diligencia"));
        assertEquals(c.path + "/Diligencia_" + id, fila.get("path_ecm"));
        assertEquals(c.relacion, ((Number) fila.get("id_relacion_expediente")).longValue());
        // Each screen value is a row of its own, keyed by proceeding and attribute, and text
        // values land in dato_c.
        assertEquals("Solicitud de copias", jdbc.queryForObject(
                "select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01576'", String.class, id));
        // Creation also links the proceeding to the case's relation in sdt_diligencia_relacion,
        // and exactly one such row is expected.
        assertEquals(1, jdbc.queryForObject("select count(*) from sdt_diligencia_relacion where id_diligencia = ? and id_relacion = ?",
                Integer.class, id, c.relacion));

        // The update repeats expediente and pantalla beside the id. The query below uses
        // queryForObject, which fails on more than one row, so after the update that attribute
        // still has a single value row holding the new text.
        Answer actualizada = call(putJson("/diligencias-stj", map("id", "upd", "data", map("id", (int) id, "expediente", (int) c.expediente,
                "pantalla", "STJPAN00053", "STJPAT01576", "Solicitud de copias certificadas"))));
        assertEquals(200, actualizada.status, actualizada.body);
        assertEquals("Solicitud de copias certificadas", jdbc.queryForObject(
                "select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01576'", String.class, id));

        // Sorting by id descending with size 20 keeps the newest rows, this one included, on the
        // first page. Values come back under diligenciasValores.data, keyed by attribute id.
        Answer pagina = get("/diligencias-stj/page?order=id,desc&size=20");
        assertEquals(200, pagina.status, pagina.body);
        JsonNode enPagina = buscar(pagina.json.path("data").path("content"), "id", id);
        assertEquals("Solicitud de copias certificadas", enPagina.path("diligenciasValores").path("data").path("STJPAT01576").asText());

        // Filtered by case file and screen, the extended page holds only this proceeding, and
        // status "1" is shown as "Pendiente".
        Answer extendida = get("/diligencia-extendida-stj/page?expedienteId={e}&pantallas=STJPAN00053", c.expediente);
        assertEquals(200, extendida.status, extendida.body);
        assertEquals(1, extendida.json.path("data").path("totalElements").asInt());
        assertEquals("Pendiente", extendida.json.path("data").path("content").path(0).path("estatusDiligencia").asText());

        // The by-screen list holds the proceeding for its own screen and is empty for STJPAN00046,
        // where this case file has none.
        Answer porPantalla = get("/diligencias-ExpedientePantalla/{e}/STJPAN00053", c.expediente);
        assertTrue(contiene(porPantalla.json.path("data"), "id", id), porPantalla.body);
        assertEquals(0, get("/diligencias-ExpedientePantalla/{e}/STJPAN00046", c.expediente).json.path("data").size());
        // The check by name "Promociones generales" lists it, and the same path without arguments
        // lists it as well.
        Answer porNombre = get("/validar_diligencia_creacion-determinacion/{e}/{p}", c.expediente, "Promociones generales");
        assertTrue(contiene(porNombre.json.path("data"), "id", id), porNombre.body);
        assertTrue(contiene(get("/validar_diligencia_creacion-determinacion").json.path("data"), "id", id));

        // The role-6 tray of the case's assigned user holds the proceeding, with its screen and
        // the offence name "Robo" that caso() links to the relation.
        Answer bandeja = get("/bandeja-pendientes/page?idRolAsignado=6&showConcluidas=false&userAsignado={u}", c.usuario);
        assertEquals(200, bandeja.status, bandeja.body);
        JsonNode pendiente = buscar(bandeja.json.path("data").path("content"), "idDiligencia", id);
        assertEquals("STJPAN00053", pendiente.path("idPantalla").asText());
        assertEquals("Robo", pendiente.path("delito").asText());
        // Status '3' is set directly. With concluded rows hidden the total drops to 0, and with
        // showConcluidas=true it is 1 again.
        jdbc.update("update sdt_diligencia set estatus_diligencia = '3' where id_diligencia = ?", id);
        assertEquals(0, get("/bandeja-pendientes/page?idRolAsignado=6&showConcluidas=false&userAsignado={u}", c.usuario)
                .json.path("data").path("totalElements").asInt());
        assertEquals(1, get("/bandeja-pendientes/page?idRolAsignado=6&showConcluidas=true&userAsignado={u}", c.usuario)
                .json.path("data").path("totalElements").asInt());
        // a page past the last one is empty
        Answer despues = get("/bandeja-pendientes/page?idRolAsignado=6&showConcluidas=true&page=3&userAsignado={u}", c.usuario);
        // The page past the end still answers 200, not an error status.
        assertEquals(200, despues.status, despues.body);
        assertEquals(0, despues.json.path("data").path("content").size());
    }

    /** A concluded diligencia of the case file on the screen, with one value; answers its id. */
    private long concluida(Caso c, String pantalla, String atributo, long datoN) {
        // Written straight to the table with status '3', active and tied to the case's relation,
        // so no ECM folder or request check is involved. insert answers the generated id.
        long id = insert("insert into sdt_diligencia (activo, estatus_diligencia, id_expediente, id_pantalla, id_relacion_expediente, created) values (1, '3', ?, ?, ?, current_timestamp)",
                c.expediente, pantalla, c.relacion);
        // The value is passed as decimal text for dato_n, with registro 0.
        jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n) values (?, ?, 0, 1, ?)",
                id, atributo, String.valueOf(datoN));
        return id;
    }

    @Test
    void elHistoricoDeAsesorMuestraLasAsignacionesDeLaVictima() throws Exception {
        Caso c = caso();
        long asignacion = concluida(c, "STJPAN00062", "STJPAT01918", c.victima);
        long reasignacion = concluida(c, "STJPAN00063", "STJPAT01914", c.victima);
        // a proceeding of another screen whose value happens to be the victim's id
        concluida(c, "STJPAN00053", "STJPAT01576", c.victima);
        Answer historico = get("/diligencia-extendida-stj/page?idVictima={v}", c.victima);
        assertEquals(200, historico.status, historico.body);
        JsonNode content = historico.json.path("data").path("content");
        // Checking the size, not only the presence of both ids, is what catches the STJPAN00053
        // row leaking into the history.
        assertEquals(2, content.size(), historico.body);
        assertTrue(contiene(content, "id", asignacion) && contiene(content, "id", reasignacion), historico.body);
    }

    @Test
    void solicitudDeAudienciaDeUnaRelacionConColaboracion() throws Exception {
        // Sets up one unit with two users: one with role '12' and prod_user 1, and one with role
        // '6' whose username equals the case's assigned user. It also adds an active collaboration
        // on the relation with emisor 2.
        Caso c = caso();
        long unidad = insert("insert into smt_unidad (nombre) values (?)", "Partido " + c.usuario);
        long jefe = insert("insert into smt_usuario (username, nombre, activo, prod_user, id_unidad) values (?, 'Jefe', 1, 1, ?)", "jefe" + c.usuario, unidad);
        jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, '12')", jefe);
        long admin = insert("insert into smt_usuario (username, nombre, activo, id_unidad) values (?, 'Admin', 1, ?)", c.usuario, unidad);
        jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, '6')", admin);
        // the request reads the relation's collaboration sent by user 2 or 106
        insert("insert into sdt_colaboracion_stj (id_relacion, id_emisor, activo) values (?, 2, 1)", c.relacion);
        // idRol carries the username and idUnidad the unit id as text. The value 1875 and a
        // one-element relation list complete the data.
        Answer solicitud = diligencia(c, "STJPAN00056", "STJPAT01727", 1875, "idRelacionExpediente", List.of((int) c.relacion),
                "idRol", c.usuario, "idUnidad", Long.toString(unidad));
        assertEquals(200, solicitud.status, solicitud.body);
        // The agenda row made for the new proceeding must join to a collaboration whose receiver
        // is the role-12 user of the unit that was sent.
        assertEquals(jefe, jdbc.queryForObject("select c.id_receptor from sdt_agenda a join sdt_colaboracion_stj c on c.id_colaboracion_stj = a.id_colaboracion"
                + " where a.id_diligencia = ?", Long.class, solicitud.json.path("data").path("id").asLong()));
    }

    @Test
    void rechazaDiligenciasSinDatosValidos() throws Exception {
        Caso c = caso();
        // These errors are read from codigo in the body, not from the HTTP status. An unknown id
        // gives 605 with the id in the message.
        Answer inexistente = call(putJson("/diligencias-stj", map("id", "upd", "data", map("id", 987654321, "expediente", (int) c.expediente,
                "pantalla", "STJPAN00053"))));
        assertEquals("605", inexistente.json.path("codigo").asText(), inexistente.body);
        assertEquals("No se encontró la diligencia: 987654321", inexistente.json.path("mensaje").asText());

        // A POST without expediente gives 602.
        Answer sinExpediente = call(postJson("/diligencias-stj", map("id", "dil", "data", map("pantalla", "STJPAN00053"))));
        assertEquals("602", sinExpediente.json.path("codigo").asText(), sinExpediente.body);

        // Clearing the case file's ECM path makes creation answer 607.
        jdbc.update("update sdt_expediente set path_ecm = null where id_expediente = ?", c.expediente);
        Answer sinCarpeta = diligencia(c, "STJPAN00053", "STJPAT01576", "Sin carpeta");
        assertEquals("607", sinCarpeta.json.path("codigo").asText(), sinCarpeta.body);
    }

    @Test
    void laDeterminacionConSobreseimientoImpideNuevasDiligencias() throws Exception {
        Caso c = caso();
        // Adds a government book row in state 'Inicial' for the relation, so the later update of
        // the determination has a book to close.
        long idLibro = insert("insert into tdt_libro_gobierno (id_relacion, nuc, estado_carpeta, activo) values (?, ?, 'Inicial', 1)",
                c.relacion, "NUC-LG-" + c.expediente);
        // Before any determination, STJPAN00032 and the screenless check are allowed, while
        // STJPAN00041 is refused with the wrong-state message.
        assertTrue(get("/validar_diligencia_creacion/{r}/STJPAN00032", c.relacion).json.path("respuesta").asBoolean());
        Answer fueraDeEtapa = get("/validar_diligencia_creacion/{r}/STJPAN00041", c.relacion);
        assertFalse(fueraDeEtapa.json.path("respuesta").asBoolean());
        assertEquals("La diligencia no se puede crear por que no se encuentra en el estado correcto.",
                fueraDeEtapa.json.path("mensajeRespuesta").asText());
        assertTrue(get("/validar_diligencia_creacion/{r}", c.relacion).json.path("respuesta").asBoolean());

        // An Object[] passed to the Object... parameter becomes the varargs itself, so the pairs
        // below turn into data entries, the relation list included.
        Object[] valores = {"STJPAT01721", 1882, "STJPAT01722", "2024-05-02", "idRelacionExpediente", List.of((int) c.relacion)};
        Answer determinacion = diligencia(c, "STJPAN00046", valores);
        assertEquals(200, determinacion.status, determinacion.body);
        long id = determinacion.json.path("data").path("id").asLong();
        // Saving the determination moves the relation's sub_estatus from caso()'s 'Contestado' to
        // "Finalizada".
        assertEquals("Finalizada", jdbc.queryForObject("select sub_estatus from sdt_relacion_expediente where id_relacion_expediente = ?",
                String.class, c.relacion));

        // Afterwards, both forms of the check refuse, and both give the sobreseimiento message.
        for (String url : new String[] {"/validar_diligencia_creacion/{r}/STJPAN00032", "/validar_diligencia_creacion/{r}"}) {
            Answer validacion = get(url, c.relacion);
            assertFalse(validacion.json.path("respuesta").asBoolean(), url);
            assertEquals("La diligencia no se puede crear, ya cuenta con una determinación con sobreseimiento.",
                    validacion.json.path("mensajeRespuesta").asText());
        }

        // Updating the determination with the same values marks the government book "Concluido".
        Answer actualizada = call(putJson("/diligencias-stj", map("id", "upd", "data", map("id", (int) id, "expediente", (int) c.expediente,
                "pantalla", "STJPAN00046", "STJPAT01721", 1882, "STJPAT01722", "2024-05-02"))));
        assertEquals(200, actualizada.status, actualizada.body);
        Answer libro = get("/libro-gobierno/{id}", idLibro);
        assertEquals(200, libro.status, libro.body);
        assertEquals("Concluido", libro.json.path("data").path("estadoCarpeta").asText());
        // Only the end of fechaSobreseimiento is checked: the date must come last, after a comma
        // and a space.
        assertTrue(libro.json.path("data").path("fechaSobreseimiento").asText().endsWith(", 2024-05-02"), libro.body);
        // An unknown book id is reported with codigo "404" in the body.
        assertEquals("404", get("/libro-gobierno/{id}", 987654321).json.path("codigo").asText());
    }
}
