/*
 * Reads received requests back through the page, pending-list, show, history and message
 * endpoints. Messages, statuses, case files and proceedings are seeded directly through the base
 * class. The endpoints are then queried with tokens for different units and roles built by
 * usuario, and the JSON is compared field by field. ids collects one field from every element of a
 * content array, so the tests can compare or search lists by id even though rows from other tests
 * share the database.
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The received requests: /solicitud-tsj-io (page, show, history, answer check),
 * /solicitud-tsj-io-pendiente and /mensaje-tsj-io.
 */
class SolicitudesTsjIOTest extends IoApiTest {

	/**
	 * Reads each element in order. If an element lacks the field, JsonNode.get returns null and
	 * asText throws a NullPointerException.
	 */
	private static List<String> ids(JsonNode content, String campo) {
		List<String> ids = new ArrayList<>();
		content.forEach(item -> ids.add(item.get(campo).asText()));
		return ids;
	}

	@Test
	void laPaginaMuestraLasSolicitudesDelPartidoDelUsuarioYFiltra() throws Exception {
		String u = unico();
		long unidad = insert("insert into smt_unidad (nombre) values (?)", "Partido " + u);
		String auth = usuario(unidad, "6");
		String fge = "FGEPJE" + u;
		String iad = "IADPJE" + u;
		// The first message stores idPartidoJudicial as a string and the second as a number, and
		// both must appear on the unit's page.
		mensaje(fge, 1, 2, 2790L, "{\"expediente\":{\"nuc\":\"NUC-A-" + u + "\",\"idPartidoJudicial\":\"" + unidad + "\"}}", null);
		// Moving the first message five minutes back fixes the expected order, in which iad comes
		// before fge.
		jdbc.update("update sdt_mensaje_io set created = dateadd('MINUTE', -5, current_timestamp) where id_io = ?", fge);
		mensaje(iad, 3, 2, 2808L, "{\"expediente\":{\"nuc\":\"NUC-B-" + u + "\",\"idPartidoJudicial\":" + unidad + "}}", null);
		// This message belongs to another district and must not appear on the page.
		mensaje("FGEPJEOTRO" + u, 1, 2, 2790L, "{\"expediente\":{\"nuc\":\"NUC-C-" + u + "\",\"idPartidoJudicial\":\"999" + u + "\"}}", null);
		// a unit whose id starts with this unit's id is another unit
		mensaje("FGEPJEDIEZ" + u, 1, 2, 2790L, "{\"expediente\":{\"nuc\":\"NUC-D-" + u + "\",\"idPartidoJudicial\":" + unidad + "0}}", null);
		// Only fge's NUC gets a case file, which is why only that row is expected to show
		// folioInterno.
		expediente("CD/" + u, "NUC-A-" + u, 1, 1);
		// Only iad receives a status row. fge has none, yet it is expected to show "Por atender".
		estatus(iad, "Aceptado", "Por atender");

		Answer page = call(MockMvcRequestBuilders.get("/solicitud-tsj-io/page")
				.header("Authorization", auth));
		assertEquals(200, page.status, page.body);
		JsonNode content = page.json.path("data").path("content");
		assertEquals(List.of(iad, fge), ids(content, "id"));
		assertEquals("Por atender", content.get(1).get("estatusRecepcion").asText());
		assertEquals("Aceptado", content.get(0).get("estatusRecepcion").asText());
		assertEquals("CD/" + u, content.get(1).get("folioInterno").asText());
		assertEquals("Fiscalía General del Estado", content.get(1).path("origen").path("nombre").asText());
		assertEquals(2790, content.get(1).path("tipoSolicitud").path("id").asInt());

		// The filter matches the NUC, the sender's name or the internal folio.
		assertEquals(List.of(iad), ids(pagina(auth, "nuc-b-" + u), "id"));
		assertEquals(List.of(iad), ids(pagina(auth, "defensoría"), "id"));
		assertEquals(List.of(fge), ids(pagina(auth, "CD/" + u), "id"));
	}

	/**
	 * Asserts the 200 itself and returns only content, so callers just compare ids.
	 */
	private JsonNode pagina(String auth, String filtro) throws Exception {
		Answer page = call(MockMvcRequestBuilders.get("/solicitud-tsj-io/page")
				.param("filter", filtro).header("Authorization", auth));
		assertEquals(200, page.status, page.body);
		return page.json.path("data").path("content");
	}

	@Test
	void unaSolicitudSeMuestraConSuMensajeYSuHistoricoDeAsesor() throws Exception {
		String u = unico();
		String id = "ODAPJE" + u;
		long exp = expediente("CD/H" + u, "NUC-H-" + u, 1, 1);
		long victima = persona(exp, "Ana", "Ruiz", 10L);
		// The request names the victim by idPersonaIo. The history endpoint is later queried with
		// that victim and this case file.
		mensaje(id, 2, 4, 2794L, "{\"expediente\":{\"nuc\":\"NUC-H-" + u + "\"},\"victima\":{\"idPersonaIo\":" + victima + "}}", null);
		// The answer's parent is id. Its asesor and fechaAsignacion are the values expected in the
		// history entry.
		mensaje("ODAPJER" + u, 4, 2, 2794L, "{\"expediente\":{\"nuc\":\"NUC-H-" + u + "\"},\"estatus\":\"Respondida\",\"fechaAsignacion\":\"01/02/2024\","
				+ "\"asesor\":{\"nombre\":\"Luis\",\"primerApellido\":\"Mora\",\"cedulaProfesional\":\"123\"}}", id);
		diligencia(exp, null, "STJPAN00062", id, "2", "prueba");

		Answer show = get("/solicitud-tsj-io/{id}", id);
		assertEquals(200, show.status, show.body);
		assertEquals("NUC-H-" + u, show.json.path("data").path("mensaje").path("expediente").path("nuc").asText());
		assertEquals("CD/H" + u, show.json.path("data").path("folioInterno").asText());
		// A request without a parent reports idSolicitudPadre as JSON null, while the answer
		// reports the request's id there.
		assertTrue(show.json.path("data").path("idSolicitudPadre").isNull());
		Answer respuesta = get("/solicitud-tsj-io/{id}", "ODAPJER" + u);
		assertEquals(200, respuesta.status, respuesta.body);
		assertEquals(id, respuesta.json.path("data").path("idSolicitudPadre").asText());
		assertEquals(404, get("/solicitud-tsj-io/{id}", "ODAPJEX" + u).status);

		// The history answers an entry per adviser request of the case file, filled from its answer.
		Answer historico = get("/solicitud-tsj-io/historico/asesor/victima/{v}/{e}", victima, exp);
		assertEquals(200, historico.status, historico.body);
		// One entry is expected for the single adviser proceeding, and its defensor joins the
		// nombre and primerApellido of the asesor in the answer.
		assertEquals(1, historico.json.path("data").size(), historico.body);
		JsonNode asignacion = historico.json.path("data").get(0);
		assertEquals("Luis Mora", asignacion.path("defensor").asText());
		assertEquals("123", asignacion.path("cedula").asText());
		assertEquals("01/02/2024", asignacion.path("fechaAsignacion").asText());
	}

	@Test
	void lasPendientesDependenDelRolDelUsuario() throws Exception {
		String u = unico();
		// The tokens differ by unit and role: 2 with "6", 2 with "15", and 3 with "9". The case
		// file is created with 2 as its last argument.
		String control = usuario(2, "6");
		String guardia = usuario(2, "15");
		String juicioOral = usuario(3, "9");
		long exp = expediente("CD/P" + u, "NUC-P-" + u, 1, 2);
		long imputado = persona(exp, "Juan", "Perez", 9L);
		long victima = persona(exp, "Ana", "Ruiz", 10L);
		long rel = relacion(exp, imputado, victima, 1486L);
		String id = "PJEODA" + u;
		mensaje(id, 2, 4, 2794L, "{\"victima\":{\"idPersonaIo\":" + victima + "}}", null);
		// The proceeding is recorded with the control user's username as its author.
		long dil = diligencia(exp, rel, "STJPAN00062", id, "2", username(control));

		JsonNode pendientes = pendientes(control);
		// The row is searched by idDiligencia rather than by position, since other tests' rows may
		// share the list; indexOf gives -1 when it is absent.
		int i = ids(pendientes, "idDiligencia").indexOf(String.valueOf(dil));
		assertTrue(i >= 0, pendientes.toString());
		JsonNode fila = pendientes.get(i);
		assertEquals("CD/P" + u, fila.get("folioInterno").asText());
		assertEquals("NUC-P-" + u, fila.get("folioExterno").asText());
		assertEquals(id, fila.get("idSolicitud").asText());
		assertEquals("Solicitud de asesor jurídico", fila.get("solicitud").asText());
		assertEquals("Asesoría jurídica de víctimas", fila.get("operador").asText());
		assertEquals(imputado, fila.get("idImputado").asLong());
		assertEquals(victima, fila.get("idVictima").asLong());
		assertTrue(fila.get("idColaboracionJO").isNull());

		// A guard user sees the requests of the control administrators of its district.
		assertTrue(ids(pendientes(guardia), "idDiligencia").contains(String.valueOf(dil)));
		// A trial administrator only those whose relation went on to trial.
		assertFalse(ids(pendientes(juicioOral), "idDiligencia").contains(String.valueOf(dil)));
		// An active collaboration on the relation with receptor '3' makes the trial user see the
		// proceeding, and its id comes back as idColaboracionJO.
		long colaboracion = insert("insert into sdt_colaboracion_stj (activo, id_relacion, id_colaboracion_receptor_stj, id_emisor) values (1, ?, '3', 2)", rel);
		List<String> juicio = ids(pendientes(juicioOral), "idDiligencia");
		assertTrue(juicio.contains(String.valueOf(dil)));
		assertEquals(colaboracion, pendientes(juicioOral).get(juicio.indexOf(String.valueOf(dil))).get("idColaboracionJO").asLong());
	}

	/**
	 * Asks for up to 1000 rows, so the seeded proceeding is not cut off by paging.
	 */
	private JsonNode pendientes(String auth) throws Exception {
		Answer page = call(MockMvcRequestBuilders.get("/solicitud-tsj-io-pendiente/page")
				.param("size", "1000").header("Authorization", auth));
		assertEquals(200, page.status, page.body);
		return page.json.path("data").path("content");
	}

	@Test
	void elMensajeDeRespuestaYElEstatusDeUnaSolicitud() throws Exception {
		String u = unico();
		String id = "FGEPJE" + u;
		long exp = expediente("CD/M" + u, "NUC-M-" + u, 1, 1);
		// The proceeding is linked to id before any answer exists. /mensaje-tsj-io/{d} gives JSON
		// null until a message whose parent is id is stored, and then gives that message's id.
		long dil = diligencia(exp, null, "STJPAN00031", id, "2", "prueba");
		mensaje(id, 1, 2, 2791L, "{}", null);
		Answer sinRespuesta = get("/mensaje-tsj-io/{d}", dil);
		assertEquals(200, sinRespuesta.status, sinRespuesta.body);
		assertTrue(sinRespuesta.json.path("data").isNull());
		mensaje("PJEFGE" + u, 2, 1, 2806L, "{\"estatus\":\"Respondida\"}", id);
		assertEquals("PJEFGE" + u, get("/mensaje-tsj-io/{d}", dil).json.path("data").asText());

		// With no status row the endpoint yields null. Afterwards it returns the second value
		// given to estatus, whereas the page showed the first value as estatusRecepcion.
		assertNull(get("/mensaje-tsj-io/getEstatusSolicitud/{id}", id).json.path("data").textValue());
		estatus(id, "Aceptado", "Por atender");
		assertEquals("Por atender", get("/mensaje-tsj-io/getEstatusSolicitud/{id}", id).json.path("data").asText());
	}
}
