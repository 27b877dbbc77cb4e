/*
 * Drives the follow-up endpoints of a sent collaboration: comments, movements and transfers. Each
 * test first calls colaboracionEnviada to build fresh users, a case file relation and one
 * collaboration in the shared fields. It then posts, reads, lists and updates through the HTTP
 * helpers of ColabApiTest. The results are checked in the JSON answers and, through jdbc, in the
 * rows the server wrote. Usernames and folios come from unique, so rows from other tests never
 * match the filters used.
 */
package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * What happens to a collaboration after it is sent: comments, status movements and transfers
 * between holders.
 */
class ColaboracionSeguimientoTest extends ColabApiTest {

	/**
	 * These fields hold the data built by colaboracionEnviada. JUnit 5 makes a new instance for
	 * each test method by default, so they never carry over between tests.
	 */
	private String emisor;
	private long idEmisor;
	private long receptor;
	private long rel;
	private long colaboracion;

	/**
	 * Creates a sender and a receiver, a relation on a new case file, and one collaboration from
	 * sender to receiver. The receiver is created with the same "7" that receptorConfig is given.
	 * The collaboration id is read from the "id" of the answer.
	 */
	private void colaboracionEnviada() throws Exception {
		emisor = unique("colab");
		idEmisor = usuario(emisor, 1, "6");
		receptor = usuario(unique("colab"), 1, "7");
		rel = relacion(expediente(unique("EXP")));
		colaboracion = colaboracion(emisor, rel, receptorConfig("7"), receptor).get("id").asLong();
	}

	/**
	 * Accepts either a page object, whose items sit under "content", or a plain array. It does a
	 * linear search for an item whose "id" equals the given id.
	 */
	private static boolean hasId(JsonNode list, long id) {
		for (JsonNode item : list.has("content") ? list.get("content") : list) {
			if (item.get("id").asLong() == id) {
				return true;
			}
		}
		return false;
	}

	@Test
	void comentarios() throws Exception {
		colaboracionEnviada();
		// No nombreColaboracionEstatus is sent, so the server picks the default status. The emisor
		// is resolved from the username to the user's numeric id.
		JsonNode primero = data(call(postJson("/stj-colaboracion-comentario", req(map("idColaboracion", colaboracion,
				"mensaje", "Favor de revisar", "userNameEmisor", emisor)))));
		// with no status given the comment is "En proceso"
		assertEquals("1", primero.get("colaboracionEstatus").get("id").asText());
		assertEquals(idEmisor, primero.get("emisor").get("id").asLong());
		// The second comment names its status, "Finalizado", and is marked as an answer. Only its
		// id is kept for the list checks below.
		long segundo = data(call(postJson("/stj-colaboracion-comentario", req(map("idColaboracion", colaboracion,
				"mensaje", "Revisado", "userNameEmisor", emisor, "nombreColaboracionEstatus", "Finalizado", "esRespuesta", true))))).get("id").asLong();

		JsonNode lista = data(get("/stj-colaboracion-comentario/by-colaboracion/{id}", colaboracion));
		// Exactly two comments belong to this collaboration. Index 1 being the second one relies
		// on the endpoint returning them in creation order.
		assertEquals(2, lista.size());
		assertEquals("Finalizado", lista.get(1).get("nombreColaboracionEstatus").asText());
		assertEquals(emisor, lista.get(1).get("userNameEmisor").asText());
		assertTrue(hasId(data(get("/stj-colaboracion-comentario")), segundo));
		// A page size of 100000 keeps the new comment on the first page however many rows other
		// tests left behind.
		assertTrue(hasId(data(get("/stj-colaboracion-comentario/page?size=100000")), segundo));
		boolean opcion = false;
		for (JsonNode o : data(get("/stj-colaboracion-comentario/options"))) {
			// Options are value/label pairs. For comments the label is the message text. The loop
			// ORs over all options, so the order does not matter.
			opcion |= o.get("value").asLong() == segundo && o.get("label").asText().equals("Revisado");
		}
		assertTrue(opcion);

		// Read-modify-write: the shown comment is turned into a map, two fields are changed, and
		// the whole map is sent back with PUT.
		Map<String, Object> cambio = objectMapper.convertValue(data(get("/stj-colaboracion-comentario/{id}", segundo)), Map.class);
		cambio.put("mensaje", "Revisado y firmado");
		cambio.put("nombreColaboracionEstatus", "Turnado");
		data(call(putJson("/stj-colaboracion-comentario", req(cambio))));
		// The status name "Turnado" is stored as status id "2", just as "En proceso" reads as id
		// "1" above. This shows the update maps names to ids.
		assertEquals(List.of(Map.of("mensaje", "Revisado y firmado", "id_estatus_stj", "2")), jdbc.queryForList(
				"select mensaje, id_estatus_stj from sdt_colaboracion_relacion_comentario_stj where id_colaboracion_comentario_stj = ?", segundo));
	}

	@Test
	void movimientos() throws Exception {
		colaboracionEnviada();
		// Sending the collaboration already created one active movement, and its id is kept to
		// check that it survives the new one.
		long inicial = jdbc.queryForObject("select id_colaboracion_movimiento_stj from sdt_colaboracion_relacion_movimiento_stj "
				+ "where id_colaboracion_stj = ? and activo = true", Long.class, colaboracion);
		JsonNode nuevo = data(call(postJson("/stj-colaboracion-movimiento", req(map("idColaboracion", colaboracion, "motivo", "Colaboración Finalizada",
				"idAutorMovimiento", receptor, "nombreColaboracionEstatus", "Finalizado")))));
		long id = nuevo.get("id").asLong();
		// only the newest movement stays active
		assertEquals(List.of(id), jdbc.queryForList("select id_colaboracion_movimiento_stj from sdt_colaboracion_relacion_movimiento_stj "
				+ "where id_colaboracion_stj = ? and activo = true", Long.class, colaboracion));
		JsonNode lista = data(get("/stj-colaboracion-movimiento/by-colaboracion/{id}", colaboracion));
		// Both movements are still listed for the collaboration; the older one is only made
		// inactive, not removed.
		assertEquals(2, lista.size());
		assertTrue(hasId(lista, inicial));
		assertEquals("Finalizado", data(get("/stj-colaboracion-movimiento/{id}", id)).get("colaboracionEstatus").get("nombre").asText());
		assertTrue(hasId(data(get("/stj-colaboracion-movimiento")), id));
		assertTrue(hasId(data(get("/stj-colaboracion-movimiento/page?size=100000")), id));
		boolean opcion = false;
		for (JsonNode o : data(get("/stj-colaboracion-movimiento/options"))) {
			// The option must carry the motive as label and also report the new movement as
			// active.
			opcion |= o.get("value").asLong() == id && o.get("label").asText().equals("Colaboración Finalizada") && o.get("active").asBoolean();
		}
		assertTrue(opcion);

		// The update goes to the older, now inactive movement, so editing does not require the row
		// to be active.
		Map<String, Object> cambio = objectMapper.convertValue(data(get("/stj-colaboracion-movimiento/{id}", inicial)), Map.class);
		cambio.put("motivo", "Colaboración reabierta");
		cambio.put("idAutorMovimiento", 0);
		data(call(putJson("/stj-colaboracion-movimiento", req(cambio))));
		// an author id of 0 means no author
		assertEquals(List.of(Map.of("motivo", "Colaboración reabierta")), jdbc.queryForList("select motivo from sdt_colaboracion_relacion_movimiento_stj "
				+ "where id_colaboracion_movimiento_stj = ? and id_autor_movimiento is null", inicial));

		// a status name that no status has leaves the new movement with no status
		long sinEstatus = data(call(postJson("/stj-colaboracion-movimiento", req(map("idColaboracion", colaboracion, "motivo", "Sin estatus",
				"idAutorMovimiento", receptor, "nombreColaboracionEstatus", "Sin estatus"))))).get("id").asLong();
		assertEquals(List.of(sinEstatus), jdbc.queryForList("select id_colaboracion_movimiento_stj from sdt_colaboracion_relacion_movimiento_stj "
				+ "where id_colaboracion_stj = ? and activo = true and id_estatus_stj is null", Long.class, colaboracion));
	}

	@Test
	void transferencias() throws Exception {
		colaboracionEnviada();
		String segundo = unique("colab");
		long idSegundo = usuario(segundo, 1, "7");
		long tercero = usuario(unique("colab"), 1, "7");
		// Sending the collaboration created one active transfer to the first receptor. Its id is
		// kept to check that it stays listed after being replaced.
		long anterior = jdbc.queryForObject("select id_colaboracion_transferencia_stj from sdt_colaboracion_relacion_transferencia_stj "
				+ "where id_colaboracion_stj = ? and activo = true", Long.class, colaboracion);

		// Transferring to the user who already holds the collaboration, without asking for a new
		// collaboration, is refused with status 400 and code "661".
		Answer mismo = call(postJson("/stj-colaboracion-transferencia", req(map("idColaboracion", colaboracion, "idUsuarioActual", receptor,
				"nuevaColaboracion", false))));
		assertEquals(400, mismo.status, mismo.toString());
		assertEquals("661", mismo.json.get("codigo").asText());

		// The collaboration is passed to the second user, assigned by the sender. The server looks
		// the sender up by username.
		JsonNode nueva = data(call(postJson("/stj-colaboracion-transferencia", req(map("idColaboracion", colaboracion, "idUsuarioActual", idSegundo,
				"userNameUsuarioAsignacion", emisor, "comentarios", "Por turno")))));
		long id = nueva.get("id").asLong();
		// Only the new transfer is active. It records the previous holder, receptor, and the
		// assigning user as a numeric id.
		assertEquals(List.of(Map.of("id_colaboracion_transferencia_stj", id, "titular_anterior", receptor, "usuario_asignacion", idEmisor)),
				jdbc.queryForList("select id_colaboracion_transferencia_stj, titular_anterior, usuario_asignacion from sdt_colaboracion_relacion_transferencia_stj "
						+ "where id_colaboracion_stj = ? and activo = true", colaboracion));
		// The transfer also moves the collaboration itself: its receptor becomes the new holder.
		assertEquals(idSegundo, jdbc.queryForObject("select id_receptor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, colaboracion));
		// The relation's sub-status becomes "Turnado" once the collaboration is passed on.
		assertEquals("Turnado", jdbc.queryForObject("select sub_estatus from sdt_relacion_expediente where id_relacion_expediente = ?", String.class, rel));
		assertEquals("Por turno", data(get("/stj-colaboracion-transferencia/{id}", id)).get("comentarios").asText());
		assertTrue(hasId(data(get("/stj-colaboracion-transferencia")), anterior));
		assertTrue(hasId(data(get("/stj-colaboracion-transferencia/page?size=100000")), id));
		boolean opcion = false;
		for (JsonNode o : data(get("/stj-colaboracion-transferencia/options"))) {
			// The option label is the new holder's name, which for the user made here reads
			// "Nombre", the username, then "Paterno Materno".
			opcion |= o.get("value").asLong() == id && o.get("label").asText().equals("Nombre " + segundo + " Paterno Materno");
		}
		assertTrue(opcion);

		Map<String, Object> cambio = objectMapper.convertValue(data(get("/stj-colaboracion-transferencia/{id}", id)), Map.class);
		cambio.put("comentarios", "Por turno de guardia");
		data(call(putJson("/stj-colaboracion-transferencia", req(cambio))));
		assertEquals("Por turno de guardia", jdbc.queryForObject("select comentarios from sdt_colaboracion_relacion_transferencia_stj "
				+ "where id_colaboracion_transferencia_stj = ?", String.class, id));

		// the current holder (named by username) is replaced in the active transfer and as receptor
		Answer actual = call(putJson("/stj-colaboracion-transferencia/actual", req(map("idColaboracion", colaboracion, "idUsuarioActual", tercero,
				"userNameUsuarioAsignacion", segundo))));
		// This endpoint answers with a count, 1 here.
		assertEquals(1, data(actual).asInt());
		assertEquals(tercero, jdbc.queryForObject("select titular_actual from sdt_colaboracion_relacion_transferencia_stj "
				+ "where id_colaboracion_transferencia_stj = ?", Long.class, id));
		assertEquals(tercero, jdbc.queryForObject("select id_receptor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, colaboracion));
		// An assigner username that no user has fails with status 500 and the message "No se
		// encontró el username".
		Answer sinUsuario = call(putJson("/stj-colaboracion-transferencia/actual", req(map("idColaboracion", colaboracion, "idUsuarioActual", tercero,
				"userNameUsuarioAsignacion", unique("nadie")))));
		assertEquals(500, sinUsuario.status, sinUsuario.toString());
		assertEquals("No se encontró el username", sinUsuario.json.get("mensaje").asText());
		// A collaboration id of -1 matches nothing and is refused with status 400 and code "662".
		Answer sinColaboracion = call(putJson("/stj-colaboracion-transferencia/actual", req(map("idColaboracion", -1, "idUsuarioActual", tercero,
				"userNameUsuarioAsignacion", segundo))));
		assertEquals(400, sinColaboracion.status, sinColaboracion.toString());
		assertEquals("662", sinColaboracion.json.get("codigo").asText());
	}
}
