/*
 * One test builds three agendas for a case in district 2 whose person is detained. The first is
 * public and has a room, a judge, a collaboration and a fresh date. The second is private, at noon
 * on the same date. The third is pending, with no date. The test then reads each board by GET and
 * finds rows by idAgenda with buscar. The room board is checked by clerk, by status, by day and by
 * district. The pending board must hold the dateless agenda, and the judge and public boards hold
 * only the first.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The hearing boards: by room (/agenda-stj/page/salas), pending (/page/pendientes), by judge
 * (/agenda-stj/juez) and the public board (/stj-publico/pizarra-audiencias).
 */
class AgendaPaginasTest extends AgendaApiTest {

	/**
	 * District 2, so the check that district 1 has no hearing on the test's date can hold.
	 */
	private static final long PARTIDO = 2L;

	/**
	 * Fails unless the answer is 200, and returns the page's data.content list.
	 */
	private JsonNode contenido(String url, Object... vars) throws Exception {
		Answer answer = get(url, vars);
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		return answer.json.at("/data/content");
	}

	@Test
	void tablerosDeAudienciasPorSalaJuezYPublico() throws Exception {
		Caso caso = caso(PARTIDO, "Inicial", true, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long auxiliar = usuario("Auxiliar", "12");
		long receptor = usuario("Receptor", null);
		long emisor = usuario("Emisor", null);
		long juez = usuario("Juez", "7");
		long colaboracion = colaboracion(caso, emisor, receptor);
		// The auxiliar, role 12, becomes the current holder, with emisor as the previous one; the
		// room board finds the agenda through the auxiliar's username.
		transferencia(colaboracion, auxiliar, emisor);
		String fecha = nuevaFecha();
		Map<String, Object> data = agenda(caso.diligencia, fecha, "10:00", juez);
		data.put("colaboracionStj", Map.of("id", colaboracion));
		data.put("idPublicoPrivado", String.valueOf(PUBLICA));
		data.put("idSalaAudiencia", sala(4, "Sala cuatro"));
		long id = crearAgenda(data);
		// created_by is set to the auxiliar's username, so the board reports 12 as idRolCreatedBy.
		jdbc.update("update sdt_agenda set created_by = ? where id_agenda = ?", username(auxiliar), id);
		// A private hearing of the same day and a pending one (no date yet) of the district.
		long otraColaboracion = colaboracion(caso, emisor, receptor);
		Map<String, Object> privada = agenda(diligencia(caso, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL), fecha, "12:00");
		privada.put("colaboracionStj", Map.of("id", otraColaboracion));
		long idPrivada = crearAgenda(privada);
		Map<String, Object> pendiente = agenda(diligencia(caso, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL), null, null);
		pendiente.put("colaboracionStj", Map.of("id", colaboracion(caso, emisor, receptor)));
		long idPendiente = crearAgenda(pendiente);

		// The room board of the clerk holding the collaboration.
		JsonNode fila = buscar(contenido("/agenda-stj/page/salas?usernameAuxiliar={u}&size=100", username(auxiliar)), "idAgenda", id);
		assertThat(fila).isNotNull();
		assertThat(fila.get("folioInterno").asText()).isEqualTo(caso.folio);
		assertThat(fila.get("numeroSala").asInt()).isEqualTo(4);
		assertThat(fila.get("tipoAudiencia").asText()).isEqualTo("Audiencia inicial");
		assertThat(fila.get("detenido").asBoolean()).isTrue();
		assertThat(fila.get("auxiliarAsignado").asText()).isEqualTo("Auxiliar Paterno Materno");
		assertThat(fila.get("juez").asText()).isEqualTo("Juez Paterno Materno");
		assertThat(fila.get("idJueces").get(0).asLong()).isEqualTo(juez);
		assertThat(fila.get("idRolCreatedBy").asLong()).isEqualTo(12L);
		assertThat(fila.get("jucioOralAudiencia").asBoolean()).isFalse();
		assertThat(fila.at("/colaboracionStj/id").asLong()).isEqualTo(colaboracion);
		// Leaving a status out keeps only the hearings not yet ended.
		assertThat(buscar(contenido("/agenda-stj/page/salas?usernameAuxiliar={u}&estatus={e}&size=100", username(auxiliar), CANCELADA), "idAgenda", id)).isNotNull();
		// With estatus given, the row is listed before /fin and is gone after it; the call without
		// estatus still lists it.
		call(putJson("/agenda-stj/fin", request(Map.of("idAgenda", id, "horaFin", "11:00", "horaTotal", "01:00"))));
		assertThat(buscar(contenido("/agenda-stj/page/salas?usernameAuxiliar={u}&estatus={e}&size=100", username(auxiliar), CANCELADA), "idAgenda", id)).isNull();
		assertThat(buscar(contenido("/agenda-stj/page/salas?usernameAuxiliar={u}&size=100", username(auxiliar)), "idAgenda", id)).isNotNull();
		// The district's board, by day, for the on-duty user, and whole.
		JsonNode delDia = contenido("/agenda-stj/page/salas?idPartidoJudicial={p}&fecha={f}&size=100", PARTIDO, fecha);
		// Two rows, the public and the private hearing of the date; the pending one has no date.
		assertThat(delDia).hasSize(2);
		assertThat(buscar(delDia, "idAgenda", idPrivada)).isNotNull();
		assertThat(buscar(contenido("/agenda-stj/page/salas?idPartidoJudicial={p}&usuarioGuardia=true&size=1000", PARTIDO), "idAgenda", id)).isNotNull();
		assertThat(buscar(contenido("/agenda-stj/page/salas?idPartidoJudicial={p}&size=1000", PARTIDO), "idAgenda", idPendiente)).isNotNull();

		JsonNode pendientes = contenido("/agenda-stj/page/pendientes?idPartidoJudicial={p}&size=1000", PARTIDO);
		assertThat(buscar(pendientes, "idAgenda", idPendiente)).isNotNull();
		assertThat(buscar(pendientes, "idAgenda", id)).isNull();

		// The judge's hearings of the day, with the clerk receiving the request and the detainee.
		JsonNode delJuez = contenido("/agenda-stj/juez?idJuezUno={j}&fecha={f}", juez, fecha);
		// The judge board names the collaboration's receptor as auxiliar, not its current holder,
		// and says "Con detenido" because the case person was inserted as detained.
		assertThat(delJuez).hasSize(1);
		assertThat(delJuez.at("/0/idAgenda").asLong()).isEqualTo(id);
		assertThat(delJuez.at("/0/auxiliar").asText()).isEqualTo("Receptor Paterno Materno");
		assertThat(delJuez.at("/0/detenidos").asText()).isEqualTo("Con detenido");
		assertThat(contenido("/agenda-stj/juez?fecha={f}&idPartidoJudicial={p}", fecha, PARTIDO)).hasSize(1);
		// The same date in district 1 has no hearing.
		assertThat(contenido("/agenda-stj/juez?fecha={f}&idPartidoJudicial={p}", fecha, 1)).isEmpty();

		// Only the public hearing is on the public board.
		JsonNode pizarra = contenido("/stj-publico/pizarra-audiencias?idPartidoJudicial={p}&fecha={f}", PARTIDO, fecha);
		// The private agenda of the same day is left out; it was created without idPublicoPrivado.
		assertThat(pizarra).hasSize(1);
		assertThat(pizarra.at("/0/idAgenda").asLong()).isEqualTo(id);
		assertThat(pizarra.at("/0/juez").asText()).isEqualTo("Juez Paterno Materno");
	}
}
