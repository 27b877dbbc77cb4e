/*
 * Tests the person endpoints of a case file. Each test builds its own case with caso(), reads or
 * changes persons through the API, and cross-checks the stored rows with jdbc. Diligencias and
 * attribute values are inserted directly to move persons out of the option lists and to start a
 * pending procedure. The tests also check which endpoints answer 404 and which answer 500 for an
 * unknown id.
 */
package mx.gob.qualario.stj.expedientes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /personas-expediente-stj (persons of a case file), /personas-expedientes-stj (persons of a
 * relation as options) and /relacion-personas-expediente-stj (page of the persons of a relation).
 */
class PersonaExpedienteStjTest extends ExpedientesApiTest {

    /**
     * Collects the "value" of each option in order. An option without one reads as 0.
     */
    static List<Long> valores(JsonNode options) {
        List<Long> ids = new ArrayList<>();
        options.forEach(o -> ids.add(o.path("value").asLong()));
        return ids;
    }

    @Test
    void registraYConsultaPersonas() throws Exception {
        Caso c = caso();
        JsonNode imp = ok(get("/personas-expediente-stj/{id}", c.idImp)).json.path("data");
        assertEquals("Juan", imp.path("nombre").asText());
        // The intervener type comes back as a nested object with its catalogue name.
        assertEquals("Imputado", imp.path("tipoInterviniente").path("nombre").asText());
        // the address sent with the person is stored as one of its places
        assertEquals("Madero", jdbc.queryForObject("select calle from dbo.sdt_lugar_expediente where id_persona_expediente = ?", String.class, c.idImp));
        // This is the municipality id that caso() sent with the accused's address.
        assertEquals(1L, jdbc.queryForObject("select id_municipio from dbo.sdt_lugar_expediente where id_persona_expediente = ?", Long.class, c.idImp));
        // 987654321 serves as an id that no person has; reading it answers 404.
        assertEquals(404, get("/personas-expediente-stj/{id}", 987654321L).status);

        JsonNode lista = ok(get("/personas-expediente-stj/list")).json.path("data");
        // The list covers all case files, so the test only checks that the victim is among them.
        // findValues searches every depth.
        assertTrue(lista.findValues("id").stream().anyMatch(n -> n.asLong() == c.idVic));
        JsonNode imputados = ok(get("/personas-expediente-stj/list/interviniente/{t}/expediente/{e}", IMPUTADO, c.id)).json.path("data");
        // Filtered by type and case file, so only the one accused posted by caso() remains.
        assertEquals(1, imputados.size());
        assertEquals(c.idImp, imputados.path(0).path("id").asLong());

        JsonNode opciones = ok(get("/personas-expediente-stj/{e}/{t}/options", c.id, VICTIMA)).json.path("data");
        assertEquals(List.of(c.idVic), valores(opciones));
        // Ana was posted with no materno. The label is compared exactly, including the two
        // trailing spaces.
        assertEquals("Ana Ruiz  ", opciones.path(0).path("label").asText());

        // a person already named in the screen attribute by a diligencia is no longer offered
        assertEquals(List.of(c.idImp), valores(ok(get("/personas-expediente-stj/{e}/{a}/{t}/options", c.id, "STJPAT00027", IMPUTADO)).json.path("data")));
        // A diligencia on screen STJPAN00046 with status "1"; the next line stores the accused's
        // id as the value of attribute STJPAT00027.
        long dil = diligencia(c, "STJPAN00046", "1");
        valor(dil, "STJPAT00027", String.valueOf(c.idImp));
        // The same query that offered the accused before now answers an empty list.
        assertEquals(List.of(), valores(ok(get("/personas-expediente-stj/{e}/{a}/{t}/options", c.id, "STJPAT00027", IMPUTADO)).json.path("data")));
        // The relation-scoped options apply the same exclusion.
        assertEquals(List.of(), valores(ok(get("/personas-expedientes-stj/relacion/{r}/{a}/{t}/options", c.idRel, "STJPAT00027", IMPUTADO)).json.path("data")));
        // The victim is still offered because only the accused's id was recorded in the attribute.
        assertEquals(List.of(c.idVic), valores(ok(get("/personas-expedientes-stj/relacion/{r}/{a}/{t}/options", c.idRel, "STJPAT00027", VICTIMA)).json.path("data")));
    }

    @Test
    void paginaConDefensorYAsesor() throws Exception {
        Caso c = caso();
        // A second accused with no defender relation, used as the contrast to c.idImp throughout
        // this test.
        long sinDefensor = persona(c.id, IMPUTADO, "Mario", "Solo");
        JsonNode pagina = ok(get("/personas-expediente-stj/page?activo=true&size=50&idExpediente=" + c.id)).json.path("data");
        // Four persons from caso() plus Mario make five. size=50 keeps them all on one page.
        assertEquals(5, pagina.path("totalElements").asInt());
        // the text filter finds a name as it is written, capitals included
        JsonNode filtrada = ok(get("/personas-expediente-stj/page?activo=true&idExpediente=" + c.id + "&filter=Mario")).json.path("data");
        // Only the first entry is checked, so the filter must at least rank Mario first.
        assertEquals(sinDefensor, filtrada.path("content").path(0).path("id").asLong(), filtrada::toString);
        for (JsonNode p : pagina.path("content")) {
            long id = p.path("id").asLong();
            if (id == c.idImp) {
                // The accused has a defender through the IMPUTADO_DEFENSOR relation that caso()
                // created.
                assertTrue(p.path("tienedefensorPublico").asBoolean());
                // asBoolean(true) makes a missing field count as true, so the assertion fails
                // unless the field is present and false.
                assertFalse(p.path("tramiteActivo").asBoolean(true));
            } else if (id == sinDefensor) {
                assertFalse(p.path("tienedefensorPublico").asBoolean(true));
            } else if (id == c.idVic) {
                // The victim has an adviser through the VICTIMA_ASESOR relation.
                assertTrue(p.path("tieneAsesorPublico").asBoolean());
            }
        }

        // The raw body is parsed here because these flags sit at the top level of the answer, not
        // under data.
        Map<String, Object> imp = objectMapper.readValue(ok(get("/personas-expediente-stj/valida-tramite-activo/{p}/{t}/{e}", c.idImp, IMPUTADO, c.id)).body, Map.class);
        assertEquals(true, imp.get("tieneDefensorPublico"));
        // An accused who already has a public defender is not viable.
        assertEquals(false, imp.get("viable"));
        Map<String, Object> otro = objectMapper.readValue(ok(get("/personas-expediente-stj/valida-tramite-activo/{p}/{t}/{e}", sinDefensor, IMPUTADO, c.id)).body, Map.class);
        // Mario has no defender and no pending request yet, so he is viable.
        assertEquals(true, otro.get("viable"));
        // a request for a public defender in process makes it not viable either
        valor(diligencia(c, "STJPAN00065", "2"), "STJPAT01931", String.valueOf(sinDefensor));
        otro = objectMapper.readValue(ok(get("/personas-expediente-stj/valida-tramite-activo/{p}/{t}/{e}", sinDefensor, IMPUTADO, c.id)).body, Map.class);
        assertEquals(true, otro.get("tramiteActivo"));
        assertEquals(false, otro.get("viable"));
        Map<String, Object> defensor = objectMapper.readValue(ok(get("/personas-expediente-stj/valida-tramite-activo/{p}/{t}/{e}", c.idDef, DEFENSOR, c.id)).body, Map.class);
        // A person of the defender type is not viable either.
        assertEquals(false, defensor.get("viable"));

        JsonNode faltantes = ok(get("/personas-expediente-stj/validar-datos-persona/{id}", c.idImp)).json;
        // The missing fields are checked as text inside the whole answer. The accused was posted
        // without edadComision and without a state.
        assertTrue(faltantes.toString().contains("edad comision"), faltantes::toString);
        assertTrue(faltantes.toString().contains("Domicilio: Estado"), faltantes::toString);
        // A municipality was sent with the address, so it is not reported as missing.
        assertFalse(faltantes.toString().contains("Domicilio: Municipio"), faltantes::toString);
        // Mario was posted with no address at all.
        assertTrue(ok(get("/personas-expediente-stj/validar-datos-persona/{id}", sinDefensor)).json.toString().contains("No contiene un domicilio"));
        // Unlike reading a person by id, which answers 404, validating an unknown person answers
        // 500.
        assertEquals(500, get("/personas-expediente-stj/validar-datos-persona/{id}", 987654321L).status);

        // the persons page of a relation
        JsonNode porRelacion = ok(get("/relacion-personas-expediente-stj/page?idRelacionExpediente=" + c.idRel)).json.path("data");
        List<Long> ids = new ArrayList<>();
        porRelacion.path("content").forEach(p -> ids.add(p.path("id").asLong()));
        // Exactly the two ends of the accused-victim relation; the defender and the adviser are
        // not included.
        assertEquals(2, ids.size(), porRelacion::toString);
        assertTrue(ids.containsAll(List.of(c.idImp, c.idVic)));
    }

    @Test
    void actualizaPersonaYVigencia() throws Exception {
        Caso c = caso();
        // The stored DTO is read and round-tripped as a Map, so the PUT resends every field
        // unchanged except the ones edited below.
        Map<String, Object> dto = objectMapper.readValue(ok(get("/personas-expediente-stj/{id}", c.idImp)).json.path("data").toString(), Map.class);
        dto.put("nombre", "Juan Carlos");
        dto.put("edadComision", 30);
        // Replaces the single "Madero" address with two new places.
        dto.put("lugarExpedienteStj", List.of(map("calle", "Hidalgo", "idMunicipio", 3L), map("calle", "Morelos", "idMunicipio", 4L)));
        JsonNode act = ok(call(putJson("/personas-expediente-stj", req(dto)))).json.path("data");
        assertEquals("Juan Carlos", act.path("nombre").asText());
        assertEquals(30, jdbc.queryForObject("select edad_comision from dbo.tdt_persona_expediente_stj where id_persona_expediente = ?", Integer.class, c.idImp));
        List<String> calles = jdbc.queryForList("select calle from dbo.sdt_lugar_expediente where id_persona_expediente = ? order by id_lugar_expediente", String.class, c.idImp);
        // An exact list ordered by id: both new places are linked and the old one no longer is.
        assertEquals(List.of("Hidalgo", "Morelos"), calles);
        // the book of the relation follows the new name
        assertEquals("Juan Carlos Pérez López", jdbc.queryForObject("select imputado_relacion from dbo.tdt_libro_gobierno where id_relacion = ?", String.class, c.idRel));

        // The vigencia PUT answers 1 for an existing person, and the stored flag becomes false.
        assertEquals(1, ok(call(putJson("/personas-expediente-stj/vigencia", req(map("id", c.idVic, "vigente", false))))).json.path("data").asInt());
        assertFalse(jdbc.queryForObject("select vigente from dbo.tdt_persona_expediente_stj where id_persona_expediente = ?", Boolean.class, c.idVic));
        // An unknown id answers 500 here, not 404.
        assertEquals(500, call(putJson("/personas-expediente-stj/vigencia", req(map("id", 987654321L, "vigente", true)))).status);
    }
}
