/*
 * Tests the read endpoints over proceedings (diligencias) and their attribute values. The first
 * test creates a proceeding with a child row through the diligencia helper, then queries its
 * values by expediente, relation, screen and proceeding. Later steps of that test, and the second
 * test, insert proceedings and smt_diligencia_valor rows directly with diligenciaGuardada and
 * valor. Each lookup is checked before and after its row exists. caso() supplies the expediente,
 * relation and victim ids that tie the rows together.
 */
package mx.gob.qualario.stj.diligencias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The values of the proceedings as the screens read them back (dato/datos-dilegencia-stj, the
 * child proceeding of a parent) and the roles and users tied to who created them.
 */
class DatosDiligenciaTest extends DiligenciasApiTest {

    /** A proceeding stored as other endpoints leave it (screen, status, request id), with no API of its own here. */
    private long diligenciaGuardada(Caso c, String pantalla, String estatus, String idSolicitudIO) {
        // The row gets activo 1 and the current time, and estatus or id_solicitud_io may be null;
        // insert answers the generated id.
        return insert("insert into sdt_diligencia (id_expediente, id_relacion_expediente, id_pantalla, estatus_diligencia, id_solicitud_io, activo, created)"
                + " values (?, ?, ?, ?, ?, 1, current_timestamp)", c.expediente, c.relacion, pantalla, estatus, idSolicitudIO);
    }

    /**
     * Stores one value of an attribute at registro 0, as a number in dato_n or as text in dato_c,
     * with the creator's username or null.
     */
    private void valor(long idDiligencia, String atributo, String datoN, String datoC, String creadoPor) {
        jdbc.update("insert into smt_diligencia_valor (id_diligencia, id_pantalla_atributo, registro, dato_n, dato_c, created_by, activo, created)"
                + " values (?, ?, 0, ?, ?, ?, 1, current_timestamp)", idDiligencia, atributo, datoN, datoC, creadoPor);
    }

    @Test
    void muestraLosValoresDeLasDiligencias() throws Exception {
        Caso c = caso();
        // Creates a proceeding on screen STJPAN00053 whose STJPAT01576 holds the given text, plus
        // one child row whose STJPAT00013 is 3001.
        Answer creada = diligencia(c, "STJPAN00053", "STJPAT01576", "Promoción de la defensa", "subPantalla",
                List.of(map("expediente", (int) c.expediente, "pantalla", "STJPAN00004", "idRelacionExpediente", (int) c.relacion,
                        "STJPAT00013", 3001)));
        assertEquals(200, creada.status, creada.body);
        // The new proceeding's id, to compare with the keys in the answers below.
        long id = creada.json.path("data").path("id").asLong();

        // The single-value lookup answers the value row with its composite key; for an attribute
        // with no value it answers a message instead.
        Answer dato = get("/dato-dilegencia-stj/{e}/STJPAT01576", c.expediente);
        assertEquals("Promoción de la defensa", dato.json.path("data").path("datoC").asText(), dato.body);
        assertEquals(id, dato.json.path("data").path("diligenciaValorPk").path("idDiligencia").asLong());
        Answer sinDato = get("/dato-dilegencia-stj/{e}/STJPAT01727", c.expediente);
        assertEquals("No existe el atributo pantalla STJPAT01727", sinDato.json.path("mensaje").asText(), sinDato.body);
        assertEquals(1, get("/datos-dilegencia-stj/{e}/STJPAT01576", c.expediente).json.path("data").size());
        assertEquals("Promoción de la defensa", get("/dato-dilegencia-stj/relacion/{r}/pantalla/STJPAT01576", c.relacion)
                .json.path("data").path("datoC").asText());
        assertEquals(1, get("/dato-dilegencia-stj/relacion/{r}/idpantalla/STJPAN00053", c.relacion).json.path("data").size());
        assertEquals("STJPAT01576", get("/dato-dilegencia-stj/diligencia/{d}", id)
                .json.path("data").path(0).path("diligenciaValorPk").path("idPantallaAtributo").asText());

        // The child values come back keyed by attribute. An unknown parent id still answers data,
        // holding the relation id.
        Answer hijo = get("/diligencia-stj/relacion/{r}/diligencia/{d}/diligencias-hijo-valores", c.relacion, id);
        assertEquals("3001", hijo.json.path("data").path("STJPAT00013").asText(), hijo.body);
        Answer sinHijo = get("/diligencia-stj/relacion/{r}/diligencia/{d}/diligencias-hijo-valores", c.relacion, id + 1000000);
        assertEquals(c.relacion, sinHijo.json.path("data").path("idRelacionExpediente").asLong());

        // A STJPAN00056 proceeding whose STJPAT01727 is 1856 is found by the tipo-audiencia
        // lookup, which answers proceeding ids.
        long solicitud = diligenciaGuardada(c, "STJPAN00056", "1", null);
        valor(solicitud, "STJPAT01727", "1856", null, null);
        assertEquals(solicitud, get("/dato-dilegencia-stj/tipo-audiencia/{d}", solicitud).json.path("data").path(0).asLong());
        long minuta = diligenciaGuardada(c, "STJPAN00028", "1", null);
        // The collaboration value is text built from the expediente id, e.g. C42. The X-prefixed
        // form finds nothing, and path(0).asLong reads 0 on an empty list.
        String colaboracion = "C" + c.expediente;
        valor(minuta, "STJPAT01868", null, "2024-06-01", null);
        valor(minuta, "STJPAT01767", null, colaboracion, null);
        assertEquals("2024-06-01", get("/dato-dilegencia-stj/expediente/{e}", c.expediente).json.path("data").path(0).path("datoC").asText());
        assertEquals(minuta, get("/dato-dilegencia-stj/colaboracion/{c}", colaboracion).json.path("data").path(0).asLong());
        assertEquals(0, get("/dato-dilegencia-stj/colaboracion/{c}", "X" + colaboracion).json.path("data").path(0).asLong());

        // validarSolicitudIO turns true once a STJPAN00062 proceeding with status 2 exists;
        // getSolicitudIO then answers the request id stored on the STJPAN00031 proceeding.
        assertFalse(get("/dato-dilegencia-stj/validarSolicitudIO/STJPAN00062/{p}", c.victima).json.path("data").asBoolean());
        diligenciaGuardada(c, "STJPAN00062", "2", null);
        assertTrue(get("/dato-dilegencia-stj/validarSolicitudIO/STJPAN00062/{p}", c.victima).json.path("data").asBoolean());
        diligenciaGuardada(c, "STJPAN00031", "2", "IO-" + c.expediente);
        assertEquals("IO-" + c.expediente, get("/dato-dilegencia-stj/getSolicitudIO/{e}/{r}", c.expediente, c.relacion).json.path("data").asText());

        // The request id is the expediente plus 7000000, and existe-auto turns true once a
        // STJPAN00025 proceeding stores it in STJPAT01732.
        String idSolicitud = Long.toString(c.expediente + 7000000);
        assertFalse(get("/datos-dilegencia-stj/existe-auto/{s}", idSolicitud).json.path("data").asBoolean());
        valor(diligenciaGuardada(c, "STJPAN00025", "1", null), "STJPAT01732", idSolicitud, null, null);
        assertTrue(get("/datos-dilegencia-stj/existe-auto/{s}", idSolicitud).json.path("data").asBoolean());
    }

    @Test
    void muestraLosRolesYUsuariosDeQuienCreo() throws Exception {
        Caso c = caso();
        String emisor = "emi" + c.expediente;
        String juez = "juez" + c.expediente;
        long idEmisor = insert("insert into smt_usuario (username, nombre, activo) values (?, 'Emisor', 1)", emisor);
        long idJuez = insert("insert into smt_usuario (username, nombre, activo) values (?, 'Juez', 1)", juez);
        // Roles are linked through smt_rol_user: 6 for the emisor and 7 for the judge.
        jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, '6')", idEmisor);
        jdbc.update("insert into smt_rol_user (id_usuario, id_rol) values (?, '7')", idJuez);

        long solicitud = diligenciaGuardada(c, "STJPAN00056", "1", null);
        valor(solicitud, "STJPAT01727", "1856", null, emisor);
        // The value row's creator decides the role answered, here the emisor's 6.
        assertEquals(6, get("/created-by-rol/{d}", solicitud).json.path("data").asLong());

        // A collaboration from emisor to judge on the case's relation. The expediente lookup
        // answers the emisor's username, the collaboration lookup the judge's, and an unknown
        // collaboration an empty list.
        long colaboracion = insert("insert into sdt_colaboracion_stj (id_relacion, id_emisor, id_receptor, activo) values (?, ?, ?, 1)",
                c.relacion, idEmisor, idJuez);
        Answer emisores = get("/created-by-rol/expediente/{e}", c.expediente);
        assertEquals(1, emisores.json.path("data").size(), emisores.body);
        assertEquals(emisor, emisores.json.path("data").path(0).asText());
        Answer jueces = get("/created-by-rol/colaboracion/{c}", colaboracion);
        assertEquals(juez, jueces.json.path("data").path(0).asText(), jueces.body);
        assertEquals(0, get("/created-by-rol/colaboracion/{c}", colaboracion + 1000000).json.path("data").size());
    }
}
