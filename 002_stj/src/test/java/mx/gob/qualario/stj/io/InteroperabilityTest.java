package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * /interoperability and the test send of /aceptar-solicitud-io: a message reaches the peer that
 * the test started and its answer comes back to the caller; a peer that is down.
 */
class InteroperabilityTest extends IoApiTest {

	@Test
	void unEnvioLlegaAlPeerYSuRespuestaVuelveAlQueLlama() throws Exception {
		// The test send builds and sends its own message, so only the returned id ties it to what
		// the peer got.
		Answer fiscalia = get("/interoperability/send/fiscalia");
		assertEquals(200, fiscalia.status, fiscalia.body);
		String id = fiscalia.json.get("id").asText();
		assertTrue(id.startsWith("FGE_PJEA_"), id);
		// peerMensaje matches on data.id, so the answer's id must be the one inside the envelope
		// the peer received.
		JsonNode recibido = peerMensaje("id", id);
		assertNotNull(recibido, "the peer did not receive " + id);
		assertEquals("fge", recibido.get("operador").asText());
		assertEquals("Juan Perez", recibido.path("data").path("mensaje").path("Nombre").asText());
		assertEquals("Juan Perez", fiscalia.json.path("mensaje").path("Nombre").asText());
		// Sent rows have origin 2 and destination 1: the reverse of an FGE request received,
		// written as mensaje(id, 1, 2, ...).
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"select count(*) from sdt_mensaje_io where id_io = ? and id_origen = 2 and id_destino = 1", Integer.class, id));

		// The other direction: FGE to this court, so it goes to the pjea address.
		Answer tribunal = get("/interoperability/send/tribunal");
		assertEquals(200, tribunal.status, tribunal.body);
		assertEquals("pjea", peerMensaje("id", tribunal.json.get("id").asText()).get("operador").asText());
	}

	@Test
	void unaRespuestaDeAsesorDePruebaVaAlPeer() throws Exception {
		Answer answer = get("/aceptar-solicitud-io/send/asesor/respuesta");
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("id", answer.json.get("id").asText());
		assertEquals("pjea", recibido.get("operador").asText());
		assertEquals("PJEODA00161", recibido.path("data").path("idSolicitudPadre").asText());
		assertEquals("PEDRO", recibido.path("data").path("mensaje").path("asesor").path("nombre").asText());
	}

	@Test
	void unPeerCaidoDaElErrorQueDaElCodigo() throws Exception {
		String id = "FGEPJE" + unico();
		// The request must exist as a received message so /rechazar-io gets as far as the send.
		// The peer is stopped only afterwards, so the send is the one step that fails.
		mensaje(id, 1, 2, 2789L, "{\"expediente\":{\"nuc\":\"NUC-" + id + "\"}}", null);
		stopPeer();
		try {
			// The test send only logs the failure and answers 200 without a body.
			Answer fiscalia = get("/interoperability/send/fiscalia");
			assertEquals(200, fiscalia.status);
			// Without a body there is nothing to parse, so json stays null.
			assertNull(fiscalia.json);

			// A rejection passes the failure on: 503, and nothing recorded for the request.
			Answer rechazo = call(postJson("/rechazar-io",
					envelope(id, map("estatus", "Rechazada", "mensaje", "No procede", "solicitud", map()))));
			assertEquals(503, rechazo.status, rechazo.body);
			assertTrue(rechazo.json.get("mensaje").asText().startsWith("No se pudo enviar el mensaje"), rechazo.body);
			assertEquals(Integer.valueOf(0), jdbc.queryForObject(
					"select count(*) from sdt_mensaje_io where id_solicitud_padre = ?", Integer.class, id));
			assertEquals(Integer.valueOf(0), jdbc.queryForObject(
					"select count(*) from sdt_estatus_solicitud_io where id_solicitud_io = ?", Integer.class, id));
		} finally {
			// Restarted on the same port because peerMensajes builds its URL from peerPort.
			startPeer(peerPort);
		}
	}
}
