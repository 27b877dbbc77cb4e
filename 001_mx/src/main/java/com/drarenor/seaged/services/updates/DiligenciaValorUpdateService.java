package com.drarenor.seaged.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.enumerations.TipoDatoEnum;

import java.util.Map;

/**
 * Updates the values captured on a diligencia screen.
 */
public interface DiligenciaValorUpdateService {

    /**
     * Writes one attribute value in the given record, replacing the stored one; see
     * DiligenciaValorCreateService for how values are kept.
     */
    void updateDiligenciaValor(DiligenciaDTO diligenciaDTO, Map.Entry<String, Object> entry, Long registro, Long registroInicial)
            throws GlobalException;

    /**
     * Writes one single value of the given data type.
     */
    void updateDiligenciaValor(Long idDiligencia, String idPantallaAtributo, TipoDatoEnum tipoDato, String valor) throws GlobalException;

    /**
     * Replaces the rows of each table given in "grupos".
     */
    void updateDiligenciaValorWithGroup(DiligenciaDTO diligenciaDTO, Object grupos, Long registroInicial) throws GlobalException;

    /**
     * Replaces the rows of each main data set given in "datosPrincipales".
     */
    void updateDiligenciaValorAsDatoPrincipal(DiligenciaDTO diligenciaDTO, Object datosPrincipales) throws GlobalException;
}
