/*
 * Posts the court's answers to requests it received and accepted, then finds the message the peer
 * got by idSolicitudPadre. solicitudAceptada seeds the shared fields with a new request each time
 * it runs: the incoming message, an accepted status, a case file, the request's proceeding and a
 * hearing. A test that uses those fields must call it first. The tests check the payload sent,
 * that estatus_envio ends as "Finalizada" and what is written back into the proceedings' values.
 * They also cover the refusals: no document attached, a request with no status row, and a second
 * answer to the same request.
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The answers to accepted requests: /responder-solicitud-acusacion, /responder-audiencia-inicial,
 * /responder-orden-aprension, /responder-solicitudes-audiencia and
 * /responder-promociones-generales. Each goes to the peer with the proceeding's documents.
 */
class ResponderIOTest extends IoApiTest {

	/** A request of the FGE accepted into a new case file, with its proceeding and hearing. */
	private String u;
	/**
	 * These fields are written by solicitudAceptada and read by the test that called it. The tests
	 * that build their own request only overwrite u.
	 */
	private String idSolicitud;
	private long expediente;
	private long dilSolicitud;

	/**
	 * Seeds, in order, the message, its status row, the case file, the proceeding linked to
	 * idSolicitud through its fourth argument, and a hearing on 2031-03-14 at 10:30. That hour
	 * reappears as mensaje.horaAudiencia in the acusación test.
	 */
	private void solicitudAceptada(long idTipoSolicitud, String pantallaSolicitud) {
		u = unico();
		idSolicitud = "FGEPJE" + u;
		mensaje(idSolicitud, 1, 2, idTipoSolicitud, "{\"expediente\":{\"nuc\":\"NUC-R-" + u + "\"}}", null);
		estatus(idSolicitud, "Aceptado", "Por atender");
		expediente = expediente("CD/R" + u, "NUC-R-" + u, 1, 1);
		dilSolicitud = diligencia(expediente, null, pantallaSolicitud, idSolicitud, "2", "prueba");
		agenda(dilSolicitud, "2031-03-14", "10:30");
	}

	@Test
	void responderUnaAcusacionEnviaElAutoConSusDocumentosUnaSolaVez() throws Exception {
		solicitudAceptada(2791L, "STJPAN00031");
		// The answering proceeding is created without a request id. Its link to the request
		// travels in the body as idSolicitud and idDiligenciaSolicitud, and both ids are passed as
		// strings here.
		long auto = diligencia(expediente, null, "STJPAN00032", null, "1", "prueba");
		Map<String, Object> datos = map("idSolicitud", idSolicitud, "idDiligencia", String.valueOf(auto),
				"idDiligenciaSolicitud", String.valueOf(dilSolicitud));

		// Without a document of the answering proceeding nothing is sent.
		Answer sinDocumento = call(postJson("/responder-solicitud-acusacion", envelope(u, datos)));
		assertEquals(400, sinDocumento.status, sinDocumento.body);
		assertEquals("IO-DOC-ERROR", sinDocumento.json.get("codigo").asText());

		documento(auto, "auto-" + u + ".txt", "Auto de acusación " + u);
		Answer answer = call(postJson("/responder-solicitud-acusacion", envelope(u, datos)));
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("idSolicitudPadre", idSolicitud).get("data");
		assertEquals(answer.json.get("id").asText(), recibido.get("id").asText());
		assertEquals("CD/R" + u, recibido.path("mensaje").path("carpetaDigital").asText());
		assertEquals("10:30", recibido.path("mensaje").path("horaAudiencia").asText());
		// The document travels base64-encoded in documentosIO[0].contenido, so comparing it with
		// base64 of the same text shows that the file stored by documento is what was sent.
		assertEquals(base64("Auto de acusación " + u), recibido.path("documentosIO").get(0).path("contenido").asText());
		assertEquals("Finalizada", estatusEnvio(idSolicitud));

		Answer otra = call(postJson("/responder-solicitud-acusacion", envelope(u, datos)));
		assertEquals(400, otra.status, otra.body);
		assertEquals("691", otra.json.get("codigo").asText());
	}

	/**
	 * JdbcTemplate.queryForObject throws unless exactly one row matches, so this read also asserts
	 * that a single status row exists for the request.
	 */
	private String estatusEnvio(String id) {
		return jdbc.queryForObject("select estatus_envio from sdt_estatus_solicitud_io where id_solicitud_io = ?", String.class, id);
	}

	@Test
	void responderUnaAudienciaInicialMarcaElAutoComoEnviado() throws Exception {
		solicitudAceptada(2790L, "STJPAN00007");
		long auto = diligencia(expediente, null, "STJPAN00025", null, "1", "prueba");
		documento(auto, "auto-" + u + ".txt", "Auto de audiencia inicial " + u);

		// A request without a recorded status cannot be answered.
		Answer sinEstatus = call(postJson("/responder-audiencia-inicial", envelope(u, map("idSolicitud", "FGEPJENADA" + u,
				"idDiligencia", String.valueOf(auto), "idDiligenciaSolicitud", String.valueOf(dilSolicitud)))));
		assertEquals(500, sinEstatus.status, sinEstatus.body);

		Answer answer = call(postJson("/responder-audiencia-inicial", envelope(u, map("idSolicitud", idSolicitud,
				"idDiligencia", String.valueOf(auto), "idDiligenciaSolicitud", String.valueOf(dilSolicitud)))));
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("idSolicitudPadre", idSolicitud).get("data");
		// A request stored with type 2790 is answered with type 2806.
		assertEquals(2806, recibido.get("idTipoSolicitud").asInt());
		assertEquals(base64("Auto de audiencia inicial " + u), recibido.path("documentosIO").get(0).path("contenido").asText());
		assertEquals("Finalizada", estatusEnvio(idSolicitud));
		// After the send, the auto proceeding's value for STJPAT01813 reads "Enviado", which marks
		// the document as already delivered.
		assertEquals("Enviado", jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01813'", String.class, auto));
	}

	@Test
	void responderUnaOrdenDeAprehensionActualizaLaDiligencia() throws Exception {
		solicitudAceptada(2793L, "STJPAN00023");
		// Unlike the other answers, idDiligencia is a number here. The body also names the screen,
		// the estatus that the peer receives as subEstatus, and the observation. dto.id repeats
		// the proceeding id.
		Answer answer = call(postJson("/responder-orden-aprension", envelope(u, map("idSolicitud", idSolicitud,
				"pantalla", "STJPAN00023", "idDiligencia", dilSolicitud, "estatus", "Negada", "observacion", "Sin elementos",
				"dto", map("id", dilSolicitud)))));
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("idSolicitudPadre", idSolicitud).get("data");
		assertEquals("Negada", recibido.path("mensaje").path("subEstatus").asText());
		assertEquals("Sin elementos", recibido.path("mensaje").path("observacion").asText());
		assertEquals("Finalizada", estatusEnvio(idSolicitud));
		// The request's own proceeding, not a new one, receives "Respuesta" under STJPAT02013.
		assertEquals("Respuesta", jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT02013'", String.class, dilSolicitud));

		// The office of the warrant goes with its documents: none attached, nothing is sent.
		solicitudAceptada(2793L, "STJPAN00023");
		long oficio = diligencia(expediente, null, "STJPAN00026", null, "1", "prueba");
		Answer sinDocumento = call(postJson("/responder-orden-aprension", envelope(u, map("idSolicitud", idSolicitud,
				"pantalla", "STJPAN00026", "idDiligencia", oficio, "estatus", "Librada", "observacion", "",
				"dto", map("id", oficio)))));
		// Only the error code is checked, with the response body as the failure message.
		assertEquals("IO-DOC-ERROR", sinDocumento.json.get("codigo").asText(), sinDocumento.body);
	}

	@Test
	void responderUnaSolicitudDeAudienciaVuelveAlOperadorQueLaEnvio() throws Exception {
		// This test sets u itself and keeps its request in locals, so the fields from
		// solicitudAceptada play no part.
		u = unico();
		String id = "IADPJE" + u;
		mensaje(id, 3, 2, 2808L, "{\"expediente\":{\"nuc\":\"NUC-S-" + u + "\"}}", null);
		long exp = expediente("CD/S" + u, "NUC-S-" + u, 1, 1);
		// The proceeding is tied to the request through its fourth argument. The body carries only
		// idDiligencia and the schedule, yet the message goes back under idSolicitudPadre id with
		// the sender's operator and type.
		long dil = diligencia(exp, null, "STJPAN00050", id, "2", "prueba");
		Answer answer = call(postJson("/responder-solicitudes-audiencia", envelope(u,
				map("idDiligencia", dil, "fechaProgramada", "2031-05-02", "horaProgramada", "09:15"))));
		assertEquals(200, answer.status, answer.body);
		JsonNode recibido = peerMensaje("idSolicitudPadre", id);
		assertEquals("idapea", recibido.get("operador").asText());
		assertEquals(2808, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals("09:15", recibido.path("data").path("mensaje").path("horaAudiencia").asText());
		assertEquals("CD/S" + u, recibido.path("data").path("mensaje").path("carpetaDigital").asText());
		// Only the presence of fechaContestacion is asserted, not its value.
		assertTrue(recibido.path("data").path("mensaje").has("fechaContestacion"));
	}

	@Test
	void unaPromocionGeneralSeGuardaSeRespondeYSeVerifica() throws Exception {
		u = unico();
		String id = "ODAPJE" + u;
		mensaje(id, 4, 2, 2811L, "{\"expediente\":{\"nuc\":\"NUC-G-" + u + "\"}}", null);
		long exp = expediente("CD/G" + u, "NUC-G-" + u, 1, 1);
		long dil = diligencia(exp, null, "STJPAN00050", id, "2", "prueba");
		// The answer check starts false here, turns true after the send, and gives 404 for the id
		// -1.
		assertEquals(Boolean.FALSE, get("/responder-promociones-generales/verificar/respuesta/{d}", dil).json.get("data").asBoolean());

		// The attribute id is sent twice, as idPantallaAtributo and as the key holding the text.
		// guardar stores the draft under that attribute, and the later send overwrites the same
		// value.
		Answer guardar = call(postJson("/responder-promociones-generales/guardar", envelope(u,
				map("idDiligencia", dil, "idPantallaAtributo", "STJPAT01990", "STJPAT01990", "Borrador " + u))));
		assertEquals(200, guardar.status, guardar.body);
		assertEquals("Borrador " + u, textoDiligencia(dil, "STJPAT01990"));

		Answer enviar = call(postJson("/responder-promociones-generales", envelope(u,
				map("idDiligencia", dil, "idPantallaAtributo", "STJPAT01990", "STJPAT01990", "Se tiene por recibida " + u,
						"descripcionRespuesta", "Se tiene por recibida " + u))));
		assertEquals(200, enviar.status, enviar.body);
		assertEquals("Se tiene por recibida " + u, textoDiligencia(dil, "STJPAT01990"));
		JsonNode recibido = peerMensaje("idSolicitudPadre", id);
		assertEquals("odajavod", recibido.get("operador").asText());
		assertEquals(2811, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals("Se tiene por recibida " + u, recibido.path("data").path("mensaje").path("mensaje").asText());
		assertEquals(Boolean.TRUE, get("/responder-promociones-generales/verificar/respuesta/{d}", dil).json.get("data").asBoolean());

		Answer noExiste = get("/responder-promociones-generales/verificar/respuesta/{d}", -1);
		assertEquals(404, noExiste.status, noExiste.body);
	}

	/**
	 * Returns the text value of one attribute of a proceeding; queryForObject throws unless
	 * exactly one row matches.
	 */
	private String textoDiligencia(long idDiligencia, String atributo) {
		return jdbc.queryForObject("select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = ?",
				String.class, idDiligencia, atributo);
	}
}
