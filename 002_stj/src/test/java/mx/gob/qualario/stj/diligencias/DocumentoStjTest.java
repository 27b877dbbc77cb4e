/*
 * Uploads a PDF to a case file's ECM folder, reads it back byte for byte, finds it in the document
 * page and deletes it, then covers unknown ids, a case file with no folder and malformed input.
 * subir sends the file as a multipart part beside an "input" text, and entrada builds that text as
 * JSON naming the case file. Each test makes its own case file with caso().
 */
package mx.gob.qualario.stj.diligencias;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Documents of a case file kept in the ECM: uploaded through POST /documento-stj/crear, fetched
 * back with GET /expedientes-documentos-stj/archivo/{id}, listed and deleted.
 */
class DocumentoStjTest extends DiligenciasApiTest {

    /**
     * The case file reaches the endpoint only inside the input text, so callers pass either
     * entrada(...) or deliberately malformed text. The content type is always application/pdf.
     */
    private Answer subir(long idExpediente, String input, String nombre, byte[] contenido) throws Exception {
        MockMultipartFile file = new MockMultipartFile("files", nombre, "application/pdf", contenido);
        return call(MockMvcRequestBuilders.multipart("/documento-stj/crear").file(file).param("input", input));
    }

    private String entrada(long idExpediente) throws Exception {
        // expediente is nested as an object holding id. The date carries a zone offset, and the
        // hour is sent apart as "10:00".
        return objectMapper.writeValueAsString(map("id", "doc", "data", map("expediente", map("id", idExpediente),
                "fechaCreacion", "2024-05-02T10:00:00.000+00:00", "horaCreacion", "10:00")));
    }

    @Test
    void elDocumentoCreadoSeRecuperaConLosMismosBytes() throws Exception {
        Caso c = caso();
        // Accented letters, encoded as UTF-8, make the byte comparison catch any re-encoding of
        // the upload on its way to the ECM and back.
        byte[] contenido = ("Acta de audiencia " + c.expediente + " \u00e1\u00e9\u00ed").getBytes(StandardCharsets.UTF_8);
        Answer creado = subir(c.expediente, entrada(c.expediente), "acta.pdf", contenido);
        assertEquals(200, creado.status, creado.body);
        // The answer splits results into successDocuments and errorDocument, and a clean upload
        // leaves errorDocument empty.
        assertEquals(0, creado.json.path("data").path("errorDocument").size(), creado.body);
        JsonNode documento = creado.json.path("data").path("successDocuments").path(0);
        long id = documento.path("id").asLong();
        // "acta.pdf" is stored as nameEcm "acta" with extension ".pdf", under the case file's own
        // folder path.
        assertEquals("acta", documento.path("nameEcm").asText());
        assertEquals(".pdf", documento.path("extension").asText());
        assertEquals(c.path, documento.path("pathEcm").asText());
        assertEquals(c.expediente, jdbc.queryForObject("select id_expediente from sdt_doc_expediente where id_documento = ?", Long.class, id));

        // raw is used because this body is the file's bytes, not JSON.
        MockHttpServletResponse archivo = raw("/expedientes-documentos-stj/archivo/{id}", id);
        assertEquals(200, archivo.getStatus());
        assertArrayEquals(contenido, archivo.getContentAsByteArray());
        assertEquals("application/pdf", archivo.getContentType());
        assertTrue(archivo.getHeader("Content-disposition").endsWith(".pdf"), archivo.getHeader("Content-disposition"));

        Answer pagina = get("/documentos-expedientes/page?order=id,desc&size=20");
        boolean listado = false;
        for (JsonNode doc : pagina.json.path("data").path("content")) {
            // Other rows share the page and their order is not fixed, so the loop ORs over every
            // element. A match needs both the id and the nested expediente id.
            listado |= doc.path("id").asLong() == id && doc.path("expediente").path("id").asLong() == c.expediente;
        }
        assertTrue(listado, pagina.body);

        // Deletion is a GET. Afterwards the document row is gone and fetching the file answers the
        // error message.
        Answer borrado = get("/documento-stj/delete/{id}", id);
        assertEquals(200, borrado.status, borrado.body);
        assertEquals(0, jdbc.queryForObject("select count(*) from tdt_documento_stj where id_documento = ?", Integer.class, id));
        assertEquals("No se pudo obtener el archivo", get("/expedientes-documentos-stj/archivo/{id}", id).json.path("mensaje").asText());
    }

    @Test
    void documentoInexistenteOSinCarpeta() throws Exception {
        Answer inexistente = get("/expedientes-documentos-stj/archivo/{id}", 987654321);
        // An unknown id answers 500 with a JSON message, where success returns raw bytes.
        assertEquals(500, inexistente.status);
        assertEquals("No se pudo obtener el archivo", inexistente.json.path("mensaje").asText());

        Caso c = caso();
        jdbc.update("update sdt_expediente set path_ecm = null where id_expediente = ?", c.expediente);
        Answer sinCarpeta = subir(c.expediente, entrada(c.expediente), "oficio.pdf", new byte[] {1, 2, 3});
        // With no folder path the upload still answers 200. The failure is reported per file in
        // errorDocument, with the file name placed before the error text, and nothing lands in
        // successDocuments.
        assertEquals(200, sinCarpeta.status, sinCarpeta.body);
        assertEquals(0, sinCarpeta.json.path("data").path("successDocuments").size());
        assertEquals("El documento oficio.pdf presentó el error:No se encontró la ruta en el gestor documental para adjuntar el documento",
                sinCarpeta.json.path("data").path("errorDocument").path(0).asText());

        // Input text that is not JSON is refused with 400.
        assertEquals(400, subir(c.expediente, "{no es json", "oficio.pdf", new byte[] {1}).status);
    }
}
