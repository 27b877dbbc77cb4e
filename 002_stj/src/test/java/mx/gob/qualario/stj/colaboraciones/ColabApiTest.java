package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import mx.gob.qualario.stj.StjApiTest;

/**
 * Base of the collaboration tests: rows that the endpoints read but no endpoint of this area creates
 * (users, case files, relations), inserted with jdbc, and HTTP Basic sign-in.
 */
abstract class ColabApiTest extends StjApiTest {

	protected static final String PASSWORD = "secreto";
	/**
	 * Hashed once. Every inserted user shares this hash, so Basic sign-in with PASSWORD works for
	 * all of them.
	 */
	private static final String HASH = new BCryptPasswordEncoder().encode(PASSWORD);
	/**
	 * Seeded from the clock so a reused database is unlikely to hit earlier usernames. The modulo
	 * keeps the seed under ten digits.
	 */
	private static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 1_000_000_000L);

	/** A text unique within the run, for usernames and catalogue ids. */
	protected static String unique(String prefix) {
		// Unique within the run because the counter only grows. For example, prefix RC gives RC
		// followed by the next counter value.
		return prefix + SEQ.incrementAndGet();
	}


	/** An active user of the unit with the role, whose password is PASSWORD. */
	protected long usuario(String username, long idUnidad, String idRol) {
		// Active, with the shared hash as password, so the user can sign in through as().
		long id = insert("insert into smt_usuario (username, password, nombre, paterno, materno, activo, prod_user, id_unidad) "
				+ "values (?, ?, ?, 'Paterno', 'Materno', true, true, ?)", username, HASH, "Nombre " + username, idUnidad);
		// A null role leaves the user without any role row.
		if (idRol != null) {
			jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, ?)", id, idRol);
		}
		return id;
	}

	protected long expediente(String folio) {
		long id = insert("insert into sdt_expediente (folio_interno, activo, created) values (?, true, current_timestamp)", folio);
		// Every case file goes to district 1.
		jdbc.update("insert into tdt_expediente_stj (id_expediente, id_partido_judicial) values (?, 1)", id);
		return id;
	}

	protected long relacion(long idExpediente) {
		return insert("insert into sdt_relacion_expediente (id_expediente, id_tipo_relacion, activo, estatus_judicial, created) values (?, 1485, true, 'Activa', current_timestamp)", idExpediente);
	}

	/** A collaboration kind (receptor configuration) from role 6 to the given role. */
	protected String receptorConfig(String idRolReceptor) {
		String id = unique("RC");
		jdbc.update("insert into sdt_colaboracion_relacion_receptor_stj (id_colaboracion_receptor_stj, titulo, id_rol_emisor, id_rol_receptor, activo) "
				+ "values (?, 'Colaboración de prueba', '6', ?, true)", id, idRolReceptor);
		return id;
	}

	/**
	 * Collaborations sent through POST /stj-colaboracion/multiples by the signed-in emisor, one per
	 * receptor; answers the data of the answer (the last one saved).
	 */
	protected JsonNode colaboracion(String emisor, long idRelacion, String idColaboracionReceptor, long... receptores) throws Exception {
		// Signed in as the emisor. documentos is sent as an empty array rather than left out.
		Answer a = call(as(emisor, postJson("/stj-colaboracion/multiples", req(map("userNameEmisor", emisor, "receptores", receptores,
				"idRelacion", idRelacion, "idColaboracionReceptor", idColaboracionReceptor, "asunto", "Asunto de prueba",
				"todos", false, "documentos", new long[0])))));
		return data(a);
	}

	/** The data of a successful answer. */
	protected static JsonNode data(Answer a) {
		// The whole answer is the failure message.
		assertEquals(200, a.status, a.toString());
		return a.json.get("data");
	}

	/** Signs the request in as the user (HTTP Basic). */
	protected static MockHttpServletRequestBuilder as(String username, MockHttpServletRequestBuilder request) {
		// Basic credentials: base64 of username:PASSWORD in UTF-8.
		String token = Base64.getEncoder().encodeToString((username + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
		return request.header("Authorization", "Basic " + token);
	}

	/** Request body {id, data}. */
	protected static Map<String, Object> req(Object data) {
		Map<String, Object> body = new HashMap<>();
		// Every request carries the same id, T1.
		body.put("id", "T1");
		body.put("data", data);
		return body;
	}

}
