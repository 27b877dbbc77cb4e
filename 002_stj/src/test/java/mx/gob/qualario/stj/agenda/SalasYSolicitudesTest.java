/*
 * Checks the endpoints that feed rooms and hearing requests to the hearing screens. A room created
 * in the test must appear in the room options and in its detail view; the hearing types a case
 * file may request depend on the stage its case was built with, with a fixed count asserted per
 * stage; and editing a request's hearing type carries through to the hearing already scheduled for
 * it. The arrest-warrant test inserts screen values directly with jdbc so that two requests differ
 * only in the value stored.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Hearing rooms (/sala-audiencia, /sala-audiencia-stj), the hearing requests a case may make by
 * its judicial stage (/solicitudes-audiencia) and the arrest warrant requests found admissible
 * (/solicitud-orden-aprension).
 */
class SalasYSolicitudesTest extends AgendaApiTest {

	@Test
	void salasDeAudiencia() throws Exception {
		// The number and description given here are the ones read back from both the options and
		// the show endpoint.
		long sala = sala(12, "Sala doce");
		JsonNode opcion = buscar(get("/sala-audiencia/options").json.get("data"), "value", sala);
		assertThat(opcion.get("label").asText()).isEqualTo("Sala doce");
		Answer show = get("/sala-audiencia-stj/{id}", sala);
		assertThat(show.status).isEqualTo(200);
		assertThat(show.json.at("/data/numeroSala").asInt()).isEqualTo(12);
		assertThat(show.json.at("/data/descripcion").asText()).isEqualTo("Sala doce");
		assertThat(get("/sala-audiencia-stj/{id}", sala + 100000).status).isEqualTo(404);
	}

	/**
	 * Collects the value of every option as a Long, failing with the body as message on any status
	 * but 200.
	 */
	private List<Long> solicitudes(String url, Object... vars) throws Exception {
		Answer answer = get(url, vars);
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		return answer.json.get("data").findValuesAsText("value").stream().map(Long::valueOf).toList();
	}

	@Test
	void solicitudesDeAudienciaSegunLaEtapa() throws Exception {
		Caso inicial = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		List<Long> deInicial = solicitudes("/solicitudes-audiencia/expediente/{e}/options", inicial.expediente);
		// The initial stage offers 14 types; AUDIENCIA_INICIAL, the type this case already
		// requested, is left out, as are 1869 and 1856, which the later stages offer.
		assertThat(deInicial).hasSize(14).contains(1853L, AUDIENCIA_INTERMEDIA).doesNotContain(1869L, 1856L, AUDIENCIA_INICIAL);
		JsonNode opcion = buscar(get("/solicitudes-audiencia/expediente/{e}/options", inicial.expediente).json.get("data"), "value", 1853L);
		assertThat(opcion.get("label").asText()).isEqualTo("Audiencia de tutela de garantías");
		// The request being edited keeps its own hearing type among the options.
		assertThat(solicitudes("/solicitudes-audiencia/expediente/{e}/diligencia/{d}/options", inicial.expediente, inicial.diligencia))
				.hasSize(15).contains(AUDIENCIA_INICIAL);

		// Each later stage offers more types, 24, 27 and 39, with 1869 present from Intermedia,
		// 1856 from Juicio Oral and 2903 only in Ejecución.
		assertThat(solicitudes("/solicitudes-audiencia/expediente/{e}/options", caso(1, "Intermedia", false, SOLICITUDES, null, 0).expediente))
				.hasSize(24).contains(1869L).doesNotContain(1856L);
		assertThat(solicitudes("/solicitudes-audiencia/expediente/{e}/options", caso(1, "Juicio Oral", false, SOLICITUDES, null, 0).expediente))
				.hasSize(27).contains(1856L).doesNotContain(2903L);
		assertThat(solicitudes("/solicitudes-audiencia/expediente/{e}/options", caso(1, "Ejecución", false, SOLICITUDES, null, 0).expediente))
				.hasSize(39).contains(1856L, 2903L);
	}

	@Test
	void cambiarElTipoDeUnaSolicitudCambiaSuAudiencia() throws Exception {
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		long id = crearAgenda(agenda(caso.diligencia, nuevaFecha(), "10:00"));
		Map<String, Object> data = new HashMap<>();
		// The body carries the diligencia id, its case file, the screen, and the new type keyed by
		// the attribute id itself.
		data.put("id", (int) caso.diligencia);
		data.put("expediente", caso.expediente);
		data.put("pantalla", SOLICITUDES);
		data.put("STJPAT01727", (int) AUDIENCIA_INTERMEDIA);
		Answer answer = call(putJson("/solicitudes-audiencia", request(data)));
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		// The answer nests the saved screen values under data.data, keyed by attribute id.
		assertThat(answer.json.at("/data/data/STJPAT01727").asLong()).isEqualTo(AUDIENCIA_INTERMEDIA);
		// Changing the request's type moved its scheduled hearing to the new type and stored the
		// value as text in smt_diligencia_valor.
		assertThat(fila(id).get("id_tipo_audiencia")).isEqualTo(AUDIENCIA_INTERMEDIA);
		assertThat(jdbc.queryForObject("select dato_n from smt_diligencia_valor where id_diligencia = ? and id_pantalla_atributo = 'STJPAT01727'",
				String.class, caso.diligencia)).isEqualTo(String.valueOf(AUDIENCIA_INTERMEDIA));

		data.remove("pantalla");
		data.put("STJPAT01727", (int) AUDIENCIA_INICIAL);
		// Without pantalla the update is refused with an error status, and the hearing keeps the
		// intermediate type set by the previous update.
		Answer sinPantalla = call(putJson("/solicitudes-audiencia", request(data)));
		assertThat(sinPantalla.status).isGreaterThanOrEqualTo(400);
		assertThat(fila(id).get("id_tipo_audiencia")).isEqualTo(AUDIENCIA_INTERMEDIA);
	}

	@Test
	void solicitudesDeOrdenDeAprehensionProcedentes() throws Exception {
		Caso caso = caso(1, "Inicial", false, "STJPAN00023", null, 0);
		// Two requests of the same case file differ only in their stored value, 3075 and 3076;
		// only the first is offered under the path segment 1.
		jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n, created) values (?, 'STJPAT02008', 0, 1, '3075', '2041-05-06 09:00:00')",
				caso.diligencia);
		long otra = diligencia(caso, "STJPAN00023", null, 0);
		jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n, created) values (?, 'STJPAT02008', 0, 1, '3076', '2041-05-06 09:00:00')", otra);
		JsonNode opciones = get("/solicitud-orden-aprension/{e}/1/options", caso.expediente).json.get("data");
		assertThat(opciones).hasSize(1);
		assertThat(opciones.at("/0/value").asLong()).isEqualTo(caso.diligencia);
		// The date in the label is the created timestamp inserted above, written as 2041/05/06.
		assertThat(opciones.at("/0/label").asText()).isEqualTo("Solicitud de ordende aprensión | 2041/05/06");
		// Under the path segment 2 neither request is offered.
		assertThat(get("/solicitud-orden-aprension/{e}/2/options", caso.expediente).json.get("data")).isEmpty();
	}
}
