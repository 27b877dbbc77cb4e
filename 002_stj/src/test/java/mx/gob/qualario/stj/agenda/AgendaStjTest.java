/*
 * Exercises the /agenda-stj endpoints end to end: each test builds a case with its diligencia,
 * creates a hearing through the API, and then checks the stored sdt_agenda and sdt_juez_agenda
 * rows and the endpoints that show, list, page and offer it as options. Direct jdbc updates set
 * columns that these calls do not, such as the collaboration of a hearing, the sub-status of a
 * relation or the creation time of a diligencia, to move a record between the cases an endpoint
 * filters on. The last test covers the judge rules on creation: one or three distinct judges, each
 * free at the given date and hour.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /agenda-stj: creating a hearing on a diligencia, reading it back by id, diligencia, relation,
 * case file and collaboration, and the checks of the judges assigned to it.
 */
class AgendaStjTest extends AgendaApiTest {

	@Test
	void creaUnaAudienciaYLaConsulta() throws Exception {
		Caso caso = caso(1, "Inicial", true, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long juez = usuario("Juez", "7");
		String fecha = nuevaFecha();
		Map<String, Object> data = agenda(caso.diligencia, fecha, "10:00", juez);
		// The public/private flag is sent as the text of the PUBLICA constant, not as a number.
		data.put("idPublicoPrivado", String.valueOf(PUBLICA));
		long id = crearAgenda(data);

		// Stored with the new-hearing status, the type read from the diligencia, the case file's
		// district and the stage of that type; the judge is kept beside it.
		Map<String, Object> fila = fila(id);
		assertThat(fila.get("id_estatus_audiencia")).isEqualTo(NUEVA);
		assertThat(fila.get("id_tipo_audiencia")).isEqualTo(AUDIENCIA_INICIAL);
		// The case was built in district 1 and the column is read back as a Long, so 1L is
		// compared.
		assertThat(fila.get("id_partido_judicial")).isEqualTo(1L);
		assertThat(fila.get("id_diligencia")).isEqualTo(caso.diligencia);
		assertThat(fila.get("estatus_etapa")).isEqualTo("Inicial o Intermedia");
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(juez);

		Answer show = get("/agenda-stj/{id}", id);
		assertThat(show.status).isEqualTo(200);
		assertThat(show.json.at("/data/juezAsignadoUno/id").asLong()).isEqualTo(juez);
		assertThat(show.json.at("/data/diligencia/id").asLong()).isEqualTo(caso.diligencia);
		assertThat(show.json.at("/data/tipoAudiencia/nombre").asText()).isEqualTo("Audiencia inicial");
		// An id 100000 past a freshly created one finds no hearing, which is answered with 404
		// rather than empty data.
		assertThat(get("/agenda-stj/{id}", id + 100000).status).isEqualTo(404);

		assertThat(buscar(get("/agenda-stj/list").json.get("data"), "id", id)).isNotNull();
		// Options are value/label pairs; for a hearing the label is the name of its hearing type.
		assertThat(buscar(get("/agenda-stj/options").json.get("data"), "value", id).get("label").asText()).isEqualTo("Audiencia inicial");
		Answer page = get("/agenda-stj/page?idExpediente={e}", caso.expediente);
		// The case file is new to this test, so exactly one hearing belongs to it.
		assertThat(page.json.at("/data/totalElements").asInt()).isEqualTo(1);
		assertThat(page.json.at("/data/content/0/diligencia/id").asLong()).isEqualTo(caso.diligencia);

		Answer porDiligencia = get("/agenda-stj/byDiligence/{d}", caso.diligencia);
		assertThat(porDiligencia.json.at("/data/id").asLong()).isEqualTo(id);
		// responded is false for a hearing created a moment ago with nothing else done to it.
		assertThat(porDiligencia.json.at("/data/responded").asBoolean()).isFalse();
		JsonNode jueces = get("/agenda-stj/nombre-juez/{d}", caso.diligencia).json.get("data");
		assertThat(jueces).hasSize(1);
		assertThat(jueces.at("/0/juez").asText()).isEqualTo("Juez Paterno Materno");

		// Until a collaboration takes it, the hearing is offered by relation and by case file.
		assertThat(buscar(get("/agenda-stj/relacion/{r}/options", caso.relacion).json.get("data"), "value", id)).isNotNull();
		assertThat(buscar(get("/agenda-stj/expediente/{e}/options", caso.expediente).json.get("data"), "value", id)).isNotNull();
		long colaboracion = colaboracion(caso, usuario("Emisor", null), usuario("Receptor", null));
		// Linking the collaboration in the table is what takes the hearing out of both option
		// lists asked for below.
		jdbc.update("update sdt_agenda set id_colaboracion = ? where id_agenda = ?", colaboracion, id);
		assertThat(get("/agenda-stj/relacion/{r}/options", caso.relacion).json.get("data")).isEmpty();
		assertThat(get("/agenda-stj/expediente/{e}/options", caso.expediente).json.get("data")).isEmpty();
		Answer porColaboracion = get("/agenda-stj/colaboracion/{c}/tipo-audiencia/{t}", colaboracion, AUDIENCIA_INICIAL);
		assertThat(porColaboracion.json.at("/data/id").asLong()).isEqualTo(id);
		// Another hearing type under the same collaboration finds nothing and is answered with
		// JSON null data, not 404.
		assertThat(get("/agenda-stj/colaboracion/{c}/tipo-audiencia/{t}", colaboracion, AUDIENCIA_INTERMEDIA).json.get("data").isNull()).isTrue();
	}

	@Test
	void opcionesPorPantallaYFechaDeInicio() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long id = crearAgenda(agenda(caso.diligencia, nuevaFecha(), "09:00"));
		// The date path segment is today in ISO form, yyyy-MM-dd, as LocalDate.toString writes it.
		String hoy = java.time.LocalDate.now().toString();
		// Only hearings that started on or after the date are offered.
		assertThat(buscar(get("/agenda-stj/{p}/{f}/{e}/options", SOLICITUDES, hoy, CANCELADA).json.get("data"), "value", id)).isNull();
		// Starting the hearing through /agenda-stj/inicio is what makes it match the start-date
		// filter on the next query.
		assertThat(call(putJson("/agenda-stj/inicio", request(Map.of("idAgenda", id, "horaInicio", "09:05")))).status).isEqualTo(200);
		assertThat(buscar(get("/agenda-stj/{p}/{f}/{e}/options", SOLICITUDES, hoy, CANCELADA).json.get("data"), "value", id)).isNotNull();
		// The status given is left out, and so is any other screen.
		assertThat(buscar(get("/agenda-stj/{p}/{f}/{e}/options", SOLICITUDES, hoy, NUEVA).json.get("data"), "value", id)).isNull();
		// Same date and excluded status as the query that found it; only the screen differs, so
		// the screen alone filters it out.
		assertThat(buscar(get("/agenda-stj/{p}/{f}/{e}/options", AUDIENCIA_INICIAL_PANTALLA, hoy, CANCELADA).json.get("data"), "value", id)).isNull();
	}

	@Test
	void fechasDeAutosDeAperturaDeJuicioOralTurnado() throws Exception {
		// A Juicio Oral case whose diligencia has no hearing type value, so the list depends on
		// the relation's sub-status and the diligencia's date.
		Caso caso = caso(1, "Juicio Oral", false, "STJPAN00035", null, 0);
		Answer sinTurnar = get("/agenda-stj/relacion/{r}", caso.relacion);
		assertThat(sinTurnar.status).isEqualTo(200);
		assertThat(sinTurnar.json.get("listaFechasAutos")).isEmpty();
		jdbc.update("update sdt_relacion_expediente set sub_estatus = 'Turnado a juicio' where id_relacion_expediente = ?", caso.relacion);
		// The sub-status and a fixed creation time are set before reading again; with both, the
		// list holds one date.
		jdbc.update("update sdt_diligencia set created = '2041-03-04 10:00:00' where id_diligencia = ?", caso.diligencia);
		JsonNode fechas = get("/agenda-stj/relacion/{r}", caso.relacion).json.get("listaFechasAutos");
		assertThat(fechas).hasSize(1);
	}

	@Test
	void losJuecesSonUnoOTresDistintosYLibresALaHora() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long juez1 = usuario("Juez", "7");
		long juez2 = usuario("Juez", "7");
		long juez3 = usuario("Juez", "7");
		String fecha = nuevaFecha();
		// The row count taken here proves below that neither refused request inserted an agenda.
		long antes = jdbc.queryForObject("select count(*) from sdt_agenda", Long.class);

		Answer dos = call(postJson("/agenda-stj", request(agenda(caso.diligencia, fecha, "10:00", juez1, juez2))));
		assertThat(dos.status).isEqualTo(500);
		assertThat(dos.json.get("mensaje").asText()).isEqualTo("Solo se pueden asignar uno ó tres jueces");
		// Three judges satisfy the one-or-three count, so the repeated judge is what gets this
		// request refused.
		Answer repetido = call(postJson("/agenda-stj", request(agenda(caso.diligencia, fecha, "10:00", juez1, juez2, juez1))));
		assertThat(repetido.status).isEqualTo(500);
		assertThat(repetido.json.get("mensaje").asText()).isEqualTo("No se puede asignar un juez dos veces, verifique su selección");
		assertThat(jdbc.queryForObject("select count(*) from sdt_agenda", Long.class)).isEqualTo(antes);

		// Three distinct judges at 10:00 are accepted, and the judge rows, read in insertion
		// order, keep the order they were sent in.
		long tribunal = crearAgenda(agenda(caso.diligencia, fecha, "10:00", juez1, juez2, juez3));
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ? order by id_juez_agenda", Long.class, tribunal))
				.containsExactly(juez1, juez2, juez3);
		// One of those judges is taken at that date and hour; another hour is free.
		Caso otro = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		Answer ocupado = call(postJson("/agenda-stj", request(agenda(otro.diligencia, fecha, "10:00", juez2))));
		// juez2 already sits in the three-judge hearing at the same date and 10:00, so code 621
		// comes back with an error status.
		assertThat(ocupado.json.get("codigo").asText()).isEqualTo("621");
		assertThat(ocupado.status).isGreaterThanOrEqualTo(400);
		long libre = crearAgenda(agenda(otro.diligencia, fecha, "12:00", juez2));
		assertThat(fila(libre).get("hora_programada")).isEqualTo("12:00");
		List<Long> creadas = jdbc.queryForList("select id_agenda from sdt_agenda where id_diligencia = ?", Long.class, otro.diligencia);
		// Only the 12:00 hearing exists for the second diligencia, so the refused 10:00 attempt
		// wrote nothing.
		assertThat(creadas).containsExactly(libre);
	}
}
