/*
 * Checks the court's books through their endpoints after seeding rows with insert and jdbc on top
 * of caso(). These cover the government book CSV; the execution government book's create, update,
 * page, CSV and failed save; and the liberation book's create, update, date filters, CSV and
 * sentenced list. Rows are found in pages with buscar, and in CSV text by strings unique to the
 * test's case file. Some seeded columns, such as the court of origin and the execution folder
 * folio, are read back later through the relation on pages and in CSV rows.
 */
package mx.gob.qualario.stj.diligencias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The court's books: the government book (libro de gobierno) and its CSV, the execution
 * government book, and the liberation book with its sentenced persons.
 */
class LibrosTest extends DiligenciasApiTest {

    /**
     * Answers the first element whose field, read as a long, equals id, or null when none does. A
     * missing field reads as 0.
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
    void libroDeGobiernoYDeEjecucion() throws Exception {
        Caso c = caso();
        // The row is seeded directly, with a NUC built from the case file id so the CSV check can
        // find text unique to this test.
        insert("insert into tdt_libro_gobierno (id_relacion, nuc, estado_carpeta, imputado_relacion, activo) values (?, ?, 'Inicial', 'JUAN PEREZ', 1)",
                c.relacion, "NUC-LG-" + c.expediente);
        MockHttpServletResponse csv = raw("/libro-gobierno/csv");
        assertEquals(200, csv.getStatus());
        assertTrue(csv.getHeader("Content-disposition").endsWith(".csv"));
        // The body is read as UTF-8. Its header row must open with these three columns, and the
        // seeded NUC must appear somewhere after it.
        assertTrue(csv.getContentAsString(StandardCharsets.UTF_8).startsWith("Estado de la carpeta,Partido judicial,NUC,"));
        assertTrue(csv.getContentAsString(StandardCharsets.UTF_8).contains("NUC-LG-" + c.expediente), csv.getContentAsString(StandardCharsets.UTF_8));

        // The court of origin is set on the case file's STJ row before creation, and the execution
        // page later shows it as juzgadoEjecucion.
        jdbc.update("update tdt_expediente_stj set primer_juzgado_origen = 'Juzgado de ejecución 1' where id_expediente = ?", c.expediente);
        // Creation nests relacionExpediente as an object holding id, while the update sends a flat
        // idRelacionExpediente and an empty apelaciones list. The two requests use different
        // shapes.
        Answer creado = call(postJson("/libro-gobierno-ejecucion", map("id", "lge", "data", map("relacionExpediente", map("id", c.relacion),
                "imputado", "JUAN " + c.expediente, "estadoCarpeta", "En trámite"))));
        assertEquals(200, creado.status, creado.body);
        long id = creado.json.path("data").path("id").asLong();
        Answer actualizado = call(putJson("/libro-gobierno-ejecucion", map("id", "lge", "data", map("id", id, "idRelacionExpediente", c.relacion,
                "imputado", "JUAN " + c.expediente, "estadoCarpeta", "Concluido", "apelaciones", List.of()))));
        assertEquals(200, actualizado.status, actualizado.body);
        // The update's "Concluido" replaces the "En trámite" given at creation.
        assertEquals("Concluido", jdbc.queryForObject("select estado_carpeta from tdt_libro_gobierno_ejecucion where id_libro_gobierno_ejecucion = ?",
                String.class, id));

        JsonNode enPagina = buscar(get("/libro-gobierno-ejecucion/page?order=id,desc&size=20").json.path("data").path("content"), "id", id);
        assertNotNull(enPagina);
        assertEquals("Juzgado de ejecución 1", enPagina.path("juzgadoEjecucion").asText());
        MockHttpServletResponse csvEjecucion = raw("/libro-gobierno-ejecucion/csv");
        assertTrue(csvEjecucion.getContentAsString(StandardCharsets.UTF_8).contains("JUAN " + c.expediente), csvEjecucion.getContentAsString(StandardCharsets.UTF_8));

        // Without a relation the save fails, with codigo "500" in the body and a message that
        // starts "Error al guardar el registro".
        Answer sinRelacion = call(postJson("/libro-gobierno-ejecucion", map("id", "lge", "data", map("imputado", "SIN RELACION"))));
        assertEquals("500", sinRelacion.json.path("codigo").asText(), sinRelacion.body);
        assertTrue(sinRelacion.json.path("mensaje").asText().startsWith("Error al guardar el registro"), sinRelacion.body);
    }

    @Test
    void libroDeLibertades() throws Exception {
        Caso c = caso();
        // Seeds the book in state 'Ejecución de sentencia', marks the accused as detained, and
        // adds an execution folder whose folio "CE/<id>/2024" is searched for below.
        long idLibro = insert("insert into tdt_libro_gobierno (id_relacion, estado_carpeta, activo) values (?, 'Ejecución de sentencia', 1)", c.relacion);
        jdbc.update("update sdt_persona_expediente set detenido = 1 where id_persona_expediente = ?", c.imputado);
        String carpeta = "CE/" + c.expediente + "/2024";
        jdbc.update("insert into tdt_carpeta_ejecucion_stj (id_relacion, folio_interno, activo) values (?, ?, 1)", c.relacion, carpeta);

        // Recording a liberation for the relation turns the same relation's government book row to
        // "Concluido".
        Answer creado = call(postJson("/libro-libertades", map("id", "ll", "data", map("idRelacion", c.relacion, "numeroOficio", "OF-1",
                "idTipoLibertad", 2727, "fechaLibertad", "2024-03-04T12:00:00.000+00:00"))));
        assertEquals(200, creado.status, creado.body);
        long id = creado.json.path("data").path("id").asLong();
        assertEquals("Concluido", jdbc.queryForObject("select estado_carpeta from tdt_libro_gobierno where id_libro_gobierno = ?", String.class, idLibro));
        Answer actualizado = call(putJson("/libro-libertades", map("id", "ll", "data", map("id", id, "idRelacion", c.relacion, "numeroOficio", "OF-2",
                "idTipoLibertad", 2727, "fechaLibertad", "2024-03-04T12:00:00.000+00:00"))));
        assertEquals(200, actualizado.status, actualizado.body);

        // size=1000 keeps the row reachable among those of other tests.
        JsonNode fila = buscar(get("/libro-libertad/page?size=1000").json.path("data").path("content"), "idRelacion", c.relacion);
        assertEquals("OF-2", fila.path("numeroOficio").asText());
        assertEquals(carpeta, fila.path("carpetaEjecucion").asText());
        // caso() names the accused "JUAN" with paterno "P" plus digits, so the name reads as "JUAN
        // P123..." and its first six characters are "JUAN P".
        assertEquals("JUAN P", fila.path("sentenciado").asText().substring(0, 6));
        assertEquals("Sentencia de libertad definitiva", fila.path("estatus").asText());
        // A liberation dated 2024-03-04 falls inside the March range and is left out when the
        // range starts on 2024-04-01.
        assertNotNull(buscar(get("/libro-libertad/page?size=1000&fechaInicio=2024-03-01&fechaFin=2024-03-31").json.path("data").path("content"),
                "idRelacion", c.relacion));
        assertEquals(null, buscar(get("/libro-libertad/page?size=1000&fechaInicio=2024-04-01").json.path("data").path("content"),
                "idRelacion", c.relacion));
        MockHttpServletResponse csv = raw("/libro-libertad/csv");
        // The file name is LIBRO_DE_LIBERTAD_ followed by exactly two digits and .csv.
        assertTrue(csv.getHeader("Content-disposition").matches("attachment; filename=LIBRO_DE_LIBERTAD_\\d\\d\\.csv"), csv.getHeader("Content-disposition"));
        // ",," means one empty column between the folio and the name.
        assertTrue(csv.getContentAsString(StandardCharsets.UTF_8).contains(carpeta + ",,JUAN P"), csv.getContentAsString(StandardCharsets.UTF_8));

        boolean sentenciado = false;
        for (JsonNode s : get("/libro-libertad-sentenciado/page?size=1000").json.path("data").path("content")) {
            // Any row may match, so the loop ORs over all of them, needing both the folio and the
            // name prefix.
            sentenciado |= carpeta.equals(s.path("carpetaEjecucion").asText()) && s.path("nombre").asText().startsWith("JUAN P");
        }
        assertTrue(sentenciado);
        // The month search keeps the releases of that month only.
        assertTrue(get("/libro-libertad-sentenciado/page?size=1000&fechaBuscar=2024-03").json.path("data").path("content").toString().contains(carpeta));
        assertFalse(get("/libro-libertad-sentenciado/page?size=1000&fechaBuscar=2024-04").json.path("data").path("content").toString().contains(carpeta));
    }
}
