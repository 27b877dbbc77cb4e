/*
 * Tests the relations between the persons of a case file. Each test starts from caso() and checks,
 * through jdbc, the relation row, the victim record, the offence and place links and the libro de
 * gobierno entry. It also exercises the read, existence, page, options, update and validation
 * endpoints. Rows for diligencias, collaborations, agenda entries, interoperability messages and
 * the process tree are inserted directly to set up each state before the query. Refused
 * registrations are recognised by the "codigo" field of the answer, and the test checks that
 * nothing was stored for them.
 */
package mx.gob.qualario.stj.expedientes;

import static mx.gob.qualario.stj.expedientes.DelitoLugarExpedienteTest.ids;
import static mx.gob.qualario.stj.expedientes.PersonaExpedienteStjTest.valores;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Relations between the persons of a case file: /relaciones-expediente-stj, /relaciones-relacion-stj,
 * /relaciones-expedientes-stj, /relaciones, /relaciones-show, /informacion-general-stj,
 * /segumineto-proceso and /expedientes-UEMCSA.
 */
class RelacionExpedienteStjTest extends ExpedientesApiTest {

    @Test
    void registraRelacionImputadoVictimaDelito() throws Exception {
        Caso c = caso();
        // The relation row is read as a raw map, so column values come back in whatever types the
        // JDBC driver chooses.
        Map<String, Object> rel = jdbc.queryForMap("select id_persona, id_persona_relacionada, id_tipo_relacion, activo from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", c.idRel);
        // Casting to Number accepts whatever numeric type the driver returns for the id columns.
        assertEquals(c.idImp, ((Number) rel.get("id_persona")).longValue());
        assertEquals(c.idVic, ((Number) rel.get("id_persona_relacionada")).longValue());
        // The active column comes back as a Boolean, which the assertion relies on.
        assertEquals(true, rel.get("activo"));
        // the victim relation record ties it to the defender and adviser relations, with its offence and place
        Map<String, Object> victima = jdbc.queryForMap("select id_relacion_expediente_victimas, id_relacion_expediente_imputado_defensor, id_relacion_expediente_victima_asesor from dbo.srl_relacion_expediente_victima where id_relacion_expediente = ?", c.idRel);
        assertEquals(c.idRelDef, ((Number) victima.get("id_relacion_expediente_imputado_defensor")).longValue());
        assertEquals(c.idRelAse, ((Number) victima.get("id_relacion_expediente_victima_asesor")).longValue());
        // queryForObject requires exactly one link row, so a duplicated offence link would make
        // the call throw.
        assertEquals(c.idDelExp, jdbc.queryForObject("select id_delito_expediente from dbo.srl_relacion_delito_expediente where id_relacion_expediente = ?", Long.class, c.idRel));
        assertEquals(c.idLug, jdbc.queryForObject("select id_lugar_expediente from dbo.srl_relacion_lugar_expediente where id_relacion_expediente = ?", Long.class, c.idRel));
        // a carpeta digital records the relation in the libro de gobierno
        Map<String, Object> libro = jdbc.queryForMap("select imputado_relacion, victima_relacion, delito_relacion, no_carpeta from dbo.tdt_libro_gobierno where id_relacion = ?", c.idRel);
        // The stored name is nombre, paterno and materno joined by single spaces.
        assertEquals("Juan Pérez López", libro.get("imputado_relacion"));
        // The catalogue name carries a unique suffix from unico(), so only its prefix can be
        // compared.
        assertTrue(((String) libro.get("delito_relacion")).startsWith("Robo calificado"));
        // no_carpeta holds the internal folio that the server assigned, not the NUC.
        assertEquals(c.folio, libro.get("no_carpeta"));

        JsonNode show = ok(get("/relaciones-expediente-stj/{id}", c.idRel)).json.path("data");
        assertEquals(c.idDelExp, show.path("relacionDelitoExpediente").path(0).path("idDelitoExpediente").asLong());
        assertEquals(c.idLug, show.path("relacionLugarExpediente").path(0).path("idLugarExpediente").asLong());
        // An unknown relation id answers 404.
        assertEquals(404, get("/relaciones-expediente-stj/{id}", 987654321L).status);
        // The check is directional: person, related person and offence must match the stored
        // order.
        assertTrue(ok(get("/relaciones-expediente-stj/existeRelacion/{p}/{r}/{d}/", c.idImp, c.idVic, c.idDelExp)).json.path("data").asBoolean());
        // With the persons swapped the answer is false. asBoolean(true) makes a missing value fail
        // the assertion.
        assertFalse(ok(get("/relaciones-expediente-stj/existeRelacion/{p}/{r}/{d}/", c.idVic, c.idImp, c.idDelExp)).json.path("data").asBoolean(true));
        JsonNode io = ok(get("/relaciones-expediente-stj/io-relacion/{id}", c.idRel)).json.path("data");
        assertEquals(c.idRel, io.path("id").asLong());
        assertEquals("", io.path("observacionesExpedienteStj").asText());
    }

    @Test
    void reglasDeRegistro() throws Exception {
        Caso c = caso();
        // the same accused, victim and offence cannot be related twice
        Answer duplicada = call(postJson("/relaciones-expediente-stj", req(map("idExpediente", c.id, "idPersona", c.idImp,
                "idPersonaRelacionada", c.idVic, "idTipoRelacion", IMPUTADO_VICTIMA, "relacionDelitoExpediente", List.of(map("idDelitoExpediente", c.idDelExp))))));
        // The refusal comes back as status 500 with the code "651" in the body.
        assertEquals(500, duplicada.status);
        assertEquals("651", duplicada.json.path("codigo").asText());
        // Relating the accused to the same defender a second time is refused with code "652".
        assertEquals("652", call(postJson("/relaciones-expediente-stj", req(map("idExpediente", c.id, "idPersona", c.idImp,
                "idPersonaRelacionada", c.idDef, "idTipoRelacion", IMPUTADO_DEFENSOR)))).json.path("codigo").asText());
        // in a carpeta digital an accused without defender cannot be related to a victim
        long otroImp = persona(c.id, IMPUTADO, "Mario", "Solo");
        // Mario has no defender relation, which leads to code "653".
        Answer sinDefensor = call(postJson("/relaciones-expediente-stj", req(map("idExpediente", c.id, "idPersona", otroImp,
                "idPersonaRelacionada", c.idVic, "idTipoRelacion", IMPUTADO_VICTIMA, "relacionDelitoExpediente", List.of(map("idDelitoExpediente", c.idDelExp))))));
        assertEquals("653", sinDefensor.json.path("codigo").asText());
        // The refused request leaves no relation row behind for Mario.
        assertEquals(0, jdbc.queryForObject("select count(*) from dbo.sdt_relacion_expediente where id_persona = ?", Integer.class, otroImp));
    }

    @Test
    void actualizaRelacion() throws Exception {
        Caso c = caso();
        // The DTO carries the relation id so that the PUT updates it. It resends the full offence
        // and place lists.
        Map<String, Object> dto = map("id", c.idRel, "idExpediente", c.id, "idPersona", c.idImp, "idPersonaRelacionada", c.idVic,
                "idTipoRelacion", IMPUTADO_VICTIMA, "estatusJudicial", "Intermedia",
                "relacionDelitoExpediente", List.of(map("idDelitoExpediente", c.idDelExp)), "relacionLugarExpediente", List.of(map("idLugarExpediente", c.idLug)));
        JsonNode act = ok(call(putJson("/relaciones-expediente-stj", req(dto)))).json.path("data");
        assertEquals("Intermedia", act.path("estatusJudicial").asText());
        assertEquals("Intermedia", jdbc.queryForObject("select estatus_judicial from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", String.class, c.idRel));
        // Resending the same offence and place keeps one link row each; nothing is duplicated.
        assertEquals(1, jdbc.queryForObject("select count(*) from dbo.srl_relacion_delito_expediente where id_relacion_expediente = ?", Integer.class, c.idRel));
        assertEquals(1, jdbc.queryForObject("select count(*) from dbo.srl_relacion_lugar_expediente where id_relacion_expediente = ?", Integer.class, c.idRel));

        // with a second offence each one keeps its own row
        long otroDelExp = ok(call(postJson("/delitos-expediente-stj", req(List.of(map("idExpediente", c.id,
                "delito", map("id", delito(unico("Lesiones "))), "bandera", false)))))).json.path("data").path(0).path("id").asLong();
        dto.put("relacionDelitoExpediente", List.of(map("idDelitoExpediente", c.idDelExp), map("idDelitoExpediente", otroDelExp)));
        ok(call(putJson("/relaciones-expediente-stj", req(dto))));
        // The rows are ordered by id, so the expected order assumes the later offence row received
        // the larger id.
        assertEquals(List.of(c.idDelExp, otroDelExp), jdbc.queryForList("select id_delito_expediente from dbo.srl_relacion_delito_expediente "
                + "where id_relacion_expediente = ? order by id_delito_expediente", Long.class, c.idRel));
    }

    @Test
    void paginasDeRelaciones() throws Exception {
        Caso c = caso();
        // the relations tied to an accused-victim relation: itself, the defender's and the adviser's
        List<Long> ligadas = ids(ok(get("/relaciones-relacion-stj/tipo-relacion/page?idRelacion=" + c.idRel)).json.path("data"));
        assertEquals(3, ligadas.size(), ligadas::toString);
        assertTrue(ligadas.containsAll(List.of(c.idRel, c.idRelDef, c.idRelAse)));
        // The case-file page lists only the accused-victim relation, not the defender or adviser
        // relations.
        assertEquals(List.of(c.idRel), ids(ok(get("/relaciones-relacion-stj/relaciones-expediente/page?idExpediente=" + c.id)).json.path("data")));
        // Filtered by type, only the accused-defender relation is listed.
        assertEquals(List.of(c.idRelDef), ids(ok(get("/relaciones-expedientes-stj/tipo-relacion/page?idExpediente=" + c.id + "&idTipoRelacion=" + IMPUTADO_DEFENSOR)).json.path("data")));
        // With no type filter, all three relations of the case file are counted.
        assertEquals(3, ok(get("/relaciones-expedientes-stj/tipo-relacion/page?idExpediente=" + c.id)).json.path("data").path("totalElements").asInt());
    }

    @Test
    void relacionesDelExpedienteYDeDiligencias() throws Exception {
        Caso c = caso();
        // Listing by case file answers only the accused-victim relation.
        JsonNode rels = ok(get("/relaciones/{id}", c.id)).json.path("data");
        assertEquals(1, rels.size());
        assertEquals(c.idRel, rels.path(0).path("id").asLong());
        assertTrue(ok(get("/relaciones/existe/{id}", c.id)).json.path("data").asBoolean());
        // This Caso only carries a user id; the case file is created with folder type 2 and has no
        // relations.
        Caso vacio = new Caso();
        vacio.idUsuario = usuario(unico("v"), 1);
        long sinRelaciones = id(postExpediente(2, vacio.idUsuario, unico("NUC-")));
        assertFalse(ok(get("/relaciones/existe/{id}", sinRelaciones)).json.path("data").asBoolean(true));

        // A diligencia on screen STJPAN00068 with status "2", linked to c.idRel.
        long dil = diligencia(c, "STJPAN00068", "2");
        JsonNode porDiligencia = ok(get("/relaciones/diligencia/{id}", dil)).json.path("data");
        assertEquals(c.idRel, porDiligencia.path(0).path("id").asLong());
        // Relations listed by diligencia keep their offence links.
        assertEquals(c.idDelExp, porDiligencia.path(0).path("relacionDelitoExpediente").path(0).path("idDelitoExpediente").asLong());
        assertEquals(c.idRel, ok(get("/relaciones-show/{id}", dil)).json.path("data").path("relaciones").path(0).path("id").asLong());

        // the UEMCSA request of a diligencia, and the folios of the relation's requests in process
        assertEquals(0, ok(get("/relaciones-show/io/{id}", dil)).json.path("data").asLong());
        // Once attribute STJPAT01946 holds "3054", the endpoint answers that number.
        valor(dil, "STJPAT01946", "3054");
        assertEquals(3054, ok(get("/relaciones-show/io/{id}", dil)).json.path("data").asLong());
        String folioIo = unico("IO-");
        // The diligencia's request folio is set, and a message naming it as parent is inserted.
        // Both must exist before the options query below.
        jdbc.update("update dbo.sdt_diligencia set id_solicitud_io = ? where id_diligencia = ?", folioIo, dil);
        jdbc.update("insert into dbo.sdt_mensaje_io (id_io, activo, id_solicitud_padre) values (?, 1, ?)", unico("MSG-"), folioIo);
        JsonNode uemcsa = ok(get("/expedientes-UEMCSA/{id}/options", c.idRel)).json.path("data");
        // The option's value is the diligencia id and its label is the request folio.
        assertEquals(List.of(dil), valores(uemcsa));
        assertEquals(folioIo, uemcsa.path(0).path("label").asText());
        // an evaluation request is not offered
        jdbc.update("update dbo.smt_diligencia_valor set dato_n = '3055' where id_diligencia = ?", dil);
        assertEquals(List.of(), valores(ok(get("/expedientes-UEMCSA/{id}/options", c.idRel)).json.path("data")));

        JsonNode info = ok(get("/informacion-general-stj/{id}", c.idRel)).json.path("data");
        assertEquals(c.idRel, info.path("idRelacion").asLong());
        // The general information nests the case file with its internal folio, and the relation
        // with the accused's data.
        assertEquals(c.folio, info.path("expediente").path("folioInterno").asText());
        assertEquals("Juan", info.path("relacionExpediente").path("persona").path("nombre").asText());

        // A process-tree row inserted directly for the relation and the diligencia; the
        // seguimiento list answers it.
        jdbc.update("insert into dbo.sdt_arbol_gartalin (id_relacion, id_diligencia, titulo, descripcion) values (?, ?, 'Auto de apertura', 'Se dicta auto de apertura a juicio oral')", c.idRel, dil);
        JsonNode arbol = ok(get("/segumineto-proceso/list/{id}", c.idRel)).json.path("data");
        assertEquals(1, arbol.size());
        assertEquals("Auto de apertura", arbol.path(0).path("titulo").asText());
    }

    @Test
    void respuestasDeColaboracion() throws Exception {
        Caso c = caso();
        // With no collaboration rows yet, both the relation check and the case-file check answer
        // false.
        assertFalse(ok(get("/relaciones-expediente-stj/validaInicial/{id}", c.idRel)).json.path("data").asBoolean(true));
        assertFalse(ok(get("/relaciones-expediente-stj/existe/{id}/Inicial", c.id)).json.path("data").asBoolean(true));
        // Collaboration, movement and agenda rows are inserted in this order. Each one refers to
        // the collaboration id read back with max().
        jdbc.update("insert into dbo.sdt_colaboracion_stj (activo, id_relacion, id_colaboracion_receptor_stj) values (1, ?, '1')", c.idRel);
        Long col = jdbc.queryForObject("select max(id_colaboracion_stj) from dbo.sdt_colaboracion_stj where id_relacion = ?", Long.class, c.idRel);
        jdbc.update("insert into dbo.sdt_colaboracion_relacion_movimiento_stj (activo, id_colaboracion_stj, id_estatus_stj) values (1, ?, '5')", col);
        // An agenda entry with hearing type 1875 makes the "Inicial" checks true and leaves the
        // "Intermedia" checks false.
        jdbc.update("insert into dbo.sdt_agenda (activo, id_colaboracion, id_tipo_audiencia) values (1, ?, 1875)", col);
        assertTrue(ok(get("/relaciones-expediente-stj/validaInicial/{id}", c.idRel)).json.path("data").asBoolean());
        assertTrue(ok(get("/relaciones-expediente-stj/existe/{id}/Inicial", c.id)).json.path("data").asBoolean());
        assertFalse(ok(get("/relaciones-expediente-stj/existe/{id}/Intermedia", c.id)).json.path("data").asBoolean(true));
        assertFalse(ok(get("/relaciones-expediente-stj/validaIntermedia/{id}", c.idRel)).json.path("data").asBoolean(true));
        // Changing the same agenda entry to hearing type 1881 makes the "Intermedia" checks true.
        jdbc.update("update dbo.sdt_agenda set id_tipo_audiencia = 1881 where id_colaboracion = ?", col);
        assertTrue(ok(get("/relaciones-expediente-stj/validaIntermedia/{id}", c.idRel)).json.path("data").asBoolean());
        assertTrue(ok(get("/relaciones-expediente-stj/existe/{id}/Intermedia", c.id)).json.path("data").asBoolean());
    }

    @Test
    void carpetaEnEtapaInicialPorInteroperabilidad() throws Exception {
        Caso c = caso();
        // The NUC was stored as folio_externo when caso() posted the case file.
        String nuc = jdbc.queryForObject("select folio_externo from dbo.sdt_expediente where id_expediente = ?", String.class, c.id);
        String idIo = unico("SOL-");
        // A message of request type 2792 whose JSON body names this case file's NUC.
        jdbc.update("insert into dbo.sdt_mensaje_io (id_io, activo, id_tipo_solicitud, mensaje) values (?, 1, 2792, ?)", idIo,
                "{\"expediente\":{\"nuc\":\"" + nuc + "\"}}");
        // The message alone is not enough; the answer is false.
        assertFalse(ok(get("/relaciones-expediente-stj/isEtapaAndDigital/{folio}", idIo)).json.path("data").asBoolean(true));
        // The relation's judicial status is set and the case file is linked to the message before
        // the second check. The test shows that the two changes together give true, not which one
        // alone would.
        jdbc.update("update dbo.sdt_relacion_expediente set estatus_judicial = 'Inicial' where id_relacion_expediente = ?", c.idRel);
        jdbc.update("insert into dbo.sdt_expediente_interoper (activo, id_expediente, id_io) values (1, ?, ?)", c.id, idIo);
        assertTrue(ok(get("/relaciones-expediente-stj/isEtapaAndDigital/{folio}", idIo)).json.path("data").asBoolean());
    }
}
