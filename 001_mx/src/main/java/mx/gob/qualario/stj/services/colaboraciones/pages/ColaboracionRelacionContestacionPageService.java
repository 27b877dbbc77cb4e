package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionContestacionFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones documentos
 *
 * */
public interface ColaboracionRelacionContestacionPageService extends PageService<DocumentoDTO, ColaboracionRelacionContestacionFiltro, Documento> {
}
