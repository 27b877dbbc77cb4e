/*
 * Rejects stored requests through POST /rechazar-io and inspects the message that peerMensaje
 * finds under idSolicitudPadre. That message is checked for the destination, the request type and
 * the rejection text. The first test also checks that the reception status becomes "Rechazado" and
 * that the answer check turns from false to true. The second test shows that a rejection is
 * recorded once: the same envelope sent again gets a 400 with code "694".
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/** /rechazar-io: the rejection goes back to the institution that sent the request. */
class RechazarIOTest extends IoApiTest {

	@Test
	void rechazarUnaSolicitudDeLaFiscalia() throws Exception {
		String id = "FGEPJE" + unico();
		mensaje(id, 1, 2, 2791L, "{\"expediente\":{\"nuc\":\"NUC-" + id + "\"}}", null);
		// The check is false before the rejection, so the true read at the end can only come from
		// this call.
		assertEquals(Boolean.FALSE, get("/solicitud-tsj-io/verifica/respuesta/{id}", id).json.get("data").asBoolean());

		Answer answer = call(postJson("/rechazar-io",
				envelope(id, map("estatus", "Rechazada", "mensaje", "Falta la firma", "solicitud", map()))));
		assertEquals(200, answer.status, answer.body);
		String idRechazo = answer.json.path("data").path("id").asText();
		assertEquals(idRechazo, answer.json.get("id").asText());

		JsonNode recibido = peerMensaje("idSolicitudPadre", id).get("data");
		assertEquals(idRechazo, recibido.get("id").asText());
		assertEquals(1, recibido.get("idDestino").asInt());
		// The request was stored with type 2791, but its rejection goes out as 2807. Here the text
		// sits under mensaje.observacion. In the next test a 2808 request keeps its own type, and
		// its text sits under mensaje.mensaje.
		assertEquals(2807, recibido.get("idTipoSolicitud").asInt());
		assertEquals("Falta la firma", recibido.path("mensaje").path("observacion").asText());
		assertEquals("Rechazado", jdbc.queryForObject(
				"select estatus_recepcion from sdt_estatus_solicitud_io where id_solicitud_io = ?", String.class, id));
		assertEquals(Boolean.TRUE, get("/solicitud-tsj-io/verifica/respuesta/{id}", id).json.get("data").asBoolean());
	}

	@Test
	void elRechazoALaDefensoriaLlevaElTipoDeSuSolicitudYSoloSeRegistraUnaVez() throws Exception {
		String id = "IADPJE" + unico();
		mensaje(id, 3, 2, 2808L, "{\"expediente\":{\"nuc\":\"NUC-" + id + "\"}}", null);
		// The envelope is built once and posted twice, so the second call differs from the first
		// only in the status that is already recorded.
		Object rechazo = envelope(id, map("estatus", "Rechazada", "mensaje", "Sin carpeta", "solicitud", map()));

		Answer answer = call(postJson("/rechazar-io", rechazo));
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("idSolicitudPadre", id);
		assertEquals("idapea", recibido.get("operador").asText());
		assertEquals(2808, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals("Sin carpeta", recibido.path("data").path("mensaje").path("mensaje").asText());
		assertTrue(recibido.path("data").path("mensaje").has("folio"));

		// The status of a request is written once: a second rejection is refused.
		Answer otra = call(postJson("/rechazar-io", rechazo));
		assertEquals(400, otra.status, otra.body);
		assertEquals("694", otra.json.get("codigo").asText());
	}
}
