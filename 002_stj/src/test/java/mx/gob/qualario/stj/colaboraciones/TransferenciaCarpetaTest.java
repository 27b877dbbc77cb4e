/*
 * Tests the case-file transfer endpoints. /transferir moves a list of expedientes from an owner
 * user to one assignee, and /transferir/multiple assigns one expediente to several users.
 * /transferencia/expediente/{id}/existe turns true once an expediente has been transferred. Each
 * test checks the answer, the sdt_asignacion rows and the status columns, then the 500 answers for
 * a user who can't receive and for unknown ids.
 */
package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Transfer of case files between users (/transferir) and the check whether a case file was
 * assigned (/transferencia).
 */
class TransferenciaCarpetaTest extends ColabApiTest {

	/**
	 * Reads the boolean data of the check endpoint.
	 */
	private boolean existe(long idExpediente) throws Exception {
		return data(get("/transferencia/expediente/{id}/existe", idExpediente)).asBoolean();
	}

	@Test
	void transferirCarpetas() throws Exception {
		String propietario = unique("colab");
		long idPropietario = usuario(propietario, 1, "6");
		String asignado = unique("colab");
		long idAsignado = usuario(asignado, 1, "16");
		long juez = usuario(unique("colab"), 1, "7");
		long e1 = expediente(unique("EXP"));
		long e2 = expediente(unique("EXP"));
		assertEquals(false, existe(e1));

		// The request names users by their ids under the idRol keys. The answer holds one entry
		// per expediente, each with the new status Turnada.
		JsonNode transferidos = data(call(postJson("/transferir", req(map("expedientes", new long[] {e1, e2},
				"idRolPropietario", idPropietario, "idRolAsignado", idAsignado)))));
		assertEquals(2, transferidos.size());
		assertEquals("Turnada", transferidos.get(0).get("estatus").asText());
		// The assignment row stores both usernames and the assignee's role 16, and is marked
		// vigente.
		assertEquals(List.of(Map.of("usuario_propietario", propietario, "usuario_asignado", asignado, "id_rol_asignado", "16", "vigente", true)),
				jdbc.queryForList("select usuario_propietario, usuario_asignado, id_rol_asignado, vigente from sdt_asignacion where id_expediente = ?", e2));
		assertEquals("Turnada", jdbc.queryForObject("select estatus from sdt_expediente where id_expediente = ?", String.class, e1));
		assertEquals(true, existe(e1));

		// An assignee with role 7 is refused with 500 and the message below; expediente -1 also
		// answers 500, with a message naming the id.
		Answer noAdministrador = call(postJson("/transferir", req(map("expedientes", new long[] {e1}, "idRolPropietario", idPropietario, "idRolAsignado", juez))));
		assertEquals(500, noAdministrador.status, noAdministrador.toString());
		assertEquals("El rol al que intenta transferir no es un Administrador de causa.", noAdministrador.json.get("mensaje").asText());
		Answer sinExpediente = call(postJson("/transferir", req(map("expedientes", new long[] {-1}, "idRolPropietario", idPropietario, "idRolAsignado", idAsignado))));
		assertEquals(500, sinExpediente.status, sinExpediente.toString());
		assertEquals("No se ha localizado expediente con id -1.", sinExpediente.json.get("mensaje").asText());
	}

	@Test
	void transferirAVarios() throws Exception {
		// an owner with role 8 turns the stage of the case file, not its status
		String propietario = unique("colab");
		long idPropietario = usuario(propietario, 1, "8");
		long a1 = usuario(unique("colab"), 1, "6");
		long a2 = usuario(unique("colab"), 1, "9");
		long exp = expediente(unique("EXP"));

		// Here idRolAsignado takes a list, and one assignment is made per user.
		JsonNode transferido = data(call(postJson("/transferir/multiple", req(map("idExpediente", exp, "idRolPropietario", idPropietario,
				"idRolAsignado", List.of(a1, a2))))));
		assertEquals(2, transferido.get("asignacion").size());
		// The roles come back as 6 then 9, ordered by id_asignacion, which matches the order of
		// the request list.
		assertEquals(List.of("6", "9"), jdbc.queryForList("select id_rol_asignado from sdt_asignacion where id_expediente = ? and activo = true "
				+ "and vigente = true and id_rol_propietario = '8' order by id_asignacion", String.class, exp));
		// For this owner the stage column in tdt_expediente_stj becomes Turnada, while
		// sdt_expediente.estatus stays null.
		assertEquals("Turnada", jdbc.queryForObject("select estatus_etapa from tdt_expediente_stj where id_expediente = ?", String.class, exp));
		assertEquals(null, jdbc.queryForObject("select estatus from sdt_expediente where id_expediente = ?", String.class, exp));
		assertEquals(true, existe(exp));

		// An unknown owner id -1 answers 500 with a message naming that id.
		Answer sinUsuario = call(postJson("/transferir/multiple", req(map("idExpediente", exp, "idRolPropietario", -1, "idRolAsignado", List.of(a1)))));
		assertEquals(500, sinUsuario.status, sinUsuario.toString());
		assertEquals("No se ha localizado usuario con id -1.", sinUsuario.json.get("mensaje").asText());
	}
}
