/*
 * Exercises the collaboration catalogue endpoints end to end. Each test creates a record under an
 * id from unique, then looks for it in the plain list, in the page (read with size=1000) and in
 * the options list, updates it with a PUT and reads it back through the API or straight from the
 * table with jdbc. The checks search for the new id rather than compare whole lists, because the
 * lists also hold other rows. The helpers unique, data, call, postJson, putJson, req, map, get and
 * usuario come from ColabApiTest; contains accepts both a bare array and a page.
 */
package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The catalogues that configure collaborations: statuses, emisores, receptores, the screen of each
 * kind of collaboration and the triggers.
 */
class ColaboracionCatalogosTest extends ColabApiTest {

	/** True when some element of the list (or of the page content) has the field with the value. */
	private static boolean contains(JsonNode list, String field, String value) {
		// A page answer wraps its rows in content, while list and options answers are bare arrays;
		// has on an array node is false, so the array itself is iterated. Example:
		// {content:[{id:'E1'}]} searches the inner array.
		JsonNode items = list.has("content") ? list.get("content") : list;
		for (JsonNode item : items) {
			// hasNonNull skips elements whose field is missing or JSON null. The value is compared
			// as text, which is why numeric ids are passed in through String.valueOf.
			if (item.hasNonNull(field) && item.get(field).asText().equals(value)) {
				return true;
			}
		}
		// An empty list, or no element with that field and value, answers false.
		return false;
	}

	@Test
	void estatus() throws Exception {
		String id = unique("E");
		// The create answer's data echoes the stored record; nombre embeds the id so labels from
		// different records differ.
		JsonNode creado = data(call(postJson("/stj-colaboracion-estatus", req(map("id", id, "nombre", "Revisión " + id, "activo", true)))));
		assertEquals("Revisión " + id, creado.get("nombre").asText());
		assertTrue(contains(data(get("/stj-colaboracion-estatus")), "id", id));
		// size=1000 makes the page large enough to reach the new row, since contains only scans
		// the page it gets.
		assertTrue(contains(data(get("/stj-colaboracion-estatus/page?size=1000")), "id", id));
		// For the status, the options are matched by label, which carries the nombre.
		assertTrue(contains(data(get("/stj-colaboracion-estatus/options")), "label", "Revisión " + id));
		// The PUT changes nombre and sets activo to false; the reads below check both through the
		// API and in the id_estatus_stj row.
		data(call(putJson("/stj-colaboracion-estatus", req(map("id", id, "nombre", "Revisada " + id, "activo", false)))));
		JsonNode leido = data(get("/stj-colaboracion-estatus/{id}", id));
		assertEquals("Revisada " + id, leido.get("nombre").asText());
		assertEquals(false, leido.get("activo").asBoolean());
		assertEquals("Revisada " + id, jdbc.queryForObject("select nombre from sdt_colaboracion_relacion_estatus_stj where id_estatus_stj = ?", String.class, id));
		// A fresh id that was never created must answer 404 rather than an empty success.
		Answer ninguno = get("/stj-colaboracion-estatus/{id}", unique("NO"));
		assertEquals(404, ninguno.status, ninguno.toString());
	}

	@Test
	void emisor() throws Exception {
		String id = unique("EM");
		data(call(postJson("/stj-colaboracion-emisor", req(map("id", id, "cardinalidadGlobal", 1, "profundidad", 2, "activo", true)))));
		assertTrue(contains(data(get("/stj-colaboracion-emisor")), "id", id));
		assertTrue(contains(data(get("/stj-colaboracion-emisor/page?size=1000")), "id", id));
		// the emisor has no name: its options are labelled with the id
		assertTrue(contains(data(get("/stj-colaboracion-emisor/options")), "label", id));
		// Both numbers change (1→3, 2→4), so the read-back proves each field is written rather
		// than kept.
		data(call(putJson("/stj-colaboracion-emisor", req(map("id", id, "cardinalidadGlobal", 3, "profundidad", 4, "activo", true)))));
		JsonNode leido = data(get("/stj-colaboracion-emisor/{id}", id));
		assertEquals(3, leido.get("cardinalidadGlobal").asInt());
		assertEquals(4, leido.get("profundidad").asInt());
	}

	@Test
	void receptor() throws Exception {
		String usuario = unique("colab");
		// usuario creates a user and answers its numeric id, which the receptor links through
		// idUsuario.
		long idUsuario = usuario(usuario, 1, "6");
		String id = unique("RC");
		JsonNode creado = data(call(postJson("/stj-colaboracion-receptor", req(map("id", id, "titulo", "Turno " + id, "tipo", "Turnado",
				"idRolEmisor", "6", "idRolReceptor", "7", "idUsuario", idUsuario, "activo", true)))));
		// The answer resolves idRolReceptor 7 into a role object whose name is Juez de control.
		assertEquals("Juez de control", creado.get("rolReceptor").get("name").asText());
		// roles that were not given are stored empty, not as references to no role
		assertNull(jdbc.queryForObject("select id_rol_autorizador from sdt_colaboracion_relacion_receptor_stj where id_colaboracion_receptor_stj = ?", String.class, id));
		assertTrue(contains(data(get("/stj-colaboracion-receptor")), "id", id));
		assertTrue(contains(data(get("/stj-colaboracion-receptor/page?size=1000")), "id", id));
		assertTrue(contains(data(get("/stj-colaboracion-receptor/options")), "label", "Turno " + id));
		// by-emisor takes a role name, not an id. The receptor was created with emisor role 6, so
		// it is listed under role 6's name and not under Juez de control, the name of role 7.
		assertTrue(contains(data(get("/stj-colaboracion-receptor/by-emisor/{rol}", "Administrador de causa (control)")), "id", id));
		assertTrue(!contains(data(get("/stj-colaboracion-receptor/by-emisor/{rol}", "Juez de control")), "id", id));
		// The update moves the receptor role to 9 and now also sets autorizador 2 and turnador 6;
		// the reads below check receptor and autorizador.
		data(call(putJson("/stj-colaboracion-receptor", req(map("id", id, "titulo", "Otro turno", "idRolEmisor", "6", "idRolReceptor", "9",
				"idRolAutorizador", "2", "idRolTurnador", "6", "idUsuario", idUsuario, "activo", true)))));
		JsonNode leido = data(get("/stj-colaboracion-receptor/{id}", id));
		assertEquals("Otro turno", leido.get("titulo").asText());
		assertEquals("9", leido.get("idRolReceptor").asText());
		assertEquals("2", leido.get("idRolAutorizador").asText());

		// a kind with no user, and a kind's own answer sent back with a new title
		String sinUsuario = unique("RC");
		// Created with no idUsuario and no activo.
		data(call(postJson("/stj-colaboracion-receptor", req(map("id", sinUsuario, "titulo", "Sin usuario", "idRolEmisor", "6", "idRolReceptor", "7")))));
		// The GET answer is converted to a Map and sent back whole with only titulo changed, so
		// the PUT must accept every field that the read emits.
		Map<String, Object> propio = objectMapper.convertValue(data(get("/stj-colaboracion-receptor/{id}", sinUsuario)), Map.class);
		propio.put("titulo", "Título nuevo");
		data(call(putJson("/stj-colaboracion-receptor", req(propio))));
		assertEquals("Título nuevo", data(get("/stj-colaboracion-receptor/{id}", sinUsuario)).get("titulo").asText());
	}

	@Test
	void relacion() throws Exception {
		// receptorConfig makes a receptor configuration for role 7 and answers its id, which the
		// relation references.
		String receptor = receptorConfig("7");
		String formato = unique("F");
		// The format row is inserted directly under a unique id so the relation has a format to
		// point at.
		jdbc.update("insert into sct_formato (id_formato, nombre) values (?, 'Oficio')", formato);
		JsonNode creado = data(call(postJson("/stj-colaboracion-relacion", req(map("idColaboracionReceptor", receptor,
				"idPantalla", "STJPAN00004", "idFormato", formato, "activo", true)))));
		// The relation's id is numeric and comes from the create answer; contains compares it in
		// its text form.
		long id = creado.get("id").asLong();
		JsonNode leido = data(get("/stj-colaboracion-relacion/{id}", id));
		// The read resolves idPantalla STJPAN00004 into the screen object with its nombre.
		assertEquals("Medidas cautelares", leido.get("pantalla").get("nombre").asText());
		assertEquals(receptor, leido.get("idColaboracionReceptor").asText());
		assertTrue(contains(data(get("/stj-colaboracion-relacion")), "id", String.valueOf(id)));
		assertTrue(contains(data(get("/stj-colaboracion-relacion/page?size=1000")), "id", String.valueOf(id)));
		// Relation options are matched by value, which holds the id, instead of by label.
		assertTrue(contains(data(get("/stj-colaboracion-relacion/options")), "value", String.valueOf(id)));
		data(call(putJson("/stj-colaboracion-relacion", req(map("id", id, "idColaboracionReceptor", receptor,
				"idPantalla", "STJPAN00007", "idFormato", formato, "activo", true)))));
		// The screen change is checked in the id_pantalla column itself.
		assertEquals("STJPAN00007", jdbc.queryForObject("select id_pantalla from sdt_colaboracion_relacion_stj where id_colaboracion_relacion_stj = ?", String.class, id));
	}

	@Test
	void disparador() throws Exception {
		String id = unique("D");
		// Status 3 resolves to Finalizado in the create answer; the later update to status 2
		// resolves to Turnado.
		JsonNode creado = data(call(postJson("/stj-colaboracion-disparador", req(map("id", id, "tipoDisparador", "Contestación " + id,
				"flujo", "Colaboración", "idColaboracionEstatus", "3", "activo", true)))));
		assertEquals("Finalizado", creado.get("colaboracionEstatus").get("nombre").asText());
		assertTrue(contains(data(get("/stj-colaboracion-disparador")), "id", id));
		// Create and the plain list use /stj-colaboracion-disparador, while page, options, update
		// and show use /stj-disparador; the id created through one is found through the other.
		assertTrue(contains(data(get("/stj-disparador/page?size=1000")), "id", id));
		assertTrue(contains(data(get("/stj-disparador/options")), "label", "Contestación " + id));
		data(call(putJson("/stj-disparador", req(map("id", id, "tipoDisparador", "Turnado " + id, "flujo", "Colaboración",
				"idColaboracionEstatus", "2", "activo", true)))));
		JsonNode leido = data(get("/stj-disparador/{id}", id));
		assertEquals("Turnado " + id, leido.get("tipoDisparador").asText());
		assertEquals("Turnado", leido.get("colaboracionEstatus").get("nombre").asText());
	}
}
