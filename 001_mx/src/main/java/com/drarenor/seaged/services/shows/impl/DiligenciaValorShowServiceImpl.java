/*
 * Returns the stored values of one diligencia as a MapDTO built from
 * DiligenciaValorUtil.leerValores, with the diligencia id added to the map. It is the read
 * counterpart of the map that DiligenciaUpdateServiceImpl accepts.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.drarenor.seaged.utils.DiligenciaValorUtil;
import com.drarenor.services.impl.BaseService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads the values of a diligencia back into the key-value map its screen sends, as
 * DiligenciaValorUtil describes; the map also carries the diligencia id under "id".
 */
@Service
public class DiligenciaValorShowServiceImpl extends BaseService implements DiligenciaValorShowService {

    private DiligenciaValorUtil diligenciaValorUtil;

    @Autowired
    public void setDiligenciaValorUtil(DiligenciaValorUtil diligenciaValorUtil) {
        this.diligenciaValorUtil = diligenciaValorUtil;
    }

    @Override
    public MapDTO getMapDiligenciaValor(Long idDiligencia, boolean conEtiquetas) throws GlobalException {
        // A null id is rejected with a TransaccionalException coded "500" before any read is
        // attempted.
        if (idDiligencia == null) {
            throw new TransaccionalException("500", "No se indicó la diligencia a consultar");
        }
        // conEtiquetas is passed through unchanged; what it alters in the result is decided by
        // DiligenciaValorUtil.
        Map<String, Object> data = diligenciaValorUtil.leerValores(idDiligencia, conEtiquetas);
        // The id is written after the values are read, so it replaces any "id" entry that
        // leerValores returned; the returned map must accept put.
        data.put("id", idDiligencia);
        return new MapDTO(data);
    }
}
