/*
 * Drives the case file endpoints end to end through ExpedientesApiTest helpers. postExpediente,
 * caso, usuario, persona, delito and diligencia build the data. Each test calls the endpoints,
 * checks the answer with ok or by status, and then reads the dbo tables with jdbc. ECM folder
 * checks go through the CMIS session of the injected connector. Names and NUCs come from unico, so
 * filters only match rows made in the same test.
 */
package mx.gob.qualario.stj.expedientes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.ecm.EcmConnector;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * /expedientes-stj (case files: create with folio, ECM folder and owner assignment; show, page,
 * update, execution data, logical removal), /genera-carpeta-ejecucion-stj with /carpeta-ejecucion,
 * and the status endpoints /actualiza-estatus, /actualiza-estatus-ejecucion and /update-status.
 */
class ExpedienteStjTest extends ExpedientesApiTest {

    /**
     * Used only to check through its CMIS session that creating a case file also made its folder.
     */
    @Autowired
    private EcmConnector ecm;

    @Test
    void creaExpedienteConFolioCarpetaEcmYAsignacion() throws Exception {
        String usuario = unico("prop");
        long idUsuario = usuario(usuario, 1);
        String nuc = unico("NUC-");
        JsonNode data = ok(postExpediente(1, idUsuario, nuc)).json.path("data");
        long id = data.path("id").asLong();
        // The folio must end in the current year. For a folio "CD/0042/" plus the year,
        // substring(3, 7) is "0042", read as number 42.
        int anio = Calendar.getInstance().get(Calendar.YEAR);
        String folio = data.path("folioInterno").asText();
        assertTrue(folio.matches("CD/\\d{4}/" + anio), folio);
        assertEquals("/STJ/Expediente_" + id, data.path("pathEcm").asText());
        // The path must resolve to a CMIS Folder, not just any object.
        assertTrue(ecm.getSession().getObjectByPath("/STJ/Expediente_" + id) instanceof Folder);
        Map<String, Object> fila = jdbc.queryForMap("select e.folio_interno, e.path_ecm, s.id_tipo_carpeta from dbo.sdt_expediente e "
                + "join dbo.tdt_expediente_stj s on s.id_expediente = e.id_expediente where e.id_expediente = ?", id);
        assertEquals(folio, fila.get("folio_interno"));
        assertEquals("/STJ/Expediente_" + id, fila.get("path_ecm"));
        // the folio's number is recorded against the case file, and the owner gets the first assignment
        assertEquals(Integer.valueOf(folio.substring(3, 7)), jdbc.queryForObject(
                "select consecutivo from dbo.sdt_consecutivo where id_expediente = ?", Integer.class, id));
        // The owner assignment stores the owner's username, not the numeric id.
        assertEquals(usuario, jdbc.queryForObject("select usuario_propietario from dbo.sdt_asignacion where id_expediente = ?", String.class, id));

        // the next case file of the same type takes the next number
        String siguiente = ok(postExpediente(1, idUsuario, unico("NUC-"))).json.path("data").path("folioInterno").asText();
        // Same folder type, next number: 42 becomes 43. The four-digit slice assumes the number
        // stays under 10000.
        assertEquals(Integer.parseInt(folio.substring(3, 7)) + 1, Integer.parseInt(siguiente.substring(3, 7)));

        JsonNode show = ok(get("/expedientes-stj/{id}", id)).json.path("data");
        assertEquals(nuc, show.path("folioExterno").asText());
        // Folder type 1 is shown with the name "Carpeta digital".
        assertEquals("Carpeta digital", show.path("tipoCarpeta").path("nombre").asText());
        assertEquals(usuario, show.path("asignacion").path(0).path("usuarioPropietario").asText());
    }

    @Test
    void creacionRechazadaSinTipoDeCarpetaOPropietario() throws Exception {
        // Without idTipoCarpeta the create fails with 500 and the fixed message.
        Answer sinTipo = call(postJson("/expedientes-stj", req(map("titulo", "Sin tipo", "idRolPropietario", 1, "activo", true))));
        assertEquals(500, sinTipo.status);
        assertEquals("El expediente no cuenta con un tipo de carpeta.", sinTipo.json.path("mensaje").asText());

        // An owner id that no user has fails with 500, and the message names that id.
        Answer sinPropietario = postExpediente(2, 987654321L, unico("NUC-"));
        assertEquals(500, sinPropietario.status);
        assertTrue(sinPropietario.json.path("mensaje").asText().contains("987654321"), sinPropietario::toString);

        Answer noExiste = get("/expedientes-stj/{id}", 987654321L);
        assertEquals(404, noExiste.status);
    }

    @Test
    void muestraPorRelacion() throws Exception {
        Caso c = caso();
        JsonNode porRelacion = ok(get("/expedientes-stj/relacion/{id}", c.idRel)).json.path("data");
        assertEquals(c.id, porRelacion.path("id").asLong());
        assertEquals(c.folio, porRelacion.path("folioInterno").asText());
        // Unlike the show by id, an unknown relation answers 500 rather than 404.
        assertEquals(500, get("/expedientes-stj/relacion/{id}", 987654321L).status);
    }

    @Test
    void paginaDeExpedientes() throws Exception {
        Caso c = caso();
        // The numeroCarpeta filter takes the full folio and must match exactly one case file.
        JsonNode pagina = ok(get("/expedientes-stj/page?idTipoCarpeta=1&numeroCarpeta=" + c.folio)).json.path("data");
        assertEquals(1, pagina.path("totalElements").asInt(), pagina::toString);
        assertEquals(c.id, pagina.path("content").path(0).path("id").asLong());

        // newest first, though an earlier page of inactive ones was in order of update
        String nuc = unico("NUC-");
        // Both case files share one NUC. Their dates are forced so that nuevo is later in both
        // created and updated.
        long viejo = id(postExpediente(1, c.idUsuario, nuc)), nuevo = id(postExpediente(1, c.idUsuario, nuc));
        jdbc.update("update dbo.sdt_expediente set created = '2020-01-01', updated = '2019-01-01' where id_expediente = ?", viejo);
        jdbc.update("update dbo.sdt_expediente set created = '2021-01-01', updated = '2022-01-01' where id_expediente = ?", nuevo);
        // The inactive page is requested first. Only its success is checked before the active page
        // is read.
        ok(get("/expedientes-stj/page?activo=false&nuc=" + nuc));
        JsonNode porNuc = ok(get("/expedientes-stj/page?nuc=" + nuc)).json.path("data").path("content");
        // Newest first: nuevo (created 2021) before viejo (created 2020).
        assertEquals(List.of(nuevo, viejo), List.of(porNuc.path(0).path("id").asLong(), porNuc.path(1).path("id").asLong()));
    }

    @Test
    void actualizaDatosDeEjecucionYDaDeBaja() throws Exception {
        Caso c = caso();
        JsonNode actual = ok(get("/expedientes-stj/{id}", c.id)).json.path("data");
        // Read-modify-write of the shown case file. The persons and relations lists are removed so
        // the PUT does not send them.
        Map<String, Object> dto = objectMapper.convertValue(actual, Map.class);
        dto.put("observaciones", "Observación nueva");
        dto.put("idPartidoJudicial", 1);
        dto.remove("personasExpediente");
        dto.remove("relacionesExpediente");
        JsonNode actualizado = ok(call(putJson("/expedientes-stj", req(dto)))).json.path("data");
        assertEquals("Observación nueva", actualizado.path("observaciones").asText());
        assertEquals("Observación nueva", jdbc.queryForObject("select observaciones from dbo.tdt_expediente_stj where id_expediente = ?", String.class, c.id));
        // The update keeps the internal folio unchanged.
        assertEquals(c.folio, jdbc.queryForObject("select folio_interno from dbo.sdt_expediente where id_expediente = ?", String.class, c.id));

        // The execution update writes only the reclusion centre and the received document. An
        // unknown id fails with 500.
        ok(call(putJson("/expedientes-stj/ejecucion", req(map("id", c.id, "centroReclusion", "CERESO Aguascalientes", "documentoRecibido", "Oficio 12/2024")))));
        Map<String, Object> fila = jdbc.queryForMap("select centro_reclusion, documento_recibido from dbo.tdt_expediente_stj where id_expediente = ?", c.id);
        assertEquals("CERESO Aguascalientes", fila.get("centro_reclusion"));
        assertEquals("Oficio 12/2024", fila.get("documento_recibido"));
        assertEquals(500, call(putJson("/expedientes-stj/ejecucion", req(map("id", 987654321L, "centroReclusion", "X")))).status);

        // a case file with a diligencia (promoción) cannot be removed
        Caso conPromocion = caso();
        diligencia(conPromocion, "STJPAN00053", "1");
        // A case file with a diligencia is refused with 403, and the message mentions promociones.
        Answer rechazo = call(putJson("/expedientes-stj/baja-logica", req(map("id", conPromocion.id, "activo", true))));
        assertEquals(403, rechazo.status);
        assertTrue(rechazo.json.path("mensaje").asText().contains("promociones"));

        // asBoolean(true) makes a missing activo field fail the check instead of reading as false.
        JsonNode baja = ok(call(putJson("/expedientes-stj/baja-logica", req(map("id", c.id, "activo", true, "tipoCarpeta", map("id", 1), "idPartidoJudicial", 1))))).json;
        assertFalse(baja.path("activo").asBoolean(true));
        assertFalse(jdbc.queryForObject("select activo from dbo.sdt_expediente where id_expediente = ?", Boolean.class, c.id));
        // Removal also deactivates every person of the case file and marks the relation
        // "Inactiva".
        assertEquals(0, jdbc.queryForObject("select count(*) from dbo.sdt_persona_expediente where id_expediente = ? and activo = 1", Integer.class, c.id));
        assertEquals("Inactiva", jdbc.queryForObject("select estatus_judicial from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", String.class, c.idRel));
        // A removal request with activo false is refused with 403.
        assertEquals(403, call(putJson("/expedientes-stj/baja-logica", req(map("id", c.id, "activo", false)))).status);
    }

    @Test
    void generaCarpetaDeEjecucion() throws Exception {
        String emisor = unico("ejec");
        long idEmisor = usuario(emisor, 6);
        long idExp = id(postExpediente(5, idEmisor, unico("NUC-")));
        long imp = persona(idExp, IMPUTADO, "Pedro", "Sentenciado");
        long vic = persona(idExp, VICTIMA, "Rosa", "Ofendida");
        long delito = delito(unico("Homicidio "));
        // Offences are posted as a list. The id of the first created link is used in the relation
        // below.
        long delExp = ok(call(postJson("/delitos-expediente-stj", req(List.of(map("idExpediente", idExp, "delito", map("id", delito), "bandera", true))))))
                .json.path("data").path(0).path("id").asLong();
        String receptor = unico("EJ-");
        // The receptor configuration row is inserted directly, so the execution folder can be sent
        // to it.
        jdbc.update("insert into dbo.sdt_colaboracion_relacion_receptor_stj (id_colaboracion_receptor_stj, activo, titulo) values (?, 1, 'Turnado a ejecución')", receptor);
        // como signs the request in as the sender, as for as() in the collaboration tests.
        Answer a = call(como(postJson("/genera-carpeta-ejecucion-stj", req(map("idExpediente", idExp, "idPersona", imp,
                "idPersonaRelacionada", vic, "idTipoRelacion", IMPUTADO_VICTIMA,
                "relacionDelitoExpediente", List.of(map("idDelitoExpediente", delExp)), "relacionLugarExpediente", List.of(),
                "userNameEmisor", emisor, "receptores", List.of(idEmisor), "documentos", List.of(), "todos", false,
                "turnadoEjecucion", true, "idColaboracionReceptor", receptor))), emisor));
        JsonNode data = ok(a).json.path("data");
        long idRel = data.path("id").asLong();
        assertEquals(idExp, jdbc.queryForObject("select id_expediente from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", Long.class, idRel));
        assertNotNull(jdbc.queryForObject("select id_colaboracion_stj from dbo.sdt_colaboracion_stj where id_relacion = ?", Long.class, idRel));
        // The answer carries the id of the collaboration the server created for the new relation.
        assertEquals(data.path("idColaboracion").asLong(), jdbc.queryForObject("select id_colaboracion_stj from dbo.sdt_colaboracion_stj where id_relacion = ?", Long.class, idRel));
        String carpeta = ok(get("/carpeta-ejecucion/{id}", idRel)).json.path("data").asText();
        // The execution folio reads "CE/", a four-digit number, "/", and four more digits.
        assertTrue(carpeta.matches("CE/\\d{4}/\\d{4}"), carpeta);
        assertEquals(carpeta, jdbc.queryForObject("select folio_interno from dbo.tdt_carpeta_ejecucion_stj where id_relacion = ?", String.class, idRel));
        // a relation without execution folder answers an empty number
        assertEquals("", ok(get("/carpeta-ejecucion/{id}", 987654321L)).json.path("data").asText());
    }

    @Test
    void cambiaEstatusDeRelacionYDiligencia() throws Exception {
        Caso c = caso();
        // The answer data is 0, yet the relation moves to "Juicio oral" with sub-status "Por
        // Turnar".
        assertEquals(0, ok(call(putJson("/actualiza-estatus", req(map("relacionExpediente", map("id", c.idRel)))))).json.path("data").asInt());
        Map<String, Object> rel = jdbc.queryForMap("select estatus_judicial, sub_estatus from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", c.idRel);
        assertEquals("Juicio oral", rel.get("estatus_judicial"));
        assertEquals("Por Turnar", rel.get("sub_estatus"));
        // The oral trial folio is the case folio with "/JO" appended.
        assertEquals(c.folio + "/JO", jdbc.queryForObject("select folio_juicio_oral from dbo.tdt_expediente_stj where id_expediente = ?", String.class, c.id));
        // the offence and place links of the relation stay as they were
        assertEquals(1, jdbc.queryForObject("select count(*) from dbo.srl_relacion_delito_expediente where id_relacion_expediente = ?", Integer.class, c.idRel));

        // The execution update answers 1 and marks the relation "Ejecución" and "Finalizada".
        assertEquals(1, ok(call(putJson("/actualiza-estatus-ejecucion", req(map("relacionExpediente", map("id", c.idRel)))))).json.path("data").asInt());
        rel = jdbc.queryForMap("select estatus_judicial, sub_estatus from dbo.sdt_relacion_expediente where id_relacion_expediente = ?", c.idRel);
        assertEquals("Ejecución", rel.get("estatus_judicial"));
        assertEquals("Finalizada", rel.get("sub_estatus"));

        long idDil = diligencia(c, "STJPAN00023", "1");
        // The answer is 1 and the new status "2" is stored on the diligencia.
        assertEquals(1, ok(call(putJson("/update-status", req(map("nuevoEstatusDiligencia", "2", "idExpediente", c.id, "idDiligencia", idDil))))).json.path("data").asInt());
        assertEquals("2", jdbc.queryForObject("select estatus_diligencia from dbo.sdt_diligencia where id_diligencia = ?", String.class, idDil));
        // a diligencia of another case file is not touched
        assertEquals(0, ok(call(putJson("/update-status", req(map("nuevoEstatusDiligencia", "3", "idExpediente", c.id + 1000000, "idDiligencia", idDil))))).json.path("data").asInt());
    }
}
