/*
 * Checks the user option lists read by the hearing screens and the users' administration page,
 * using users, case files and assignments the tests insert themselves. Each test picks out the ids
 * it created with buscar, since the lists may hold other users as well.
 */
package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * Users offered to the hearing screens (/usuarios: clerks of a district by workload, judges by
 * role and by case file, execution judges) and the users' administration page.
 */
class UsuariosOptionsTest extends AgendaApiTest {

	/**
	 * Fetches an option list, failing with the body as message unless the status is 200.
	 */
	private JsonNode opciones(String url, Object... vars) throws Exception {
		Answer answer = get(url, vars);
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		return answer.json.get("data");
	}

	@Test
	void usuariosDeUnPartidoPorRolOrdenadosPorCarpetas() throws Exception {
		// Both role-16 users belong to district 4, the district whose options are asked for below.
		long libre = usuario("Libre", "16", 4L, null);
		long ocupado = usuario("Ocupado", "16", 4L, null);
		usuario("Otro rol", "12", 4L, null);
		for (int i = 0; i < 2; i++) {
			Caso caso = caso(4, "Inicial", false, SOLICITUDES, null, 0);
			// Each pass creates a new case file in district 4 and an active, current assignment of
			// it to the busy user by username, so that user's count reaches 2.
			jdbc.update("insert into sdt_asignacion (activo, usuario_asignado, id_expediente, vigente) values (1, ?, ?, 1)", username(ocupado), caso.expediente);
		}
		JsonNode opciones = opciones("/usuarios/partido/4/rol/16/options");
		// The label starts with the number of assigned case files, 0 or 2 here, then the full
		// name.
		assertThat(buscar(opciones, "value", libre).get("label").asText()).isEqualTo("0 carpetas | Libre Paterno Materno");
		assertThat(buscar(opciones, "value", ocupado).get("label").asText()).isEqualTo("2 carpetas | Ocupado Paterno Materno");
		assertThat(opciones.findValuesAsText("label")).noneMatch(label -> label.contains("Otro rol"));
		// The busiest first.
		assertThat(opciones.get(0).get("value").asLong()).isEqualTo(ocupado);
		// District 5 is asked for the same role and leaves the district-4 user out.
		assertThat(opciones("/usuarios/partido/5/rol/16/options").findValuesAsText("value")).doesNotContain(String.valueOf(libre));
	}

	@Test
	void juecesPorRolYLosDelExpediente() throws Exception {
		long control = usuario("Control", "7");
		long oral = usuario("Oral", "8");
		// The execution judge has role 11, neither of the two roles the first list asks for, so it
		// is absent there.
		long ejecucion = usuario("Ejecutor", "11", 6L, "Juez de Ejecución");
		JsonNode jueces = opciones("/usuarios/jueces/juez-control/7/juez-oral/8/options");
		assertThat(buscar(jueces, "value", control).get("label").asText()).isEqualTo("Control Paterno Materno");
		assertThat(buscar(jueces, "value", oral)).isNotNull();
		assertThat(buscar(jueces, "value", ejecucion)).isNull();

		// Of those, only the judges of the case file's initial or intermediate hearings are active.
		Caso caso = caso(1, "Inicial", false, SOLICITUDES, "STJPAT01727", AUDIENCIA_INICIAL);
		crearAgenda(agenda(caso.diligencia, nuevaFecha(), "10:00", control));
		// The same two roles are listed, and active is set only for the judge assigned to the case
		// file's initial hearing.
		JsonNode delExpediente = opciones("/usuarios/jueces/juicio-oral/expediente/{e}/juez-control/7/juez-oral/8/options", caso.expediente);
		assertThat(buscar(delExpediente, "value", control).get("active").asBoolean()).isTrue();
		assertThat(buscar(delExpediente, "value", oral).get("active").asBoolean()).isFalse();

		JsonNode deEjecucion = opciones("/usuarios/juezEjecucion/11/options");
		assertThat(buscar(deEjecucion, "value", ejecucion).get("label").asText()).isEqualTo("Ejecutor Paterno Materno");
		assertThat(buscar(deEjecucion, "value", control)).isNull();
	}

	@Test
	void paginaDeUsuariosDeLaAdministracion() throws Exception {
		long id = usuario("Administrado", "2");
		// Sorting by id descending with page size 1 puts the user just inserted first.
		Answer page = get("/administracion/usuarios/page?order=id,desc&size=1");
		assertThat(page.status).as(page.body).isEqualTo(200);
		assertThat(page.json.at("/data/content/0/id").asLong()).isEqualTo(id);
		assertThat(page.json.at("/data/content/0/username").asText()).isEqualTo(username(id));
		assertThat(page.json.at("/data/content/0/nombre").asText()).isEqualTo("Administrado");
		// totalElements equals the count of all smt_usuario rows, so the page applies no filter
		// here.
		assertThat(page.json.at("/data/totalElements").asLong()).isEqualTo(jdbc.queryForObject("select count(*) from smt_usuario", Long.class));
	}
}
