/*
 * Tests for accepting another institution's requests through /aceptar-solicitud-io. Each test
 * stores an incoming message as the sender would have left it, then posts the same request in an
 * id/data envelope. It then checks the case file, persons, crimes and proceeding the acceptance
 * wrote with jdbc, and reads back the peer's inbox to see the acceptance or rejection sent to the
 * sender. Every test sets u first, because mensajeFiscalia and the folios derive from it, and
 * tests that stop the peer restart it in a finally block.
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /aceptar-solicitud-io: a request received from another institution is accepted into a case
 * file, with the proceeding of its screen, and the sender is told.
 */
class AceptarIOTest extends IoApiTest {

	/**
	 * Unique suffix of the running test, set at the start of every test; mensajeFiscalia reads it
	 * for the crime name, so it must be assigned before that helper is called.
	 */
	private String u;
	/**
	 * Crime id inserted by the last mensajeFiscalia call and referenced by the accused–victim
	 * relation of its message.
	 */
	private long idDelito;

	/** The message of an FGE request: a NUC, an accused, a victim and their crime. */
	private Map<String, Object> mensajeFiscalia(String nuc) {
		// A fresh catalogue crime per call, named with u, so the relation points to a crime that
		// exists and no two runs share one.
		idDelito = insert("insert into sct_delito (activo, nombre) values (1, ?)", "Robo " + u);
		// The message's persons and places carry their own ids, 11–14 and 21. Its relations refer
		// to persons only by those ids: 31 ties accused 11 to victim 12 with the crime and place,
		// 32 ties 11 to person 13, and 33 ties 12 to person 14.
		return map(
				"expediente", map("nuc", nuc, "idPartidoJudicial", 1, "quienPresenta", "MP Laura Díaz", "procedencia", "FGE",
						"descripcion", "Robo a casa habitación", "fechaLlegada", 1700000000000L),
				"solicitud", map("asunto", "Acusación " + u, "nombreMP", "Laura Díaz", "telefonoMP", "4491112233",
						"correoMP", "mp@fge.example", "domicilioMP", "Av. Siglo XXI 100"),
				"personas", List.of(
						map("id", 11, "tipoPersona", "Física", "nombre", "Juan", "primerApellido", "Perez", "segundoApellido", "Lopez",
								"idTipoInterviniente", 9, "edad", 30),
						map("id", 12, "tipoPersona", "Física", "nombre", "Ana", "primerApellido", "Ruiz", "segundoApellido", "Soto",
								"idTipoInterviniente", 10, "edad", 28),
						map("id", 13, "tipoPersona", "Física", "nombre", "Rosa", "primerApellido", "Vega", "idTipoInterviniente", 1556),
						map("id", 14, "tipoPersona", "Física", "nombre", "Luis", "primerApellido", "Mora", "idTipoInterviniente", 1555)),
				"lugaresHechos", List.of(map("id", 21, "calle", "Calle Madero", "numeroExterior", "5", "idPais", 1, "idEstado", 1,
						"idMunicipio", 1, "descripcion", "Domicilio de la víctima")),
				"relaciones", List.of(map("id", 31, "idTipoRelacion", 1486, "idImputado", 11, "idVictima", 12,
								"idDelito", idDelito, "idLugarHechos", 21),
						map("id", 32, "idTipoRelacion", 1485, "idImputado", 11, "idDefensor", 13),
						map("id", 33, "idTipoRelacion", 1484, "idVictima", 12, "idAsesor", 14)));
	}

	/**
	 * Builds one incoming request in two forms: the row in sdt_mensaje_io and the body the caller
	 * posts, both with the same id, origin, destination 2 and request type.
	 */
	private Map<String, Object> solicitud(String id, long idOrigen, long idTipoSolicitud, Map<String, Object> mensaje) throws Exception {
		// Stores the message as JSON text with no parent, as received from the origin, before the
		// endpoint is called.
		mensaje(id, idOrigen, 2, idTipoSolicitud, objectMapper.writeValueAsString(mensaje), null);
		// The type is nested as {"id": ...}, and the message map is the same object just stored,
		// so later edits by a caller affect only the posted body.
		return map("id", id, "idOrigen", idOrigen, "idDestino", 2, "tipoSolicitud", map("id", idTipoSolicitud), "mensaje", mensaje);
	}

	@Test
	void unaAcusacionDeLaFiscaliaAbreLaCarpetaYSeContesta() throws Exception {
		// Assigned before mensajeFiscalia so its crime and NUC use this test's suffix.
		u = unico();
		String auth = usuario(1, "6");
		String id = "FGEPJE" + u;
		// Origin 1 with request type 2791 is posted to /acusacion below.
		Map<String, Object> solicitud = solicitud(id, 1, 2791, mensajeFiscalia("NUC-AC-" + u));
		Answer answer = call(postJson("/aceptar-solicitud-io/acusacion", envelope(id, solicitud)).header("Authorization", auth));
		assertEquals(200, answer.status, answer.body);
		// The case file is found by its external folio, the NUC of the message; the answer must
		// report the same internal folio.
		Map<String, Object> expediente = jdbc.queryForMap("select e.id_expediente, e.folio_interno from sdt_expediente e where e.folio_externo = ?", "NUC-AC-" + u);
		assertEquals(expediente.get("folio_interno"), answer.json.path("data").path("folioInterno").asText());
		// The proceeding is linked to the request by id_solicitud_io and must be on the expected
		// screen.
		Map<String, Object> diligencia = jdbc.queryForMap("select id_diligencia, id_pantalla from sdt_diligencia where id_solicitud_io = ?", id);
		assertEquals("STJPAN00031", diligencia.get("id_pantalla"));
		// The MP name of the request section lands in this screen attribute as text.
		assertEquals("Laura Díaz", jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01998'", String.class, diligencia.get("id_diligencia")));
		// All four persons of the message are added to the new case file.
		assertEquals(Integer.valueOf(4), jdbc.queryForObject("select count(*) from sdt_persona_expediente where id_expediente = ?", Integer.class, expediente.get("id_expediente")));
		assertEquals("Aceptado", jdbc.queryForObject("select estatus_recepcion from sdt_estatus_solicitud_io where id_solicitud_io = ?", String.class, id));
		// The peer's last message whose data names this request as parent is the acceptance; its
		// folio must equal the case file's internal folio.
		JsonNode aceptacion = peerMensaje("idSolicitudPadre", id).get("data");
		assertEquals("Aceptada", aceptacion.path("mensaje").path("estatus").asText());
		assertEquals(expediente.get("folio_interno"), aceptacion.path("mensaje").path("folio").asText());

		// A request is accepted once.
		Answer otra = call(postJson("/aceptar-solicitud-io/acusacion", envelope(id, solicitud)).header("Authorization", auth));
		// The second post of the same id fails with 500 and a message saying the request was
		// already accepted.
		assertEquals(500, otra.status, otra.body);
		assertNotNull(otra.json);
		assertTrue(otra.json.get("mensaje").asText().contains("ya fue aceptada"));

		// An acceptance that can't reach the sender is not answered as done.
		String sinRespuesta = "FGEPJE" + unico();
		Map<String, Object> otraSolicitud = solicitud(sinRespuesta, 1, 2791, mensajeFiscalia("NUC-AC-" + sinRespuesta));
		// With the peer down the acceptance can't be delivered, and the endpoint must answer 503
		// instead of 200.
		stopPeer();
		try {
			Answer caida = call(postJson("/aceptar-solicitud-io/acusacion", envelope(sinRespuesta, otraSolicitud)).header("Authorization", auth));
			assertEquals(503, caida.status, caida.body);
		} finally {
			// Restarted on the same port in finally so later tests still have a peer, even when
			// the assertion fails.
			startPeer(peerPort);
		}
	}

	@Test
	void unaOrdenDeAprehensionAbreUnaCarpetaAdministrativa() throws Exception {
		u = unico();
		String auth = usuario(1, "6");
		String id = "FGEPJE" + u;
		Map<String, Object> mensaje = mensajeFiscalia("NUC-OA-" + u);
		// Replaces the request section with the fields of this request type, keeping persons,
		// places and relations.
		mensaje.put("solicitud", map("asunto", "Orden " + u, "juzgado", "Juzgado Primero", "noOficio", "OF-" + u, "resultado", "Formal"));
		// a second crime of the accused against the victim
		List<Object> relaciones = new ArrayList<>((List<?>) mensaje.get("relaciones"));
		// Relation 34 repeats accused 11 and victim 12 with a second, newly inserted crime, so the
		// case file must end with two distinct crimes.
		relaciones.add(map("id", 34, "idTipoRelacion", 1486, "idImputado", 11, "idVictima", 12,
				"idDelito", insert("insert into sct_delito (activo, nombre) values (1, ?)", "Lesiones " + u), "idLugarHechos", 21));
		mensaje.put("relaciones", relaciones);
		// Origin 1 and type 2793 are posted to /orden-aprehension.
		Answer answer = call(postJson("/aceptar-solicitud-io/orden-aprehension", envelope(id, solicitud(id, 1, 2793, mensaje)))
				.header("Authorization", auth));
		assertEquals(200, answer.status, answer.body);
		// The new case file gets carpeta type 2, where the expediente helper uses 1 for digital
		// ones.
		assertEquals(Long.valueOf(2), jdbc.queryForObject(
				"select s.id_tipo_carpeta from sdt_expediente e join tdt_expediente_stj s on s.id_expediente = e.id_expediente where e.folio_externo = ?",
				Long.class, "NUC-OA-" + u));
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(distinct d.id_delito) from sdt_delito_expediente d "
				+ "join sdt_expediente e on e.id_expediente = d.id_expediente where e.folio_externo = ?", Integer.class, "NUC-OA-" + u));
		long diligencia = jdbc.queryForObject("select id_diligencia from sdt_diligencia where id_solicitud_io = ? and id_pantalla = 'STJPAN00023'", Long.class, id);
		// The court of the request is stored as text in this attribute.
		assertEquals("Juzgado Primero", valor(diligencia, "STJPAT00394"));
		// The stored value is the number 1561, compared as text through valor.
		assertEquals("1561", valor(diligencia, "STJPAT00416"));
		JsonNode aceptacion = peerMensaje("idSolicitudPadre", id).get("data");
		assertEquals(2793, aceptacion.get("idTipoSolicitud").asInt());
		// The acceptance reports the same internal folio that the endpoint answered with.
		assertEquals(answer.json.path("data").path("folioInterno").asText(), aceptacion.path("mensaje").path("folio").asText());
	}

	/**
	 * Reads one attribute of a proceeding, text first and then number, as a String; a numeric
	 * value compares as its digits, for example "1561".
	 */
	private String valor(long idDiligencia, String atributo) {
		return jdbc.queryForObject("select coalesce(dato_c, dato_n) from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = ?",
				String.class, idDiligencia, atributo);
	}

	@Test
	void unaAudienciaInicialSeAgregaALaCarpetaDelMismoNuc() throws Exception {
		u = unico();
		// A fresh unit, so the users and the room chief created below are the ones of this unit.
		long unidad = insert("insert into smt_unidad (nombre) values (?)", "Partido " + u);
		long jefe = jefeDeSala(unidad);
		String auth = usuario(unidad, "6");
		String admin = usuario(unidad, "6");
		// A digital case file already holding the NUC of the message; the request must be added to
		// it rather than opening another.
		long expediente = expediente("CD/AI" + u, "NUC-AI-" + u, 1, unidad);
		String id = "FGEPJE" + u;
		Map<String, Object> mensaje = mensajeFiscalia("NUC-AI-" + u);
		mensaje.put("solicitud", map("asunto", "Audiencia " + u, "juzgadoPenal", "Juzgado de control", "tipoAudiencia", "1875", "nombreMP", "Laura Díaz",
				"domicilioMP", "Av. Siglo XXI 100 ", "correoMP", "mp@fge.example"));
		Map<String, Object> conAdministrador = solicitud(id, 1, 2790, mensaje);
		// The chosen administrator goes on the outer request, next to the message, not inside it.
		conAdministrador.put("idAdminCausa", idUsuario(admin));
		Answer answer = call(postJson("/aceptar-solicitud-io/audiencia-inicial", envelope(id, conAdministrador))
				.header("Authorization", auth));
		assertEquals(200, answer.status, answer.body);
		// The answer carries the existing case file's folio, and only one case file has that NUC.
		assertEquals("CD/AI" + u, answer.json.path("data").path("folioInterno").asText());
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from sdt_expediente where folio_externo = ?", Integer.class, "NUC-AI-" + u));
		// The four persons of the message are added to the existing case file.
		assertEquals(Integer.valueOf(4), jdbc.queryForObject("select count(*) from sdt_persona_expediente where id_expediente = ?", Integer.class, expediente));
		long diligencia = jdbc.queryForObject("select id_diligencia from sdt_diligencia where id_solicitud_io = ? and id_pantalla = 'STJPAN00007'", Long.class, id);
		// The proceeding belongs to the existing case file.
		assertEquals(Long.valueOf(expediente), jdbc.queryForObject("select id_expediente from sdt_diligencia where id_diligencia = ?", Long.class, diligencia));
		assertEquals("Av. Siglo XXI 100 mp@fge.example", valor(diligencia, "STJPAT00080"));
		// The request id itself is stored in this attribute of the proceeding.
		assertEquals(id, valor(diligencia, "STJPAT01812"));
		// The case file goes to the chosen administrator, and the hearing to the room chief.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from sdt_asignacion where id_expediente = ? and usuario_asignado = ?",
				Integer.class, expediente, username(admin)));
		// The hearing's agenda row points to a collaboration whose receiver must be the room chief
		// of the unit.
		Long colaboracion = jdbc.queryForObject("select id_colaboracion from sdt_agenda where id_diligencia = ?", Long.class, diligencia);
		assertEquals(Long.valueOf(jefe), jdbc.queryForObject("select id_receptor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, colaboracion));
		JsonNode aceptacion = peerMensaje("idSolicitudPadre", id).get("data");
		assertEquals(2790, aceptacion.get("idTipoSolicitud").asInt());
		assertEquals("CD/AI" + u, aceptacion.path("mensaje").path("folio").asText());
	}

	@Test
	void unaPromocionDeLaAsesoriaSoloSeAceptaEnUnaCarpetaQueExiste() throws Exception {
		u = unico();
		String auth = usuario(1, "6");
		Map<String, Object> mensaje = map("expediente", map("nuc", "NUC-PR-" + u, "idPartidoJudicial", 1),
				"solicitud", map("asunto", "Copias " + u, "descripcionSolicitud", "Solicita copias certificadas"),
				"relaciones", List.of());

		// No case file with that NUC: the request is rejected back to the legal aid office.
		String rechazada = "ODAPJE" + u;
		// Origin 4 with type 2811 and no case file for the NUC: the call still answers 200, with
		// null data.
		Answer sinCarpeta = call(postJson("/aceptar-solicitud-io/otras-promociones", envelope(rechazada, solicitud(rechazada, 4, 2811, mensaje)))
				.header("Authorization", auth));
		assertEquals(200, sinCarpeta.status, sinCarpeta.body);
		assertTrue(sinCarpeta.json.path("data").isNull());
		JsonNode rechazo = peerMensaje("idSolicitudPadre", rechazada);
		// The rejection is addressed to the operator the peer records for origin 4 and carries the
		// status Rechazada.
		assertEquals("odajavod", rechazo.get("operador").asText());
		assertEquals("Rechazada", rechazo.path("data").path("mensaje").path("estatus").asText());
		// The reception status of the request is recorded as Rechazado.
		assertEquals("Rechazado", jdbc.queryForObject("select estatus_recepcion from sdt_estatus_solicitud_io where id_solicitud_io = ?", String.class, rechazada));

		// With the case file the promotion goes to its proceedings, on the relation it names.
		long expediente = expediente("CD/PR" + u, "NUC-PR-" + u, 1, 1);
		long relacion = relacion(expediente, persona(expediente, "Juan", "Perez", 9L), persona(expediente, "Ana", "Ruiz", 10L), 1486L);
		// The relation id is passed as an int, like the other ids of the messages.
		mensaje.put("relaciones", List.of(map("id", (int) relacion, "idTipoRelacion", 1486)));
		// A new request id, since the rejected one already has a reception status.
		String aceptada = "ODAPJEA" + u;
		Answer answer = call(postJson("/aceptar-solicitud-io/otras-promociones", envelope(aceptada, solicitud(aceptada, 4, 2811, mensaje)))
				.header("Authorization", auth));
		assertEquals(200, answer.status, answer.body);
		long diligencia = jdbc.queryForObject("select id_diligencia from sdt_diligencia where id_solicitud_io = ? and id_pantalla = 'STJPAN00053'", Long.class, aceptada);
		assertEquals("Copias " + u, valor(diligencia, "STJPAT01576"));
		// The proceeding is tied to exactly the relation named by the message.
		assertEquals(Long.valueOf(relacion), jdbc.queryForObject("select id_relacion from sdt_diligencia_relacion where id_diligencia = ?", Long.class, diligencia));
		JsonNode aceptacion = peerMensaje("idSolicitudPadre", aceptada).get("data");
		assertEquals(2811, aceptacion.get("idTipoSolicitud").asInt());
		assertEquals("CD/PR" + u, aceptacion.path("mensaje").path("folio").asText());
		// The notice of acceptance is no answer.
		assertFalse(get("/responder-promociones-generales/verificar/respuesta/{d}", diligencia).json.get("data").asBoolean());
		assertTrue(get("/mensaje-tsj-io/{d}", diligencia).json.path("data").isNull());
	}

	@Test
	@SuppressWarnings("unchecked")
	void otrasAudienciasAbrenCarpetaORechazanPorLaEtapa() throws Exception {
		u = unico();
		long unidad = insert("insert into smt_unidad (nombre) values (?)", "Partido " + u);
		long jefe = jefeDeSala(unidad);
		String auth = usuario(unidad, "6");
		String id = "FGEPJE" + u;
		Map<String, Object> mensaje = mensajeFiscalia("NUC-OT-" + u);
		((Map<String, Object>) mensaje.get("expediente")).put("idPartidoJudicial", unidad);
		mensaje.put("solicitud", map("asunto", "Tutela " + u, "etapa", "Inicial", "idTipoAudiencia", 1853,
				"nombreMP", "Laura Díaz", "motivoAudiencia", "Tutela de derechos"));
		String admin = usuario(unidad, "6");
		Map<String, Object> conAdministrador = solicitud(id, 1, 2792, mensaje);
		conAdministrador.put("idAdminCausa", idUsuario(admin));
		Answer answer = call(postJson("/aceptar-solicitud-io/otras-audiencias", envelope(id, conAdministrador))
				.header("Authorization", auth));
		assertEquals(200, answer.status, answer.body);
		// The hearing type is stored as given; the second attribute holds 1877, a value the
		// message does not carry.
		long diligencia = jdbc.queryForObject("select id_diligencia from sdt_diligencia where id_solicitud_io = ? and id_pantalla = 'STJPAN00056'", Long.class, id);
		assertEquals("1853", valor(diligencia, "STJPAT01727"));
		assertEquals("1877", valor(diligencia, "STJPAT01728"));
		assertEquals("Tutela de derechos", valor(diligencia, "STJPAT01731"));
		// The hearing goes on the agenda and to the hearing-room chief of the district.
		Long colaboracion = jdbc.queryForObject("select id_colaboracion from sdt_agenda where id_diligencia = ?", Long.class, diligencia);
		assertEquals(Long.valueOf(jefe), jdbc.queryForObject("select id_receptor from sdt_colaboracion_stj where id_colaboracion_stj = ?", Long.class, colaboracion));
		// The proceeding's relation is the accused–victim one, with the relation type of the
		// message's first relation.
		long relacion = jdbc.queryForObject("select id_relacion from sdt_diligencia_relacion where id_diligencia = ?", Long.class, diligencia);
		assertEquals(Long.valueOf(1486), jdbc.queryForObject("select id_tipo_relacion from sdt_relacion_expediente where id_relacion_expediente = ?", Long.class, relacion));
		assertEquals("Aceptada", peerMensaje("idSolicitudPadre", id).path("data").path("mensaje").path("estatus").asText());

		// The defence office asks for an intermediate-stage hearing on a relation that has not
		// reached it: the request is rejected and the caller is told why.
		String iad = "IADPJE" + u;
		// A second case file that already exists, whose relation is not at the intermediate stage
		// the request names.
		long exp = expediente("CD/OT" + u, "NUC-OTB-" + u, 1, 1);
		long imputado = persona(exp, "Juan", "Perez", 9L);
		long victima = persona(exp, "Ana", "Ruiz", 10L);
		long rel = relacion(exp, imputado, victima, 1486L);
		// Links the case file and relation to interoperability ids, so the sender's relation
		// resolves to the local one.
		insert("insert into sdt_expediente_interoper (activo, created, id_expediente, id_io) values (1, current_timestamp, ?, ?)", exp, "FGEPJEX" + u);
		insert("insert into sdt_relacion_expediente_interoper (activo, created, id_interoper, id_relacion_expediente) values (1, current_timestamp, ?, ?)", "IDAPEA" + rel, rel);
		Map<String, Object> mensajeIad = map("expediente", map("nuc", "NUC-OTB-" + u, "idPartidoJudicial", 1),
				"solicitud", map("etapa", "Intermedia", "idTipoAudiencia", 1853),
				"personas", List.of(map("id", (int) imputado, "nombre", "Juan"), map("id", (int) victima, "nombre", "Ana")),
				"relaciones", List.of(map("id", (int) rel, "idTipoRelacion", 1486, "idImputado", (int) imputado, "idVictima", (int) victima)));
		// Origin 3 with type 2808: the call answers 200 with an explanatory message, creates no
		// proceeding, and sends the same message text in the rejection to the peer.
		Answer rechazada = call(postJson("/aceptar-solicitud-io/otras-audiencias", envelope(iad, solicitud(iad, 3, 2808, mensajeIad)))
				.header("Authorization", auth));
		assertEquals(200, rechazada.status, rechazada.body);
		assertTrue(rechazada.json.get("mensaje").asText().contains("no se encuentra en la etapa indicada"), rechazada.body);
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from sdt_diligencia where id_solicitud_io = ?", Integer.class, iad));
		JsonNode rechazo = peerMensaje("idSolicitudPadre", iad);
		assertEquals("idapea", rechazo.get("operador").asText());
		assertEquals(2808, rechazo.path("data").get("idTipoSolicitud").asInt());
		assertEquals(rechazada.json.get("mensaje").asText(), rechazo.path("data").path("mensaje").path("mensaje").asText());
	}
}
