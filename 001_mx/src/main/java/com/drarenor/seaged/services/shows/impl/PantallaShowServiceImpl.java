/*
 * Loads one Pantalla by its String id straight through the EntityManager exposed by
 * GenericRepository, rather than through a Spring Data repository, and maps it to a PantallaDTO. A
 * null id and a missing screen both end in the same TransaccionalException, so callers never
 * receive null.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;
import com.drarenor.seaged.mappers.catalogos.PantallaMapperService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.shows.PantallaShowService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read service for the diligencia screens, over the STJ entity manager.
 */
@Service
public class PantallaShowServiceImpl extends BaseService implements PantallaShowService {

    private GenericRepository genericRepository;
    private PantallaMapperService pantallaMapperService;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Autowired
    public void setPantallaMapperService(PantallaMapperService pantallaMapperService) {
        this.pantallaMapperService = pantallaMapperService;
    }

    @Override
    public PantallaDTO findPantalla(String idPantalla) throws GlobalException {
        // EntityManager.find does not accept a null primary key, so a null id skips the call and
        // falls into the not-found branch.
        Pantalla pantalla = idPantalla == null ? null : genericRepository.getEntityManager().find(Pantalla.class, idPantalla);
        if (pantalla == null) {
            // The message carries the id asked for; with a null id it reads "...con id: null".
            throw new TransaccionalException("500", "No se ha encontrado la pantalla con id: " + idPantalla);
        }
        return pantallaMapperService.entityToDto(pantalla);
    }
}
