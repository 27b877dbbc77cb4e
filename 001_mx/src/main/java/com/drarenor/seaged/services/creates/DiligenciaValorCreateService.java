package com.drarenor.seaged.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;

import java.util.Map;

/**
 * Stores the values captured on a diligencia screen: single values, table (group) rows and main
 * data rows.
 */
public interface DiligenciaValorCreateService {

    /**
     * Stores one attribute value in the given record (0 for a value outside a table); the value is
     * kept as number, date or text after its type, a list or map as JSON text. An entry named
     * "grupos" holds a nested table, whose rows are numbered after registroInicial.
     */
    void createDiligenciaValor(DiligenciaDTO diligenciaDTO, Map.Entry<String, Object> entry, Long registro, Long registroInicial)
            throws GlobalException;

    /**
     * Stores the "grupos" value: for each container, its rows, each row in a record of its own
     * numbered after the last record of the diligencia, or after registroInicial when that is
     * higher.
     */
    void createDiligenciaValorWithGroup(DiligenciaDTO diligenciaDTO, Object grupos, Long registroInicial) throws GlobalException;

    /**
     * Stores the "datosPrincipales" value, which has the same shape as "grupos".
     */
    void createDiligenciaValorAsDatoPrincipal(DiligenciaDTO diligenciaDTO, Object datosPrincipales) throws GlobalException;

    /**
     * Records on the given attribute of the diligencia that its answer was sent through
     * interoperability.
     */
    void actualizarEstatusEnvioAutoIO(String idPantallaAtributo, Long idDiligencia) throws GlobalException;
}
