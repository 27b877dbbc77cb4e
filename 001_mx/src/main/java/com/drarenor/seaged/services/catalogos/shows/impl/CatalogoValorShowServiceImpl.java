/*
 * Looks up a catalogue value by its Long id through ShowBaseServiceImpl. This class supplies the
 * repository and mapper it receives by setter injection to the base class, leaves both show hooks
 * empty and names no ordering.
 */
package com.drarenor.seaged.services.catalogos.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for catalogue values.
 */
@Service
public class CatalogoValorShowServiceImpl extends ShowBaseServiceImpl<CatalogoValorDTO, Long, CatalogoValor> implements CatalogoValorShowService {

    /**
     * Set by Spring through the setters below and null until then, so getJpaRepository and
     * getMapperService return null on an instance built outside Spring.
     */
    private CatalogoValorRepository catalogoValorRepository;
    private CatalogoValorMapperService catalogoValorMapperService;

    @Autowired
    public void setCatalogoValorRepository(CatalogoValorRepository catalogoValorRepository) {
        this.catalogoValorRepository = catalogoValorRepository;
    }

    @Autowired
    public void setCatalogoValorMapperService(CatalogoValorMapperService catalogoValorMapperService) {
        this.catalogoValorMapperService = catalogoValorMapperService;
    }

    /**
     * Returns CatalogoValorRepository as a JpaRepository keyed by Long, which matches the Long id
     * type of this service.
     */
    @Override
    public JpaRepository<CatalogoValor, Long> getJpaRepository() {
        return catalogoValorRepository;
    }

    @Override
    public BaseMapper<CatalogoValorDTO, CatalogoValor> getMapperService() {
        return catalogoValorMapperService;
    }

    /**
     * No check is made here, so a null or unknown id is left to the base class.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * Nothing is changed on the found DTO.
     */
    @Override
    public void afterShow(CatalogoValorDTO dto) throws GlobalException {
    }

    /**
     * Returns null, so this service gives no OrderEnum.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
