/*
 * Each test builds its case rows with the AgendaApiTest helpers, creates an agenda by POST and
 * then sends PUT requests. It reads the results back with JDBC: the sdt_agenda row through fila,
 * the judges in sdt_juez_agenda, juez_designado in tdt_libro_gobierno and the description in
 * sdt_arbol_gartalin. Dates come from nuevaFecha, so a judge clash can only come from the agendas
 * a test creates itself.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * PUT /agenda-stj and its single-field updates (room, status, start, pause, resume, end,
 * reclassification, judges).
 */
class AgendaActualizaTest extends AgendaApiTest {

	/**
	 * Builds the data of a full PUT /agenda-stj. Unlike agenda(), it carries the agenda id and the
	 * status, always marks the hearing PUBLICA (sent as a string) and names exactly one judge,
	 * under juezAsignadoUno.
	 */
	private Map<String, Object> cambio(long id, long diligencia, String fecha, String hora, long estatus, long juez) {
		Map<String, Object> data = new HashMap<>();
		data.put("id", id);
		data.put("idDiligencia", diligencia);
		data.put("fechaProgramada", fecha);
		data.put("horaProgramada", hora);
		data.put("idEstatusAudiencia", estatus);
		data.put("idPublicoPrivado", String.valueOf(PUBLICA));
		data.put("ejecucion", false);
		data.put("juezAsignadoUno", Map.of("id", juez));
		return data;
	}

	/**
	 * Turns a nuevaFecha date into the dd/MM/yyyy form that the tree description holds; for
	 * example, 2040-03-05 becomes 05/03/2040.
	 */
	private static String dma(String fecha) {
		return LocalDate.parse(fecha).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	@Test
	void reprogramaLaAudienciaConOtroJuez() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		// The case gets a tdt_libro_gobierno row so the assigned judge's full name can be written
		// to juez_designado; that name is nombre followed by the fixed Paterno Materno surnames
		// that usuario() inserts.
		insert("insert into tdt_libro_gobierno (activo, id_relacion) values (1, ?)", caso.relacion);
		long juez1 = usuario("Primero", "7");
		long juez2 = usuario("Segundo", "7");
		long id = crearAgenda(agenda(caso.diligencia, nuevaFecha(), "10:00", juez1));
		assertThat(jdbc.queryForObject("select juez_designado from tdt_libro_gobierno where id_relacion = ?", String.class, caso.relacion))
				.isEqualTo("Primero Paterno Materno");

		String fecha = nuevaFecha();
		// Changes date, hour, status and judge in one request; status 1841 is expected back as it
		// was sent.
		Answer answer = call(putJson("/agenda-stj", request(cambio(id, caso.diligencia, fecha, "11:30", 1841L, juez2))));
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		Map<String, Object> fila = fila(id);
		assertThat(fila.get("fecha_programada").toString()).isEqualTo(fecha);
		assertThat(fila.get("hora_programada")).isEqualTo("11:30");
		assertThat(fila.get("id_estatus_audiencia")).isEqualTo(1841L);
		// The hearing type, district and stage are not in the PUT body, yet the row holds them:
		// 1875 is the type the diligencia carries under STJPAT01727, and 1 is the case's district.
		assertThat(fila.get("id_tipo_audiencia")).isEqualTo(AUDIENCIA_INICIAL);
		assertThat(fila.get("id_partido_judicial")).isEqualTo(1L);
		assertThat(fila.get("estatus_etapa")).isEqualTo("Inicial o Intermedia");
		// The judge list is replaced, not appended to, so only juez2 remains.
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(juez2);
		assertThat(jdbc.queryForObject("select juez_designado from tdt_libro_gobierno where id_relacion = ?", String.class, caso.relacion))
				.isEqualTo("Segundo Paterno Materno");
		// The tree entry of this diligencia and relation now carries the new date and the 11:30
		// hour.
		Map<String, Object> arbol = jdbc.queryForMap("select * from sdt_arbol_gartalin where id_diligencia = ? and id_relacion = ?", caso.diligencia, caso.relacion);
		assertThat(arbol.get("titulo")).isEqualTo("Solicitud de audiencia inicial");
		assertThat(arbol.get("descripcion")).isEqualTo("Solicitud de audiencia inicial en fecha programada " + dma(fecha)
				+ " y hora programada 11:30 de la audiencia");

		// The new judge is taken at another hearing's date and hour: refused, nothing changes.
		Caso otro = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long juez3 = usuario("Tercero", "7");
		String ocupada = nuevaFecha();
		crearAgenda(agenda(otro.diligencia, ocupada, "08:00", juez3));
		// Same judge, date and hour as the other case's agenda; the test checks codigo 621 in the
		// body, not the HTTP status.
		Answer choque = call(putJson("/agenda-stj", request(cambio(id, caso.diligencia, ocupada, "08:00", 1841L, juez3))));
		assertThat(choque.json.get("codigo").asText()).isEqualTo("621");
		// The row still holds the earlier reprogrammed date and juez2, so the refused change wrote
		// nothing.
		assertThat(fila(id).get("fecha_programada").toString()).isEqualTo(fecha);
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(juez2);
	}

	@Test
	void cancelarLaAudienciaCancelaSuDiligenciaYSuMovimiento() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long juez = usuario("Juez", "7");
		long receptor = usuario("Receptor", null);
		long colaboracion = colaboracion(caso, usuario("Emisor", null), receptor);
		// Gives the collaboration id_unidad 1, the same district that usuario() puts its users in.
		jdbc.update("update sdt_colaboracion_stj set id_unidad = 1 where id_colaboracion_stj = ?", colaboracion);
		// receptor holds the collaboration before the cancel, so the later check shows the holder
		// changing to the auxiliar.
		transferencia(colaboracion, receptor, null);
		// A movement of the collaboration in id_estatus_stj '1'; cancelling must turn it to '5'.
		long movimiento = insert("insert into sdt_colaboracion_relacion_movimiento_stj (activo, id_colaboracion_stj, id_estatus_stj) values (1, ?, '1')", colaboracion);
		String fecha = nuevaFecha();
		Map<String, Object> data = agenda(caso.diligencia, fecha, "10:00", juez);
		data.put("colaboracionStj", Map.of("id", colaboracion));
		long id = crearAgenda(data);
		assertThat(fila(id).get("id_colaboracion")).isEqualTo(colaboracion);

		// A cancel is a full PUT with status CANCELADA, the same date and hour, plus
		// motivoCancelada and the assigned clerk.
		Map<String, Object> cancelar = cambio(id, caso.diligencia, fecha, "10:00", CANCELADA, juez);
		cancelar.put("motivoCancelada", "Falta de testigos");
		long auxiliar = usuario("Auxiliar", null);
		cancelar.put("auxiliar", Map.of("id", auxiliar));
		Answer answer = call(putJson("/agenda-stj", request(cancelar)));
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		assertThat(fila(id).get("id_estatus_audiencia")).isEqualTo(CANCELADA);
		// Cancelling keeps the agenda's link to its collaboration.
		assertThat(fila(id).get("id_colaboracion")).isEqualTo(colaboracion);
		// the clerk assigned to the hearing now holds its collaboration
		assertThat(jdbc.queryForList("select titular_actual from sdt_colaboracion_relacion_transferencia_stj where id_colaboracion_stj = ? and activo = 1",
				Long.class, colaboracion)).containsExactly(auxiliar);
		// estatus_diligencia moves from the '1' that diligencia() inserts to '4'.
		assertThat(jdbc.queryForObject("select estatus_diligencia from sdt_diligencia where id_diligencia = ?", String.class, caso.diligencia)).isEqualTo("4");
		assertThat(jdbc.queryForObject("select id_estatus_stj from sdt_colaboracion_relacion_movimiento_stj where id_colaboracion_movimiento_stj = ?", String.class, movimiento)).isEqualTo("5");
		// The description now ends with the cancel reason instead of the programmed hour.
		assertThat(jdbc.queryForObject("select descripcion from sdt_arbol_gartalin where id_diligencia = ?", String.class, caso.diligencia))
				.isEqualTo("Solicitud de audiencia inicial en fecha programada " + dma(fecha) + ", fue CANCELADA por motivo: Falta de testigos");
	}

	@Test
	void cambiosPuntualesDeLaAudiencia() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long id = crearAgenda(agenda(caso.diligencia, nuevaFecha(), "10:00"));
		// Room number 7; the row stores the generated room id, which reads back as an int.
		long sala = sala(7, "Sala siete");

		// Each single-field PUT takes idAgenda plus one value; the room update answers the count
		// of updated rows.
		Answer enSala = call(putJson("/agenda-stj/sala", request(Map.of("idAgenda", id, "salaAudiencia", Map.of("idSala", sala)))));
		assertThat(enSala.json.at("/data/count").asInt()).isEqualTo(1);
		assertThat(fila(id).get("id_sala_audiencia")).isEqualTo((int) sala);

		// The answer of the hearing's minute is turned into the hearing status.
		long[][] estados = {{1578, CONCLUIDA}, {1580, 1841}, {1579, 1848}, {CANCELADA, CANCELADA}};
		// Pairs of sent and stored status: 1578 becomes CONCLUIDA, 1580 becomes 1841, 1579 becomes
		// 1848, and CANCELADA is kept as sent; each request answers 1.
		for (long[] estado : estados) {
			Answer answer = call(putJson("/agenda-stj/estado", request(Map.of("idAgenda", id, "idEstatus", estado[0]))));
			assertThat(answer.json.get("data").asInt()).isEqualTo(1);
			assertThat(fila(id).get("id_estatus_audiencia")).isEqualTo(estado[1]);
		}
		// An id that no agenda has updates nothing, so data is 0 instead of an error.
		assertThat(call(putJson("/agenda-stj/estado", request(Map.of("idAgenda", id + 100000, "idEstatus", NUEVA)))).json.get("data").asInt()).isZero();

		// Start, resume, then pause, in that order: pausing clears the hora_reanudar set just
		// before, as the null check shows, and stores horaTotal as sent.
		call(putJson("/agenda-stj/inicio", request(Map.of("idAgenda", id, "horaInicio", "10:02"))));
		call(putJson("/agenda-stj/reanudar", request(Map.of("idAgenda", id, "horaReanudar", "10:40"))));
		call(putJson("/agenda-stj/pausar", request(Map.of("idAgenda", id, "horaPausar", "10:30", "horaTotal", "00:28"))));
		Map<String, Object> fila = fila(id);
		assertThat(fila.get("hora_inicio")).isEqualTo("10:02");
		// Starting also stamps fecha_inicio with the current date.
		assertThat(fila.get("fecha_inicio").toString()).isEqualTo(LocalDate.now().toString());
		assertThat(fila.get("hora_pausar")).isEqualTo("10:30");
		assertThat(fila.get("hora_reanudar")).isNull();
		assertThat(fila.get("hora_total")).isEqualTo("00:28");
		// Resuming after the pause sets hora_reanudar again; ending stamps fecha_termino with the
		// current date and replaces hora_total with 00:43.
		call(putJson("/agenda-stj/reanudar", request(Map.of("idAgenda", id, "horaReanudar", "10:45"))));
		call(putJson("/agenda-stj/fin", request(Map.of("idAgenda", id, "horaFin", "11:00", "horaTotal", "00:43"))));
		call(putJson("/agenda-stj/reclasificar", request(Map.of("idAgenda", id, "idNuevaAudiencia", AUDIENCIA_INTERMEDIA))));
		fila = fila(id);
		assertThat(fila.get("hora_reanudar")).isEqualTo("10:45");
		assertThat(fila.get("hora_fin")).isEqualTo("11:00");
		assertThat(fila.get("hora_total")).isEqualTo("00:43");
		assertThat(fila.get("fecha_termino").toString()).isEqualTo(LocalDate.now().toString());
		assertThat(fila.get("id_nueva_audiencia")).isEqualTo(AUDIENCIA_INTERMEDIA);

		// Three users with role 8, assigned together; the query orders by id_juez_agenda, so they
		// come back in the order they were sent.
		long j1 = usuario("Juez", "8");
		long j2 = usuario("Juez", "8");
		long j3 = usuario("Juez", "8");
		Answer tres = call(putJson("/agenda-stj/juez", request(Map.of("idAgenda", id, "idJuezUno", j1, "idJuezDos", j2, "idJuezTres", j3))));
		assertThat(tres.json.get("data").asInt()).isEqualTo(1);
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ? order by id_juez_agenda", Long.class, id)).containsExactly(j1, j2, j3);
		// Two judges are refused with HTTP 500 and this message, since only one or three may be
		// assigned.
		Answer dos = call(putJson("/agenda-stj/juez", request(Map.of("idAgenda", id, "idJuezUno", j1, "idJuezDos", j2))));
		assertThat(dos.status).isEqualTo(500);
		assertThat(dos.json.get("mensaje").asText()).isEqualTo("Solo se pueden asignar uno ó tres jueces");
		// A single judge replaces the three, so each assignment rewrites the whole list.
		call(putJson("/agenda-stj/juez", request(Map.of("idAgenda", id, "idJuezUno", j3))));
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(j3);
	}
}
