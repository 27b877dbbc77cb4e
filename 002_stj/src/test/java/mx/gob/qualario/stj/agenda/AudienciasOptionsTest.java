package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /audiencias: the hearings of a case offered to the screens, as requests still waiting for a
 * date and as scheduled initial and intermediate hearings.
 */
class AudienciasOptionsTest extends AgendaApiTest {

	/**
	 * The data node of an answer that must be 200, with the body as the failure message.
	 */
	private JsonNode opciones(String url, Object... vars) throws Exception {
		Answer answer = get(url, vars);
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		return answer.json.get("data");
	}

	/**
	 * Label of a scheduled hearing: name, date with slashes, then hour. A date yyyy-MM-dd at 10:00
	 * gives "name | yyyy/MM/dd 10:00".
	 */
	private static String etiqueta(String nombre, String fecha, String hora) {
		return nombre + " | " + fecha.replace('-', '/') + " " + hora;
	}

	@Test
	void solicitudesSinFechaYAudienciasProgramadas() throws Exception {
		Caso caso = caso(1, "Inicial", false, AUDIENCIA_INICIAL_PANTALLA, "STJPAT00052", AUDIENCIA_INICIAL);
		long colaboracion = colaboracion(caso, usuario("Emisor", null), usuario("Receptor", null));
		String fecha = nuevaFecha();
		Map<String, Object> inicial = agenda(caso.diligencia, fecha, "10:00");
		inicial.put("colaboracionStj", Map.of("id", colaboracion));
		crearAgenda(inicial);
		long intermedia = diligencia(caso, SOLICITUDES, "STJPAT01727", AUDIENCIA_INTERMEDIA);
		// Same day at 13:00, with no collaboration.
		crearAgenda(agenda(intermedia, fecha, "13:00"));
		String inicialLabel = etiqueta("Audiencia inicial", fecha, "10:00");
		String intermediaLabel = etiqueta("Audiencia intermedia", fecha, "13:00");

		// Scheduled initial hearings, asked from the initial hearing order screen (STJPAN00025).
		assertThat(opciones("/audiencias/inicial/{r}/STJPAN00025/options", caso.relacion).findValuesAsText("label")).containsExactly(inicialLabel);
		// Another screen id gets nothing for the same relation.
		assertThat(opciones("/audiencias/inicial/{r}/STJPAN00027/options", caso.relacion)).isEmpty();
		assertThat(opciones("/audiencias/solicitudes/iniciales/{e}/STJPAN00025/options", caso.expediente).at("/0/value").asLong()).isEqualTo(caso.diligencia);
		assertThat(opciones("/audiencias/inicial/{r}/{c}/STJPAN00025/options", caso.relacion, colaboracion).findValuesAsText("label")).containsExactly(inicialLabel);
		// A collaboration id that matches nothing gives an empty list, not an error.
		assertThat(opciones("/audiencias/inicial/{r}/{c}/STJPAN00025/options", caso.relacion, colaboracion + 1000)).isEmpty();
		assertThat(opciones("/audiencias/minuta/inicial/update/{e}/options", caso.expediente).findValuesAsText("label")).containsExactly(inicialLabel);
		assertThat(opciones("/audiencias/inicial/update/{e}/{c}/STJPAN00025/options", caso.expediente, colaboracion).findValuesAsText("label")).containsExactly(inicialLabel);
		assertThat(opciones("/audiencias/inicial/expediente/{e}/STJPAN00025/options", caso.expediente).findValuesAsText("label")).containsExactly(inicialLabel);
		// Intermediate hearings, from the accusation order screens with and without victim.
		assertThat(opciones("/audiencias/solicitudes/intermedia/{e}/STJPAN00032/options", caso.expediente).findValuesAsText("label")).containsExactly(intermediaLabel);
		// The same screen id gives nothing on the with-victim path, but the request on the
		// without-victim path.
		assertThat(opciones("/audiencias/solicitudes/intermedia/{e}/STJPAN00042/options", caso.expediente)).isEmpty();
		assertThat(opciones("/audiencias/solicitudes/intermediaSinV/{e}/STJPAN00042/options", caso.expediente).at("/0/value").asLong()).isEqualTo(intermedia);
		assertThat(opciones("/audiencias/intermedia/expediente/{e}/STJPAN00042/options", caso.expediente).findValuesAsText("label")).containsExactly(intermediaLabel);
		// A cancelled request is no longer offered to the orders.
		jdbc.update("update sdt_diligencia set estatus_diligencia = '3' where id_diligencia = ?", intermedia);
		assertThat(opciones("/audiencias/solicitudes/intermedia/{e}/STJPAN00032/options", caso.expediente)).isEmpty();

		// A request without a date yet is offered with the name of the hearing type chosen on it; once
		// scheduled it is still offered when asked for by its own id.
		long solicitud = diligencia(caso, SOLICITUDES, null, 0);
		// The type chosen on the request is this value row. Its dato_n decides the label.
		jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n) values (?, 'STJPAT01727', 0, 1, '1856')", solicitud);
		JsonNode sinFecha = opciones("/audiencias/{d}/options", solicitud);
		assertThat(sinFecha.findValuesAsText("label")).containsExactly("Audiencia de juicio");
		Map<String, Object> programada = agenda(solicitud, fecha, "16:00");
		programada.put("idTipoAudiencia", 1856L);
		crearAgenda(programada);
		// Once scheduled, asking by its own id still labels it by type alone, without date and
		// hour.
		assertThat(opciones("/audiencias/{d}/options", solicitud).findValuesAsText("label")).containsExactly("Audiencia de juicio");
		// Id 0 matches no request and gives an empty list.
		assertThat(opciones("/audiencias/0/options")).isEmpty();
		// A request whose screen value is missing cannot be labelled.
		long sinTipo = diligencia(caso, SOLICITUDES, null, 0);
		Answer error = get("/audiencias/{d}/options", sinTipo);
		assertThat(error.status).isEqualTo(500);
		// A missing value becomes a 500, with the field id and the diligencia id in the message.
		assertThat(error.json.get("mensaje").asText()).isEqualTo("Error al generar las opciones: No se ha encontrado valor para el campo con id: STJPAT01727 de la diligencia con id: " + sinTipo);

		// Execution requests of the relation that have no agenda yet.
		long ejecucion = diligencia(caso, "STJPAN00058", null, 0);
		jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n) values (?, 'STJPAT01751', 0, 1, '2903')", ejecucion);
		assertThat(opciones("/audiencias/ejecucion/{r}/0/options", caso.relacion).findValuesAsText("label")).containsExactly("Audiencia de traslado");
		Map<String, Object> ejecutada = agenda(ejecucion, LocalDate.parse(fecha).plusDays(1).toString(), "09:00");
		ejecutada.put("idTipoAudiencia", 2903L);
		crearAgenda(ejecutada);
		// Once it has an agenda, the path with 0 leaves it out. Passing its own id brings it back.
		assertThat(opciones("/audiencias/ejecucion/{r}/0/options", caso.relacion)).isEmpty();
		assertThat(opciones("/audiencias/ejecucion/{r}/{d}/options", caso.relacion, ejecucion).findValuesAsText("label")).containsExactly("Audiencia de traslado");
	}
}
