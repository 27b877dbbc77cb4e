package mx.gob.qualario.stj.agenda;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mx.gob.qualario.stj.StjApiTest;


/**
 * Base of the hearing agenda tests: inserts the case data an agenda hangs from (users, case file,
 * person, relation, diligencia with its hearing type, collaboration and its transfer) and creates
 * agendas through POST /agenda-stj. Each test takes dates of its own far ahead so that the
 * listings by date only hold its rows.
 */
abstract class AgendaApiTest extends StjApiTest {

	/** Hearing statuses and types of the catalogue (data.sql). */
	static final long NUEVA = 1842L;
	static final long CONCLUIDA = 1846L;
	static final long CANCELADA = 3054L;
	static final long AUDIENCIA_INICIAL = 1875L;
	static final long AUDIENCIA_INTERMEDIA = 1881L;
	static final long PUBLICA = 2748L;
	static final long IMP_VIC_DEL = 1486L;
	static final String SOLICITUDES = "STJPAN00056";
	static final String AUDIENCIA_INICIAL_PANTALLA = "STJPAN00007";

	private static final AtomicInteger SEQ = new AtomicInteger();
	/**
	 * A start between 2040-01-01 and 3000 days later, taken from the clock so that runs differ.
	 * For example, 1234 gives 2043-05-19.
	 */
	private static final LocalDate BASE = LocalDate.of(2040, 1, 1).plusDays((System.nanoTime() / 1000) % 3000);

	/** A date of this test only, as yyyy-MM-dd. */
	static String nuevaFecha() {
		// SEQ is shared with unico, so dates skip numbers but never repeat within a run.
		return BASE.plusDays(SEQ.incrementAndGet()).toString();
	}

	static String unico(String prefijo) {
		// unico("u") gives for example "u12-34567". The counter keeps values apart within a run,
		// the clock part between runs.
		return prefijo + SEQ.incrementAndGet() + "-" + System.nanoTime() % 100000;
	}


	/** An active user with the given role, in the first judicial district. */
	long usuario(String nombre, String rol) {
		return usuario(nombre, rol, 1L, null);
	}

	/** An active user with the given role (none when null), district and post. */
	long usuario(String nombre, String rol, long unidad, String cargo) {
		// Only username differs between users. Users of the same nombre show alike in
		// juez_designado, as "nombre Paterno Materno".
		long id = insert("insert into smt_usuario (activo, nombre, paterno, materno, username, id_unidad, cargo) values (1, ?, 'Paterno', 'Materno', ?, ?, ?)",
				nombre, unico("u"), unidad, cargo);
		if (rol != null) {
			// The role id goes in as text.
			jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, ?)", id, rol);
		}
		return id;
	}

	String username(long idUsuario) {
		return jdbc.queryForObject("select username from smt_usuario where id_usuario = ?", String.class, idUsuario);
	}

	/** A case file of the district with one imputado-víctima-delito relation and a diligencia. */
	static class Caso {
		long expediente;
		long persona;
		long relacion;
		long diligencia;
		String folio;
	}

	/**
	 * A case file in the given judicial district and judicial status, whose person is (or not)
	 * detained, with a diligencia of the given screen carrying the hearing type under
	 * tipoAtributo.
	 */
	Caso caso(long partido, String estatusJudicial, boolean detenido, String pantalla, String tipoAtributo, long tipoAudiencia) {
		Caso caso = new Caso();
		caso.folio = unico("FOLIO-");
		// folio_externo and folio_juicio_oral are derived from the folio, so they are distinct as
		// well.
		caso.expediente = insert("insert into sdt_expediente (activo, folio_interno, folio_externo) values (1, ?, ?)", caso.folio, caso.folio + "-E");
		jdbc.update("insert into tdt_expediente_stj (id_expediente, id_partido_judicial, folio_juicio_oral) values (?, ?, ?)",
				caso.expediente, partido, caso.folio + "-JO");
		caso.persona = insert("insert into sdt_persona_expediente (activo, nombre, paterno, materno, detenido, id_expediente) values (1, 'Imputado', 'Uno', 'Dos', ?, ?)",
				detenido, caso.expediente);
		caso.relacion = insert("insert into sdt_relacion_expediente (activo, id_expediente, id_persona, id_tipo_relacion, estatus_judicial) values (1, ?, ?, ?, ?)",
				caso.expediente, caso.persona, IMP_VIC_DEL, estatusJudicial);
		// Inserted last: the diligencia needs the file and the relation ids.
		caso.diligencia = diligencia(caso, pantalla, tipoAtributo, tipoAudiencia);
		return caso;
	}

	/** A diligencia of the case's relation, with its hearing type as a value of the screen. */
	long diligencia(Caso caso, String pantalla, String tipoAtributo, long tipoAudiencia) {
		long id = insert("insert into sdt_diligencia (activo, estatus_diligencia, id_expediente, id_pantalla, id_relacion_expediente) values (1, '1', ?, ?, ?)",
				caso.expediente, pantalla, caso.relacion);
		// Null tipoAtributo gives a diligencia without a hearing type.
		if (tipoAtributo != null) {
			// The hearing type is stored as text in dato_n, registro 0.
			jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, activo, dato_n) values (?, ?, 0, 1, ?)",
					id, tipoAtributo, String.valueOf(tipoAudiencia));
		}
		// The relation is linked both on the diligencia row and in sdt_diligencia_relacion.
		jdbc.update("insert into sdt_diligencia_relacion (id_diligencia, id_relacion) values (?, ?)", id, caso.relacion);
		return id;
	}

	/** A collaboration of the case's relation, sent by emisor to receptor. */
	long colaboracion(Caso caso, long emisor, long receptor) {
		return insert("insert into sdt_colaboracion_stj (activo, id_relacion, id_emisor, id_receptor, folio_interno) values (1, ?, ?, ?, ?)",
				caso.relacion, emisor, receptor, unico("COL-"));
	}

	/** The active transfer of the collaboration to its current holder. */
	void transferencia(long colaboracion, long actual, Long anterior) {
		insert("insert into sdt_colaboracion_relacion_transferencia_stj (activo, id_colaboracion_stj, titular_actual, titular_anterior) values (1, ?, ?, ?)",
				colaboracion, actual, anterior);
	}

	long sala(int numero, String descripcion) {
		return insert("insert into sdt_sala_audiencia (activo, numero_sala, descripcion) values (1, ?, ?)", numero, descripcion);
	}

	/** POST /agenda-stj body: an agenda of the diligencia; extra entries are added to the data. */
	Map<String, Object> agenda(long diligencia, String fecha, String hora, Long... jueces) {
		Map<String, Object> data = new HashMap<>();
		data.put("idDiligencia", diligencia);
		data.put("fechaProgramada", fecha);
		data.put("horaProgramada", hora);
		data.put("ejecucion", false);
		// "update" is true only when judges are given.
		data.put("update", jueces.length > 0);
		String[] campos = {"juezAsignadoUno", "juezAsignadoDos", "juezAsignadoTres"};
		// Up to three judges; a fourth throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < jueces.length; i++) {
			data.put(campos[i], Map.of("id", jueces[i]));
		}
		return data;
	}

	static Map<String, Object> request(Object data) {
		Map<String, Object> body = new HashMap<>();
		body.put("id", "req-1");
		body.put("data", data);
		return body;
	}

	/** Creates the agenda through the API and answers its id. */
	long crearAgenda(Map<String, Object> data) throws Exception {
		Answer answer = call(postJson("/agenda-stj", request(data)));
		assertThat(answer.status).as(answer.body).isEqualTo(200);
		// The created id is read from data.id of the answer.
		return answer.json.get("data").get("id").asLong();
	}

	Map<String, Object> fila(long idAgenda) {
		return jdbc.queryForMap("select * from sdt_agenda where id_agenda = ?", idAgenda);
	}

	/** The entry of a JSON list whose field has the value, or null. */
	static JsonNode buscar(JsonNode lista, String campo, long valor) {
		for (JsonNode nodo : lista) {
			// path() on a missing field gives a node whose asLong is 0. A valor of 0 therefore
			// matches entries without the field.
			if (nodo.path(campo).asLong() == valor) {
				return nodo;
			}
		}
		return null;
	}
}
