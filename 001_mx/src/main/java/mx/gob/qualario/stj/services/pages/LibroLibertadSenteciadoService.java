package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.SentenciadoDTO;
import mx.gob.qualario.stj.entities.Sentenciado;
import mx.gob.qualario.stj.filters.LibroLibertadSentenciadoFiltro;

/**
 * Page service for the sentenced persons of the liberty register book.
 */
public interface LibroLibertadSenteciadoService extends PageService<SentenciadoDTO, LibroLibertadSentenciadoFiltro, Sentenciado> {
}
