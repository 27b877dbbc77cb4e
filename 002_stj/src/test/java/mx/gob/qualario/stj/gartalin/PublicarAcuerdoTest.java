/*
 * Integration tests that post agreement publications to /publicar/acuerdo and then check, through
 * jdbc, both the local tables and the dbGartalin schema that the endpoint writes into. Each test
 * takes a fresh value from SEQ and uses it as a suffix for names, ids and folios, so its rows do
 * not clash with rows left by other tests. The expediente helper seeds a case file with parties,
 * an offence and its Gartalin mapping, and a document. Its map then feeds publicacion, which
 * builds the request body. The tests cover a first publication followed by a second that reuses
 * the folder, a publication tied to a party relation, a rejection when no victim exists, and the
 * classification option endpoints.
 */
package mx.gob.qualario.stj.gartalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mx.gob.qualario.stj.StjApiTest;

import org.junit.jupiter.api.Test;

/**
 * Publication of an agreement into the Gartalin database (POST /publicar/acuerdo) and the
 * agreement/hearing classification options read beside it.
 */
class PublicarAcuerdoTest extends StjApiTest {

	/**
	 * Starts at 500000 plus the low digits of System.nanoTime(), so reruns against the same
	 * database are unlikely to reuse a suffix. For example, a reading ending in 12345 starts it at
	 * 512345, and the first incrementAndGet returns 512346.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000) + 500000);


	/** A case file ready to publish from: digital folder of the first district, one document. */
	private Map<String, Object> expediente(String nuc, boolean conVictima) {
		// The single value n drives every unique datum below. With n = 512346 the folio is CD
		// 512346, the names are JUAN512346 and ANA512346, the offence is 582346 mapped to Gartalin
		// 592346, and the file is acuerdo512346.pdf.
		int n = SEQ.incrementAndGet();
		long idExpediente = insert("insert into sdt_expediente (folio_externo, activo) values (?, 1)", nuc);
		// District 1 and folder type 1 are fixed here; the first test expects the Gartalin
		// document to carry AreaID 1.
		jdbc.update("insert into tdt_expediente_stj (id_expediente, id_partido_judicial, id_tipo_carpeta) values (?, 1, 1)", idExpediente);
		// The first test expects this period and consecutive to reappear as Anio "2024" and
		// Consecutivo String.valueOf(n) in dbGartalin.DocumentoPadre.
		jdbc.update("insert into sdt_consecutivo (clasificador, consecutivo, periodo, id_expediente) values ('CD', ?, '2024', ?)", n, idExpediente);
		// The intervener of type 9 is always added, and in the Partes text it appears after "VS".
		insert("insert into sdt_persona_expediente (id_expediente, id_tipo_interviniente, nombre, paterno, materno, tipo_persona, id_sexo) values (?, 9, ?, 'PEREZ', 'LUNA', 'Física', 4101)",
				idExpediente, "JUAN" + n);
		// The type 10 party is the one written before "VS". sinVictimaNoSePublica passes false and
		// expects the "No existe víctima u ofendido registrado" error.
		if (conVictima) {
			insert("insert into sdt_persona_expediente (id_expediente, id_tipo_interviniente, nombre, paterno, materno, tipo_persona, id_sexo) values (?, 10, ?, 'LOPEZ', 'RUIZ', 'Física', 4102)",
					idExpediente, "ANA" + n);
		}
		// The local offence id 70000+n only reaches Gartalin through the mapping on the next line.
		// The tests then look for DelitoID 80000+n, never for 70000+n.
		insert("insert into sdt_delito_expediente (id_expediente, id_delito, created) values (?, ?, current_timestamp)", idExpediente, 70000L + n);
		jdbc.update("insert into tdt_delito_gartalin_stj (id_delito_stj, id_delito_gartalin) values (?, ?)", 70000L + n, 80000L + n);
		// The status starts at 0, so the first test can see it turn true after publishing, and the
		// no-victim test can see it stay false.
		long idDocumento = insert("insert into sdt_documento (name_ecm, path_ecm, extension, publication_status) values (?, '/STJ/acuerdos', '.pdf', 0)",
				"acuerdo" + n + ".pdf");
		jdbc.update("insert into tdt_documento_stj (id_documento, id_expediente) values (?, ?)", idDocumento, idExpediente);

		// n is stored as a boxed Integer, which is why callers cast with (Integer) before adding
		// it to a long.
		Map<String, Object> data = new HashMap<>();
		data.put("n", n);
		data.put("idExpediente", idExpediente);
		data.put("idDocumento", idDocumento);
		return data;
	}

	/**
	 * Wraps the DTO in an envelope with id "pub-"+n. The DTO uses a mutable HashMap so tests can
	 * add fields such as relacionExpediente. The outer Map.of is immutable and rejects null
	 * values, so exp must hold both ids.
	 */
	private Map<String, Object> publicacion(Map<String, Object> exp, long idJuez, long idOrigen, long idTipo, long idClasificacion) {
		Map<String, Object> dto = new HashMap<>();
		dto.put("documento", Map.of("id", exp.get("idDocumento")));
		dto.put("expediente", Map.of("id", exp.get("idExpediente")));
		dto.put("idOrigenAcuerdo", idOrigen);
		dto.put("idTipoAcuerdo", idTipo);
		dto.put("tipoAcuerdoClasificacionDTO", Map.of("id", idClasificacion));
		dto.put("idJuez", idJuez);
		dto.put("extracto", "Se admite la promocion " + exp.get("n"));
		dto.put("fechaPropuesta", "2024-06-03T10:00:00.000+00:00");
		return Map.of("id", "pub-" + exp.get("n"), "data", dto);
	}

	@Test
	void publicaAcuerdoEnGartalinYReusaLaCarpeta() throws Exception {
		int n = SEQ.incrementAndGet();
		// The local judge and the dbGartalin.Juez row share only the name RAUL+n SOLIS MENA. Later
		// the folder is expected to link to the JuezOral row created from that Juez.
		long idJuez = insert("insert into smt_usuario (username, nombre, paterno, materno, activo) values (?, ?, 'SOLIS', 'MENA', 1)",
				"juezpub" + n, "RAUL" + n);
		long idJuezGartalin = insert("insert into dbGartalin.Juez (Nombre, ApellidoPaterno, ApellidoMaterno) values (?, 'SOLIS', 'MENA')", "RAUL" + n);
		long idJuezOral = insert("insert into dbGartalin.JuezOral (JuezID) values (?)", idJuezGartalin);
		// Origin "a petición de parte" and type "sentencia" of the catalogue: Gartalin id 2 both.
		long idOrigen = 4302L;
		long idTipo = 4312L;
		// This classification must be stored both on sdt_publicacion and in
		// dbGartalin.AcuerdoClasificacion for the new agreement.
		long idClasificacion = insert("insert into tdt_tipo_acuerdo_clasificacion (nombre, activo) values ('Admision', 1)");

		String nuc = "NUC/PUB/" + n;
		Map<String, Object> exp = expediente(nuc, true);
		Answer a = call(postJson("/publicar/acuerdo", publicacion(exp, idJuez, idOrigen, idTipo, idClasificacion)));
		assertEquals(200, a.status, a.body);
		// The response returns the new publication id under data.idPublicacion, and the local row
		// is read back by it.
		long idPublicacion = a.json.at("/data/idPublicacion").asLong();
		assertEquals(idClasificacion, jdbc.queryForObject(
				"select id_tipo_acuerdo_clasificacion from sdt_publicacion where id_publicacion = ?", Long.class, idPublicacion));
		assertEquals(Boolean.TRUE, jdbc.queryForObject("select publication_status from sdt_documento where id_documento = ?", Boolean.class, exp.get("idDocumento")));

		// The folder, its parties, the offence and the agreement with its file went to dbGartalin.
		Map<String, Object> carpeta = jdbc.queryForMap("select cd.DocumentoPadreID, dp.Anio, dp.Consecutivo, dp.DocumentoPersonalidadID, d.DocumentoID, d.TipoDocumentoID, d.AreaID "
				+ "from dbGartalin.CarpetaDigital cd join dbGartalin.DocumentoPadre dp on dp.DocumentoPadreID = cd.DocumentoPadreID "
				+ "join dbGartalin.DocumentoPersonalidad p on p.DocumentoPersonalidadID = dp.DocumentoPersonalidadID "
				+ "join dbGartalin.Documento d on d.DocumentoID = p.DocumentoID where cd.Nuc = ?", nuc);
		// The query walks CarpetaDigital, DocumentoPadre, DocumentoPersonalidad and Documento by
		// NUC. queryForMap fails unless exactly one folder row matches.
		assertEquals("2024", carpeta.get("Anio"));
		assertEquals(String.valueOf(exp.get("n")), carpeta.get("Consecutivo"));
		assertEquals(1L, ((Number) carpeta.get("AreaID")).longValue());
		// A single JuezOralDocumentoPadre row ties the folder to the oral judge created above.
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.JuezOralDocumentoPadre where DocumentoPadreID = ? and JuezOralID = ?",
				Integer.class, carpeta.get("DocumentoPadreID"), idJuezOral));
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.EtapasDocumentoPadre where DocumentoPadreID = ?",
				Integer.class, carpeta.get("DocumentoPadreID")));
		Map<String, Object> acuerdo = jdbc.queryForMap("select AcuerdoID, Partes, PartesLista, TipoAcuerdoID, OrigenDeAcuerdoID, DocumentoID from dbGartalin.Acuerdo where ReferenciaDocumentoID = ?",
				carpeta.get("DocumentoID"));
		// Partes is "victim names VS accused names", each as name, paternal and maternal surname.
		// With n = 7 it reads "ANA7 LOPEZ RUIZ VS JUAN7 PEREZ LUNA".
		assertEquals("ANA" + exp.get("n") + " LOPEZ RUIZ VS JUAN" + exp.get("n") + " PEREZ LUNA", acuerdo.get("Partes"));
		// The catalogue ids 4312 and 4302 sent in the request are stored as Gartalin id 2.
		assertEquals(2, ((Number) acuerdo.get("TipoAcuerdoID")).intValue());
		assertEquals(2, ((Number) acuerdo.get("OrigenDeAcuerdoID")).intValue());
		assertEquals(idClasificacion, jdbc.queryForObject("select TipoAcuerdoClasificacionID from dbGartalin.AcuerdoClasificacion where AcuerdoID = ?",
				Long.class, acuerdo.get("AcuerdoID")));
		assertEquals("acuerdo" + exp.get("n") + ".pdf", jdbc.queryForObject("select a.NombreOriginal from dbGartalin.Archivo a "
				+ "join dbGartalin.AcuerdoArchivo aa on aa.ArchivoID = a.ArchivoID where aa.AcuerdoID = ?", String.class, acuerdo.get("AcuerdoID")));
		// The offence reaches the agreement through DocumentoPersonalidadPenalDelito, keyed by the
		// mapped id 80000+n.
		assertEquals(80000L + (Integer) exp.get("n"), jdbc.queryForObject("select d.DelitoID from dbGartalin.DocumentoPersonalidadPenalDelito d "
				+ "join dbGartalin.AcuerdoDocumentoPersonalidadPenalDelito a on a.DocumentoPersonalidadPenalDelitoID = d.DocumentoPersonalidadPenalDelitoID "
				+ "where a.AcuerdoID = ?", Long.class, acuerdo.get("AcuerdoID")));
		// Two Personalidad rows are expected, one for each seeded party.
		assertEquals(2, jdbc.queryForObject("select count(*) from dbGartalin.Personalidad where DocumentoPersonalidadID = ?",
				Integer.class, carpeta.get("DocumentoPersonalidadID")));
		// The log records the stored file as XML.
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.Bitacora where ElementoID = 3 and TipoMovimiento = 'I' and RegistroXML like ?",
				Integer.class, "%acuerdo" + exp.get("n") + ".pdf%"));

		// A second agreement of the same case file finds the folder and the parties stored above
		// (read back from dbGartalin) and reuses them.
		Map<String, Object> otro = new HashMap<>(exp);
		// This document omits publication_status and gets the column default. Only the file name
		// and the document id differ from the first call.
		otro.put("idDocumento", insert("insert into sdt_documento (name_ecm, path_ecm, extension) values ('segundo.pdf', '/STJ/acuerdos', '.pdf')"));
		jdbc.update("insert into tdt_documento_stj (id_documento, id_expediente) values (?, ?)", otro.get("idDocumento"), exp.get("idExpediente"));
		Answer b = call(postJson("/publicar/acuerdo", publicacion(otro, idJuez, idOrigen, idTipo, idClasificacion)));
		assertEquals(200, b.status, b.body);
		// After the second call the counts must stay at one folder, two parties, one judge link
		// and one offence row. Only Acuerdo grows to two under the same reference document, which
		// shows the second publication reuses what the first stored.
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.CarpetaDigital where Nuc = ?", Integer.class, nuc));
		assertEquals(2, jdbc.queryForObject("select count(*) from dbGartalin.Acuerdo where ReferenciaDocumentoID = ?", Integer.class, carpeta.get("DocumentoID")));
		assertEquals(2, jdbc.queryForObject("select count(*) from dbGartalin.Personalidad where DocumentoPersonalidadID = ?",
				Integer.class, carpeta.get("DocumentoPersonalidadID")));
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.JuezOralDocumentoPadre where DocumentoPadreID = ?",
				Integer.class, carpeta.get("DocumentoPadreID")));
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.DocumentoPersonalidadPenalDelito where DelitoID = ?",
				Integer.class, 80000L + (Integer) exp.get("n")));
	}

	@Test
	void conRelacionSinDelitoPublicaElDelitoDelExpediente() throws Exception {
		int n = SEQ.incrementAndGet();
		// This user's name has no dbGartalin.Juez counterpart, yet the test still expects status
		// 200.
		long idJuez = insert("insert into smt_usuario (username, nombre, paterno, materno, activo) values (?, 'SIN', 'JUEZ', 'GARTALIN', 1)", "juezrel" + n);
		Map<String, Object> exp = expediente("NUC/REL/" + n, true);
		String persona = "select id_persona_expediente from sdt_persona_expediente where id_expediente = ? and id_tipo_interviniente = ?";
		// The relation joins the type 9 and type 10 parties with relation type 1486. The two
		// subqueries each expect exactly one matching party.
		long idRelacion = insert("insert into sdt_relacion_expediente (id_expediente, id_persona, id_persona_relacionada, id_tipo_relacion, activo) values (?, ?, ?, 1486, 1)",
				exp.get("idExpediente"), jdbc.queryForObject(persona, Long.class, exp.get("idExpediente"), 9), jdbc.queryForObject(persona, Long.class, exp.get("idExpediente"), 10));
		// Classification id 1 is sent without being inserted here, so it has to exist already in
		// the test database.
		Map<String, Object> publicacion = publicacion(exp, idJuez, 4302L, 4312L, 1L);
		((Map<String, Object>) publicacion.get("data")).put("relacionExpediente", Map.of("id", idRelacion));
		Answer a = call(postJson("/publicar/acuerdo", publicacion));
		assertEquals(200, a.status, a.body);
		// The relation itself has no offence, so the offence seeded on the case file must still be
		// published to Gartalin.
		assertEquals(1, jdbc.queryForObject("select count(*) from dbGartalin.DocumentoPersonalidadPenalDelito where DelitoID = ?",
				Integer.class, 80000L + (Integer) exp.get("n")));
	}

	@Test
	void sinVictimaNoSePublica() throws Exception {
		int n = SEQ.incrementAndGet();
		long idJuez = insert("insert into smt_usuario (username, nombre, paterno, materno, activo) values (?, 'SIN', 'JUEZ', 'GARTALIN', 1)", "juezsin" + n);
		Map<String, Object> exp = expediente("NUC/SINV/" + n, false);
		Answer a = call(postJson("/publicar/acuerdo", publicacion(exp, idJuez, 4301L, 4311L, 1L)));
		// A missing victim yields status 500 and a mensaje field with the text below.
		assertEquals(500, a.status, a.body);
		assertEquals("No existe víctima u ofendido registrado", a.json.at("/mensaje").asText());
		// Nothing may reach dbGartalin for this NUC: the join from Acuerdo back to CarpetaDigital
		// must find no row.
		assertEquals(0, jdbc.queryForObject("select count(*) from dbGartalin.Acuerdo a join dbGartalin.Documento d on d.DocumentoID = a.ReferenciaDocumentoID "
				+ "join dbGartalin.DocumentoPersonalidad p on p.DocumentoID = d.DocumentoID join dbGartalin.DocumentoPadre dp on dp.DocumentoPersonalidadID = p.DocumentoPersonalidadID "
				+ "join dbGartalin.CarpetaDigital cd on cd.DocumentoPadreID = dp.DocumentoPadreID where cd.Nuc = ?", Integer.class, "NUC/SINV/" + n));
		assertEquals(Boolean.FALSE, jdbc.queryForObject("select publication_status from sdt_documento where id_documento = ?", Boolean.class, exp.get("idDocumento")));
	}

	@Test
	void opcionesDeClasificacion() throws Exception {
		int n = SEQ.incrementAndGet();
		// The options endpoint takes catalogue values, not table ids. These values are 90000+n and
		// 95000+n and sit in id_catalogo_valor.
		long juzgado = 90000L + n;
		long tipoCarpeta = 95000L + n;
		long idArea = insert("insert into tdt_area (nombre, activo, id_catalogo_valor) values ('Juzgado', 1, ?)", juzgado);
		long idTipoDoc = insert("insert into tdt_tipo_documento (nombre, activo, id_catalogo_valor) values ('Carpeta digital', 1, ?)", tipoCarpeta);
		// segunda is inserted first and inactive, so it has the lower id. With ordering by id it
		// comes back at index 0, flagged active=false.
		long segunda = insert("insert into tdt_tipo_acuerdo_clasificacion (nombre, activo) values (?, 0)", "Vinculacion " + n);
		long primera = insert("insert into tdt_tipo_acuerdo_clasificacion (nombre, activo) values (?, 1)", "Radicacion " + n);
		// This classification is never linked to the area and document type, so it must be absent
		// from the filtered list but present in the full list.
		insert("insert into tdt_tipo_acuerdo_clasificacion (nombre, activo) values (?, 1)", "Otra area " + n);
		jdbc.update("insert into tdt_area_tipo_documento_tipo_acuerdo_clasificacion (id_tipo_acuerdo_clasificacion, id_area, id_tipo_documento) values (?, ?, ?)", primera, idArea, idTipoDoc);
		jdbc.update("insert into tdt_area_tipo_documento_tipo_acuerdo_clasificacion (id_tipo_acuerdo_clasificacion, id_area, id_tipo_documento) values (?, ?, ?)", segunda, idArea, idTipoDoc);

		// Only the classifications of that folder type and court, by id, with their active flag.
		Answer a = get("/tipo_acuerdo-clasificacion-gartalin/{carpeta}/{juzgado}/options", tipoCarpeta, juzgado);
		assertEquals(200, a.status, a.body);
		assertEquals(2, a.json.at("/data").size(), a.body);
		assertEquals(segunda, a.json.at("/data/0/value").asLong());
		assertEquals("Vinculacion " + n, a.json.at("/data/0/label").asText());
		assertEquals(false, a.json.at("/data/0/active").asBoolean());
		assertEquals(primera, a.json.at("/data/1/value").asLong());
		assertEquals(true, a.json.at("/data/1/active").asBoolean());
		// Reversed ids select nothing.
		assertEquals(0, get("/tipo_acuerdo-clasificacion-gartalin/{carpeta}/{juzgado}/options", juzgado, tipoCarpeta).json.at("/data").size());

		// The unfiltered endpoint lists classifications without the area and document type link,
		// which the check on "Otra area" relies on.
		Answer todas = get("/tipo_acuerdo-clasificacion-gartalin/options");
		assertEquals(200, todas.status, todas.body);
		assertTrue(todas.body.contains("\"Otra area " + n + "\""), todas.body);

		// The hearing list may hold rows from other tests, so the loop searches for this id
		// instead of relying on a position.
		long audiencia = insert("insert into tdt_tipo_audiencia_clasificacion (nombre, activo) values (?, 1)", "Audiencia inicial " + n);
		Answer audiencias = get("/tipo_audiencia-clasificacion-gartalin/options");
		assertEquals(200, audiencias.status, audiencias.body);
		boolean found = false;
		for (com.fasterxml.jackson.databind.JsonNode o : audiencias.json.at("/data")) {
			if (o.at("/value").asLong() == audiencia) {
				assertEquals("Audiencia inicial " + n, o.at("/label").asText());
				assertTrue(o.at("/active").asBoolean());
				found = true;
			}
		}
		// The loop must have found the inserted hearing classification with its label and active
		// flag.
		assertTrue(found, audiencias.body);
		assertNotNull(audiencias.json.at("/codigo").asText());
	}
}
