/*
 * Checks that a notification is created by a PUT without an id and updated by a second PUT on the
 * same map carrying the returned id and leido set to true. It reads
 * sdt_notificacion_interoperabilidad directly to confirm the stored user, case file and read flag,
 * and to confirm that no second row was added.
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** /notificacion-interoperabilidad: a notice is stored, then marked as read. */
class NotificacionInteroperabilidadTest extends IoApiTest {

	@Test
	void unaNotificacionSeGuardaYSeMarcaLeida() throws Exception {
		// The unico() suffix goes into the title, the username and the NUC, so the count by title
		// at the end sees only this run's row.
		String u = unico();
		long exp = expediente("CD/N" + u, "NUC-N-" + u, 1, 1);
		Map<String, Object> notificacion = map("titulo", "Respuesta recibida " + u, "contenido", "La FGE respondió",
				"username", "usuario" + u, "leido", false, "expedienteStj", map("id", exp));
		Answer nueva = call(putJson("/notificacion-interoperabilidad", envelope("N" + u, notificacion)));
		assertEquals(200, nueva.status, nueva.body);
		long id = nueva.json.path("data").path("id").asLong();
		assertEquals("N" + u, nueva.json.get("id").asText());
		Map<String, Object> fila = jdbc.queryForMap("select * from sdt_notificacion_interoperabilidad where id_notificacion_interoperabilidad = ?", id);
		assertEquals("usuario" + u, fila.get("username"));
		assertEquals(exp, ((Number) fila.get("id_expediente")).longValue());
		assertEquals(Boolean.FALSE, fila.get("leido"));

		// Reusing the mutable map keeps every other field equal, so the added id and the flipped
		// flag are the only differences between the two calls.
		notificacion.put("id", id);
		notificacion.put("leido", true);
		Answer leida = call(putJson("/notificacion-interoperabilidad", envelope("N" + u, notificacion)));
		assertEquals(200, leida.status, leida.body);
		assertEquals(Boolean.TRUE, jdbc.queryForObject(
				"select leido from sdt_notificacion_interoperabilidad where id_notificacion_interoperabilidad = ?", Boolean.class, id));
		// A count of exactly one shows that the second PUT changed the row it named rather than
		// inserting another row with the same title.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"select count(*) from sdt_notificacion_interoperabilidad where titulo = ?", Integer.class, "Respuesta recibida " + u));
	}
}
