/*
 * Exposes a read-only paging endpoint that returns Sentenciado records as SentenciadoDTO pages.
 * Spring binds query parameters into a LibroLibertadSentenciadoFiltro, and page hands that filter
 * to BasePageController's default implementation. getService supplies the injected
 * LibroLibertadSenteciadoService that the interface contract asks for.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.SentenciadoDTO;
import mx.gob.qualario.stj.entities.Sentenciado;
import mx.gob.qualario.stj.filters.LibroLibertadSentenciadoFiltro;
import mx.gob.qualario.stj.services.pages.LibroLibertadSenteciadoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin("*")
@RequestMapping(path = "/libro-libertad-sentenciado", method = {RequestMethod.GET})
public class LibroLibertadSentenciadoController implements BasePageController<SentenciadoDTO, LibroLibertadSentenciadoFiltro, Sentenciado> {
    @Autowired
    LibroLibertadSenteciadoService libroLibertadSenteciadoService;

    @Override
    public PageService<SentenciadoDTO, LibroLibertadSentenciadoFiltro, Sentenciado> getService() {
        return libroLibertadSenteciadoService;
    }

    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<SentenciadoDTO>>> page(LibroLibertadSentenciadoFiltro libroLibertadSentenciadoFiltro) throws GlobalException {
        return BasePageController.super.page(libroLibertadSentenciadoFiltro);
    }
}
