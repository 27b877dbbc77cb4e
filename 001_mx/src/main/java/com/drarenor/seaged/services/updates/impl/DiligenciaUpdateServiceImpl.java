/*
 * Saves a diligencia that arrives as a key-value MapDTO instead of a DiligenciaDTO: update
 * validates the map, loads the existing diligencia by its id, optionally stores a new active flag,
 * then walks the map and sends each entry to DiligenciaValorUpdateService. Tables under "grupos"
 * and main data sets under "datosPrincipales" have their own write calls, control keys are
 * skipped, and every remaining key is written as one screen value. The order is fixed: the
 * diligencia must exist before any value is written. All of it runs in one transaction that rolls
 * back on any GlobalException, so a failing value also undoes the active-flag change.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.enumerations.DiligenciaErrorEnum;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.seaged.utils.DiligenciaValorUtil;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Generic update of a diligencia sent as its screen's key-value map: the map names the case file
 * ("expediente"), the screen ("pantalla") and the diligencia ("id"); every other key is a value of
 * the screen, except "grupos" and "datosPrincipales", whose rows are replaced, and the control
 * keys.
 * Screens with extra steps extend it and add them in afterUpdate, which sees the map as it came.
 */
public class DiligenciaUpdateServiceImpl extends UpdateBaseService<MapDTO, Diligencia> {

    /**
     * Map keys read by update; subclasses can use the same names in afterUpdate.
     */
    protected static final String ID = "id";
    protected static final String EXPEDIENTE = "expediente";
    protected static final String PANTALLA = "pantalla";
    protected static final String ACTIVO = "activo";
    protected static final String GRUPOS = DiligenciaValorUtil.GRUPOS;
    protected static final String DATOS_PRINCIPALES = DiligenciaValorUtil.DATOS_PRINCIPALES;
    /**
     * Keys that are never written as screen values; "activo" is here too, so it only ever takes
     * the Boolean path in update.
     */
    private static final List<String> CLAVES_CONTROL = Arrays.asList(ID, EXPEDIENTE, PANTALLA, ACTIVO,
            "idRelacionExpediente", "idDiligenciaPadre", "subPantalla", "idSolicitudIO");

    private DiligenciaRepository diligenciaRepository;
    private DiligenciaMapperService diligenciaMapperService;
    /**
     * Used only to load the current diligencia; a null from it stops the update.
     */
    private DiligenciaShowService diligenciaShowServiceBase;
    private DiligenciaValorUpdateService diligenciaValorUpdateService;

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    @Autowired
    public void setDiligenciaShowServiceBase(DiligenciaShowService diligenciaShowServiceBase) {
        this.diligenciaShowServiceBase = diligenciaShowServiceBase;
    }

    @Autowired
    public void setDiligenciaValorUpdateService(DiligenciaValorUpdateService diligenciaValorUpdateService) {
        this.diligenciaValorUpdateService = diligenciaValorUpdateService;
    }

    @Override
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        return diligenciaRepository;
    }

    /**
     * None: the map is written value by value, not mapped as a whole.
     */
    @Override
    public BaseMapper<MapDTO, Diligencia> getMapperService() {
        return null;
    }

    /**
     * Only the presence of "expediente" and "pantalla" is checked, so a null value under either
     * key passes; "id" must be present with a non-null value.
     */
    @Override
    public void beforeUpdate(MapDTO input) throws GlobalException {
        if (input == null || input.getData() == null) {
            throw new TransaccionalException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(), DiligenciaErrorEnum.INVALID_DATA.getMensaje());
        }
        if (!input.getData().containsKey(EXPEDIENTE)) {
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(),
                    DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
        }
        if (!input.getData().containsKey(PANTALLA)) {
            throw new TransaccionalException(DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getCodigo(),
                    DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getMensaje());
        }
        if (input.getData().get(ID) == null) {
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID.getCodigo(), DiligenciaErrorEnum.NOT_FOUND_ID.getMensaje());
        }
    }

    @Override
    public void afterUpdate(MapDTO input) throws GlobalException {
    }

    /**
     * Overrides the base update so this map-based flow runs instead of one that needs a mapper,
     * which this class does not provide.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public MapDTO update(MapDTO input) throws GlobalException {
        beforeUpdate(input);
        Long idDiligencia;
        try {
            // The id may come as a number or as text: Integer 42 or "42" both give 42L, while
            // "42.0" or "abc" raise NumberFormatException and are reported as a missing id.
            idDiligencia = Long.valueOf(input.getData().get(ID).toString());
        } catch (NumberFormatException e) {
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID.getCodigo(), DiligenciaErrorEnum.NOT_FOUND_ID.getMensaje());
        }
        // Loading first ensures values are never written for a diligencia that does not exist.
        DiligenciaDTO diligenciaDTO = diligenciaShowServiceBase.findById(idDiligencia);
        if (diligenciaDTO == null) {
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_DILIGENCIA.getCodigo(),
                    DiligenciaErrorEnum.NOT_FOUND_DILIGENCIA.getMensaje() + idDiligencia);
        }
        // Only a real Boolean changes the flag; a String such as "false" is ignored here and then
        // skipped as a control key.
        if (input.getData().get(ACTIVO) instanceof Boolean) {
            diligenciaDTO.setActivo((Boolean) input.getData().get(ACTIVO));
            // saveAndFlush writes the change to the database at once, before any value is written
            // for the diligencia.
            diligenciaRepository.saveAndFlush(diligenciaMapperService.dtoToEntity(diligenciaDTO));
        }
        // Entries are handled in the map's own iteration order; each call works on the same
        // diligenciaDTO loaded above.
        for (Map.Entry<String, Object> entry : input.getData().entrySet()) {
            if (GRUPOS.equals(entry.getKey())) {
                // Group rows start at registroInicial 0.
                diligenciaValorUpdateService.updateDiligenciaValorWithGroup(diligenciaDTO, entry.getValue(), 0L);
            } else if (DATOS_PRINCIPALES.equals(entry.getKey())) {
                diligenciaValorUpdateService.updateDiligenciaValorAsDatoPrincipal(diligenciaDTO, entry.getValue());
            } else if (!CLAVES_CONTROL.contains(entry.getKey())) {
                // Plain values are written with registro and registroInicial both 0.
                diligenciaValorUpdateService.updateDiligenciaValor(diligenciaDTO, entry, 0L, 0L);
            }
        }
        afterUpdate(input);
        // The map is returned as received, not reloaded, so it shows what was sent rather than
        // what was stored.
        return input;
    }
}
