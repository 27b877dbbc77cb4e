/*
 * Routes each captured value of a diligencia to DiligenciaValorUtil. Entries named grupos or datos
 * principales go to guardarContenedores, any other entry goes to guardarValor, and the send status
 * goes to guardarTexto. Every method first requires a diligencia id and turns null record numbers
 * into 0. Each public method runs in a transaction that is rolled back on GlobalException, so a
 * failing value undoes those stored earlier in the same call.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.services.creates.DiligenciaValorCreateService;
import com.drarenor.seaged.utils.DiligenciaValorUtil;
import com.drarenor.services.impl.BaseService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stores the values captured on a diligencia screen in smt_diligencia_valor, as
 * DiligenciaValorUtil describes.
 */
@Service
public class DiligenciaValorCreateServiceImpl extends BaseService implements DiligenciaValorCreateService {

    /**
     * Text recorded on the send-status attribute once the answer was sent.
     */
    private static final String ESTATUS_ENVIADO = "Enviado";

    /**
     * The only collaborator; every write goes through it.
     */
    private DiligenciaValorUtil diligenciaValorUtil;

    @Autowired
    public void setDiligenciaValorUtil(DiligenciaValorUtil diligenciaValorUtil) {
        this.diligenciaValorUtil = diligenciaValorUtil;
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void createDiligenciaValor(DiligenciaDTO diligenciaDTO, Map.Entry<String, Object> entry, Long registro, Long registroInicial)
            throws GlobalException {
        // Checked first, so a DTO without an id fails before any value is written.
        Long idDiligencia = idDiligencia(diligenciaDTO);
        // Container entries number their rows from registroInicial; every other entry uses
        // registro as its record number.
        if (DiligenciaValorUtil.GRUPOS.equals(entry.getKey()) || DiligenciaValorUtil.DATOS_PRINCIPALES.equals(entry.getKey())) {
            diligenciaValorUtil.guardarContenedores(idDiligencia, entry.getValue(), entry.getKey(), entero(registroInicial));
        } else {
            diligenciaValorUtil.guardarValor(idDiligencia, entry.getKey(), entero(registro), entry.getValue());
        }
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void createDiligenciaValorWithGroup(DiligenciaDTO diligenciaDTO, Object grupos, Long registroInicial) throws GlobalException {
        diligenciaValorUtil.guardarContenedores(idDiligencia(diligenciaDTO), grupos, DiligenciaValorUtil.GRUPOS, entero(registroInicial));
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void createDiligenciaValorAsDatoPrincipal(DiligenciaDTO diligenciaDTO, Object datosPrincipales) throws GlobalException {
        // Passes 0 as the starting record, where grupos pass the caller's registroInicial.
        diligenciaValorUtil.guardarContenedores(idDiligencia(diligenciaDTO), datosPrincipales, DiligenciaValorUtil.DATOS_PRINCIPALES, 0);
    }

    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public void actualizarEstatusEnvioAutoIO(String idPantallaAtributo, Long idDiligencia) throws GlobalException {
        // Checked here because this method receives the bare id, not a DiligenciaDTO.
        if (idDiligencia == null) {
            throw new TransaccionalException("500", "No se indicó la diligencia para actualizar el estatus de envío");
        }
        diligenciaValorUtil.guardarTexto(idDiligencia, idPantallaAtributo, ESTATUS_ENVIADO);
    }

    private Long idDiligencia(DiligenciaDTO diligenciaDTO) throws TransaccionalException {
        if (diligenciaDTO == null || diligenciaDTO.getId() == null) {
            throw new TransaccionalException("500", "No se indicó la diligencia a la que pertenecen los valores");
        }
        return diligenciaDTO.getId();
    }

    /**
     * Null means record 0, and larger values are cut to int: 5L gives 5, but 4294967297L gives 1.
     */
    private int entero(Long valor) {
        return valor == null ? 0 : valor.intValue();
    }
}
