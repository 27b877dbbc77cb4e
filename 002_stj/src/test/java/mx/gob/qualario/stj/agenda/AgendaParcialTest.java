/*
 * Drives the partial-update endpoints under /agenda-stj-partial against one freshly created
 * hearing, checking the JSON answer and the stored sdt_agenda row after the calls. All steps share
 * one agenda id, so later assertions see the combined effect of every earlier update: the time
 * fields read back near the end were written by five separate calls. It then sends two refused
 * requests and confirms that neither changed the judge assigned earlier.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /agenda-stj-partial: the same single-field updates of a hearing, answered with the data sent.
 */
class AgendaParcialTest extends AgendaApiTest {

	@Test
	void actualizacionesParcialesDeLaAudiencia() throws Exception {
		// Only the diligencia of this case is used, as the target of the new agenda whose id every
		// later call sends.
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long id = crearAgenda(agenda(caso.diligencia, nuevaFecha(), "10:00"));
		long sala = sala(3, "Sala tres");

		// The answer echoes the data sent, so /data/idAgenda must match the id, while the
		// top-level id is the request's own id, "req-1".
		Answer enSala = call(putJson("/agenda-stj-partial/sala", request(Map.of("idAgenda", id, "salaAudiencia", Map.of("idSala", sala)))));
		assertThat(enSala.status).as(enSala.body).isEqualTo(200);
		assertThat(enSala.json.at("/data/idAgenda").asLong()).isEqualTo(id);
		assertThat(enSala.json.get("id").asText()).isEqualTo("req-1");
		// The room column comes back as an Integer, hence the cast of the long id; a Long would
		// not be equal to it.
		assertThat(fila(id).get("id_sala_audiencia")).isEqualTo((int) sala);
		// Leaving salaAudiencia out is refused with status 500 and a message in the body, not with
		// a 4xx.
		Answer sinSala = call(putJson("/agenda-stj-partial/sala", request(Map.of("idAgenda", id))));
		assertThat(sinSala.status).isEqualTo(500);
		assertThat(sinSala.json.get("mensaje").asText()).isEqualTo("No se indicó la sala de audiencia");

		Answer estado = call(putJson("/agenda-stj-partial/estado", request(Map.of("idAgenda", id, "idEstatus", 1578))));
		assertThat(estado.json.at("/data/idEstatus").asLong()).isEqualTo(1578);
		assertThat(fila(id).get("id_estatus_audiencia")).isEqualTo(CONCLUIDA);
		// These time updates are not checked one by one; their values are read together from the
		// row further down.
		call(putJson("/agenda-stj-partial/inicio", request(Map.of("idAgenda", id, "horaInicio", "10:01"))));
		call(putJson("/agenda-stj-partial/pausar", request(Map.of("idAgenda", id, "horaPausar", "10:20", "horaTotal", "00:19"))));
		call(putJson("/agenda-stj-partial/reanudar", request(Map.of("idAgenda", id, "horaReanudar", "10:25"))));
		call(putJson("/agenda-stj-partial/fin", request(Map.of("idAgenda", id, "horaFin", "10:50", "horaTotal", "00:44"))));
		call(putJson("/agenda-stj-partial/reclasificar", request(Map.of("idAgenda", id, "idNuevaAudiencia", AUDIENCIA_INTERMEDIA))));
		long juez = usuario("Juez", "7");
		Answer jueces = call(putJson("/agenda-stj-partial/juez", request(Map.of("idAgenda", id, "idJuezUno", juez))));
		assertThat(jueces.json.at("/data/idJuezUno").asLong()).isEqualTo(juez);
		Map<String, Object> fila = fila(id);
		assertThat(fila.get("hora_inicio")).isEqualTo("10:01");
		assertThat(fila.get("hora_pausar")).isEqualTo("10:20");
		assertThat(fila.get("hora_reanudar")).isEqualTo("10:25");
		assertThat(fila.get("hora_fin")).isEqualTo("10:50");
		// hora_total holds the value from the last call that sent it, the fin update's 00:44, not
		// the pausar call's 00:19.
		assertThat(fila.get("hora_total")).isEqualTo("00:44");
		assertThat(fila.get("id_nueva_audiencia")).isEqualTo(AUDIENCIA_INTERMEDIA);
		// A single idJuezUno is accepted by the judge update and yields exactly one judge row.
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(juez);

		// Two judges are refused by the judge update; without an agenda nothing is updated.
		Answer dos = call(putJson("/agenda-stj-partial/juez", request(Map.of("idAgenda", id, "idJuezUno", juez, "idJuezDos", juez + 1))));
		assertThat(dos.status).isEqualTo(500);
		assertThat(dos.json.get("mensaje").asText()).isEqualTo("Solo se pueden asignar uno ó tres jueces");
		Answer sinAgenda = call(putJson("/agenda-stj-partial/inicio", request(Map.of("horaInicio", "10:01"))));
		assertThat(sinAgenda.status).isEqualTo(500);
		assertThat(sinAgenda.json.get("mensaje").asText()).isEqualTo("No se indicó la agenda a actualizar");
		// Re-reading the judges after the refused two-judge call shows the earlier assignment was
		// left as it was.
		assertThat(jdbc.queryForList("select id_juez from sdt_juez_agenda where id_agenda = ?", Long.class, id)).containsExactly(juez);
	}
}
