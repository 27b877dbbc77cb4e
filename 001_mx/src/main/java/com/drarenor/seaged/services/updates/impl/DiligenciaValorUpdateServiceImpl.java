/*
 * Writes the values of one diligencia screen into the store kept by DiligenciaValorUtil. Each
 * public method first needs a diligencia id and throws a TransaccionalException with code 500
 * without one. It then either writes one value at a record number or replaces whole containers.
 * Container updates call borrarContenedores before guardarContenedores, so the rows of each named
 * container are removed and written again as new records, while containers not named in the value
 * keep their rows.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.enumerations.TipoDatoEnum;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.seaged.utils.DiligenciaValorUtil;
import com.drarenor.services.impl.BaseService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Replaces the values captured on a diligencia screen, as DiligenciaValorUtil describes: single
 * values are overwritten, and the rows of each table or main data set given are replaced as a
 * whole.
 */
@Service
public class DiligenciaValorUpdateServiceImpl extends BaseService implements DiligenciaValorUpdateService {

    private DiligenciaValorUtil diligenciaValorUtil;

    @Autowired
    public void setDiligenciaValorUtil(DiligenciaValorUtil diligenciaValorUtil) {
        this.diligenciaValorUtil = diligenciaValorUtil;
    }

    /**
     * Rolling back on GlobalException means a failed write also undoes the delete just before it,
     * so containers are not left empty.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void updateDiligenciaValor(DiligenciaDTO diligenciaDTO, Map.Entry<String, Object> entry, Long registro, Long registroInicial)
            throws GlobalException {
        Long idDiligencia = idDiligencia(diligenciaDTO);
        // Only the two container keys take the delete-then-write path; any other key is a single
        // attribute written in place at record registro, with a null registro meaning record 0.
        if (DiligenciaValorUtil.GRUPOS.equals(entry.getKey()) || DiligenciaValorUtil.DATOS_PRINCIPALES.equals(entry.getKey())) {
            diligenciaValorUtil.borrarContenedores(idDiligencia, entry.getValue(), entry.getKey());
            // New rows are numbered from the larger of the highest record in use and
            // registroInicial: with records up to 3 and registroInicial 5, the first row lands in
            // record 6.
            diligenciaValorUtil.guardarContenedores(idDiligencia, entry.getValue(), entry.getKey(), entero(registroInicial));
        } else {
            diligenciaValorUtil.guardarValor(idDiligencia, entry.getKey(), entero(registro), entry.getValue());
        }
    }

    /**
     * A TEXTAREA value is always kept as text; a value of any other type is kept after its form.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void updateDiligenciaValor(Long idDiligencia, String idPantallaAtributo, TipoDatoEnum tipoDato, String valor)
            throws GlobalException {
        if (idDiligencia == null) {
            throw new TransaccionalException("500", "No se indicó la diligencia del valor " + idPantallaAtributo);
        }
        // Textarea text goes to dato_c as given. Any other type goes through guardarValor at
        // record 0, where text shaped like an ISO date-time is stored as a date, and numeric text
        // stays numeric only if the stored value was already a number.
        if (TipoDatoEnum.TEXTAREA.equals(tipoDato)) {
            diligenciaValorUtil.guardarTexto(idDiligencia, idPantallaAtributo, valor);
        } else {
            diligenciaValorUtil.guardarValor(idDiligencia, idPantallaAtributo, 0, valor);
        }
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void updateDiligenciaValorWithGroup(DiligenciaDTO diligenciaDTO, Object grupos, Long registroInicial) throws GlobalException {
        Long idDiligencia = idDiligencia(diligenciaDTO);
        diligenciaValorUtil.borrarContenedores(idDiligencia, grupos, DiligenciaValorUtil.GRUPOS);
        diligenciaValorUtil.guardarContenedores(idDiligencia, grupos, DiligenciaValorUtil.GRUPOS, entero(registroInicial));
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void updateDiligenciaValorAsDatoPrincipal(DiligenciaDTO diligenciaDTO, Object datosPrincipales) throws GlobalException {
        Long idDiligencia = idDiligencia(diligenciaDTO);
        diligenciaValorUtil.borrarContenedores(idDiligencia, datosPrincipales, DiligenciaValorUtil.DATOS_PRINCIPALES);
        diligenciaValorUtil.guardarContenedores(idDiligencia, datosPrincipales, DiligenciaValorUtil.DATOS_PRINCIPALES, 0);
    }

    private Long idDiligencia(DiligenciaDTO diligenciaDTO) throws TransaccionalException {
        if (diligenciaDTO == null || diligenciaDTO.getId() == null) {
            throw new TransaccionalException("500", "No se indicó la diligencia a la que pertenecen los valores");
        }
        return diligenciaDTO.getId();
    }

    /**
     * Null becomes record 0; intValue keeps only the low 32 bits, so a value beyond the int range
     * wraps around.
     */
    private int entero(Long valor) {
        return valor == null ? 0 : valor.intValue();
    }
}
