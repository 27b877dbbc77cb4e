package mx.gob.qualario.stj.io;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.ecm.AlfrescoFolderService;

import java.io.ByteArrayInputStream;

import org.apache.chemistry.opencmis.client.api.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

import mx.gob.qualario.stj.StjApiTest;

/**
 * Data and peer helpers of the interoperability tests: the incoming messages, case files and
 * proceedings they answer are written with jdbc, as another institution and earlier endpoint calls would
 * have left them.
 */
abstract class IoApiTest extends StjApiTest {

	@Autowired
	private AlfrescoDocumentService alfrescoDocumentService;
	@Autowired
	private AlfrescoFolderService alfrescoFolderService;

	/** A unique suffix for ids and folios of this test run. */
	protected static String unico() {
		// Eight hex characters of a random UUID, upper-cased, e.g. "3F2A9C1B". Tests count rows by
		// values built from this, so each call must give a different one.
		return UUID.randomUUID().toString().substring(0, 8).toUpperCase();
	}

	/** Request envelope {"id": id, "data": data}. */
	protected static Map<String, Object> envelope(String id, Object data) {
		// A HashMap takes a null data, which Map.of would reject.
		Map<String, Object> request = new HashMap<>();
		request.put("id", id);
		request.put("data", data);
		return request;
	}



	/** An active user of the given unit and role; answers the Basic authorization header. */
	protected String usuario(long idUnidad, String idRol) {
		String username = "io" + unico().toLowerCase();
		long id = insert("insert into smt_usuario (activo, username, password, nombre, paterno, id_unidad) values (1, ?, ?, 'Usuaria', 'Prueba', ?)",
				username, new BCryptPasswordEncoder().encode("clave"), idUnidad);
		jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, ?)", id, idRol);
		// The username is "io" plus hex, so it holds no ':' and username() can split on the first
		// one.
		return "Basic " + Base64.getEncoder().encodeToString((username + ":clave").getBytes(StandardCharsets.UTF_8));
	}

	/** A hearing-room chief (role 12, a production user) of the unit; answers its id. */
	protected long jefeDeSala(long idUnidad) {
		// No password is set, so no authorization header exists for this user. Only its id is
		// used.
		long id = insert("insert into smt_usuario (activo, prod_user, username, nombre, paterno, id_unidad) values (1, 1, ?, 'Jefe', 'Sala', ?)",
				"jefe" + unico().toLowerCase(), idUnidad);
		jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, '12')", id);
		return id;
	}

	/** The id of the user of an authorization header made by usuario. */
	protected long idUsuario(String authorization) {
		return jdbc.queryForObject("select id_usuario from smt_usuario where username = ?", Long.class, username(authorization));
	}

	/** The username of an authorization header made by usuario. */
	protected static String username(String authorization) {
		// Expects the exact "Basic " prefix. Any other header makes the decode or substring fail.
		String credenciales = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length())), StandardCharsets.UTF_8);
		// Only the part before the first ':' is kept: "ioab12cd34:clave" gives "ioab12cd34". With
		// no ':', indexOf gives -1 and substring throws.
		return credenciales.substring(0, credenciales.indexOf(':'));
	}

	/** A message received from (or sent to) another institution, as sdt_mensaje_io keeps it. */
	protected void mensaje(String id, long idOrigen, long idDestino, Long idTipoSolicitud, String json, String idPadre) {
		// idTipoSolicitud and idPadre may be null. idPadre links an answer to the message it
		// answers.
		jdbc.update("insert into sdt_mensaje_io (id_io, activo, created, mensaje, id_origen, id_destino, id_tipo_solicitud, id_solicitud_padre) "
				+ "values (?, 1, current_timestamp, ?, ?, ?, ?, ?)", id, json, idOrigen, idDestino, idTipoSolicitud, idPadre);
	}

	/**
	 * The status row of a request, e.g. ("Aceptado", "Por atender") for one accepted and not yet
	 * answered. The endpoints write this row once per request, so a test adds it only where the
	 * endpoint will not.
	 */
	protected void estatus(String idSolicitud, String recepcion, String envio) {
		jdbc.update("insert into sdt_estatus_solicitud_io (activo, created, id_solicitud_io, estatus_recepcion, estatus_envio) values (1, current_timestamp, ?, ?, ?)",
				idSolicitud, recepcion, envio);
	}

	/** A case file (digital when tipoCarpeta is 1) of the given partido judicial. */
	protected long expediente(String folioInterno, String folioExterno, long idTipoCarpeta, long idPartido) {
		// The base row and its STJ row share the id. Both are needed for the case file to be
		// complete.
		long id = insert("insert into sdt_expediente (activo, created, created_by, folio_interno, folio_externo, titulo) values (1, current_timestamp, 'prueba', ?, ?, 'Carpeta de prueba')",
				folioInterno, folioExterno);
		jdbc.update("insert into tdt_expediente_stj (id_expediente, id_tipo_carpeta, id_partido_judicial, asunto) values (?, ?, ?, 'Prueba')",
				id, idTipoCarpeta, idPartido);
		try {
			// The folder is named after the id, and its path is kept in path_ecm.
			String carpeta = alfrescoFolderService.createFolder("Expediente_" + id, alfrescoFolderService.getRootParentFolder()).getPath();
			jdbc.update("update sdt_expediente set path_ecm = ? where id_expediente = ?", carpeta, id);
		} catch (Exception e) {
			// Wrapped so callers need no throws clause. The rows inserted above stay in place when
			// the ECM call fails.
			throw new IllegalStateException(e);
		}
		return id;
	}

	/** A proceeding of the case file on the given screen. */
	protected long diligencia(long idExpediente, Long idRelacion, String idPantalla, String idSolicitudIO, String estatus, String createdBy) {
		long id = insert("insert into sdt_diligencia (activo, created, created_by, id_expediente, id_relacion_expediente, id_pantalla, id_solicitud_io, estatus_diligencia) values (1, current_timestamp, ?, ?, ?, ?, ?, ?)",
				createdBy, idExpediente, idRelacion, idPantalla, idSolicitudIO, estatus);
		// A link row is written only when a relation is given. Otherwise the proceeding has no
		// relation.
		if (idRelacion != null) {
			jdbc.update("insert into sdt_diligencia_relacion (created, id_diligencia, id_relacion) values (current_timestamp, ?, ?)", id, idRelacion);
		}
		return id;
	}

	/** A person of the case file, with its STJ part. */
	protected long persona(long idExpediente, String nombre, String paterno, long idTipoInterviniente) {
		long id = insert("insert into sdt_persona_expediente (activo, created, id_expediente, nombre, paterno, materno, tipo_persona, id_tipo_interviniente) values (1, current_timestamp, ?, ?, ?, 'Prueba', 'Física', ?)",
				idExpediente, nombre, paterno, idTipoInterviniente);
		jdbc.update("insert into tdt_persona_expediente_stj (id_persona_expediente, vigente) values (?, 1)", id);
		return id;
	}

	/** A relation of the case file between two of its persons. */
	protected long relacion(long idExpediente, long idPersona, long idPersonaRelacionada, long idTipoRelacion) {
		return insert("insert into sdt_relacion_expediente (activo, created, id_expediente, id_persona, id_persona_relacionada, id_tipo_relacion) values (1, current_timestamp, ?, ?, ?, ?)",
				idExpediente, idPersona, idPersonaRelacionada, idTipoRelacion);
	}

	/** A crime of the case file, given to the relation. */
	protected long delito(long idExpediente, long idRelacion) {
		// The crime name carries unico() so every call adds a new catalog row.
		long idDelito = insert("insert into sct_delito (activo, nombre) values (1, ?)", "Robo " + unico());
		long idDelitoExpediente = insert("insert into sdt_delito_expediente (activo, created, id_expediente, id_delito) values (1, current_timestamp, ?, ?)",
				idExpediente, idDelito);
		insert("insert into srl_relacion_delito_expediente (activo, created, id_relacion_expediente, id_delito_expediente) values (1, current_timestamp, ?, ?)",
				idRelacion, idDelitoExpediente);
		return idDelito;
	}

	/** The address of a person of the case file. */
	protected long domicilio(long idExpediente, long idPersona) {
		// A new colonia on each call. The street and tel_particular written here are what later
		// tests expect as calle and telefonoFijo.
		long idColonia = insert("insert into sct_colonia (cp, nombre, id_municipio) values ('20000', 'Centro', 1)");
		long id = insert("insert into sdt_lugar_expediente (activo, created, id_expediente, id_persona_expediente, id_pais, id_estado, id_municipio, id_colonia, calle, no_exterior, cp, tel_particular) "
				+ "values (1, current_timestamp, ?, ?, 1, 1, 1, ?, 'Calle Cinco de Mayo', '12', '20000', '4490000000')", idExpediente, idPersona, idColonia);
		jdbc.update("insert into tdt_lugar_expediente_stj (id_lugar_expediente) values (?)", id);
		return id;
	}

	/** A hearing of the agenda for the proceeding. */
	protected long agenda(long idDiligencia, String fecha, String hora) {
		return insert("insert into sdt_agenda (activo, created, id_diligencia, fecha_programada, hora_programada) values (1, current_timestamp, ?, ?, ?)",
				idDiligencia, java.sql.Date.valueOf(fecha), hora);
	}

	/** A document of the proceeding, kept in the ECM with the given text. */
	protected long documento(long idDiligencia, String nombre, String contenido) throws Exception {
		String carpeta = alfrescoFolderService.createFolder("io-pruebas", alfrescoFolderService.getRootParentFolder()).getPath();
		Document document = alfrescoDocumentService.createDocumentWithVersioning(carpeta, nombre,
				new ByteArrayInputStream(contenido.getBytes(StandardCharsets.UTF_8)), "text/plain");
		long id = insert("insert into sdt_documento (activo, created, compartido, content_type, extension, name_ecm, uuid_ecm, path_ecm, tipo) values (1, current_timestamp, 0, 'text/plain', 'txt', ?, ?, ?, 'Documento')",
				nombre, document.getId(), carpeta + "/" + nombre);
		jdbc.update("insert into sdt_doc_diligencia (id_documento, id_diligencia) values (?, ?)", id, idDiligencia);
		return id;
	}

	protected static String base64(String texto) {
		// Base64 of the UTF-8 bytes, the form documentosIO[].contenido arrives in at the peer.
		return Base64.getEncoder().encodeToString(texto.getBytes(StandardCharsets.UTF_8));
	}

	/** The messages the peer received, oldest first. */
	protected JsonNode peerMensajes() throws Exception {
		// The status is not checked, so an error body from the peer is parsed as it is.
		HttpResponse<String> response = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + peerPort + "/mensajes")).build(),
				HttpResponse.BodyHandlers.ofString());
		return objectMapper.readTree(response.body());
	}

	/** The last message the peer received that answers (or is) the given one, or null. */
	protected JsonNode peerMensaje(String campo, String valor) throws Exception {
		JsonNode found = null;
		// Every message is scanned and the last match kept, so after repeated sends the newest
		// wins.
		for (JsonNode recibido : peerMensajes()) {
			if (valor.equals(recibido.path("data").path(campo).asText())) {
				found = recibido;
			}
		}
		// Callers that chain .get on the result fail with a NullPointerException when nothing
		// matched.
		return found;
	}
}
