package mx.gob.qualario.stj.diligencias;

import com.drarenor.ecm.AlfrescoFolderService;

import java.util.Map;

import mx.gob.qualario.stj.StjApiTest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Shared set-up of the diligencia, document and government book tests: a case file with its ECM
 * folder, an accused and a victim, an offence, their accused-victim-offence relation and a
 * control-court assignment.
 */
abstract class DiligenciasApiTest extends StjApiTest {

    @Autowired
    protected AlfrescoFolderService folders;

    /** A case file of the test: ids and names. */
    protected static class Caso {
        long expediente;
        String path;
        long imputado;
        long victima;
        long relacion;
        String usuario;
    }



    /** A case file of the first district, in its own ECM folder, assigned to a new control-court user. */
    protected Caso caso() throws Exception {
        Caso c = new Caso();
        // The nanoTime suffix makes the folder name, folios, surname and user name unique on each
        // call, so many cases can share one database and ECM without clashing.
        String n = Long.toString(System.nanoTime());
        // The folder is made first because its path is stored in path_ecm of the case file row.
        c.path = folders.createFolder("Exp_" + n, folders.getRootParentFolder()).getPath();
        c.expediente = insert("insert into sdt_expediente (folio_externo, folio_interno, activo, path_ecm, titulo) values (?, ?, 1, ?, 'Diligencias')",
                "NUC-" + n, "CD/" + n, c.path);
        // The STJ row reuses the generated case file id, so it must follow the sdt_expediente
        // insert.
        jdbc.update("insert into tdt_expediente_stj (id_expediente, id_partido_judicial, id_tipo_carpeta) values (?, 1, 1)", c.expediente);
        c.imputado = insert("insert into sdt_persona_expediente (id_expediente, id_tipo_interviniente, nombre, paterno, tipo_persona, activo) values (?, 9, 'JUAN', ?, 'Física', 1)",
                c.expediente, "P" + n);
        c.victima = insert("insert into sdt_persona_expediente (id_expediente, id_tipo_interviniente, nombre, paterno, tipo_persona, activo) values (?, 10, 'ANA', 'LOPEZ', 'Física', 1)",
                c.expediente);
        long delito = insert("insert into sct_delito (nombre, activo) values ('Robo', 1)");
        long delitoExpediente = insert("insert into sdt_delito_expediente (id_expediente, id_delito, activo) values (?, ?, 1)", c.expediente, delito);
        // The relation points from the accused (id_persona) to the victim
        // (id_persona_relacionada), so both persons must exist first.
        c.relacion = insert("insert into sdt_relacion_expediente (id_expediente, id_persona, id_persona_relacionada, id_tipo_relacion, estatus_judicial, sub_estatus, activo)"
                + " values (?, ?, ?, 1486, 'Inicial', 'Contestado', 1)", c.expediente, c.imputado, c.victima);
        // The link goes to the case file's offence row (delitoExpediente), not to the catalogue
        // offence.
        insert("insert into srl_relacion_delito_expediente (id_relacion_expediente, id_delito_expediente, activo) values (?, ?, 1)", c.relacion, delitoExpediente);
        c.usuario = "ctl" + n;
        // Only the assignment row is written; no user record named c.usuario is inserted here.
        insert("insert into sdt_asignacion (id_expediente, usuario_asignado, id_rol_asignado, vigente, activo) values (?, ?, '6', 1, 1)", c.expediente, c.usuario);
        return c;
    }

    /** POST /diligencias-stj of a screen with its values; answers the saved data. */
    protected Answer diligencia(Caso c, String pantalla, Object... valores) throws Exception {
        Map<String, Object> data = map(valores);
        // The case file id is narrowed to int; only ids within int range reach the endpoint
        // unchanged.
        data.put("expediente", (int) c.expediente);
        data.put("pantalla", pantalla);
        return call(postJson("/diligencias-stj", map("id", "dil", "data", data)));
    }

    /** GET whose answer is not JSON (files, CSV). */
    protected MockHttpServletResponse raw(String url, Object... vars) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get(url, vars)).andReturn().getResponse();
    }
}
