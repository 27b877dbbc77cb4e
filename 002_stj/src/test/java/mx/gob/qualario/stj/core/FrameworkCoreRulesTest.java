/*
 * Checks the shared show, page and create behaviour and the error envelope, using the status
 * catalogue as subject. Show answers a record, or a 404 with codigo, mensaje and null data. Page
 * honours page, size and order, and reads a negative page as page 0. Create either stores the row
 * or answers a 500 save error. Rows are inserted directly with ids built from SEQ, and the page
 * test counts the whole table first because other rows live in it too.
 */
package mx.gob.qualario.stj.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mx.gob.qualario.stj.StjApiTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Rules of the framework's base flows (show, page, create) and of its error answer
 * (GlobalExceptionHandler), through a catalogue resource of the program:
 * /stj-colaboracion-estatus, whose ids are assigned strings.
 */
class FrameworkCoreRulesTest extends StjApiTest {

	/**
	 * The start is derived from nanoTime so it differs between runs; incrementAndGet gives each
	 * test its own number within a run.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000) + 100000);

	@Test
	void showAnswersTheRecordOrNotFound() throws Exception {
		String id = "core-show-" + SEQ.incrementAndGet();
		// The row is inserted with activo 1; the show answer's data carries its nombre.
		jdbc.update("insert into sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, nombre, activo) values (?, 'Turnada', 1)", id);
		Answer found = get("/stj-colaboracion-estatus/{id}", id);
		assertEquals(200, found.status, found.body);
		assertEquals("Registro consultado correctamente", found.json.at("/mensaje").asText());
		assertEquals("Turnada", found.json.at("/data/nombre").asText());

		// The missing id is the inserted one with -x appended, and the 404 message embeds the
		// requested id.
		Answer missing = get("/stj-colaboracion-estatus/{id}", id + "-x");
		assertEquals(404, missing.status, missing.body);
		assertEquals("404", missing.json.at("/codigo").asText());
		assertEquals("No se encontró el registro: " + id + "-x", missing.json.at("/mensaje").asText());
		assertTrue(missing.json.at("/data").isNull(), missing.body);
	}

	@Test
	void pageAndOrderFollowTheFilter() throws Exception {
		int n = SEQ.incrementAndGet();
		// "zzzz" ids sort after every other one, so mine are the first ones in descending order.
		String prefix = "zzzz-core-" + n + "-";
		for (String suffix : new String[] {"a", "c", "b"}) {
			jdbc.update("insert into sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, nombre, activo) values (?, ?, 1)", prefix + suffix, "Estatus " + suffix);
		}
		// The total includes every row in the table and is read after the three inserts, so
		// totalElements must match it exactly.
		int total = jdbc.queryForObject("select count(*) from sdt_colaboracion_relacion_estatus_stj", Integer.class);

		// Descending by id with size 2, page 0 holds c then b and page 1 starts with a, because
		// the zzzz prefix places these three above every other id.
		Answer first = call(MockMvcRequestBuilders.get("/stj-colaboracion-estatus/page").param("page", "0").param("size", "2").param("order", "id,desc"));
		assertEquals(200, first.status, first.body);
		assertEquals(prefix + "c", first.json.at("/data/content/0/id").asText());
		assertEquals(prefix + "b", first.json.at("/data/content/1/id").asText());
		assertEquals(2, first.json.at("/data/content").size());
		assertEquals(total, first.json.at("/data/totalElements").asInt());

		Answer second = call(MockMvcRequestBuilders.get("/stj-colaboracion-estatus/page").param("page", "1").param("size", "2").param("order", "id,desc"));
		assertEquals(prefix + "a", second.json.at("/data/content/0/id").asText());

		// Ascending without a direction: mine are the last ones; a negative page counts as page 0.
		Answer last = call(MockMvcRequestBuilders.get("/stj-colaboracion-estatus/page").param("page", String.valueOf(total - 1)).param("size", "1").param("order", "id"));
		assertEquals(prefix + "c", last.json.at("/data/content/0/id").asText());
		// page=-1 is read as page 0, so it gives the same first row and number 0.
		Answer negative = call(MockMvcRequestBuilders.get("/stj-colaboracion-estatus/page").param("page", "-1").param("size", "2").param("order", "id,desc"));
		assertEquals(prefix + "c", negative.json.at("/data/content/0/id").asText());
		assertEquals(0, negative.json.at("/data/number").asInt());

		// Without an order a later page is read too.
		Answer unsorted = call(MockMvcRequestBuilders.get("/stj-colaboracion-estatus/page").param("page", "1").param("size", "2"));
		assertEquals(200, unsorted.status, unsorted.body);
		// Page 1 of size 2 holds the third and fourth rows, min(2, total-2) of them: 2 when total
		// is 10, 1 when total is 3.
		assertEquals(Math.min(2, total - 2), unsorted.json.at("/data/content").size());
	}

	@Test
	void createStoresOrAnswersTheSaveError() throws Exception {
		String id = "core-alta-" + SEQ.incrementAndGet();
		// The request envelope has its own id, echoed at /id in the answer, with the record under
		// data.
		Answer created = call(postJson("/stj-colaboracion-estatus", Map.of("id", "req-" + id, "data", Map.of("id", id, "nombre", "Recibida", "activo", true))));
		assertEquals(200, created.status, created.body);
		assertEquals("Registro creado correctamente", created.json.at("/mensaje").asText());
		assertEquals("req-" + id, created.json.at("/id").asText());
		assertEquals("Recibida", jdbc.queryForObject("select nombre from sdt_colaboracion_relacion_estatus_stj where id_estatus_stj = ?", String.class, id));

		// Without its assigned id the entity can't be stored: the SAVE error, 500.
		Answer failed = call(postJson("/stj-colaboracion-estatus", Map.of("id", "req-sin-id", "data", Map.of("nombre", "Sin id " + id))));
		// The failed save answers codigo 500 with the save-error prefix in its message, and no row
		// with that nombre is stored.
		assertEquals(500, failed.status, failed.body);
		assertEquals("500", failed.json.at("/codigo").asText());
		assertTrue(failed.json.at("/mensaje").asText().startsWith("Error al guardar el registro: "), failed.body);
		assertEquals(0, jdbc.queryForObject("select count(*) from sdt_colaboracion_relacion_estatus_stj where nombre = ?", Integer.class, "Sin id " + id));
	}
}
