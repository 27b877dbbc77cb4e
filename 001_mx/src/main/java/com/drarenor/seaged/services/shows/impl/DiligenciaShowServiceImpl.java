/*
 * Serves reads of Diligencia records by giving ShowBaseServiceImpl the Diligencia repository and
 * mapper, which it uses to find an entity by its Long id and turn it into a DiligenciaDTO. The
 * same show service is what DiligenciaUpdateServiceImpl calls to load a diligencia before writing
 * its values.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for diligencias.
 */
@Service
public class DiligenciaShowServiceImpl extends ShowBaseServiceImpl<DiligenciaDTO, Long, Diligencia> implements DiligenciaShowService {

    private DiligenciaRepository diligenciaRepository;
    private DiligenciaMapperService diligenciaMapperService;

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    /**
     * The repository is injected by setter, so this returns null if it is called before wiring is
     * complete.
     */
    @Override
    public JpaRepository<Diligencia, Long> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return diligenciaMapperService;
    }

    /**
     * The hooks do nothing, so a lookup runs with no validation of the id here.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(DiligenciaDTO dto) throws GlobalException {
    }

    /**
     * Null means no OrderEnum is supplied to the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
