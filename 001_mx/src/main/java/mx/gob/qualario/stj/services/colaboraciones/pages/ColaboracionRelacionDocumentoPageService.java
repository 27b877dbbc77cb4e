package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionDocumentoFiltro;

import org.springframework.data.domain.Page;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones documentos
 *
 * */
public interface ColaboracionRelacionDocumentoPageService  extends PageService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumentoFiltro, ColaboracionRelacionDocumento> {
    /** metodo que implementa PageBaseService para los paginadores de colaboraciones documentos */
    Page<ColaboracionRelacionDocumentoDTO> pageComplementacion(ColaboracionRelacionDocumentoFiltro colaboracionRelacionDocumentoFiltro) throws GlobalException;

}
