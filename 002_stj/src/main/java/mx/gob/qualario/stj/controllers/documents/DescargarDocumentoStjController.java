/*
 * Streams a stored document to the client as a download. getFile asks DescargarDocumentoStjService
 * for the File behind an id and sets the content type and attachment headers on the servlet
 * response. It then returns a FileSystemResource that Spring writes as the body.
 */
package mx.gob.qualario.stj.controllers.documents;

import com.drarenor.exceptions.GlobalException;

import java.io.File;
import java.net.URLConnection;

import javax.servlet.http.HttpServletResponse;

import mx.gob.qualario.stj.services.documents.DescargarDocumentoStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/expedientes-documentos-stj")
public class DescargarDocumentoStjController {

    @Autowired
    private DescargarDocumentoStjService descargarDocumentoStjService;

    @GetMapping(path = "/archivo/{id}")
    public Resource getFile(@PathVariable Long id, HttpServletResponse response) throws GlobalException {
        File fileDB = descargarDocumentoStjService.getFile(id);
        // The MIME type is guessed only from the file name's extension, not from the file's bytes.
        String mimeType = URLConnection.guessContentTypeFromName(fileDB.getName());
        response.setContentType(mimeType);
        // Commas are removed from the name in the unquoted header, so report,final.pdf is sent as
        // reportfinal.pdf; the file on disk keeps its name.
        response.addHeader("Content-disposition", "attachment; filename=" + fileDB.getName().replace(",", ""));
        response.addHeader("Content-Length", String.valueOf(fileDB.length()));
        return new FileSystemResource(fileDB);
    }

}
