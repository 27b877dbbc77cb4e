/*
 * Drives the collaboration endpoints end to end. Users, case files, relations and receptor
 * configurations are built with ColabApiTest helpers. Collaborations are sent over HTTP, signed in
 * as a given user through as() where the server needs one. Each test checks the JSON answers and
 * then the rows in sdt_colaboracion_stj and its linked transfer, movement, document and judge
 * tables. Names come from unique, so every query filters on ids made in the same test.
 */
package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Collaborations between users (/stj-colaboracion), their pages and the judges assigned to them.
 */
class ColaboracionStjTest extends ColabApiTest {

	/**
	 * Keeps the ids in the order the endpoint returned them. Comparing the result with List.of
	 * therefore checks the order as well as the members.
	 */
	private static List<Long> ids(JsonNode list) {
		List<Long> ids = new ArrayList<>();
		for (JsonNode item : list.has("content") ? list.get("content") : list) {
			ids.add(item.get("id").asLong());
		}
		return ids;
	}

	@Test
	void enviarAVariosReceptores() throws Exception {
		String emisor = unique("colab");
		long idEmisor = usuario(emisor, 1, "6");
		// The receivers are given units 2 and 3 so that each row's id_unidad can be traced to its
		// own receiver.
		long r1 = usuario(unique("colab"), 2, "7");
		long r2 = usuario(unique("colab"), 3, "7");
		long exp = expediente(unique("EXP"));
		long rel = relacion(exp);
		String rc = receptorConfig("7");

		// One send with two receivers is expected to create one collaboration per receiver.
		colaboracion(emisor, rel, rc, r1, r2);

		// Rows are ordered by id, so row 0 belongs to r1 and row 1 to r2, as long as the server
		// inserts in receiver order.
		List<Map<String, Object>> rows = jdbc.queryForList("select * from sdt_colaboracion_stj where id_relacion = ? order by id_colaboracion_stj", rel);
		assertEquals(2, rows.size());
		for (int i = 0; i < 2; i++) {
			Map<String, Object> row = rows.get(i);
			long id = ((Number) row.get("id_colaboracion_stj")).longValue();
			assertEquals(i == 0 ? r1 : r2, ((Number) row.get("id_receptor")).longValue());
			assertEquals(i == 0 ? 2L : 3L, ((Number) row.get("id_unidad")).longValue());
			assertEquals(idEmisor, ((Number) row.get("id_emisor")).longValue());
			// The internal folio is "STJCOL" followed by at least five digits.
			assertTrue(((String) row.get("folio_interno")).matches("STJCOL\\d{5,}"), row.toString());
			// The ECM path embeds the generated id, so it can only be set once the row has its id.
			assertEquals("/STJ/Colaboracion_" + id, row.get("path_ecm"));
			// the receptor holds it, assigned by the signed-in user, and it starts "En proceso"
			assertEquals(1, jdbc.queryForObject("select count(*) from sdt_colaboracion_relacion_transferencia_stj where id_colaboracion_stj = ? "
					+ "and titular_actual = ? and usuario_asignacion = ? and activo = true", Integer.class, id, i == 0 ? r1 : r2, idEmisor));
			assertEquals("1", jdbc.queryForObject("select id_estatus_stj from sdt_colaboracion_relacion_movimiento_stj where id_colaboracion_stj = ? "
					+ "and activo = true and motivo = 'Colaboración iniciada' and id_autor_movimiento = ?", String.class, id, idEmisor));
		}
		assertEquals("Por turnar", jdbc.queryForObject("select sub_estatus from sdt_relacion_expediente where id_relacion_expediente = ?", String.class, rel));

		long id = ((Number) rows.get(0).get("id_colaboracion_stj")).longValue();
		JsonNode leida = data(get("/stj-colaboracion/{id}", id));
		assertEquals(emisor, leida.get("userNameEmisor").asText());
		assertEquals(rc, leida.get("idColaboracionReceptor").asText());
		// Looking up by receptor configuration and case file returns both collaborations in id
		// order.
		assertEquals(ids(data(get("/stj-colaboracion/by-colaboracion-receptor-and-expediente/{rc}/{exp}", rc, exp))),
				List.of(id, ((Number) rows.get(1).get("id_colaboracion_stj")).longValue()));
		boolean listada = false;
		for (JsonNode c : data(get("/stj-colaboracion"))) {
			if (c.get("id").asLong() == id) {
				listada = true;
				// The current status is reached through the collaboration's active movement, which
				// starts as "En proceso".
				assertEquals("En proceso", c.get("colaboracionMovimiento").get("colaboracionEstatus").get("nombre").asText());
			}
		}
		assertTrue(listada);
		boolean opcion = false;
		for (JsonNode o : data(get("/stj-colaboracion/options"))) {
			opcion |= o.get("value").asLong() == id && o.get("label").asText().equals(rows.get(0).get("folio_interno"));
		}
		assertTrue(opcion);

		// The update sends back the whole collaboration as read, with only the subject changed.
		Map<String, Object> cambio = objectMapper.convertValue(leida, Map.class);
		cambio.put("asunto", "Asunto corregido");
		data(call(putJson("/stj-colaboracion", req(cambio))));
		assertEquals("Asunto corregido", jdbc.queryForObject("select asunto from sdt_colaboracion_stj where id_colaboracion_stj = ?", String.class, id));
		assertEquals(r1, jdbc.queryForObject("select id_receptor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, id));
		// The case file id is filled in by the server from the relation, since the send gave only
		// idRelacion.
		assertEquals(exp, jdbc.queryForObject("select id_expediente from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, id));

		// with todos, every document of the expediente and of its diligencias goes along
		long diligencia = insert("insert into sdt_diligencia (id_expediente, id_relacion_expediente, activo) values (?, ?, true)", exp, rel);
		jdbc.update("insert into sdt_doc_diligencia (id_documento, id_diligencia) values (?, ?)", documento("acta"), diligencia);
		jdbc.update("insert into sdt_doc_expediente (id_documento, id_expediente) values (?, ?)", documento("demanda"), exp);
		jdbc.update("insert into sdt_doc_expediente (id_documento, id_expediente) values (?, ?)", documento("ajeno"), expediente(unique("EXP")));
		long todos = data(call(as(emisor, postJson("/stj-colaboracion/multiples", req(map("userNameEmisor", emisor, "receptores", new long[] {r1},
				"idRelacion", rel, "idColaboracionReceptor", rc, "todos", true, "documentos", new long[0])))))).get("id").asLong();
		// Ordering by name makes the comparison independent of insert order: exactly "acta" from
		// the diligencia and "demanda" from the case file.
		assertEquals(List.of("acta", "demanda"), jdbc.queryForList("select d.name_ecm from sdt_documento d join sdt_colaboracion_relacion_documento_stj c "
				+ "on c.id_documento = d.id_documento where c.id_colaboracion_stj = ? order by d.name_ecm", String.class, todos));
	}

	/**
	 * Inserts an active PDF document row with the given ECM name and returns its generated id.
	 */
	private long documento(String nombre) {
		return insert("insert into sdt_documento (name_ecm, extension, tipo, path_ecm, activo) values (?, '.pdf', 'Oficio', '/STJ', true)", nombre);
	}

	@Test
	void guardarYVincularAudiencia() throws Exception {
		String emisor = unique("colab");
		usuario(emisor, 1, "6");
		long receptor = usuario(unique("colab"), 1, "7");
		long rel = relacion(expediente(unique("EXP")));
		long agenda = insert("insert into sdt_agenda (activo) values (true)");
		// A single save with idAgenda set. The server fills in the folio and ECM path, then writes
		// the new id back into the agenda row.
		JsonNode guardada = data(call(postJson("/stj-colaboracion", req(map("userNameEmisor", emisor, "idReceptor", receptor, "idUnidad", 1,
				"idRelacion", rel, "idAgenda", agenda, "asunto", "Audiencia", "activo", true)))));
		long id = guardada.get("id").asLong();
		assertTrue(guardada.get("folioInterno").asText().startsWith("STJCOL"));
		assertEquals("/STJ/Colaboracion_" + id, guardada.get("pathEcm").asText());
		assertEquals(id, jdbc.queryForObject("select id_colaboracion from sdt_agenda where id_agenda = ?", Long.class, agenda));

		// An unknown sender username is refused with status 500 and a message that starts with the
		// lookup failure text.
		Answer sinEmisor = call(postJson("/stj-colaboracion", req(map("userNameEmisor", unique("nadie"), "idReceptor", receptor, "idUnidad", 1, "idRelacion", rel))));
		assertEquals(500, sinEmisor.status, sinEmisor.toString());
		assertTrue(sinEmisor.json.get("mensaje").asText().startsWith("No se ha encontrado el usuario con username"));
	}

	@Test
	void turnarConDocumentosDelPadre() throws Exception {
		String emisor = unique("colab");
		usuario(emisor, 1, "6");
		String juez = unique("colab");
		long idJuez = usuario(juez, 1, "7");
		long otro = usuario(unique("colab"), 1, "12");
		long rel = relacion(expediente(unique("EXP")));
		long padre = colaboracion(emisor, rel, receptorConfig("7"), idJuez).get("id").asLong();
		// The non-answer document, with uuid "uuid-1", is the only one expected to pass to the
		// child collaboration.
		data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", padre, "nameEcm", "acuerdo", "extension", ".pdf",
				"uuidEcm", "uuid-1", "tipo", "Acuerdo", "esRespuesta", false, "adjunto", false)))));
		// An answer document on the parent. It is left out when passing on.
		data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", padre, "nameEcm", "respuesta", "tipo", "Respuesta",
				"esRespuesta", true, "adjunto", false)))));

		Map<String, Object> turnado = map("idColaboracionPadre", padre, "receptores", new long[] {otro}, "idRelacion", rel,
				"idColaboracionReceptor", receptorConfig("12"), "todos", true, "documentos", new long[0]);
		// Passing on without a signed-in user fails with 500, since the sender is taken from the
		// session.
		Answer anonimo = call(postJson("/stj-colaboracion/turnado", req(turnado)));
		assertEquals(500, anonimo.status, anonimo.toString());

		long hija = data(call(as(juez, postJson("/stj-colaboracion/turnado", req(turnado))))).get("id").asLong();
		// the signed-in user passes it on, and only the parent's documents that are not answers go along
		assertEquals(idJuez, jdbc.queryForObject("select id_emisor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, hija));
		assertEquals(padre, jdbc.queryForObject("select id_colaboracion_padre from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, hija));
		assertEquals(List.of("acuerdo"), jdbc.queryForList("select d.name_ecm from sdt_documento d join sdt_colaboracion_relacion_documento_stj c "
				+ "on c.id_documento = d.id_documento where c.id_colaboracion_stj = ?", String.class, hija));
		// The child's linked document carries the parent document's ECM uuid.
		assertEquals("uuid-1", jdbc.queryForObject("select d.uuid_ecm from sdt_documento d join sdt_colaboracion_relacion_documento_stj c "
				+ "on c.id_documento = d.id_documento where c.id_colaboracion_stj = ?", String.class, hija));
		JsonNode hijas = data(get("/stj-colaboracion/by-colaboracion-padre/{id}", padre));
		assertEquals(List.of(hija), ids(hijas));
		assertEquals("Turnado", hijas.get(0).get("colaboracionMovimiento").get("colaboracionEstatus").get("nombre").asText());
		// The child starts with a movement in status "Turnado" and motive "Colaboración turnada".
		assertEquals("Colaboración turnada", hijas.get(0).get("colaboracionMovimiento").get("motivo").asText());

		// answered with todos, the answers of every collaboration passed on from it go along
		long otraHija = data(call(as(juez, postJson("/stj-colaboracion/turnado", req(turnado))))).get("id").asLong();
		for (long h : new long[] {hija, otraHija}) {
			data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", h, "nameEcm", "respuesta " + h, "tipo", "Respuesta",
					"esRespuesta", true, "adjunto", false)))));
		}
		data(call(as(juez, postJson("/stj-colaboracion-contestacion", req(map("idColaboracion", padre, "todos", true))))));
		// Ordered by document id: the parent's own answer first, then the children's answers in
		// the order they were created.
		assertEquals(List.of("respuesta", "respuesta " + hija, "respuesta " + otraHija), jdbc.queryForList("select d.name_ecm from sdt_documento d "
				+ "join sdt_colaboracion_relacion_documento_stj c on c.id_documento = d.id_documento where c.id_colaboracion_stj = ? and c.es_respuesta = true "
				+ "order by d.id_documento", String.class, padre));
	}

	@Test
	void juecesAsignados() throws Exception {
		String administrador = unique("colab");
		usuario(administrador, 1, "2");
		long receptor = usuario(unique("colab"), 1, "12");
		long[] jueces = {usuario(unique("colab"), 1, "7"), usuario(unique("colab"), 1, "7"), usuario(unique("colab"), 1, "7")};
		long rel = relacion(expediente(unique("EXP")));
		String rc = receptorConfig("12");
		Map<String, Object> envio = map("userNameEmisor", administrador, "receptores", new long[] {receptor}, "idRelacion", rel,
				"idColaboracionReceptor", rc, "todos", false, "documentos", new long[0], "juezAsignadoUno", jueces[0], "juezAsignadoDos", jueces[1]);

		// Two judges are refused; the rule allows only one or three.
		Answer dos = call(as(administrador, postJson("/stj-colaboracion/multiples", req(envio))));
		assertEquals(500, dos.status, dos.toString());
		assertEquals("Solo se pueden asignar uno ó tres jueces", dos.json.get("mensaje").asText());
		// The third judge repeats the second, so the three are not distinct and the request is
		// refused.
		envio.put("juezAsignadoTres", jueces[1]);
		Answer repetido = call(as(administrador, postJson("/stj-colaboracion/multiples", req(envio))));
		assertEquals(500, repetido.status, repetido.toString());
		assertEquals("No se puede asignar un juez dos veces, verifique su selección", repetido.json.get("mensaje").asText());
		// This request names one judge, which passes the count rule, so the failure comes from the
		// unknown receiver -1.
		Answer receptorDesconocido = call(as(administrador, postJson("/stj-colaboracion/multiples", req(map("userNameEmisor", administrador,
				"receptores", new long[] {-1}, "idRelacion", rel, "todos", false, "documentos", new long[0], "juezAsignadoUno", jueces[0])))));
		assertEquals(500, receptorDesconocido.status, receptorDesconocido.toString());
		assertEquals("No se ha encontrado el usuario receptor con id -1", receptorDesconocido.json.get("mensaje").asText());

		envio.put("juezAsignadoTres", jueces[2]);
		// Three distinct judges are accepted. The collaboration id is kept to check each judge
		// row.
		long id = data(call(as(administrador, postJson("/stj-colaboracion/multiples", req(envio))))).get("id").asLong();
		JsonNode asignados = data(get("/colaboracion-juez/juezAgenda/{rel}", rel));
		assertEquals(3, asignados.size());
		for (int i = 0; i < 3; i++) {
			// The judges come back in the order uno, dos, tres, and each points at the new
			// collaboration.
			assertEquals(jueces[i], asignados.get(i).get("idUsuario").asLong());
			assertEquals(id, asignados.get(i).get("colaboracionJuezAgenda").asLong());
		}
		// an emisor of another role assigns no judges
		String otro = unique("colab");
		usuario(otro, 1, "6");
		long rel2 = relacion(expediente(unique("EXP")));
		colaboracion(otro, rel2, rc, receptor);
		assertEquals(0, data(get("/colaboracion-juez/juezAgenda/{rel}", rel2)).size());
	}

	@Test
	void paginasPorTitular() throws Exception {
		String emisor = unique("colab");
		usuario(emisor, 1, "6");
		String titular = unique("colab");
		long idTitular = usuario(titular, 1, "7");
		String nuevo = unique("colab");
		long idNuevo = usuario(nuevo, 1, "9");
		String folio = unique("EXP");
		long exp = expediente(folio);
		long rel = relacion(exp);
		long id = colaboracion(emisor, rel, receptorConfig("9"), idTitular).get("id").asLong();

		// A page by username lists the collaborations the user currently holds. The expediente is
		// nested with its folio.
		JsonNode pagina = data(get("/colaboraciones-stj/page?username={u}", titular));
		assertEquals(List.of(id), ids(pagina));
		assertEquals(folio, pagina.get("content").get(0).get("expediente").get("folioInterno").asText());
		// The page by usuarioAsignacion finds the collaboration under the sender, who made the
		// first assignment.
		assertEquals(List.of(id), ids(data(get("/stj-colaboraciones/page?usuarioAsignacion={u}&size=1000", emisor))));
		// Filtering by idRol=9 matches the value given to receptorConfig. The large page size
		// keeps the collaboration on the first page.
		assertTrue(ids(data(get("/colaboraciones-stj/page?idRol=9&size=100000"))).contains(id));
		JsonNode transferencias = data(get("/colaboraciones-stj-transferencias/page?username={u}", titular));
		assertEquals(1, transferencias.get("content").size());
		assertEquals(id, transferencias.get("content").get(0).get("idColaboracion").asLong());
		assertEquals(folio, transferencias.get("content").get(0).get("expediente").get("folioInterno").asText());

		// once passed on, the former holder sees it only among all the ones it held, once though it held it twice
		for (long a : new long[] {usuario(unique("colab"), 1, "7"), idTitular, idNuevo}) {
			data(call(as(emisor, postJson("/stj-colaboracion-transferencia", req(map("idColaboracion", id, "idUsuarioActual", a,
					"userNameUsuarioAsignacion", emisor, "nuevaColaboracion", false))))));
		}
		assertEquals(List.of(), ids(data(get("/colaboraciones-stj/page?username={u}", titular))));
		JsonNode todas = data(get("/colaboraciones-stj/page?username={u}&all=true", titular));
		assertEquals(List.of(id), ids(todas));
		// totalElements of 1 shows the two past holdings are collapsed into one row, not only on
		// this page.
		assertEquals(1, todas.get("totalElements").asInt());
		assertEquals(List.of(id), ids(data(get("/colaboraciones-stj/page?username={u}", nuevo))));
		// nuevo's active transfer is found under role 9 but not under role 7, and no inactive one
		// exists.
		assertFalse(ids(data(get("/colaboraciones-stj-transferencias/page?username={u}&idRol=9&activo=true", nuevo))).isEmpty());
		assertTrue(ids(data(get("/colaboraciones-stj-transferencias/page?username={u}&idRol=7", nuevo))).isEmpty());
		assertTrue(ids(data(get("/colaboraciones-stj-transferencias/page?username={u}&activo=false", nuevo))).isEmpty());
	}
}
