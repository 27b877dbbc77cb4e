/*
 * Tests user administration through the HTTP API and the database. Users are created with crear,
 * which posts to /administracion/usuarios through the inherited postJson and call helpers. Rows
 * are then checked through jdbc, and the tests sign in with those users by adding an HTTP Basic
 * header through basic(). Every username, unit id and collaboration id is drawn from the shared
 * SEQ counter, so rows left by earlier runs are unlikely to clash.
 */
package mx.gob.qualario.stj.usuarios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mx.gob.qualario.stj.StjApiTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Users created through the program (POST /administracion/usuarios), their paging, and signing in
 * with them (HTTP Basic against smt_usuario); an endpoint that records the signed-in user.
 */
class UsuariosSignInTest extends StjApiTest {

	/**
	 * Seeded from the clock so each run starts at a different point, normally between 300000 and
	 * 399999. For example, a nanoTime ending in 12345 gives 312345, and the first incrementAndGet
	 * returns 312346.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000) + 300000);

	/**
	 * Returns the builder it was given, so it can wrap a plain GET or the builder from postJson.
	 * The token is Base64 of "user:password" in UTF-8; for example, user "a" with password "b"
	 * gives "Basic YTpi".
	 */
	private static MockHttpServletRequestBuilder basic(MockHttpServletRequestBuilder request, String username, String password) {
		String token = Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
		return request.header("Authorization", "Basic " + token);
	}

	/**
	 * Returns the Answer without checking its status, so tests can assert rejections as well as
	 * successes. The unit is sent as a nested object {id} and the role as a one-element list. The
	 * DTO travels inside the envelope {"id": "alta-" + username, "data": dto}.
	 */
	private Answer crear(String username, String password, long unidad, boolean activo, String rol) throws Exception {
		Map<String, Object> dto = new HashMap<>();
		dto.put("username", username);
		dto.put("password", password);
		dto.put("nombre", "Nombre " + username);
		dto.put("paterno", "Paterno");
		dto.put("materno", "Materno");
		dto.put("activo", activo);
		dto.put("unidad", Map.of("id", unidad));
		dto.put("roles", List.of(Map.of("id", rol)));
		return call(postJson("/administracion/usuarios", Map.of("id", "alta-" + username, "data", dto)));
	}

	@Test
	void usuarioCreadoEntraConSusCredenciales() throws Exception {
		String username = "core.alta" + SEQ.incrementAndGet();
		Answer alta = crear(username, "Secreto-1", 1L, true, "3");
		assertEquals(200, alta.status, alta.body);
		long id = alta.json.at("/data/id").asLong();
		String guardado = jdbc.queryForObject("select password from smt_usuario where id_usuario = ?", String.class, id);
		// The stored password must differ from the plain text and carry the "$2" prefix used by
		// bcrypt hashes.
		assertNotEquals("Secreto-1", guardado);
		assertTrue(guardado.startsWith("$2"), guardado);
		// queryForObject throws unless exactly one row matches, so this also proves the user got a
		// single role.
		assertEquals("3", jdbc.queryForObject("select id_rol from smt_rol_user where id_usuario = ?", String.class, id));

		// Signed in with the new user: the newest user heads the page ordered by id descending.
		Answer pagina = call(basic(MockMvcRequestBuilders.get("/administracion/usuarios/page").param("order", "id,desc").param("size", "1"), username, "Secreto-1"));
		assertEquals(200, pagina.status, pagina.body);
		assertEquals(username, pagina.json.at("/data/content/0/username").asText());
		assertEquals(1, pagina.json.at("/data/content").size());

		// A wrong password and an unknown username must both be refused with 401.
		assertEquals(401, call(basic(MockMvcRequestBuilders.get("/administracion/usuarios/page"), username, "otra")).status);
		assertEquals(401, call(basic(MockMvcRequestBuilders.get("/administracion/usuarios/page"), "nadie" + username, "Secreto-1")).status);

		// An inactive user can't sign in.
		String inactivo = "core.baja" + SEQ.incrementAndGet();
		// Creating an inactive user succeeds; only signing in with it is refused.
		assertEquals(200, crear(inactivo, "Secreto-2", 1L, false, "3").status);
		assertEquals(401, call(basic(MockMvcRequestBuilders.get("/administracion/usuarios/page"), inactivo, "Secreto-2")).status);
	}

	@Test
	void unSoloUsuarioDeGuardiaActivoPorPartido() throws Exception {
		// A fresh unit, for example 7000 + 312347 = 319347, is inserted so no earlier guard can
		// exist on it.
		long unidad = 7000L + SEQ.incrementAndGet();
		jdbc.update("insert into smt_unidad (id_unidad, nombre) values (?, 'Partido de prueba')", unidad);
		assertEquals(200, crear("core.guardia" + unidad, "g", unidad, true, "15").status);

		String segundo = "core.guardia2." + unidad;
		Answer rechazo = crear(segundo, "g", unidad, true, "15");
		// The rule is reported as status 500, with the text in the mensaje field.
		assertEquals(500, rechazo.status, rechazo.body);
		assertEquals("Este partido ya cuenta con un usuario de guardia activo", rechazo.json.at("/mensaje").asText());
		// Confirms the rejected user was not persisted.
		assertEquals(0, jdbc.queryForObject("select count(*) from smt_usuario where username = ?", Integer.class, segundo));

		// Only active guards count: an inactive one, or one of another role, is accepted.
		assertEquals(200, crear("core.guardia3." + unidad, "g", unidad, false, "15").status);
		assertEquals(200, crear("core.aux." + unidad, "g", unidad, true, "12").status);
	}

	@Test
	void laComplementacionRegistraAlUsuarioQueEntro() throws Exception {
		// n keys the username, the document file name, the collaboration id and the request id,
		// keeping them unique per run.
		int n = SEQ.incrementAndGet();
		String username = "core.autor" + n;
		long idUsuario = crear(username, "Autor-1", 2L, true, "12").json.at("/data/id").asLong();
		jdbc.update("insert into sdt_documento (name_ecm, path_ecm, extension, content_type, tipo) values (?, '/STJ/complementa', '.pdf', 'application/pdf', 'oficio')",
				"complementa" + n + ".pdf");
		// The document is found again by its unique name_ecm.
		long idDocumento = jdbc.queryForObject("select id_documento from sdt_documento where name_ecm = ?", Long.class, "complementa" + n + ".pdf");
		// For example, n = 312348 gives collaboration 1192348.
		long idColaboracion = 880000L + n;
		Map<String, Object> data = Map.of("idColaboracion", idColaboracion, "todos", false, "documentos", List.of(idDocumento));

		// Without credentials the principal is "anonymousUser", which the endpoint refuses.
		Answer anonimo = call(postJson("/stj-colaboracion-complementacion", Map.of("id", "c" + n, "data", data)));
		// The anonymous call must fail with 400 and codigo "672" and write no relation row.
		assertEquals(400, anonimo.status, anonimo.body);
		assertEquals("672", anonimo.json.at("/codigo").asText());
		assertEquals(0, jdbc.queryForObject("select count(*) from sdt_colaboracion_relacion_documento_stj where id_colaboracion_stj = ?",
				Integer.class, idColaboracion));

		// Same payload and envelope id as the anonymous call; only the Basic credentials differ.
		Answer firmado = call(basic(postJson("/stj-colaboracion-complementacion", Map.of("id", "c" + n, "data", data)), username, "Autor-1"));
		assertEquals(200, firmado.status, firmado.body);
		// queryForMap throws unless exactly one relation row exists for the collaboration.
		Map<String, Object> copia = jdbc.queryForMap("select c.id_autor_documento, d.name_ecm, d.created_by from sdt_colaboracion_relacion_documento_stj c "
				+ "join sdt_documento d on d.id_documento = c.id_documento where c.id_colaboracion_stj = ?", idColaboracion);
		// The value is read through Number because the Java type returned for the column depends
		// on the driver.
		assertEquals(idUsuario, ((Number) copia.get("id_autor_documento")).longValue());
		assertEquals("complementa" + n + ".pdf", copia.get("name_ecm"));
		// The stored row records who inserted it.
		assertEquals(username, copia.get("created_by"));
	}
}
