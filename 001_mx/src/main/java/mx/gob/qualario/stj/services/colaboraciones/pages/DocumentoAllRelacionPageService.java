package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.colaboraciones.DocumentoRelacionFiltro;

/**
 * Interfaz propia para el servicio de paginadores de documentos
 */

public interface DocumentoAllRelacionPageService extends PageService<DocDiligenciaDTO, DocumentoRelacionFiltro, DocDiligencia> {

    /**
     * Obtiene el nombre del usuario actual
     */
    public String getUserNameActual()  throws GlobalException;
}
