/*
 * Covers a case file's offences and places, and the municipalities offered by judicial district,
 * through their endpoints. Each test starts from ExpedientesApiTest's caso(), which supplies the
 * ids used here. Option lists are turned into id lists with valores from PersonaExpedienteStjTest,
 * and pages with ids. Where the order is not fixed, lists are compared after sorted. Some tests
 * then change rows through jdbc or further requests and check how the lists respond.
 */
package mx.gob.qualario.stj.expedientes;

import static mx.gob.qualario.stj.expedientes.PersonaExpedienteStjTest.valores;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Offences and places of a case file: /delitos-expediente-stj, /delitos-stj,
 * /delitos-expedientes-relacion, /delito-reclasificado, /lugares-expediente-stj,
 * /lugares-relacion-stj and /municipios-stj-por-partido.
 */
class DelitoLugarExpedienteTest extends ExpedientesApiTest {

    /**
     * Collects each content element's id as a long. A page with no content gives an empty list,
     * and an element without id gives 0.
     */
    static List<Long> ids(JsonNode pagina) {
        List<Long> ids = new ArrayList<>();
        pagina.path("content").forEach(n -> ids.add(n.path("id").asLong()));
        return ids;
    }

    @Test
    void delitosDelExpediente() throws Exception {
        Caso c = caso();
        // The case file starts with one offence, whose label begins "Robo calificado" and which is
        // stored as principal.
        JsonNode opciones = ok(get("/delitos-expediente-stj/{id}/options", c.id)).json.path("data");
        assertEquals(List.of(c.idDelExp), valores(opciones));
        assertTrue(opciones.path(0).path("label").asText().startsWith("Robo calificado"));
        assertEquals(true, jdbc.queryForObject("select principal from dbo.sdt_delito_expediente where id_delito_expediente = ?", Boolean.class, c.idDelExp));
        assertEquals(List.of(c.idDelExp), valores(ok(get("/delitos-expediente-stj/{id}/activos/options", c.id)).json.path("data")));

        // The body is a list. An entry without delito answers HTTP 500 with codigo 612, and one
        // without idExpediente gives codigo 611.
        Answer sinDelito = call(postJson("/delitos-expediente-stj", req(List.of(map("idExpediente", c.id, "bandera", false)))));
        assertEquals(500, sinDelito.status);
        assertEquals("612", sinDelito.json.path("codigo").asText());
        assertEquals("611", call(postJson("/delitos-expediente-stj", req(List.of(map("delito", map("id", c.idDelito), "bandera", false))))).json.path("codigo").asText());

        // the catalogue offers the offences the case file does not have yet
        String nombre = unico("Fraude específico ");
        // The catalogue for a case file leaves out the offences it already has, so the new one is
        // offered and the case's own is not.
        long otro = delito(nombre);
        List<Long> catalogo = valores(ok(get("/delitos-stj/{id}/options", c.id)).json.path("data"));
        assertTrue(catalogo.contains(otro));
        assertFalse(catalogo.contains(c.idDelito));
        // a case file with no offence yet is offered every active one
        long nuevo = id(postExpediente(1, c.idUsuario, unico("NUC-")));
        assertTrue(valores(ok(get("/delitos-stj/{id}/options", nuevo)).json.path("data")).containsAll(List.of(c.idDelito, otro)));
        // The name search finds the new offence even with the name upper-cased, while the second
        // search answers an empty list.
        assertEquals(List.of(otro), valores(ok(get("/delitos-stj/{id}/{nombre}/options", c.id, nombre.toUpperCase())).json.path("data")));
        assertEquals(List.of(), valores(ok(get("/delitos-stj/{id}/{nombre}/options", c.id, "robo calificado " + c.idDelito)).json.path("data")));

        // the offences of a relation, and the reclassification record that the relation left
        assertEquals(List.of(c.idDelExp), ids(ok(get("/delitos-expedientes-relacion/page?idRelacion=" + c.idRel)).json.path("data")));
        // The relation left one reclassification record for its offence. asBoolean(true) makes a
        // missing delitoReclasificacion count as true, so the field must be present and false.
        JsonNode reclasificados = ok(get("/delito-reclasificado/list/{id}", c.idRel)).json.path("data");
        assertEquals(1, reclasificados.size());
        assertEquals(c.idDelExp, reclasificados.path(0).path("idDelitoExpediente").asLong());
        assertFalse(reclasificados.path(0).path("delitoReclasificacion").asBoolean(true));
        // At first nothing is missing. Once an offence is attached to the case file alone, through
        // no relation, its name is listed as missing.
        assertEquals(List.of(), objectMapper.convertValue(ok(get("/delito-reclasificado/datos-faltantes/{id}", c.id)).json.path("data"), List.class));
        long suelto = ok(call(postJson("/delitos-expediente-stj", req(List.of(map("idExpediente", c.id, "delito", map("id", otro), "bandera", false))))))
                .json.path("data").path(0).path("id").asLong();
        assertTrue(suelto > 0);
        assertEquals(List.of(nombre), objectMapper.convertValue(ok(get("/delito-reclasificado/datos-faltantes/{id}", c.id)).json.path("data"), List.class));
        // an inactive offence is still an option, but not an active one
        jdbc.update("update dbo.sdt_delito_expediente set activo = 0 where id_delito_expediente = ?", suelto);
        // Once deactivated, the new offence still appears among all options but not among the
        // active ones. sorted makes the comparison independent of order.
        assertEquals(List.of(c.idDelExp, suelto), sorted(valores(ok(get("/delitos-expediente-stj/{id}/options", c.id)).json.path("data"))));
        assertEquals(List.of(c.idDelExp), valores(ok(get("/delitos-expediente-stj/{id}/activos/options", c.id)).json.path("data")));
    }

    @Test
    void lugaresDelExpediente() throws Exception {
        Caso c = caso();
        // only the places of the case file itself (not the addresses of persons) are listed
        assertEquals(List.of(c.idLug), valores(ok(get("/lugares-expediente-stj/{id}/options", c.id)).json.path("data")));
        // The page filtered by active rows and case file holds just the place, described as "Lugar
        // de los hechos".
        JsonNode pagina = ok(get("/lugares-expediente-stj/page?activo=true&idExpediente=" + c.id)).json.path("data");
        assertEquals(List.of(c.idLug), ids(pagina));
        assertEquals("Lugar de los hechos", pagina.path("content").path(0).path("descripcionLugar").asText());
        assertEquals(List.of(c.idLug), ids(ok(get("/lugares-relacion-stj/page?idRelacion=" + c.idRel)).json.path("data")));

        // The page element is turned into a Map, two fields are changed and the whole object is
        // sent back, so every other field goes out unchanged.
        Map<String, Object> lugar = objectMapper.readValue(pagina.path("content").path(0).toString(), Map.class);
        lugar.put("calle", "Av. Universidad");
        lugar.put("idMunicipio", 5L);
        JsonNode act = ok(call(putJson("/lugares-expediente-stj", req(lugar)))).json.path("data");
        assertEquals("Av. Universidad", act.path("calle").asText());
        Map<String, Object> fila = jdbc.queryForMap("select calle, id_municipio from dbo.sdt_lugar_expediente where id_lugar_expediente = ?", c.idLug);
        assertEquals("Av. Universidad", fila.get("calle"));
        // The database row keeps the new street and municipality 5.
        assertEquals(5L, ((Number) fila.get("id_municipio")).longValue());
    }

    @Test
    void municipiosDelPartidoDelUsuario() throws Exception {
        Caso c = caso();
        // a user of the first judicial district gets its municipalities
        assertEquals(List.of(1L, 10L), sorted(valores(ok(call(como(org.springframework.test.web.servlet.request.MockMvcRequestBuilders
                .get("/municipios-stj-por-partido/{id}/options", c.id), c.usuario))).json.path("data"))));
        // a user of the execution courts gets those of the case file's district of origin (the second)
        String ejecucion = unico("ej");
        usuario(ejecucion, 6);
        // The case file's second court is set after the new user exists, and that user's answer is
        // then only municipality 3.
        jdbc.update("update dbo.tdt_expediente_stj set segundo_juzgado = 2 where id_expediente = ?", c.id);
        assertEquals(List.of(3L), valores(ok(call(como(org.springframework.test.web.servlet.request.MockMvcRequestBuilders
                .get("/municipios-stj-por-partido/{id}/options", c.id), ejecucion))).json.path("data")));
    }

    /**
     * Copies before sorting so the caller's list stays as it was. sort(null) uses the natural
     * order of Long.
     */
    static List<Long> sorted(List<Long> l) {
        List<Long> r = new ArrayList<>(l);
        r.sort(null);
        return r;
    }
}
