/*
 * Drives the three request endpoints the court uses to ask other institutions for something: PUT
 * /solicitar-asesor-io, /solicitar-defensor-io and /solicitar-uemcsa-io, each through its
 * /solicitar path. carpeta seeds a fresh case file with an accused person, a victim, the relation
 * between them and a crime on that relation. Each test then creates a request proceeding and calls
 * its endpoint with a token from usuario. A refused call lists what is missing in datosFaltantes
 * and leaves id_solicitud_io null. The test then adds the data directly with jdbc and retries. A
 * sent request's id is read from the proceeding and used to find the message with peerMensaje, by
 * id for a new request or by idSolicitudPadre for a chained one.
 */
package mx.gob.qualario.stj.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The requests this court sends: /solicitar-asesor-io, /solicitar-defensor-io and
 * /solicitar-uemcsa-io. The case file, its persons and the proceeding of the request screen are
 * there already.
 */
class SolicitarIOTest extends IoApiTest {

	/**
	 * Shared fields set by carpeta; each test calls it first, so it never reuses another test's
	 * records.
	 */
	private String u;
	private long expediente;
	private long imputado;
	private long victima;
	private long relacion;

	private void carpeta() {
		u = unico();
		expediente = expediente("CD/Q" + u, "NUC-Q-" + u, 1, 1);
		imputado = persona(expediente, "Juan", "Perez", 9L);
		victima = persona(expediente, "Ana", "Ruiz", 10L);
		// imputado and victima are the two ends of relacion. Every request proceeding in these
		// tests is created on that relation.
		relacion = relacion(expediente, imputado, victima, 1486L);
		delito(expediente, relacion);
	}

	@Test
	void unaSolicitudDeAsesorPideDomicilioSeEnviaYEncadenaLaReasignacion() throws Exception {
		carpeta();
		String auth = usuario(1, "6");
		long dil = diligencia(expediente, relacion, "STJPAN00062", null, "1", "prueba");
		// The solicitudIo maps for delito, victima and imputado are empty. The victim's name and
		// street and the accused's id in the sent message therefore come from the stored records,
		// not from this body.
		Map<String, Object> datos = map("id", (int) dil, "pantalla", "STJPAN00062", "expediente", (int) expediente,
				"idRelacionExpediente", (int) relacion, "idPersonaIO", (int) victima, "enviarSolicitud", true,
				"STJPAT01900", "Solicito asesor " + u,
				"solicitudIo", map("delito", map(), "victima", map(), "imputado", map()));

		// The victim has no address: the missing data come back and nothing is sent.
		Answer faltan = call(putJson("/solicitar-asesor-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(400, faltan.status, faltan.body);
		assertEquals(List.of("No contiene un domicilio"), objectMapper.convertValue(faltan.json.path("data").path("datosFaltantes"), List.class));
		// A null id_solicitud_io shows that the refused call sent nothing for the proceeding.
		assertEquals(null, jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, dil));

		// The street that domicilio stores is later expected as victima.calle; datos is resent
		// unchanged.
		domicilio(expediente, victima);
		Answer enviada = call(putJson("/solicitar-asesor-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(200, enviada.status, enviada.body);
		// The send writes the new request id into the proceeding and moves estatus_diligencia from
		// "1", the value it was created with, to "2".
		Map<String, Object> diligencia = jdbc.queryForMap("select id_solicitud_io, estatus_diligencia from sdt_diligencia where id_diligencia = ?", dil);
		String idSolicitud = (String) diligencia.get("id_solicitud_io");
		assertEquals("2", diligencia.get("estatus_diligencia"));
		JsonNode recibido = peerMensaje("id", idSolicitud);
		assertEquals("odajavod", recibido.get("operador").asText());
		assertEquals(2794, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals("Ana", recibido.path("data").path("mensaje").path("victima").path("nombre").asText());
		assertEquals("Calle Cinco de Mayo", recibido.path("data").path("mensaje").path("victima").path("calle").asText());
		assertEquals(imputado, recibido.path("data").path("mensaje").path("imputado").path("idPersonaIo").asLong());
		// The free text sent under STJPAT01900 is also saved as the proceeding's value for that
		// attribute.
		assertEquals("Solicito asesor " + u, jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01900'", String.class, dil));

		// The reassignment of the public adviser goes chained to that request.
		long asesor = persona(expediente, "Luis", "Mora", 1555L);
		long relacionAsesor = relacion(expediente, victima, asesor, 1484L);
		long dilReasignacion = diligencia(expediente, relacion, "STJPAN00063", null, "1", "prueba");
		// The reassignment body names no parent request. It still goes out under idSolicitudPadre
		// of the first request, and its type changes from 2794 to 2795.
		Map<String, Object> reasignacion = map("id", (int) dilReasignacion, "pantalla", "STJPAN00063", "expediente", (int) expediente,
				"idPersonaIO", (int) victima, "enviarSolicitud", true, "STJPAT01906", "No se presenta a las audiencias");
		Answer reasignada = call(putJson("/solicitar-asesor-io/solicitar", envelope(u, reasignacion)).header("Authorization", auth));
		assertEquals(200, reasignada.status, reasignada.body);
		JsonNode reasignacionRecibida = peerMensaje("idSolicitudPadre", idSolicitud).get("data");
		assertEquals(2795, reasignacionRecibida.get("idTipoSolicitud").asInt());
		assertEquals(relacionAsesor, reasignacionRecibida.path("mensaje").path("idRelacion").asLong());
		assertEquals("No se presenta a las audiencias", reasignacionRecibida.path("mensaje").path("motivo").asText());
		assertEquals(reasignacionRecibida.get("id").asText(), jdbc.queryForObject(
				"select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, dilReasignacion));
		// The value written under STJPAT01912 is the adviser's name as the server composes it,
		// with a third word that was not passed to persona.
		assertEquals("Luis Mora Prueba", jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01912'", String.class, dilReasignacion));

		// While that reassignment is in process no other one is taken.
		long otra = diligencia(expediente, relacion, "STJPAN00063", null, "1", "prueba");
		reasignacion.put("id", (int) otra);
		Answer enProceso = call(putJson("/solicitar-asesor-io/solicitar", envelope(u, reasignacion)).header("Authorization", auth));
		assertTrue(enProceso.json.get("mensaje").asText().contains("cuenta con 1 solicitud(es) en proceso"), enProceso.body);
	}

	@Test
	void unaSolicitudDeDefensorValidaAlImputadoYSeEnviaALaDefensoria() throws Exception {
		carpeta();
		String auth = usuario(1, "6");
		long dil = diligencia(expediente, relacion, "STJPAN00065", null, "1", "prueba");
		Map<String, Object> datos = map("id", (int) dil, "pantalla", "STJPAN00065", "expediente", (int) expediente,
				"idRelacionExpediente", (int) relacion, "idPersonaIO", (int) imputado, "enviarSolicitud", true,
				"STJPAT01922", "Jueza Martha Díaz", "STJPAT01921", "Jueza de control", "STJPAT01927", "1856",
				"STJPAT01928", "2031-06-01", "STJPAT01929", "11:00", "STJPAT01920", "Sala 3", "STJPAT01930", "Urgente " + u);

		// The first call lists exactly two missing items, in this order: the accused's age when
		// the crime was committed, and an address.
		Answer faltan = call(putJson("/solicitar-defensor-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(400, faltan.status, faltan.body);
		assertEquals(List.of("El imputado no cuenta con la edad comision delito", "No contiene un domicilio"),
				objectMapper.convertValue(faltan.json.path("data").path("datosFaltantes"), List.class));

		// The occupation, the age, the address and a new judicial district are all set before the
		// retry, although only the age and the address were reported as missing.
		long ocupacion = insert("insert into sct_catalogo_valor (activo, id_catalogo, nombre) values (1, 'STJCAT00020', 'Comerciante')");
		jdbc.update("update sdt_persona_expediente set id_ocupacion = ? where id_persona_expediente = ?", ocupacion, imputado);
		jdbc.update("update tdt_persona_expediente_stj set edad_comision = 30 where id_persona_expediente = ?", imputado);
		domicilio(expediente, imputado);
		// The case file is moved into a new unit. That unit's id is the district used later to
		// build the token for the page check.
		long unidad = insert("insert into smt_unidad (nombre) values (?)", "Partido " + u);
		jdbc.update("update tdt_expediente_stj set id_partido_judicial = ? where id_expediente = ?", unidad, expediente);
		Answer enviada = call(putJson("/solicitar-defensor-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(200, enviada.status, enviada.body);
		String idSolicitud = jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, dil);
		JsonNode recibido = peerMensaje("id", idSolicitud);
		assertEquals("idapea", recibido.get("operador").asText());
		JsonNode mensaje = recibido.path("data").path("mensaje");
		assertEquals(2797, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals("NUC-Q-" + u, mensaje.get("nuc").asText());
		assertEquals("CD/Q" + u, mensaje.get("carpetaDigital").asText());
		assertEquals("Juan", mensaje.path("peticionario").get("nombre").asText());
		assertEquals(30, mensaje.path("peticionario").get("edadComisionDelito").asInt());
		// No body field holds the text "Audiencia de juicio", yet tipoAudiencia carries it. delito
		// holds the single crime that carpeta created.
		assertEquals("Audiencia de juicio", mensaje.path("defensa").get("tipoAudiencia").asText());
		assertEquals(1, mensaje.path("defensa").path("delito").size());
		// The request sent is not among those the district received.
		Answer pagina = call(MockMvcRequestBuilders.get("/solicitud-tsj-io/page").header("Authorization", usuario(unidad, "6")));
		assertEquals(200, pagina.status, pagina.body);
		assertEquals(0, pagina.json.path("data").path("content").size());

		// No defender is asked for a legal person.
		long moral = persona(expediente, "Comercial del Centro", "SA", 9L);
		jdbc.update("update sdt_persona_expediente set tipo_persona = 'Moral' where id_persona_expediente = ?", moral);
		datos.put("idPersonaIO", (int) moral);
		Answer personaMoral = call(putJson("/solicitar-defensor-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals("920", personaMoral.json.get("codigo").asText(), personaMoral.body);
	}

	@Test
	void unaSolicitudGeneralALaUemcsaLlevaSuNumeroDeCarpeta() throws Exception {
		carpeta();
		String auth = usuario(1, "6");
		// The supervision request and its answer are seeded directly. The answer, whose parent is
		// idSupervision, reports estatus Aceptada and numeroCarpetaUEMCSA 345, and the supervision
		// proceeding holds idSupervision.
		String idSupervision = "PJEUME" + u;
		mensaje(idSupervision, 2, 5, 2800L, "{}", null);
		mensaje("UMEPJE" + u, 5, 2, 2800L, "{\"estatus\":\"Aceptada\",\"numeroCarpetaUEMCSA\":345}", idSupervision);
		long supervision = diligencia(expediente, relacion, "STJPAN00068", idSupervision, "2", "prueba");
		long dil = diligencia(expediente, relacion, "STJPAN00069", null, "1", "prueba");
		// STJPAT01963 points at the supervision proceeding. The request stores that proceeding as
		// id_diligencia_padre and carries the 345 from that request's answer.
		Map<String, Object> datos = map("id", (int) dil, "pantalla", "STJPAN00069", "expediente", (int) expediente,
				"enviarSolicitud", false, "STJPAT01963", (int) supervision, "STJPAT01964", "Cambio de domicilio " + u, "STJPAT01968", "El imputado cambia de domicilio");

		// Saved only: nothing goes out.
		Answer guardada = call(putJson("/solicitar-uemcsa-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(200, guardada.status, guardada.body);
		assertEquals("Cambio de domicilio " + u, jdbc.queryForObject(
				"select dato_c from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01964'", String.class, dil));
		assertEquals(null, jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, dil));
		assertEquals(Long.valueOf(supervision), jdbc.queryForObject("select id_diligencia_padre from sdt_diligencia where id_diligencia = ?", Long.class, dil));

		datos.put("enviarSolicitud", true);
		Answer enviada = call(putJson("/solicitar-uemcsa-io/solicitar", envelope(u, datos)).header("Authorization", auth));
		assertEquals(200, enviada.status, enviada.body);
		String idSolicitud = jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, dil);
		JsonNode recibido = peerMensaje("id", idSolicitud);
		assertEquals("umecas", recibido.get("operador").asText());
		// Through the same endpoint, this request goes out as 2804, while the supervision request
		// below goes out as 2800.
		assertEquals(2804, recibido.path("data").get("idTipoSolicitud").asInt());
		assertEquals(345, recibido.path("data").path("mensaje").get("numeroCarpetaUEMCSA").asInt());
		assertEquals("Cambio de domicilio " + u, recibido.path("data").path("mensaje").get("asunto").asText());

		// A supervision request checks the accused, the victim and the defender first.
		long defensor = persona(expediente, "Rosa", "Vega", 1556L);
		relacion(expediente, imputado, defensor, 1485L);
		long nueva = diligencia(expediente, relacion, "STJPAN00068", null, "1", "prueba");
		// grupos holds repeatable groups keyed by container id: one row for STJCON00365 and an
		// empty list for STJCON00367. The test expects 3057 to leave as tipoObligacion 1 and the
		// group value 4432 to leave as condicion 2.
		Map<String, Object> medida = map("id", (int) nueva, "pantalla", "STJPAN00068", "expediente", (int) expediente,
				"idRelacionExpediente", (int) relacion, "enviarSolicitud", true, "STJPAT01946", 3057,
				"grupos", map("STJCON00365", List.of(map("STJPAT01948", "4432", "STJPAT01949", "Aguascalientes")), "STJCON00367", List.of()));
		Answer faltan = call(putJson("/solicitar-uemcsa-io/solicitar", envelope(u, medida)).header("Authorization", auth));
		assertEquals(400, faltan.status, faltan.body);
		List<?> datosFaltantes = objectMapper.convertValue(faltan.json.path("data").path("datosFaltantes"), List.class);
		// contains is used rather than equals, so other missing items may also be listed; these
		// three are the ones required.
		assertTrue(datosFaltantes.contains("El imputado no cuenta con fecha de nacimiento"), faltan.body);
		assertTrue(datosFaltantes.contains("La víctima no cuenta con teléfono particular"), faltan.body);
		assertTrue(datosFaltantes.contains("El defensor no cuenta con cédula profesional"), faltan.body);
		assertEquals(null, jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, nueva));

		// With those data (phones are in the persons' places) it goes out, its values translated for UEMCSA.
		domicilio(expediente, imputado);
		domicilio(expediente, victima);
		// The stored values 4412 and 4402 are expected in the message as idEscolaridad 3 and
		// idEstadoCivil 2.
		jdbc.update("update sdt_persona_expediente set fecha_nacimiento = '1990-03-04', id_nacionalidad = 1, id_pais_nacimiento = 1, id_estado_nacimiento = 1, "
				+ "id_municipio_nacimiento = 1, id_escolaridad = 4412, id_estado_civil = 4402 where id_persona_expediente = ?", imputado);
		jdbc.update("update tdt_persona_expediente_stj set cedula_profesional = 'CP-4711' where id_persona_expediente = ?", defensor);
		domicilio(expediente, defensor);
		// A document is attached to the new proceeding before the retry.
		documento(nueva, "supervision-" + u + ".txt", "Oficio");
		Answer sale = call(putJson("/solicitar-uemcsa-io/solicitar", envelope(u, medida)).header("Authorization", auth));
		assertEquals(200, sale.status, sale.body);
		JsonNode solicitud = peerMensaje("id", jdbc.queryForObject("select id_solicitud_io from sdt_diligencia where id_diligencia = ?", String.class, nueva)).path("data");
		assertEquals(2800, solicitud.get("idTipoSolicitud").asInt());
		assertEquals(1, solicitud.path("mensaje").get("tipoObligacion").asInt());
		assertEquals(2, solicitud.path("mensaje").path("condicionExpedientes").path(0).get("condicion").asInt());
		// personasExpediente is expected in the order accused, victim, defender. The victim and
		// the defender each show the fixed phone from their places.
		JsonNode personas = solicitud.path("mensaje").path("personasExpediente");
		assertEquals("Juan", personas.path(0).get("nombre").asText());
		assertEquals("Calle Cinco de Mayo", personas.path(0).path("lugarExpediente").path(0).get("calle").asText());
		assertEquals(3, personas.path(0).get("idEscolaridad").asInt());
		assertEquals(2, personas.path(0).get("idEstadoCivil").asInt());
		assertEquals("4490000000", personas.path(1).get("telefonoFijo").asText());
		assertEquals("CP-4711", personas.path(2).get("cedulaProfesional").asText());
		assertEquals("4490000000", personas.path(2).get("telefonoFijo").asText());
	}
}
