/*
 * Tests how documents are tied to collaborations. Each test builds fixtures with the ColabApiTest
 * helpers (users, an expediente, a relation, a collaboration) and with direct inserts into
 * sdt_documento and the join tables. It then drives the API and checks both the answers and the
 * rows. documento writes a document row; documentosDe reads back the names of documents linked to
 * a collaboration, split by the es_respuesta flag. The attach test also fetches the stored file
 * from the ECM service and compares its bytes with the upload.
 */
package mx.gob.qualario.stj.colaboraciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Documents of collaborations: the ones recorded or attached to a collaboration (kept in the ECM),
 * the answer and the complement that copy documents into it, and the document pages.
 */
class ColaboracionDocumentosTest extends ColabApiTest {

	/**
	 * The ECM client, used to fetch an uploaded file by uuid so its content can be compared.
	 */
	@Autowired
	private AlfrescoDocumentService ecm;

	/**
	 * Collects a page's content ids into a set, so the checks don't depend on the order the page
	 * returns.
	 */
	private static Set<Long> ids(JsonNode page) {
		Set<Long> ids = new HashSet<>();
		for (JsonNode item : page.get("content")) {
			ids.add(item.get("id").asLong());
		}
		return ids;
	}

	/** A document row (sdt_documento) created by the user, answering its id. */
	private long documento(String nombre, String createdBy) {
		// uuid_ecm is built from the name, e.g. 'acta' gets 'uuid-acta'. created_by holds the
		// username, which the contestacion page filters on through createdBy. insert answers the
		// generated id.
		return insert("insert into sdt_documento (name_ecm, extension, tipo, uuid_ecm, path_ecm, content_type, created_by, created, activo) "
				+ "values (?, '.pdf', 'Oficio', ?, '/STJ', 'application/pdf', ?, current_timestamp, true)", nombre, "uuid-" + nombre, createdBy);
	}

	private List<String> documentosDe(long idColaboracion, boolean respuesta) {
		// Rows are ordered by ascending id_documento, so the list equality checks in
		// contestarYComplementar have a fixed order.
		return jdbc.queryForList("select d.name_ecm from sdt_documento d join sdt_colaboracion_relacion_documento_stj c on c.id_documento = d.id_documento "
				+ "where c.id_colaboracion_stj = ? and c.es_respuesta = ? order by d.id_documento", String.class, idColaboracion, respuesta);
	}

	@Test
	void documentosDeColaboracion() throws Exception {
		String emisor = unique("colab");
		long idEmisor = usuario(emisor, 1, "6");
		long exp = expediente(unique("EXP"));
		// colaboracion takes the emisor's username, a relation on the expediente, a receptor
		// configuration for role 7 and a receiving user's id; it answers a node whose id is the
		// collaboration.
		long col = colaboracion(emisor, relacion(exp), receptorConfig("7"), usuario(unique("colab"), 1, "7")).get("id").asLong();
		// Only this document gives nombreColaboracionEstatus 'En proceso' and an author, and its
		// answer carries status 1; the two below are posted without status or author.
		JsonNode oficio = data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", col, "nameEcm", "oficio", "extension", ".pdf",
				"tipo", "Oficio", "esRespuesta", false, "adjunto", false, "idAutorDocumento", idEmisor, "nombreColaboracionEstatus", "En proceso")))));
		long idOficio = oficio.get("id").asLong();
		assertEquals("1", oficio.get("colaboracionEstatus").get("id").asText());
		long idAnexo = data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", col, "nameEcm", "anexo",
				"tipo", "Anexo", "esRespuesta", false, "adjunto", true))))).get("id").asLong();
		long idRespuesta = data(call(postJson("/stj-colaboracion-documento", req(map("idColaboracion", col, "nameEcm", "respuesta",
				"tipo", "Respuesta", "esRespuesta", true, "adjunto", false))))).get("id").asLong();

		// The page filters combine. esRespuesta=false with adjuntos=false keeps only the oficio,
		// adjuntos=true adds the attached anexo, and esRespuesta=true returns only the answer
		// document.
		assertEquals(Set.of(idOficio), ids(data(get("/stj-colaboracion-documento/page?idColaboracion={c}&esRespuesta=false&adjuntos=false", col))));
		assertEquals(Set.of(idAnexo, idOficio), ids(data(get("/stj-colaboracion-documento/page?idColaboracion={c}&esRespuesta=false&adjuntos=true", col))));
		assertEquals(Set.of(idRespuesta), ids(data(get("/stj-colaboracion-documento/page?idColaboracion={c}&esRespuesta=true&adjuntos=true", col))));
		// The complement page is keyed by expediente rather than collaboration and sees all three.
		// With filter=ANEX it keeps only the anexo, whose name and tipo both hold that text in
		// another case.
		assertEquals(3, ids(data(get("/stj-colaboracion-documento/complementacion/page?idExpediente={e}", exp))).size());
		assertEquals(Set.of(idAnexo), ids(data(get("/stj-colaboracion-documento/complementacion/page?idExpediente={e}&filter=ANEX", exp))));
		assertEquals("oficio", data(get("/stj-colaboracion-documento/{id}", idOficio)).get("nameEcm").asText());
		// The plain list and the options take no filter, so each is scanned for one document
		// instead of compared whole. An option's value is the id and its label the nameEcm.
		boolean listado = false;
		for (JsonNode d : data(get("/stj-colaboracion-documento"))) {
			listado |= d.get("id").asLong() == idAnexo;
		}
		assertTrue(listado);
		boolean opcion = false;
		for (JsonNode o : data(get("/stj-colaboracion-documento/options"))) {
			opcion |= o.get("value").asLong() == idRespuesta && o.get("label").asText().equals("respuesta");
		}
		assertTrue(opcion);

		// a document with no status nor author is updated without them
		Map<String, Object> cambio = objectMapper.convertValue(data(get("/stj-colaboracion-documento/{id}", idAnexo)), Map.class);
		cambio.put("tipo", "Anexo firmado");
		data(call(putJson("/stj-colaboracion-documento", req(cambio))));
		assertEquals("Anexo firmado", jdbc.queryForObject("select tipo from sdt_documento where id_documento = ?", String.class, idAnexo));
	}

	@Test
	void adjuntarArchivos() throws Exception {
		String usuario = unique("colab");
		usuario(usuario, 1, "6");
		long exp = expediente(unique("EXP"));
		long col = colaboracion(usuario, relacion(exp), receptorConfig("7"), usuario(unique("colab"), 1, "7")).get("id").asLong();
		// The upload name has two dots; the answer below shows that only the last one is split off
		// as the extension.
		MockMultipartFile archivo = new MockMultipartFile("files", "acuse.firmado.pdf", "application/pdf", "contenido del acuse".getBytes(StandardCharsets.UTF_8));

		// The multipart request carries the JSON request in the input form field, naming the
		// collaboration by id.
		String entrada = objectMapper.writeValueAsString(req(map("colaboracion", map("id", col))));
		JsonNode adjuntos = data(call(MockMvcRequestBuilders.multipart("/stj-documentos-adjuntos-colaboracion/adjuntar").file(archivo).param("input", entrada)));
		// errorDocument lists failures and successDocuments the stored files; the whole answer is
		// passed as the message so a failure shows why.
		assertEquals(0, adjuntos.get("errorDocument").size(), adjuntos.toString());
		JsonNode guardado = adjuntos.get("successDocuments").get(0);
		assertEquals("acuse.firmado", guardado.get("nameEcm").asText());
		assertEquals(".pdf", guardado.get("extension").asText());
		// The ECM folder is /STJ/Colaboracion_ followed by the collaboration id, e.g.
		// /STJ/Colaboracion_42.
		assertEquals("/STJ/Colaboracion_" + col, guardado.get("pathEcm").asText());
		// The file is fetched back from the ECM by uuid, name and extension, and its bytes must
		// equal the upload.
		File enEcm = ecm.getDocument(guardado.get("uuidEcm").asText(), "acuse.firmado", ".pdf");
		assertEquals("contenido del acuse", new String(Files.readAllBytes(enEcm.toPath()), StandardCharsets.UTF_8));
		// Exactly one link row exists, marked as attachment and not as answer.
		assertEquals(List.of(Map.of("adjunto", true, "es_respuesta", false)), jdbc.queryForList("select adjunto, es_respuesta "
				+ "from sdt_colaboracion_relacion_documento_stj where id_colaboracion_stj = ?", col));

		// the expediente's files go to the expediente's folder
		jdbc.update("update sdt_expediente set path_ecm = ? where id_expediente = ?", "/STJ/Colaboracion_" + col, exp);
		String entradaExp = objectMapper.writeValueAsString(req(map("expediente", map("id", exp))));
		JsonNode deExpediente = data(call(MockMvcRequestBuilders.multipart("/stj-colaboracion-documentos/adjuntar").file(archivo).param("input", entradaExp)));
		assertEquals(0, deExpediente.get("errorDocument").size(), deExpediente.toString());
		assertNotNull(deExpediente.get("successDocuments").get(0).get("uuidEcm").textValue());
		// The expediente upload is linked through sdt_doc_expediente: one row for the one file.
		assertEquals(1, jdbc.queryForObject("select count(*) from sdt_doc_expediente where id_expediente = ?", Integer.class, exp));

		// a collaboration with no folder in the ECM takes no files
		jdbc.update("update sdt_colaboracion_stj set path_ecm = null where id_colaboracion_stj = ?", col);
		// With path_ecm null, nothing is stored and the file is reported in errorDocument with the
		// message checked below.
		JsonNode sinCarpeta = data(call(MockMvcRequestBuilders.multipart("/stj-documentos-adjuntos-colaboracion/adjuntar").file(archivo).param("input", entrada)));
		assertEquals(0, sinCarpeta.get("successDocuments").size());
		assertTrue(sinCarpeta.get("errorDocument").get(0).asText().contains("No se encontró la ruta en el gestor documental"), sinCarpeta.toString());
		// An input field that isn't JSON is answered with 400.
		Answer malo = call(MockMvcRequestBuilders.multipart("/stj-documentos-adjuntos-colaboracion/adjuntar").file(archivo).param("input", "no es json"));
		assertEquals(400, malo.status, malo.toString());
	}

	@Test
	void contestarYComplementar() throws Exception {
		String emisor = unique("colab");
		usuario(emisor, 1, "6");
		String receptor = unique("colab");
		long idReceptor = usuario(receptor, 1, "7");
		long exp = expediente(unique("EXP"));
		long rel = relacion(exp);
		long col = colaboracion(emisor, rel, receptorConfig("7"), idReceptor).get("id").asLong();
		// The resolution document is created by the receptor, the user who answers.
		long resolucion = documento("resolucion", receptor);
		Map<String, Object> contestacion = map("idColaboracion", col, "todos", false, "documentos", new long[] {resolucion});

		// Without a signed-in user, answering is refused with 400 and code 671; the complement
		// below uses 672 for the same case.
		Answer anonima = call(postJson("/stj-colaboracion-contestacion", req(contestacion)));
		assertEquals(400, anonima.status, anonima.toString());
		assertEquals("671", anonima.json.get("codigo").asText());
		// as signs the request in as the receptor. Answering links the resolution to the
		// collaboration as an answer, adds an active movement with status 3 authored by the
		// receptor, and sets the relation's sub_estatus to Contestado.
		data(call(as(receptor, postJson("/stj-colaboracion-contestacion", req(contestacion)))));
		assertEquals(List.of("resolucion"), documentosDe(col, true));
		assertEquals(List.of(Map.of("id_estatus_stj", "3", "id_autor_movimiento", idReceptor)), jdbc.queryForList("select id_estatus_stj, id_autor_movimiento "
				+ "from sdt_colaboracion_relacion_movimiento_stj where id_colaboracion_stj = ? and activo = true", col));
		assertEquals("Contestado", jdbc.queryForObject("select sub_estatus from sdt_relacion_expediente where id_relacion_expediente = ?", String.class, rel));

		// the complement copies the chosen documents, or all those of the expediente, as not answers
		Answer anonimo = call(postJson("/stj-colaboracion-complementacion", req(contestacion)));
		assertEquals(400, anonimo.status, anonimo.toString());
		assertEquals("672", anonimo.json.get("codigo").asText());
		data(call(as(emisor, postJson("/stj-colaboracion-complementacion", req(contestacion)))));
		assertEquals(List.of("resolucion"), documentosDe(col, false));
		long diligencia = insert("insert into sdt_diligencia (id_expediente, id_relacion_expediente, created_by, activo) values (?, ?, ?, true)", exp, rel, emisor);
		long acta = documento("acta", emisor);
		jdbc.update("insert into sdt_doc_diligencia (id_documento, id_diligencia) values (?, ?)", acta, diligencia);
		long demanda = documento("demanda", emisor);
		jdbc.update("insert into sdt_doc_expediente (id_documento, id_expediente) values (?, ?)", demanda, exp);
		data(call(as(emisor, postJson("/stj-colaboracion-complementacion", req(map("idColaboracion", col, "todos", true))))));
		assertEquals(List.of("resolucion", "acta", "demanda"), documentosDe(col, false));
	}

	@Test
	void paginasDeDocumentos() throws Exception {
		String administrador = unique("colab");
		// The three users share the 4 passed to usuario and differ in role: 6, 15 and 7.
		usuario(administrador, 4, "6");
		String guardia = unique("colab");
		usuario(guardia, 4, "15");
		String ajeno = unique("colab");
		usuario(ajeno, 4, "7");
		long exp = expediente(unique("EXP"));
		long rel = relacion(exp);
		long diligencia = insert("insert into sdt_diligencia (id_expediente, id_relacion_expediente, created_by, activo) values (?, ?, ?, true)", exp, rel, administrador);
		long acta = documento("acta", administrador);
		jdbc.update("insert into sdt_doc_diligencia (id_documento, id_diligencia) values (?, ?)", acta, diligencia);
		long deGuardia = documento("guardia", guardia);
		long deAjeno = documento("ajeno", ajeno);
		jdbc.update("insert into sdt_doc_expediente (id_documento, id_expediente) values (?, ?)", deGuardia, exp);
		jdbc.update("insert into sdt_doc_expediente (id_documento, id_expediente) values (?, ?)", deAjeno, exp);

		// documents that the user or the guard users of the user's partido gave to the relation
		JsonNode contestables = data(get("/stj-colaboracion-contestacion/page?createdBy={u}&idRelacion={r}", administrador, rel));
		// The guard's document and the administrator's own acta are found, but the role-7 user's
		// document is not; an unknown username finds nothing.
		assertEquals(Set.of(deGuardia, acta), ids(contestables));
		assertEquals(Set.of(), ids(data(get("/stj-colaboracion-contestacion/page?createdBy={u}&idRelacion={r}", unique("nadie"), rel))));

		// the documents of the diligencias that the signed-in user made in the relation
		JsonNode propios = data(call(as(administrador, MockMvcRequestBuilders.get("/stj-documento/page?idRelacion={r}", rel))));
		// Only the acta is listed, from the diligencia the administrator created. The guard made
		// no diligencia and gets none, and with no signed-in user the page is empty too.
		assertEquals(Set.of(acta), ids(propios));
		assertEquals(Set.of(), ids(data(call(as(guardia, MockMvcRequestBuilders.get("/stj-documento/page?idRelacion={r}", rel))))));
		assertEquals(Set.of(), ids(data(get("/stj-documento/page?idRelacion={r}", rel))));
	}
}
